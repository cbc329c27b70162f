// Stand-in for the AppCompat library of B4A (by amberhome): the touch ripple on a view.
package de.amberhome.objects.appcompat;

import android.util.TypedValue;
import android.view.View;

import anywheresoftware.b4a.BA;

public class AppCompatBase {
	public void SetClickEffect(BA ba, View view, boolean borderless) {
		TypedValue value = new TypedValue();
		ba.context.getTheme().resolveAttribute(borderless ? android.R.attr.selectableItemBackgroundBorderless
				: android.R.attr.selectableItemBackground, value, true);
		view.setForeground(ba.context.getDrawable(value.resourceId));
	}
}
