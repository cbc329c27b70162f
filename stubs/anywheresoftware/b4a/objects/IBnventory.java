// Stand-in for the Myket billing service's inventory (Inventory): the owned purchases by product id.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.inappbilling3.EtechInApp.Prchase;

import java.util.LinkedHashMap;
import java.util.Map;

public class IBnventory {
	public final Map<String, Prchase> mPurchaseMap = new LinkedHashMap<String, Prchase>();
}
