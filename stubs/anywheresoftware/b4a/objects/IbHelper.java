// Stand-in for the Myket store's billing service helper (IabHelper); the store is not rebuilt.
// Setup succeeds and nothing is paid: a purchase answers unpaid. Only a test's own call to
// addPurchase makes a product owned, from the store's purchase JSON and signature; consuming it
// ends that. Listeners are called on the main thread, as the service answers later.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.inappbilling3.EtechInApp.Prchase;

import org.json.JSONException;

public class IbHelper {
	static final IBnventory owned = new IBnventory();
	boolean mDebugLog;
	boolean mSetupDone;

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IbResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IbResult result, IBnventory inv);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IbResult result, Prchase info);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Prchase purchase, IbResult result);
	}

	/**
	 * The key is ignored, unlike the real IabHelper, which uses it to check each purchase's
	 * signature.
	 */
	public IbHelper(Context context, String base64PublicKey) {
	}

	/** A purchase the store has made: only a test calls this. */
	public static void addPurchase(String itemType, String purchaseJson, String signature) throws JSONException {
		Prchase purchase = new Prchase(itemType, purchaseJson, signature);
		owned.mPurchaseMap.put(purchase.getProductId(), purchase);
	}

	public void enableDebugLogging(boolean enable) {
		mDebugLog = enable;
	}

	void logDebug(String message) {
		if (mDebugLog)
			Log.d("IbHelper", message);
	}

	public void startSetup(final OnIabSetupFinishedListener listener) {
		logDebug("Starting in-app billing setup.");
		mSetupDone = true;
		BA.handler.post(new Runnable() {
			public void run() {
				listener.onIabSetupFinished(new IbResult(0, null));
			}
		});
	}

	public boolean subscriptionsSupported() {
		return mSetupDone;
	}

	public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
		logDebug("Querying owned items.");
		final IBnventory inv = new IBnventory();
		inv.mPurchaseMap.putAll(owned.mPurchaseMap);
		BA.handler.post(new Runnable() {
			public void run() {
				listener.onQueryInventoryFinished(new IbResult(0, null), inv);
			}
		});
	}

	public void launchPurchaseFlow(Activity act, String sku, String itemType, int requestCode,
			final OnIabPurchaseFinishedListener listener, String extraData, BA ba) {
		logDebug("Constructing buy intent for " + sku + ", item type: " + itemType);
		final Prchase purchase = owned.mPurchaseMap.get(sku);
		// No store is contacted, unlike the real helper, which starts the store's buy intent and
		// answers through handleActivityResult.
		final IbResult result = purchase == null ? new IbResult(1, "Unpaid: " + sku) : new IbResult(0, null);
		BA.handler.post(new Runnable() {
			public void run() {
				listener.onIabPurchaseFinished(result, purchase);
			}
		});
	}

	public void consumeAsync(final Prchase purchase, final OnConsumeFinishedListener listener) {
		logDebug("Consuming " + purchase);
		final IbResult result = owned.mPurchaseMap.remove(purchase.getProductId()) == null
				? new IbResult(8, "Item not owned: " + purchase.getProductId()) : new IbResult(0, null);
		BA.handler.post(new Runnable() {
			public void run() {
				listener.onConsumeFinished(purchase, result);
			}
		});
	}
}
