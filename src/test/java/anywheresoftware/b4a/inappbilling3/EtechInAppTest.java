/*
 * Runs EtechInApp under Robolectric with the test class itself registered as the B4A module. Each
 * "Billing" event therefore calls one of the static _billing_ subs, which records the event name
 * and arguments in last. Every asynchronous call is followed by idle, which drains the main looper
 * so the event has arrived before the test reads last. Purchases are added through
 * IbHelper.addPurchase and consumed again after each test.
 */
package anywheresoftware.b4a.inappbilling3;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.inappbilling3.EtechInApp.Prchase;
import anywheresoftware.b4a.objects.IbHelper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Drives EtechInApp from this class as a B4A module: its subs receive the "Billing" events. */
@RunWith(RobolectricTestRunner.class)
public class EtechInAppTest {
	/**
	 * Purchase record for product "coins" with state 0, payload "p1" and token "t1"; the purchase
	 * tests compare against these values.
	 */
	static final String COINS = "{\"orderId\":\"o1\",\"productId\":\"coins\",\"purchaseState\":0,\"developerPayload\":\"p1\",\"token\":\"t1\"}";
	static Object[] last;
	BA ba;
	EtechInApp billing = new EtechInApp();

	public static void _billing_billingsupported(boolean supported, String message) { last = new Object[] {"supported", supported, message}; }
	public static void _billing_ownedproducts(boolean success, Map products) { last = new Object[] {"owned", success, products}; }
	public static void _billing_purchasecompleted(boolean success, Prchase product) { last = new Object[] {"completed", success, product}; }
	public static void _billing_productconsumed(boolean success, Prchase product) { last = new Object[] {"consumed", success, product}; }

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Before
	public void initialize() {
		ba = new BA(RuntimeEnvironment.getApplication(), null, null, "ir.cyrivia.appchizmiz", getClass().getName());
		ba.loadHtSubs(getClass());
		// idle delivers the billing-supported event raised during initialisation, so every test
		// starts with last set to that event.
		billing.Initialize(ba, "Billing", "key");
		idle();
	}

	@After
	public void consumeAll() {
		// Consumes each product still owned, so the next test starts with nothing owned, as
		// ownedProductsListOnlyTheTestsPurchase expects.
		for (Object product : owned().values())
			billing.ConsumeProduct(ba, (Prchase) product);
		idle();
	}

	Map.MyMap owned() {
		billing.GetOwnedProducts(ba);
		idle();
		assertEquals("owned", last[0]);
		assertEquals(true, last[1]);
		// The map is keyed by product ID, as owned().get("coins") shows.
		return ((Map) last[2]).getObject();
	}

	@Test
	public void initializeReportsBillingSupported() {
		assertArrayEquals(new Object[] {"supported", true, ""}, last);
	}

	@Test
	public void ownedProductsListOnlyTheTestsPurchase() throws Exception {
		assertTrue(owned().isEmpty());
		IbHelper.addPurchase("inapp", COINS, "sig");
		assertEquals("coins", ((Prchase) owned().get("coins")).getProductId());
	}

	@Test
	public void paymentIsUnpaidUntilPurchased() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Gives the request an activity BA in sharedProcessBA, backed by a live Robolectric
		// activity.
		ba.sharedProcessBA.activityBA = new WeakReference<BA>(new BA(activity, null, ba, "ir.cyrivia.appchizmiz", getClass().getName()));
		billing.RequestPayment(ba, "coins", "inapp", "p1");
		idle();
		// Without a purchase, the event reports failure with no product, and the first "B4A" log
		// entry is the error naming the product.
		assertArrayEquals(new Object[] {"completed", false, null}, last);
		ShadowLog.LogItem logged = ShadowLog.getLogsForTag("B4A").get(0);
		assertEquals(Log.ERROR, logged.type);
		assertEquals("Unpaid: coins", logged.msg);

		IbHelper.addPurchase("inapp", COINS, "sig");
		billing.RequestPayment(ba, "coins", "inapp", "p1");
		idle();
		assertEquals(true, last[1]);
		Prchase bought = (Prchase) last[2];
		assertEquals("coins", bought.getProductId());
		// purchaseState 0 in COINS reads back as STATE_PURCHASED.
		assertEquals(Prchase.STATE_PURCHASED, bought.getPurchaseState());
		assertEquals("p1", bought.getDeveloperPayload());
		assertEquals("t1", bought.getToken());
	}

	@Test
	public void consumingEndsOwnership() throws Exception {
		IbHelper.addPurchase("inapp", COINS, "sig");
		Prchase coins = (Prchase) owned().get("coins");
		billing.ConsumeProduct(ba, coins);
		idle();
		assertArrayEquals(new Object[] {"consumed", true, coins}, last);
		billing.ConsumeProduct(ba, coins);
		idle();
		// A second consume of the same purchase reports false.
		assertArrayEquals(new Object[] {"consumed", false, coins}, last);
	}

	@Test
	public void subscriptionsDebugLoggingAndAbout() {
		billing.setDebugLogging(true);
		billing.GetOwnedProducts(ba);
		// Checked without idle: with debug logging on, the call logs under "IbHelper" at once.
		assertFalse(ShadowLog.getLogsForTag("IbHelper").isEmpty());
		assertTrue(billing.getSubscriptionsSupported());
		assertEquals("Myket in app billing (Mservices co)", billing.getAbout());
	}

	@Test
	public void purchaseParsing() throws Exception {
		// A subs record has no purchaseState and names its token purchaseToken, yet it reads back
		// as purchased with that token.
		Prchase sub = new Prchase("subs", "{\"productId\":\"gold\",\"purchaseToken\":\"pt\"}", "sig");
		assertEquals("pt", sub.getToken());
		assertEquals(Prchase.STATE_PURCHASED, sub.getPurchaseState());
		// Malformed JSON makes the constructor throw JSONException.
		assertThrows(JSONException.class, () -> new Prchase("inapp", "{coins", "sig"));
	}
}
