/*
 * Shows a news list for the app: it downloads an RSS feed, fills a list with its items, and for a
 * tapped item renders the description in a web view, pulls its text back out through JavaScript
 * and shows it as colored rich text in a scrollable label. The Android lifecycle callbacks are
 * relayed into the BA runtime as named events, and those events are handled by the static methods
 * further down. onCreate builds an empty layout, then WaitForLayout polls until the layout has
 * been measured, and only then does afterFirstLayout create the per-instance BA, run the globals
 * and raise activity_create and activity_resume. Static state ties this together: mostCurrent,
 * processBA, isFirst, afterFirstLayout and previousOne. The static handlers reach every view
 * through mostCurrent, so they assume an instance is in front.
 */
package ir.cyrivia.appchizmiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class listmtn extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. onCreate and onResume set it and onPause clears it; the
	 * static handlers below dereference it without a null check.
	 */
	public static listmtn mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. Each onCreate resets it to false
	 * so the poll runs again for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of this process has been raised, and is passed on
	 * as that event's firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * A process-wide runtime built on the first onCreate only. Later instances reuse it, so it
	 * outlives any single activity.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime that stays null until afterFirstLayout runs; onResume relies on that
     * null to tell a creation still in progress from a real resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; it stays null when no items were added, and
     * onCreateOptionsMenu then returns false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * A weak reference to an instance that paused without finishing, so that a later onCreate can
     * finish it and only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    
/**
 * Returns the class, not an instance. _activity_create passes it to the HTTP job as the module
 * whose jobdone handler receives the result.
 */
public static Class<?> getObject() {
		return listmtn.class;
	}
    /**
     * Cached answer to whether an activity_keypress handler exists. Null means it has not been
     * asked yet; the same holds for onKeyUpSubExist.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// On the first creation in the process the runtime is built on the application context,
		// its handler table is loaded from this class and the device scale is recorded. On any
		// later creation, an older instance that is still alive is finished instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.cyrivia.appchizmiz", "ir.cyrivia.appchizmiz.listmtn");
			
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (listmtn).");
				p.finish();
			}
		}
        // Events count as paused until afterFirstLayout switches this off, so no resume-time work
        // runs before the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // includeTitle is the constant false, so the title bar is always removed. requestFeature
        // has to run before setContentView below, or Android rejects it.
        if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        
		// Drops the previous instance's activity BA so nothing targets it while the new one does
		// not exist yet.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so that WaitForLayout does real work for this instance and does not return at
		// once.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper. The first poll is posted here, 5 ms later, only when
        // the call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms while the layout width is still 0. It does nothing when the first layout is
	 * already done or no instance is current, for example after a pause.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params so the root layout keeps these pixel
			// dimensions from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call so that a poll which was already queued returns early and
			// afterFirstLayout runs once per creation.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Ignored unless this is still the current instance. The order matters: the activity BA and
	 * wrapper must exist, and both globals routines must run, before activity_create fires,
	 * because the handler uses the fields that _globals creates.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.cyrivia.appchizmiz", "ir.cyrivia.appchizmiz.listmtn");
        
        // Published only through a weak reference so the process runtime does not keep this
        // instance alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode a SHELL event is raised on the first creation only, and CREATE hands over
        // the package, both runtimes, the wrapper and the density before the wrapper is
        // reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.cyrivia.appchizmiz.listmtn", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        // Raises the globals event, which runs _globals and gives this instance fresh wrappers and
        // empty strings.
        initializeGlobals();
        
        BA.LogInfo("** Activity (listmtn) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because the instance may have been paused or replaced while
		// activity_create was running. In that case resume is not raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (listmtn) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection on API 11 and later so the menu is
        // rebuilt with the items added during activity_create. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
        	e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The constant 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. It is set through
				        // reflection because the method exists only from API 11.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime's locale, so an item named Refresh
			// raises refresh_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is the action bar home button; it raises activity_actionbarhomeclick and
    // is consumed. Every other item goes to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
 @Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Returns true even when the hook did nothing, so the menu is always allowed to show.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when a handler exists, which saves a dispatch on every focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName_click with the item's title as the sender and always reports the click as
	 * consumed.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
         if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
             return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	 /**
	  * Used both when posted, where the result is discarded, and directly from onKeyDown.
	  */
	 private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A handler result of null or true consumes the key. A false result for Back still
		 * finishes the activity; false for any other key returns false. With _activity_keypress
		 * below, Back returns true and is consumed, and a volume key returns false, so onKeyDown
		 * passes it on.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
         if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
             return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stored so that getIntent returns the newest intent to later code.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (listmtn) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;

        // An instance paused without finishing is remembered so that the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared on destroy so a dead instance is not held or finished a second time.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly. When it runs, it does nothing if the activity was paused or
     * replaced after the post, which prevents a resume event for a stale instance.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (listmtn) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		 // The runtime receives the full result. The hook gets only the two codes and not the data
		 // intent.
		 processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult per permission, in order, with true when its result is 0
 * (PERMISSION_GRANTED). For example, two permissions with results 0 and -1 give (p1, true) and
 * then (p2, false). grantResults must be at least as long as permissions.
 */
