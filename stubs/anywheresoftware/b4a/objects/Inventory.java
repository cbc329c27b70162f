// Stand-in for the Myket billing service's inventory: the owned purchases by product id.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.inappbilling3.EtechInApp.Purchase;

import java.util.LinkedHashMap;
import java.util.Map;

public class Inventory {
	public final Map<String, Purchase> mPurchaseMap = new LinkedHashMap<String, Purchase>();
}
