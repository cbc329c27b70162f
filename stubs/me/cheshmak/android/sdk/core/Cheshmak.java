// Stand-in for the Cheshmak SDK's Cheshmak (an ad and analytics service, not rebuilt): keeps the
// context and app key it is initialised with, and whether advertises are enabled.
package me.cheshmak.android.sdk.core;

import android.content.Context;

public class Cheshmak {
	public static Context context;
	public static String appKey;
	public static boolean advertisesEnabled = true;

	public static void with(Context context) {
		Cheshmak.context = context;
	}

	public static void initTracker(String appKey) {
		Cheshmak.appKey = appKey;
	}

	public static void enableAdvertises() {
		advertisesEnabled = true;
	}

	public static void disableAdvertises() {
		advertisesEnabled = false;
	}
}