public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Calls initializeProcessGlobals on the main class of this package through reflection. Any failure
 * is rethrown unchecked and aborts creation.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * The instance fields are filled by _globals for each new instance, and the handlers reach them
 * through mostCurrent.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.phone.Phone.PhoneWakeState _keep = null;
public ir.cyrivia.appchizmiz.main _main = null;
public ir.cyrivia.appchizmiz.list_app _list_app = null;
public ir.cyrivia.appchizmiz.fal_list _fal_list = null;
public ir.cyrivia.appchizmiz.hafez_entekhab _hafez_entekhab = null;
public ir.cyrivia.appchizmiz.hafez_natije _hafez_natije = null;
public ir.cyrivia.appchizmiz.anbia_entekhab _anbia_entekhab = null;
public ir.cyrivia.appchizmiz.anbia_natije _anbia_natije = null;
public ir.cyrivia.appchizmiz.abjad_entekhab _abjad_entekhab = null;
public ir.cyrivia.appchizmiz.abjad_natije _abjad_natije = null;
public ir.cyrivia.appchizmiz.estekh_en _estekh_en = null;
public ir.cyrivia.appchizmiz.estekh_natije _estekh_natije = null;
public ir.cyrivia.appchizmiz.khalafi _khalafi = null;
public ir.cyrivia.appchizmiz.listp _listp = null;
public ir.cyrivia.appchizmiz.wrk2 _wrk2 = null;
public ir.cyrivia.appchizmiz.work _work = null;
public ir.cyrivia.appchizmiz.balance_zp _balance_zp = null;
public ir.cyrivia.appchizmiz.balance _balance = null;
public ir.cyrivia.appchizmiz.balnc_zarin _balnc_zarin = null;
public ir.cyrivia.appchizmiz.signin _signin = null;
public ir.cyrivia.appchizmiz.signin_verifiy _signin_verifiy = null;
public ir.cyrivia.appchizmiz.signup _signup = null;
public ir.cyrivia.appchizmiz.pay_act _pay_act = null;
public ir.cyrivia.appchizmiz.balance_zarin _balance_zarin = null;
public ir.cyrivia.appchizmiz.zarinp _zarinp = null;
public ir.cyrivia.appchizmiz.my_codes _my_codes = null;
public ir.cyrivia.appchizmiz.nerkh _nerkh = null;
public ir.cyrivia.appchizmiz.mtlblist _mtlblist = null;
public ir.cyrivia.appchizmiz.starter _starter = null;
public ir.cyrivia.appchizmiz.mataleb _mataleb = null;
public ir.cyrivia.appchizmiz.talelist _talelist = null;
public ir.cyrivia.appchizmiz.telematn _telematn = null;
public ir.cyrivia.appchizmiz.tabirekhab _tabirekhab = null;
public ir.cyrivia.appchizmiz.callus _callus = null;
public ir.cyrivia.appchizmiz.tabir_natije _tabir_natije = null;
public ir.cyrivia.appchizmiz.actsureh _actsureh = null;
public ir.cyrivia.appchizmiz.nzrat _nzrat = null;
public ir.cyrivia.appchizmiz.actchapters _actchapters = null;
public ir.cyrivia.appchizmiz.httputils2service _httputils2service = null;
public de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _builders = null;
public de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _builder3 = null;
public de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _builder9 = null;
public com.valdesekamdem.library.mdtoast.MaterialToast _mt = null;
public de.amberhome.materialdialogs.MaterialDialogWrapper _ddd = null;
public com.valdesekamdem.library.mdtoast.MaterialToast _mt2 = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _a = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _abold = null;
public uk.co.martinpearman.b4a.webviewextras.WebViewExtras _web = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview1 = null;
public ir.cyrivia.appchizmiz.httpjob _ht = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public de.amberhome.objects.appcompat.AppCompatBase _ac = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
/**
 * _title, _link, _pubdate and _dep hold the text of the RSS item being parsed until its closing
 * tag. _etlat holds the whole downloaded feed body.
 */
