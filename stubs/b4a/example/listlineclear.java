// Stand-in for the listlineclear class of B4A: a ListView's divider colour and height.
package b4a.example;

import android.graphics.drawable.ColorDrawable;

import anywheresoftware.b4a.objects.ListViewWrapper;

public class listlineclear {
	public String _setlinesetting(ListViewWrapper list, int color, int height) {
		list.getObject().setDivider(new ColorDrawable(color));
		list.getObject().setDividerHeight(height);
		return "";
	}
}
