// Stand-in for the Cheshmak SDK's CheshmakAds (ad service, not rebuilt): the test-mode switch;
// a banner in test mode says so on its placeholder.
package me.cheshmak.android.sdk.advertise;

public class CheshmakAds {
	public static boolean testMode;

	public static void setTestMode(boolean testMode) {
		CheshmakAds.testMode = testMode;
	}
}