public static String _title = "";
public static String _link = "";
public static String _pubdate = "";
public static String _dep = "";
public anywheresoftware.b4a.objects.SaxParser _parser = null;
public static String _etlat = "";
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public b4a.example.listlineclear _list_clear = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _btn_back = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _btn_menu = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public mv.HideNavigationBar.StartHide _action2 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _fade_anim = null;
public morteza.seyyedaghaei.zarinpal.purchase.ZarinPalWrapper _zarinpal = null;
/**
 * Runs once per instance after the globals exist. It fades the activity in from alpha 0 to 1 over
 * 1500 ms, takes the wake state, loads layout home2 and the two asset fonts, and then starts the
 * download. The loading dialog is not cancelable and is shown after the request starts; _jobdone
 * closes it through _ddd.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._fade_anim.InitializeAlpha(mostCurrent.activityBA,"Fade_Anim",(float) (0),(float) (1));
mostCurrent._fade_anim.setDuration((long) (1500));
mostCurrent._fade_anim.Start((android.view.View)(mostCurrent._activity.getObject()));
mostCurrent._keep.KeepAlive(processBA,true);
mostCurrent._action2.setNavigationBarColor(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (13),(int) (71),(int) (161)));
mostCurrent._activity.LoadLayout("home2",mostCurrent.activityBA);
mostCurrent._abold.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("irbold.ttf"));
mostCurrent._a.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("irans.ttf"));
mostCurrent._builder3.Initialize(mostCurrent.activityBA,"mydialog3");
mostCurrent._builder3.Typeface(mostCurrent._abold.getObject(),mostCurrent._a.getObject());
mostCurrent._builder9.Initialize(mostCurrent.activityBA,"mydialog9");
mostCurrent._builder9.Typeface(mostCurrent._abold.getObject(),mostCurrent._a.getObject());
// The HTTP job is bound to this module with event name ht, so its completion arrives in _jobdone
// below.
mostCurrent._ht._initialize(processBA,"ht",getObject());
mostCurrent._parser.Initialize(processBA);
mostCurrent._ht._download("https://newsfeed.example/rss/");
mostCurrent._builders.Initialize(mostCurrent.activityBA,"buildl");
mostCurrent._builders.Typeface(mostCurrent._abold.getObject(),mostCurrent._a.getObject());
mostCurrent._builders.Title(BA.ObjectToCharSequence("\u062f\u0631\u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc"));
mostCurrent._builders.Content(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0646\u062f\u06a9\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f ..."));
mostCurrent._builders.Progress(anywheresoftware.b4a.keywords.Common.True,(int) (0));
mostCurrent._builders.ProgressIndeterminateStyle(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._builders.Cancelable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._builders.Show();
mostCurrent._listview1.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmp = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bmp.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"listview.png").getObject()));
mostCurrent._listview1.getSingleLineLayout().Background = (android.graphics.drawable.Drawable)(_bmp.getObject());
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (130),(int) (130)));
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (20));
// Each row is 10% of the screen height; on a screen 1920 px tall, a row is 192 px.
mostCurrent._listview1.getSingleLineLayout().setItemHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)));
mostCurrent._list_clear._setlinesetting(mostCurrent._listview1,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (236),(int) (236),(int) (236)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
mostCurrent._listview1.getSingleLineLayout().Label.setTypeface(mostCurrent._a.getObject());
mostCurrent._label2.Initialize(mostCurrent.activityBA,"Label2");
mostCurrent._button1.setVisible(false);
mostCurrent._ac.SetClickEffect(mostCurrent.activityBA,(android.view.View)(mostCurrent._btn_back.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ac.SetClickEffect(mostCurrent.activityBA,(android.view.View)(mostCurrent._btn_menu.getObject()),anywheresoftware.b4a.keywords.Common.True);
// Exposes the interface under the name B4A, which the script in _webview1_pagefinished uses to
// call _matn.
mostCurrent._web.addJavascriptInterface(mostCurrent.activityBA,(android.webkit.WebView)(mostCurrent._webview1.getObject()),"B4A");
mostCurrent._web.addWebChromeClient(mostCurrent.activityBA,(android.webkit.WebView)(mostCurrent._webview1.getObject()),"");
return "";
}
/**
 * Back opens khalafi, finishes this activity and returns true, so HandleKeyDelayed treats the key
 * as consumed. Any other key returns false and gets the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._khalafi.getObject()));
mostCurrent._activity.Finish();
return anywheresoftware.b4a.keywords.Common.True;
};
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * The wake state is released on pause and taken again in _activity_resume, so it is held only
 * while the activity is in front.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._keep.ReleaseKeepAlive();
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._keep.KeepAlive(processBA,true);
return "";
}
/**
 * Does the same as the Back key in _activity_keypress.
 */
