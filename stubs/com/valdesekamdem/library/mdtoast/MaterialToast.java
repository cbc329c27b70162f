// Stand-in for the MDToast library's B4A wrapper (by valdesekamdem): a plain Toast.
package com.valdesekamdem.library.mdtoast;

import android.graphics.Typeface;
import android.widget.Toast;

import anywheresoftware.b4a.BA;

public class MaterialToast {
	public final int LENGTH_SHORT = Toast.LENGTH_SHORT;
	public final int LENGTH_LONG = Toast.LENGTH_LONG;

	/** Shows the text at once; type (1 success, 3 error) and typeface only style the real toast. */
	public void Initialize2(BA ba, String text, int duration, int type, Typeface typeface) {
		Toast.makeText(ba.context, text, duration).show();
	}
}
