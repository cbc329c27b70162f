/*
 * Tests a B4A advertising wrapper under Robolectric: the application's startup, the SDK switches,
 * and banner callbacks delivered to B4A subs. restart clears the SDK's static context and key and
 * reruns the application's onCreate, so each startup test sees a fresh start. The banner test
 * registers this class as the module. Each callback then calls one of the _cheshmak_banner_ subs,
 * which append to the static events list in arrival order.
 */
package b4a.cheshmak.wrapper;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

import anywheresoftware.b4a.BA;
import me.cheshmak.android.sdk.advertise.CheshmakAds;
import me.cheshmak.android.sdk.core.Cheshmak;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CheshmakTest {
	/**
	 * Static because the subs that fill it are static; it is cleared before each banner phase.
	 */
	static final List<String> events = new ArrayList<>();
	public static void _cheshmak_banner_on_loaded() { events.add("loaded"); }
	public static void _cheshmak_banner_on_failed() { events.add("failed"); }
	public static void _cheshmak_banner_on_opened() { events.add("opened"); }
	public static void _cheshmak_banner_on_clicked() { events.add("clicked"); }
	public static void _cheshmak_banner_on_left_application() { events.add("left_application"); }
	public static void _cheshmak_banner_on_closed() { events.add("closed"); }
	public static void _cheshmak_banner_on_impression() { events.add("impression"); }

	CheshmakApplication restart() {
		// Both are static, so they are cleared first; otherwise a value left by an earlier test
		// would hide a failed start.
		Cheshmak.context = null;
		Cheshmak.appKey = null;
		CheshmakApplication app = (CheshmakApplication) RuntimeEnvironment.getApplication();
		app.onCreate();
		return app;
	}

	@Test
	public void startReadsAppKeyAndInitialisesTheTracker() {
		CheshmakApplication app = restart();
		assertSame(app, Cheshmak.context);
		assertEquals("PLACEHOLDER_APP_KEY", Cheshmak.appKey);
	}

	@Test
	public void withoutMetaDataNothingIsInitialised() {
		ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		// Removes the app's meta-data, so onCreate finds no key to start with.
		pm.getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).applicationInfo.metaData = null;
		restart();
		assertNull(Cheshmak.context);
		assertNull(Cheshmak.appKey);
	}

	@Test
	public void aFailureIsOnlyLogged() {
		// With the package gone, the lookup throws NameNotFoundException, which onCreate logs
		// instead of throwing.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage(RuntimeEnvironment.getApplication().getPackageName());
		restart();
		assertNull(Cheshmak.appKey);
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("cheshmak_b4a");
		assertTrue(logs.get(logs.size() - 1).msg.contains("NameNotFoundException"));
	}

	@Test
	public void switchesReachTheSdk() {
		B4aAdsCheshmak ads = new B4aAdsCheshmak();
		ads.setTestMode();
		assertTrue(CheshmakAds.testMode);
		ads.disableAdvertises();
		assertFalse(Cheshmak.advertisesEnabled);
		ads.enableAdvertises();
		assertTrue(Cheshmak.advertisesEnabled);
	}

	@Test
	public void bannerCallbacksReachTheModulesSubs() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		BA ba = new BA(activity, null, null, "b4a.cheshmak.wrapper", "cheshmaktest");
		ba.loadHtSubs(CheshmakTest.class);
		events.clear();
		Cheshmak.enableAdvertises();
		CheshmakBannerAds banner = new CheshmakBannerAds();
		banner.Initialize(ba);
		activity.setContentView(banner.getObject());
		banner.getObject().performClick();
		banner.RemoveView();
		// Drains the main looper so callbacks posted for the click and the removal have run before
		// the order is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("loaded", "impression", "clicked", "opened", "left_application", "closed"), events);

		events.clear();
		Cheshmak.disableAdvertises();
		// With ads disabled, reinitialising reports "failed" straight away, without draining the
		// looper.
		banner.Initialize(ba);
		activity.setContentView(banner.getObject());
		assertEquals(Arrays.asList("failed"), events);
	}
}