public static String  _btn_back_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._khalafi.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Keeps the dialog that was actually shown so _jobdone can dismiss it once the download ends.
 */
public static String  _buildl_onshow(de.amberhome.materialdialogs.MaterialDialogWrapper _dlog) throws Exception{
mostCurrent._ddd = _dlog;
return "";
}
/**
 * Closes the reader view and shows the list again. Removing label2 from the scroll panel matters
 * because _matn adds it again on every call.
 */
public static String  _button1_click() throws Exception{
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label2.RemoveView();
mostCurrent._scrollview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_back.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Uses reflection to get the connectivity service and its active network info. The result is true
 * only when that info exists and reports a connection; with no network, the info is null and the
 * result is false.
 */
public static boolean  _checkconnection() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.GetContext(processBA);
_r.Target = _r.RunMethod2("getSystemService","connectivity","java.lang.String");
_r.Target = _r.RunMethod("getActiveNetworkInfo");
return _r.Target!=null && BA.ObjectToBoolean(_r.RunMethod("isConnected"));
}
/**
 * Runs for each new instance and replaces every wrapper and string, so nothing left over from an
 * earlier instance is reused.
 */
public static String  _globals() throws Exception{
mostCurrent._keep = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
mostCurrent._builders = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
mostCurrent._builder3 = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
mostCurrent._builder9 = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
mostCurrent._mt = new com.valdesekamdem.library.mdtoast.MaterialToast();
mostCurrent._ddd = new de.amberhome.materialdialogs.MaterialDialogWrapper();
mostCurrent._mt2 = new com.valdesekamdem.library.mdtoast.MaterialToast();
mostCurrent._a = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._abold = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._web = new uk.co.martinpearman.b4a.webviewextras.WebViewExtras();
mostCurrent._webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._ht = new ir.cyrivia.appchizmiz.httpjob();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._ac = new de.amberhome.objects.appcompat.AppCompatBase();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
_title = "";
_link = "";
_pubdate = "";
_dep = "";
mostCurrent._parser = new anywheresoftware.b4a.objects.SaxParser();
_etlat = "";
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._list_clear = new b4a.example.listlineclear();
mostCurrent._btn_back = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._btn_menu = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._action2 = new mv.HideNavigationBar.StartHide();
mostCurrent._fade_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
return "";
}
/**
 * On success the body is kept in _etlat, the list is cleared, the loading dialog is closed, and
 * the body is written to update.not on external storage, then read back and SAX-parsed with events
 * prefixed Parser. On failure a toast is prepared, khalafi is opened and this activity finishes.
 */
