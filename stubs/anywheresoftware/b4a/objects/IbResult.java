// Stand-in for the Myket billing service's result (IabResult): a response code, 0 for success,
// and the message that goes with it.
package anywheresoftware.b4a.objects;

public class IbResult {
	final int mResponse;
	final String mMessage;

	public IbResult(int response, String message) {
		mResponse = response;
		mMessage = message;
	}

	public boolean isSuccess() {
		return mResponse == 0;
	}

	public boolean isFailure() {
		return !isSuccess();
	}

	/**
	 * The message comes back as passed, unlike the real IabResult, which adds the response's
	 * description.
	 */
	public String getMessage() {
		return mMessage;
	}
}
