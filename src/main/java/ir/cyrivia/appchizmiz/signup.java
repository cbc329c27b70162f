/*
 * Loads the "signuplayout" layout into an Android activity under the B4A runtime. onCreate keeps
 * one process BA for all instances, shows an empty BALayout and posts WaitForLayout. Once the
 * first layout pass gives the layout a width, its params are pinned to the measured size and
 * afterFirstLayout runs. There the activity's BA is made and registered weakly with the process
 * BA, the process globals run, and "activity_create" is raised with the static isFirst flag.
 */
package ir.cyrivia.appchizmiz;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/** The sign-up form. */
public class signup extends Activity {
	public static signup mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

	@Override
 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is static, so only the first instance in the process creates it and loads this
		// class's subs.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.cyrivia.appchizmiz", "ir.cyrivia.appchizmiz.signup");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		layout = new BALayout(this);
		setContentView(layout);
        afterFirstLayout = false;
        BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "ir.cyrivia.appchizmiz", "ir.cyrivia.appchizmiz.signup");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();
        BA.LogInfo("** Activity (signup) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first event, so later recreations pass false to _activity_create.
		isFirst = false;
	}
    public static Class<?> getObject() {
		return signup.class;
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("signuplayout",mostCurrent.activityBA);
return "";
}
}