public static String  _jobdone(ir.cyrivia.appchizmiz.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
if (_job._success) { 
_etlat = mostCurrent._ht._getstring();
mostCurrent._listview1.Clear();
mostCurrent._mt2.Initialize2(mostCurrent.activityBA,"\u062f\u0631\u06cc\u0627\u0641\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f",mostCurrent._mt2.LENGTH_SHORT,1,mostCurrent._abold.getObject());
mostCurrent._ddd.Dismiss();
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"update.not",_etlat);
_in = anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"update.not");
// The finally block closes the stream even when parsing throws.
try {
mostCurrent._parser.Parse((java.io.InputStream)(_in.getObject()),"Parser");
} finally {
_in.Close();
}
}else {
mostCurrent._mt2.Initialize2(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u060c \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0686\u06a9 \u06a9\u0646\u06cc\u062f",mostCurrent._mt2.LENGTH_SHORT,3,mostCurrent._abold.getObject());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._khalafi.getObject()));
mostCurrent._activity.Finish();
};
return "";
}
/**
 * Needs a non-empty user from _my_codes and a value in _userhavevalue that parses above 0. For
 * example, "12.5" opens the item, while "0" shows the builder3 dialog. A non-numeric value makes
 * parseDouble throw. With no user, the builder9 dialog is shown instead.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
if ((mostCurrent._my_codes._getuser(mostCurrent.activityBA)).equals("") == false) { 
if (Double.parseDouble(mostCurrent._khalafi._userhavevalue)>0) { 
mostCurrent._btn_back.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The item's description is loaded as HTML behind a meta policy that forbids page scripts. When
// loading finishes, _webview1_pagefinished extracts its text.
mostCurrent._webview1.LoadHtml("<meta http-equiv=\"Content-Security-Policy\" content=\"script-src 'none'\">"+BA.ObjectToString(_value));
}else {
mostCurrent._builder3.Title(BA.ObjectToCharSequence("\u062a\u0645\u062f\u06cc\u062f \u0627\u0634\u062a\u0631\u0627\u06a9 !"));
mostCurrent._builder3.Content(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc \u060c \u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0634\u0645\u0627 \u0628\u0647 \u0627\u062a\u0645\u0627\u0645 \u0631\u0633\u06cc\u062f\u0647 \u0627\u0633\u062a.\n\u0647\u0645\u06cc\u0646 \u062d\u0627\u0644\u0627 \u062c\u0647\u062a \u062a\u0645\u062f\u06cc\u062f \u0627\u0634\u062a\u0631\u0627\u06a9 \u062e\u0648\u062f \u0627\u0642\u062f\u0627\u0645 \u06a9\u0646\u06cc\u062f."));
mostCurrent._builder3.PositiveText(BA.ObjectToCharSequence("\u062a\u0647\u06cc\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9"));
mostCurrent._builder3.NeutralText(BA.ObjectToCharSequence("\u0628\u0633\u062a\u0646"));
mostCurrent._builder3.Cancelable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._builder3.Show();
};
}else {
mostCurrent._builder9.Title(BA.ObjectToCharSequence("\u0648\u0631\u0648\u062f \u0628\u0647 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc !"));
mostCurrent._builder9.Content(BA.ObjectToCharSequence("\u062c\u0647\u062a \u0645\u0634\u0627\u0647\u062f\u0647 \u0627\u06cc\u0646 \u0628\u062e\u0634 \u0628\u0627\u06cc\u062f \u062b\u0628\u062a \u0646\u0627\u0645 \u06a9\u0646\u06cc\u062f.\n\u0627\u06af\u0631 \u0627\u0632 \u0642\u0628\u0644 \u062b\u0628\u062a \u0646\u0627\u0645 \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f \u0628\u0627 \u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f \u060c \u062f\u06cc\u06af\u0631 \u0646\u06cc\u0627\u0632\u06cc \u0628\u0647 \u062b\u0628\u062a \u0646\u0627\u0645 \u0645\u062c\u062f\u062f\u0627 \u0646\u06cc\u0633\u062a."));
mostCurrent._builder9.PositiveText(BA.ObjectToCharSequence("\u062b\u0628\u062a \u0646\u0627\u0645"));
mostCurrent._builder9.NegativeText(BA.ObjectToCharSequence("\u0648\u0631\u0648\u062f"));
mostCurrent._builder9.NeutralText(BA.ObjectToCharSequence("\u0628\u0633\u062a\u0646"));
mostCurrent._builder9.Cancelable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._builder9.Show();
};
return "";
}
/**
 * Shows the scroll view and adds label2 at the size of the scroll view. It wraps three fixed
 * phrases in {B}, three in {R}, and the markers 1- to 8- in {R}, then colors the text between each
 * pair of markers blue or red. Finally it sizes both the label and the scroll panel to the
 * measured text height so that all of it can be scrolled.
 */
