// Stand-in for the B4A runtime's LayoutBuilder: loads res/layout/<name>.xml into a panel, binds
// each tagged view to the activity's field _<tag>, then runs the layout's designer script.
package anywheresoftware.b4a.keywords;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;
	private static double autoScale = 1;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
		// This reads an Android XML layout resource, unlike B4A, which loads the designer's .bal
		// file from the assets.
		int id = ba.context.getResources().getIdentifier(name, "layout", ba.context.getPackageName());
		int first = parent.getChildCount();
		LayoutInflater.from(ba.context).inflate(id, parent, true);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (int i = first; i < parent.getChildCount(); i++)
			bind(parent.getChildAt(i), ba, views);
		int width = parent.getLayoutParams() != null && parent.getLayoutParams().width > 0 ? parent.getLayoutParams().width : parent.getWidth();
		int height = parent.getLayoutParams() != null && parent.getLayoutParams().height > 0 ? parent.getLayoutParams().height : parent.getHeight();
		float scale = ba.context.getResources().getDisplayMetrics().density;
		autoScale = Math.sqrt(width * width + height * height) / scale / Math.sqrt(320 * 320 + 480 * 480);
		try {
			Class.forName(ba.context.getPackageName() + ".designerscripts.LS_" + name)
					.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
					.invoke(null, views, width, height, scale);
		} catch (ClassNotFoundException e) {
			// a layout without a designer script
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void bind(View view, BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
		String tag = view.getTag() == null ? null : view.getTag().toString().toLowerCase(BA.cul);
		if (tag != null) {
			ViewWrapper wrapper = null;
			Field field = null;
			try {
				field = ba.activity.getClass().getField("_" + tag);
				wrapper = (ViewWrapper) field.getType().newInstance();
			} catch (NoSuchFieldException e) {
				wrapper = new ViewWrapper();
			}
			wrapper.setObject(view);
			wrapper.innerInitialize(ba, tag);
			if (field != null)
				field.set(ba.activity, wrapper);
			views.put(tag, new ViewWrapperAndAnchor(wrapper));
		}
		if (view instanceof ViewGroup && !(view instanceof ListView)) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				bind(((ViewGroup) view).getChildAt(i), ba, views);
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Multiplies every view's bounds by 1 + rate * (parent diagonal / 320x480 dip diagonal - 1). */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double factor = 1 + scaleRate * (autoScale - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<?> vw = v.vw;
			vw.setLeft((int) (vw.getLeft() * factor));
			vw.setTop((int) (vw.getTop() * factor));
			vw.setWidth((int) (vw.getWidth() * factor));
			vw.setHeight((int) (vw.getHeight() * factor));
		}
	}
}
