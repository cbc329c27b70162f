// Stand-in for the B4A runtime's ViewWrapper: a view with B4A's absolute bounds and its click event.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;
	protected String eventName;

	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName.toLowerCase(BA.cul));
	}

	public void innerInitialize(final BA ba, final String eventName) {
		this.ba = ba;
		this.eventName = eventName;
		// Only _click is wired here, unlike B4A, which also raises <event>_longclick.
		if (ba.subExists(eventName + "_click")) {
			getObject().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, eventName + "_click");
				}
			});
		}
	}

	private AbsoluteLayout.LayoutParams params() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (!(lp instanceof AbsoluteLayout.LayoutParams)) {
			lp = lp == null ? new AbsoluteLayout.LayoutParams(0, 0, 0, 0) : new AbsoluteLayout.LayoutParams(lp.width, lp.height, 0, 0);
			getObject().setLayoutParams(lp);
		}
		return (AbsoluteLayout.LayoutParams) lp;
	}

	public int getLeft() { return params().x; }
	public int getTop() { return params().y; }
	public int getWidth() { return params().width; }
	public int getHeight() { return params().height; }

	public void setLeft(int left) { params().x = left; getObject().requestLayout(); }
	public void setTop(int top) { params().y = top; getObject().requestLayout(); }
	public void setWidth(int width) { params().width = width; getObject().requestLayout(); }

	public void setHeight(int height) {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp == null)
			lp = params();
		lp.height = height;
		getObject().requestLayout();
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void RemoveView() {
		if (getObject().getParent() instanceof ViewGroup)
			((ViewGroup) getObject().getParent()).removeView(getObject());
	}
}