public static String  _matn(String _text) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _rs = null;
mostCurrent._scrollview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),(int) (0),(int) (0),mostCurrent._scrollview1.getWidth(),mostCurrent._scrollview1.getHeight());
_text = _text.replace("\u0645\u0648\u0636\u0648\u0639:","{B}\u0645\u0648\u0636\u0648\u0639:{B}");
_text = _text.replace("\u062a\u0627\u0631\u06cc\u062e \u067e\u062e\u0634:","{B}\u062a\u0627\u0631\u06cc\u062e \u067e\u062e\u0634:{B}");
_text = _text.replace("\u0628\u0633\u0645 \u0627\u0644\u0644\u0647 \u0627\u0644\u0631\u062d\u0645\u0646 \u0627\u0644\u0631\u062d\u06cc\u0645","{B}\u0628\u0633\u0645 \u0627\u0644\u0644\u0647 \u0627\u0644\u0631\u062d\u0645\u0646 \u0627\u0644\u0631\u062d\u06cc\u0645{B}");
_text = _text.replace("\u0627\u0644\u0647\u06cc \u0627\u0646\u0637\u0642\u0646\u06cc \u0628\u0627\u0644\u0647\u062f\u06cc \u0648 \u0627\u0644\u0647\u0645\u0646\u06cc \u0627\u0644\u062a\u0642\u0648\u06cc","{R}\u0627\u0644\u0647\u06cc \u0627\u0646\u0637\u0642\u0646\u06cc \u0628\u0627\u0644\u0647\u062f\u06cc \u0648 \u0627\u0644\u0647\u0645\u0646\u06cc \u0627\u0644\u062a\u0642\u0648\u06cc{R}");
_text = _text.replace("\u0648\u0627\u0644\u0633\u0644\u0627\u0645 \u0639\u0644\u06cc\u06a9\u0645 \u0648 \u0631\u062d\u0645\u0629 \u0627\u0644\u0644\u0647 \u0648 \u0628\u0631\u06a9\u0627\u062a\u0647","{R}\u0648\u0627\u0644\u0633\u0644\u0627\u0645 \u0639\u0644\u06cc\u06a9\u0645 \u0648 \u0631\u062d\u0645\u0629 \u0627\u0644\u0644\u0647 \u0648 \u0628\u0631\u06a9\u0627\u062a\u0647{R}");
_text = _text.replace("\u0648\u0627\u0644\u0633\u0644\u0627\u0645 \u0639\u0644\u064a\u06a9\u0645 \u0648 \u0631\u062d\u0645\u0629 \u0627\u0644\u0644\u0647 \u0648 \u0628\u0631\u06a9\u0627\u062a\u0647","{R}\u0648\u0627\u0644\u0633\u0644\u0627\u0645 \u0639\u0644\u064a\u06a9\u0645 \u0648 \u0631\u062d\u0645\u0629 \u0627\u0644\u0644\u0647 \u0648 \u0628\u0631\u06a9\u0627\u062a\u0647{R}");
// These are plain substring replacements, so "11-" becomes "1{R}1-{R}" and only the last "1-" is
// marked.
_text = _text.replace("1-","{R}1-{R}");
_text = _text.replace("2-","{R}2-{R}");
_text = _text.replace("3-","{R}3-{R}");
_text = _text.replace("4-","{R}4-{R}");
_text = _text.replace("5-","{R}5-{R}");
_text = _text.replace("6-","{R}6-{R}");
_text = _text.replace("7-","{R}7-{R}");
_text = _text.replace("8-","{R}8-{R}");
_rs = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_rs.Initialize(BA.ObjectToCharSequence(_text));
_rs.Color2(anywheresoftware.b4a.keywords.Common.Colors.Blue,"{B}");
_rs.Color2(anywheresoftware.b4a.keywords.Common.Colors.Red,"{R}");
mostCurrent._label2.setText(BA.ObjectToCharSequence(_rs.getObject()));
mostCurrent._label2.setTypeface(mostCurrent._a.getObject());
mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (17),(int) (17),(int) (17)));
mostCurrent._label2.setTextSize((float) (20));
_su = new anywheresoftware.b4a.objects.StringUtils();
// The height is measured after text, font and size are set, because each of them changes the
// result.
mostCurrent._label2.setHeight((int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._label2.getObject()),BA.ObjectToCharSequence(mostCurrent._label2.getText()))));
mostCurrent._scrollview1.getPanel().setHeight((int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._label2.getObject()),BA.ObjectToCharSequence(mostCurrent._label2.getText()))));
return "";
}
public static String  _mydialog3_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dlog,String _action) throws Exception{
// Neutral (index 0) dismisses the dialog. Positive (index 1) first checks the connection: without
// one, a toast is prepared and the dialog stays; with one, balnc_zarin opens and this activity
// finishes. Any other action matches no case.
switch (BA.switchObjectToInt(_action,mostCurrent._builder3.ACTION_NEUTRAL,mostCurrent._builder3.ACTION_POSITIVE)) {
case 0: {
_dlog.Dismiss();
 break; }
case 1: {
if (_checkconnection()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mt.Initialize2(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0641\u0639\u0627\u0644 \u06a9\u0646\u06cc\u062f",mostCurrent._mt.LENGTH_LONG,3,mostCurrent._abold.getObject());
return "";};
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._balnc_zarin.getObject()));
mostCurrent._activity.Finish();
 break; }
}
;
return "";
}
public static String  _mydialog9_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dlog,String _action) throws Exception{
// Neutral dismisses the dialog. Positive opens signup and negative opens signin, and both do so
// only when _checkconnection returns true, finishing this activity.
switch (BA.switchObjectToInt(_action,mostCurrent._builder9.ACTION_NEUTRAL,mostCurrent._builder9.ACTION_POSITIVE,mostCurrent._builder9.ACTION_NEGATIVE)) {
case 0: {
_dlog.Dismiss();
 break; }
case 1: {
if (_checkconnection()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mt.Initialize2(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0641\u0639\u0627\u0644 \u06a9\u0646\u06cc\u062f",mostCurrent._mt.LENGTH_LONG,3,mostCurrent._abold.getObject());
return "";};
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._signup.getObject()));
mostCurrent._activity.Finish();
 break; }
case 2: {
if (_checkconnection()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mt.Initialize2(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0641\u0639\u0627\u0644 \u06a9\u0646\u06cc\u062f",mostCurrent._mt.LENGTH_LONG,3,mostCurrent._abold.getObject());
return "";};
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._signin.getObject()));
mostCurrent._activity.Finish();
 break; }
}
;
return "";
}
/**
 * Fields are captured only while an item element is among the open parents, so channel-level title
 * and description are skipped. Each closing item tag adds one list row that shows the title and
 * carries the description as its value; for example
 * <item><title>A</title><description>B</description></item> adds row A with value B. Title and
 * description are then cleared.
 */
public static String  _parser_endelement(String _uri,String _name,anywheresoftware.b4a.keywords.StringBuilderWrapper _text) throws Exception{
if (mostCurrent._parser.Parents.IndexOf((Object)("item"))>-1) { 
if ((_name).equals("title")) { 
_title = _text.ToString();
}else if((_name).equals("link")) { 
_link = _text.ToString();
}else if((_name).equals("pubDate")) { 
_pubdate = _text.ToString();
}else if((_name).equals("description")) { 
_dep = _text.ToString();
}}
;
if ((_name).equals("item")) { 
mostCurrent._listview1.AddSingleLine2(BA.ObjectToCharSequence(_title),_dep);
_title = "";
_dep = "";
};
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Reads the innerText of the element with id salam and passes it to _matn through the B4A
 * interface. Without such an element, getElementById returns null, the script throws and _matn is
 * not called.
 */
public static String  _webview1_pagefinished(String _url) throws Exception{
mostCurrent._web.executeJavascript(mostCurrent._webview1.getObject(),"B4A.CallSub('matn', true, document.getElementById('salam').innerText)");
return "";
}
}
