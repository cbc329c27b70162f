// Stand-in for the Myket store's billing service helper; the store is not rebuilt.
// Setup succeeds and nothing is paid: a purchase answers unpaid. Only a test's own call to
// addPurchase makes a product owned, from the store's purchase JSON and signature; consuming it
// ends that. Listeners are called on the main thread, as the service answers later.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.inappbilling3.EtechInApp.Purchase;

import org.json.JSONException;

public class IabHelper {
	static final Inventory owned = new Inventory();
	boolean mDebugLog;
	boolean mSetupDone;

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inv);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	public IabHelper(Context context, String base64PublicKey) {
	}

	/** A purchase the store has made: only a test calls this. */
	public static void addPurchase(String itemType, String purchaseJson, String signature) throws JSONException {
		Purchase purchase = new Purchase(itemType, purchaseJson, signature);
		owned.mPurchaseMap.put(purchase.getProductId(), purchase);
	}

	public void enableDebugLogging(boolean enable) {
		mDebugLog = enable;
	}

	void logDebug(String message) {
		if (mDebugLog)
			Log.d("IabHelper", message);
	}

	public void startSetup(final OnIabSetupFinishedListener listener) {
		logDebug("Starting in-app billing setup.");
		mSetupDone = true;
		BA.handler.post(new Runnable() {
			public void run() {
				listener.onIabSetupFinished(new IabResult(0, null));
			}
		});
	}

	public boolean subscriptionsSupported() {
		return mSetupDone;
	}

	public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
		logDebug("Querying owned items.");
		final Inventory inv = new Inventory();
		inv.mPurchaseMap.putAll(owned.mPurchaseMap);
		BA.handler.post(new Runnable() {
			public void run() {
				listener.onQueryInventoryFinished(new IabResult(0, null), inv);
			}
		});
	}

	public void launchPurchaseFlow(Activity act, String sku, String itemType, int requestCode,
			final OnIabPurchaseFinishedListener listener, String extraData, BA ba) {
		logDebug("Constructing buy intent for " + sku + ", item type: " + itemType);
		final Purchase purchase = owned.mPurchaseMap.get(sku);
		final IabResult result = purchase == null ? new IabResult(1, "Unpaid: " + sku) : new IabResult(0, null);
		BA.handler.post(new Runnable() {
			public void run() {
				listener.onIabPurchaseFinished(result, purchase);
			}
		});
	}

	public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
		logDebug("Consuming " + purchase);
		final IabResult result = owned.mPurchaseMap.remove(purchase.getProductId()) == null
				? new IabResult(8, "Item not owned: " + purchase.getProductId()) : new IabResult(0, null);
		BA.handler.post(new Runnable() {
			public void run() {
				listener.onConsumeFinished(purchase, result);
			}
		});
	}
}
