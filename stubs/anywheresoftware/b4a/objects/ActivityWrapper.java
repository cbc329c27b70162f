// Stand-in for the B4A runtime's ActivityWrapper: the activity's root panel, its layouts and Finish.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	public ActivityWrapper(BA ba, String eventName) {
		setObject(ba.vg);
		innerInitialize(ba, eventName);
	}

	public void reinitializeForShell(BA ba, String eventName) {
		innerInitialize(ba, eventName);
	}

	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		LayoutBuilder.loadLayout(layoutFile, ba, getObject());
	}

	public void Finish() {
		ba.activity.finish();
	}
}
