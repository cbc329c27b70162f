// Stand-in for the MaterialDialogs library of B4A (by amberhome): a dialog that is showing.
package de.amberhome.materialdialogs;

import android.app.AlertDialog;

import anywheresoftware.b4a.AbsObjectWrapper;

public class MaterialDialogWrapper extends AbsObjectWrapper<AlertDialog> {
	public void Dismiss() {
		getObject().dismiss();
	}
}
