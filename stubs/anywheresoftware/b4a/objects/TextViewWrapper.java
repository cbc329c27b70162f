// Stand-in for the B4A runtime's TextViewWrapper: what labels and buttons share.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public CharSequence getText() { return getObject().getText(); }
	public void setText(CharSequence text) { getObject().setText(text); }
	public void setTextColor(int color) { getObject().setTextColor(color); }
	public void setTextSize(float size) { getObject().setTextSize(TypedValue.COMPLEX_UNIT_SP, size); }
	public void setTypeface(Typeface typeface) { getObject().setTypeface(typeface); }
	public void setGravity(int gravity) { getObject().setGravity(gravity); }
}
