// Stand-in for the HideNavigationBar library of B4A: the navigation bar's colour.
package mv.HideNavigationBar;

import anywheresoftware.b4a.BA;

public class StartHide {
	public void setNavigationBarColor(BA ba, int color) {
		ba.activity.getWindow().setNavigationBarColor(color);
	}
}
