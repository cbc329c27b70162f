// Stand-in for the B4A runtime's StringUtils: the height that a text takes in a label.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
	public int MeasureMultilineTextHeight(TextView label, CharSequence text) {
		int width = label.getLayoutParams().width - label.getPaddingLeft() - label.getPaddingRight();
		return StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), width)
				.setAlignment(Layout.Alignment.ALIGN_NORMAL).build().getHeight() + label.getPaddingTop() + label.getPaddingBottom();
	}
}
