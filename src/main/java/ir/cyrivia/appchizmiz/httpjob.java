/*
 * Fetches a URL with one shared OkHttpClient off the calling thread and hands the result to the
 * target module. _download enqueues the request, and either callback goes through _complete.
 * _complete posts to BA.handler, stores the outcome and raises "jobdone" on the processBA field of
 * the class held in _target. After that, _getstring returns the body.
 */
package ir.cyrivia.appchizmiz;

import anywheresoftware.b4a.BA;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Class module: downloads a URL in the background and raises JobDone(job) on the target module. */
public class httpjob {
private static final OkHttpClient client = new OkHttpClient();
public boolean _success = false;
public Object _target = null;
private String _response = "";
public String  _initialize(BA _ba,String _name,Object _target) throws Exception{
this._target = _target;
return "";
}
public String  _download(String _link) throws Exception{
client.newCall(new Request.Builder().url(_link).build()).enqueue(new Callback() {
	public void onFailure(Call call, IOException e) {
		_complete(false, "", e.toString());
	}

	public void onResponse(Call call, Response response) throws IOException {
		// isSuccessful is true only for codes 200 to 299; on failure the logged text is code and
		// message, such as "404 Not Found".
		_complete(response.isSuccessful(), response.body().string(), response.code() + " " + response.message());
	}
});
return "";
}
private void _complete(final boolean success, final String response, final String error) {
BA.handler.post(new Runnable() {
	public void run() {
		_success = success;
		_response = response;
		if (!success)
			BA.LogError(error);
		try {
			BA target = (BA) ((Class<?>) _target).getField("processBA").get(null);
			target.raiseEvent(httpjob.this, "jobdone", httpjob.this);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
});
}
public String  _getstring() throws Exception{
return _response;
}
}
