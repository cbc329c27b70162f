// Stand-in for the MaterialDialogs library of B4A (by amberhome), on android.app.AlertDialog:
// Show raises <event>_onshow(dialog); a button raises <event>_buttonpressed(dialog, action).
package de.amberhome.materialdialogs;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;

public class MaterialDialogBuilderWrapper {
	public final String ACTION_POSITIVE = "POSITIVE";
	public final String ACTION_NEGATIVE = "NEGATIVE";
	public final String ACTION_NEUTRAL = "NEUTRAL";
	private BA ba;
	private String eventName;
	private AlertDialog.Builder builder;
	private final CharSequence[] buttons = new CharSequence[3];
	private boolean progress;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		builder = new AlertDialog.Builder(ba.context);
	}

	/**
	 * Empty in this stub, so the title and content keep the theme's typeface, unlike the library,
	 * which applies both.
	 */
	public void Typeface(Typeface title, Typeface content) {
	}

	public void Title(CharSequence title) {
		builder.setTitle(title);
	}

	public void Content(CharSequence content) {
		builder.setMessage(content);
	}

	/**
	 * This stub ignores indeterminate and max, so Show adds a plain spinning ProgressBar, unlike
	 * the library, which honours both.
	 */
	public void Progress(boolean indeterminate, int max) {
		progress = true;
	}

	public void ProgressIndeterminateStyle(boolean horizontal) {
	}

	public void Cancelable(boolean cancelable) {
		builder.setCancelable(cancelable);
	}

	public void PositiveText(CharSequence text) {
		buttons[0] = text;
	}

	public void NegativeText(CharSequence text) {
		buttons[1] = text;
	}

	public void NeutralText(CharSequence text) {
		buttons[2] = text;
	}

	public MaterialDialogWrapper Show() {
		if (progress)
			builder.setView(new ProgressBar(ba.context));
		builder.setPositiveButton(buttons[0], null).setNegativeButton(buttons[1], null).setNeutralButton(buttons[2], null);
		MaterialDialogWrapper dialog = new MaterialDialogWrapper();
		dialog.setObject(builder.show());
		listen(dialog, AlertDialog.BUTTON_POSITIVE, ACTION_POSITIVE);
		listen(dialog, AlertDialog.BUTTON_NEGATIVE, ACTION_NEGATIVE);
		listen(dialog, AlertDialog.BUTTON_NEUTRAL, ACTION_NEUTRAL);
		ba.raiseEvent(dialog, eventName + "_onshow", dialog);
		return dialog;
	}

	private void listen(final MaterialDialogWrapper dialog, int which, final String action) {
		dialog.getObject().getButton(which).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ba.raiseEvent(dialog, eventName + "_buttonpressed", dialog, action);
			}
		});
	}
}
