package anywheresoftware.b4a.inappbilling3;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IBnventory;
import anywheresoftware.b4a.objects.IbHelper;
import anywheresoftware.b4a.objects.IbResult;
import anywheresoftware.b4a.objects.collections.Map;

import org.json.JSONException;
import org.json.JSONObject;

@BA.ShortName("EtechInApp") 
@BA.Version(1.20f)
public class EtechInApp {
	private IbHelper helper;
	private String eventName;
	/**Initialise the plugin
	 * ba is the handler for raising events
	 * EventName is the Prefix of the event
	 * PublicKey is the public key of this application
	 * */
	public void Initialize(final BA ba, String EventName, String PublicKey){
		// Every event name is this lowercased prefix plus a suffix.
		this.eventName =  EventName.toLowerCase(BA.cul);	
		helper = new IbHelper(BA.applicationContext,PublicKey);
		//Shows if we are ready to purchase or async purchase
		helper.startSetup(new IbHelper.OnIabSetupFinishedListener() {
			
			public void onIabSetupFinished(IbResult result) {
				// A null message is passed as "" so the event always gets a string.
				ba.raiseEvent(EtechInApp.this, eventName + "_billingsupported", result.isSuccess(), result.getMessage() == null ? "":result.getMessage());
			}
		});
	}
	public void setDebugLogging(boolean enable)
	{
		// helper is null until Initialize runs, so this and the other methods throw
		// NullPointerException if called first.
		helper.enableDebugLogging(enable);
	}
	/**
	 * Return if the subscription is supported
	 * Returns true if it is
	 * */
	public boolean getSubscriptionsSupported(){
		return helper.subscriptionsSupported();
	}
	/**
	 * Returns a description of the in app billing
	 */
	public String getAbout()
	{
		return "Myket in app billing (Mservices co)";
	}
	/**	Get list of owned or purchased items
	 * The event is: EventName_ownedproducts
	 */
	public void GetOwnedProducts(final BA ba) {
		IbHelper.QueryInventoryFinishedListener lis = new IbHelper.QueryInventoryFinishedListener(){

			public void onQueryInventoryFinished(IbResult result,
					IBnventory inv) {
				Map map = new Map();
				map.Initialize();
				// When the inventory or its purchase map is null, the event still fires with an
				// empty map.
				if (inv != null && inv.mPurchaseMap != null){
					((Map.MyMap)map.getObject()).putAll(inv.mPurchaseMap);
				}
				ba.raiseEvent(EtechInApp.this, eventName + "_ownedproducts", result.isSuccess(), map);
			}
			
		};
		helper.queryInventoryAsync(lis);
	}
	/**
	 * Will start purchase of the product in Product type
	 * DeveloperPayload is passed along with the purchase
	 * The event is: EventName_purchasecompleted(IsSuccess as Boolean, Product as Purchase) 
	 */
	public void RequestPayment(
			final BA ba,String ProductId, String ProductType,
			String DeveloperPayload) {
		// The purchase flow needs the current activity, taken from the shared process BA.
		helper.launchPurchaseFlow(ba.sharedProcessBA.activityBA.get().activity, ProductId, 
				ProductType, 
				1, 
				new IbHelper.OnIabPurchaseFinishedListener() {
					
	public void onIabPurchaseFinished(IbResult result, 
	Prchase info) {
		// A failure is logged, but the event is still raised with the success flag.
		if (result.isFailure())
			BA.LogError(result.getMessage());
		ba.raiseEvent(EtechInApp.this, eventName + "_purchasecompleted", result.isSuccess(), info);
	}
}, 
DeveloperPayload,ba);
}
	
	/**
	 * Consumes a product
	 * The event is: EventName_productconsumed(IsSuccess As Boolean, Product As Purchase)
	 * */
	
	public void ConsumeProduct(final BA ba, Prchase Product) {
		helper.consumeAsync(Product, new IbHelper.OnConsumeFinishedListener() {
			
			// Failures are logged, and the event fires either way.
			public void onConsumeFinished(Prchase purchase, IbResult result) {
				if (result.isFailure())
					BA.LogError(result.getMessage());
				ba.raiseEvent(EtechInApp.this, eventName + "_productconsumed", result.isSuccess(), purchase);
			}
		});
	}
	@BA.ShortName("Purchase")
	public static class Prchase {
		public static final int STATE_PURCHASED = 0;
		public static final int STATE_CANCELED = 1;
		public static final int STATE_REFUNDED = 2;
		@BA.Hide
		public String mItemType;
		String mOrderId;
		String mPackageName;
		String mSku;
		long mPurchaseTime;
		int mPurchaseState;
		String mDeveloperPayload;
		String mToken;
		String mOriginalJson;
		String mSignature;
		public Prchase() {
			
		}
		/**
		 * Throws JSONException on malformed JSON. Missing strings become "", and missing time and
		 * state become 0. A missing purchaseState therefore reads as STATE_PURCHASED.
		 */
		public Prchase(String itemType, String jsonPurchaseInfo, String signature) throws JSONException {
	        mItemType = itemType;
	        mOriginalJson = jsonPurchaseInfo;
	        JSONObject o = new JSONObject(mOriginalJson);
	        mOrderId = o.optString("orderId");
	        mPackageName = o.optString("packageName");
	        mSku = o.optString("productId");
	        mPurchaseTime = o.optLong("purchaseTime");
	        mPurchaseState = o.optInt("purchaseState");
	        mDeveloperPayload = o.optString("developerPayload");
	        // Uses "token" when present, otherwise "purchaseToken".
	        mToken = o.optString("token", o.optString("purchaseToken"));
	        mSignature = signature;
		}
		public String getItemType() { return mItemType; }
		@BA.Hide
	    public String getOrderId() { return mOrderId; }
		@BA.Hide
	    public String getPackageName() { return mPackageName; }
	    public String getProductId() { return mSku; }
	    public long getPurchaseTime() { return mPurchaseTime; }
	    public int getPurchaseState() { return mPurchaseState; }
	    public String getDeveloperPayload() { return mDeveloperPayload; }
	    @BA.Hide
	    public String getToken() { return mToken; }
	    @BA.Hide
	    public String getOriginalJson() { return mOriginalJson; }
	    @BA.Hide
	    public String getSignature() { return mSignature; }

	    public String toString() {
	        return "Purchase(type:" + mItemType + "): " + mSku + ", state = " + mPurchaseState;
	    }
		
	}
}
