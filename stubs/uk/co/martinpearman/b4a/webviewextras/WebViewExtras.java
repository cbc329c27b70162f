// Stand-in for the WebViewExtras library of B4A (by Martin Pearman): a JavaScript interface whose
// CallSub(sub, callUIThread, arg) raises the module's sub, and JavaScript run in a WebView.
package uk.co.martinpearman.b4a.webviewextras;

import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import anywheresoftware.b4a.BA;

public class WebViewExtras {
	public static class B4AJavascriptInterface {
		private final BA ba;

		B4AJavascriptInterface(BA ba) {
			this.ba = ba;
		}

		@JavascriptInterface
		public String CallSub(String sub, boolean callUIThread, String arg) {
			if (callUIThread) {
				ba.raiseEventFromUI(this, sub, arg);
				return null;
			}
			return String.valueOf(ba.raiseEvent(this, sub, arg));
		}
	}

	public void addJavascriptInterface(BA ba, WebView webView, String name) {
		webView.getSettings().setJavaScriptEnabled(true);
		webView.addJavascriptInterface(new B4AJavascriptInterface(ba), name);
	}

	public void addWebChromeClient(BA ba, WebView webView, String eventName) {
		webView.setWebChromeClient(new WebChromeClient());
	}

	public void executeJavascript(WebView webView, String javascript) {
		webView.evaluateJavascript(javascript, null);
	}
}
