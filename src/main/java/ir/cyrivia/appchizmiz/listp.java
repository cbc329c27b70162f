/*
 * Runs an Android screen that downloads an RSS feed, fills a list with one row per feed item, and
 * shows a tapped item's description in a web view. The page's text then comes back through a
 * JavaScript bridge and is shown, recoloured, in a scrolling label. The lifecycle methods at the
 * top turn Android callbacks into named events sent through processBA. onCreate polls with
 * WaitForLayout until the root layout has a width; afterFirstLayout then builds activityBA, runs
 * the globals and raises activity_create and activity_resume. The event handlers below share
 * static state and reach every widget through mostCurrent, so they act only while an instance is
 * current: create → download → jobdone → parse → endelement per item → itemclick → pagefinished →
 * matn.
 */
package ir.cyrivia.appchizmiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SaxParser;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.listlineclear;

import com.valdesekamdem.library.mdtoast.MaterialToast;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.objects.appcompat.ACButtonWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import morteza.seyyedaghaei.zarinpal.purchase.ZarinPalWrapper;

import mv.HideNavigationBar.StartHide;

import uk.co.martinpearman.b4a.webviewextras.WebViewExtras;

public class listp extends Activity implements B4AActivity{
	/**
	 * The instance in front. It is set in onCreate and onResume and cleared in onPause, and every
	 * handler below dereferences it.
	 */
	public static listp mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a nonzero layout width; it stops the post-layout setup
	 * from running twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in this process; it is passed as the firsttime
	 * argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process by the first onCreate and reused by later instances; all events and
	 * hooks are dispatched through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * A weak reference to an instance that paused without finishing, so the next onCreate can
     * finish it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily cached lookup of whether a keypress handler exists; null means not looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Scratch fields for the feed item being parsed (title, link, date, description); _etlat holds
	 * the raw downloaded text.
	 */
	public static String _title = "";
	public static String _link = "";
	public static String _pubdate = "";
	public static String _dep = "";
	public static String _etlat = "";

	@Override
 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process builds processBA and its handler table. Later
		// instances instead finish any older paused instance that is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.cyrivia.appchizmiz", "ir.cyrivia.appchizmiz.listp");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (listp).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout or ResumeMessage clears it.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature before setContentView, so this has to run before the
        // layout is set two lines below.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		// Drops the shared reference to the old activity context until afterFirstLayout installs
		// the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted after 5 ms only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width. It then pins the layout params to the
	 * measured size and runs afterFirstLayout once. For example, a first pass with width 0 reposts
	 * itself, and a later pass with width 1080 fixes the size and sets the flag.
	 */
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
        // If another instance became current while this one waited for layout, this one does no
        // setup.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.cyrivia.appchizmiz", "ir.cyrivia.appchizmiz.listp");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view-id counter so ids for the views about to be loaded start from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.cyrivia.appchizmiz.listp", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals, then this screen's _globals, must run before activity_create, because
        // create calls methods on the wrapper fields that _globals allocates and would hit null
        // otherwise.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (listp) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have finished this screen or let another take over; in that case no
		// resume event is raised for it.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (listp) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11+, forces the options menu to be rebuilt from menuItems added during create; a
        // failed reflective call is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only if a handler for it exists; reflection
            // failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
       }
		// A hook that returns true takes over menu creation completely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
				        // The 1 passed to setShowAsAction is MenuItem.SHOW_AS_ACTION_IF_ROOM, so
				        // the item shows in the bar when it fits.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
			// Lowercases the event name with BA.cul, so a click raises "<name>_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home item is handled here; every other item is handled by its own click listener
    // set up in onCreateOptionsMenu.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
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
@Override
	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item's title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return listp.class;
	}
	@Override
 public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hooks get the key first. After that, the keypress handler lookup is done once and
        // cached.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18+, the back key is handled on a later handler pass instead of inside
            // onKeyDown. It returns true at once so the system's default back action does not run.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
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
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result means the key was consumed. False on back still finishes the
			// screen, and false on any other key falls through to the default handling.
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
			// Key-up follows the same rule: a null or true result consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it instead of the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout finishes has no _activity yet, so nothing is raised.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (listp) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;

        // Only a non-finishing instance is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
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
     @Override
	protected void onActivityResult(int requestCode, int resultCode, 
	      android.content.Intent data) {
         // Forwards the result to processBA first, then lets hooks see the request and result
         // codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	 }
	private static void initializeGlobals() {
		// Raising "globals" runs _globals, which allocates this screen's wrapper objects.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission is raised as its own event, and grant code 0 (PERMISSION_GRANTED)
        // becomes true. For example, permissions [A,B] with results [0,-1] raise (A,true) then
        // (B,false).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    
/**
 * Per-instance widget and helper references; _globals reallocates them on every creation.
 */
public Common __c = null;
public MaterialToast _mt = null;
public Phone.PhoneWakeState _keep = null;
public MaterialDialogBuilderWrapper _builders = null;
public MaterialDialogBuilderWrapper _builder3 = null;
public MaterialDialogBuilderWrapper _builder9 = null;
public MaterialDialogWrapper _ddd = null;
public MaterialToast _mt2 = null;
public TypefaceWrapper _a = null;
public TypefaceWrapper _abold = null;
public WebViewExtras _web = null;
public WebViewWrapper _webview1 = null;
public ScrollViewWrapper _scrollview1 = null;
public AppCompatBase _ac = null;
public ListViewWrapper _listview1 = null;
public httpjob _x = null;
public SaxParser _parser = null;
public ButtonWrapper _button1 = null;
public listlineclear _list_clear = null;
public ACButtonWrapper _btn_back = null;
public ACButtonWrapper _btn_menu = null;
public LabelWrapper _lbltitle = null;
public PanelWrapper _panel1 = null;
public LabelWrapper _label2 = null;
public StartHide _action2 = null;
public AnimationWrapper _fade_anim = null;
public ZarinPalWrapper _zarinpal = null;
/**
 * None of these are assigned in the shown code. Handlers below reach through some of them to other
 * classes' members, such as _my_codes._getuser and _khalafi._userhavevalue.
 */
public main _main = null;
public list_app _list_app = null;
public fal_list _fal_list = null;
public hafez_entekhab _hafez_entekhab = null;
public hafez_natije _hafez_natije = null;
public anbia_entekhab _anbia_entekhab = null;
public anbia_natije _anbia_natije = null;
public abjad_entekhab _abjad_entekhab = null;
public abjad_natije _abjad_natije = null;
public estekh_en _estekh_en = null;
public estekh_natije _estekh_natije = null;
public khalafi _khalafi = null;
public listmtn _listmtn = null;
public wrk2 _wrk2 = null;
public work _work = null;
public balance_zp _balance_zp = null;
public balance _balance = null;
public balnc_zarin _balnc_zarin = null;
public signin _signin = null;
public signin_verifiy _signin_verifiy = null;
public signup _signup = null;
public pay_act _pay_act = null;
public balance_zarin _balance_zarin = null;
public zarinp _zarinp = null;
public my_codes _my_codes = null;
public nerkh _nerkh = null;
public mtlblist _mtlblist = null;
public starter _starter = null;
public mataleb _mataleb = null;
public talelist _talelist = null;
public telematn _telematn = null;
public tabirekhab _tabirekhab = null;
public callus _callus = null;
public tabir_natije _tabir_natije = null;
public actsureh _actsureh = null;
public nzrat _nzrat = null;
public actchapters _actchapters = null;
public httputils2service _httputils2service = null;

	/**
	 * Runs main's initializeProcessGlobals by reflection; any failure is rethrown unchecked and
	 * aborts startup.
	 */
	public static void initializeProcessGlobals() {
			try {
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
/**
 * Fades the screen in, keeps it awake and loads the "home" layout. The fonts are loaded before the
 * dialog builders because their Typeface calls read _abold and _a. The feed download starts before
 * the progress dialog is shown. That dialog cannot be cancelled, and _jobdone closes it through
 * the _ddd reference captured in _buildl_onshow.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _img = null;
mostCurrent._fade_anim.InitializeAlpha(mostCurrent.activityBA,"Fade_Anim",(float) (0),(float) (1));
mostCurrent._fade_anim.setDuration((long) (1500));
mostCurrent._fade_anim.Start((android.view.View)(mostCurrent._activity.getObject()));
anywheresoftware.b4a.phone.Phone.PhoneWakeState.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.LoadLayout("home",mostCurrent.activityBA);
mostCurrent._abold.setObject(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("irbold.ttf"));
mostCurrent._a.setObject(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("irans.ttf"));
mostCurrent._action2.setNavigationBarColor(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (13),(int) (71),(int) (161)));
mostCurrent._builder3.Initialize(mostCurrent.activityBA,"mydialog3");
mostCurrent._builder3.Typeface((android.graphics.Typeface)(mostCurrent._abold.getObject()),(android.graphics.Typeface)(mostCurrent._a.getObject()));
mostCurrent._builder9.Initialize(mostCurrent.activityBA,"mydialog9");
mostCurrent._builder9.Typeface((android.graphics.Typeface)(mostCurrent._abold.getObject()),(android.graphics.Typeface)(mostCurrent._a.getObject()));
// The job is bound to this screen's class as its callback target, under the name "x".
mostCurrent._x._initialize(processBA,"x",listp.getObject());
mostCurrent._parser.Initialize(processBA);
mostCurrent._x._download("https://rss-feed.example/rss/");
mostCurrent._builders.Initialize(mostCurrent.activityBA,"buildl");
mostCurrent._builders.Typeface((android.graphics.Typeface)(mostCurrent._abold.getObject()),(android.graphics.Typeface)(mostCurrent._a.getObject()));
mostCurrent._builders.Title(BA.ObjectToCharSequence("درحال بارگذاری"));
mostCurrent._builders.Content(BA.ObjectToCharSequence("لطفا اندکی صبر کنید ..."));
// Configures the loading dialog's progress display; Cancelable(false) below keeps the user from
// dismissing it.
mostCurrent._builders.Progress(anywheresoftware.b4a.keywords.Common.True,(int) (0));
mostCurrent._builders.ProgressIndeterminateStyle(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._builders.Cancelable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._builders.Show();
mostCurrent._listview1.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_img = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_img.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"listview.png").getObject());
mostCurrent._listview1.getSingleLineLayout().Background = _img.getObject();
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (130),(int) (130)));
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (20));
// Each row is 10% of the screen height; for example, 192 px on a 1920 px tall screen.
mostCurrent._listview1.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
// Separator lines are drawn light grey and 6 dip thick.
mostCurrent._list_clear._setlinesetting(mostCurrent._listview1,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (236),(int) (236),(int) (236)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
mostCurrent._listview1.getSingleLineLayout().Label.setTypeface((android.graphics.Typeface)(mostCurrent._a.getObject()));
// label2 is created in code, not loaded from the layout; _matn later places it inside the scroll
// view.
mostCurrent._label2.Initialize(mostCurrent.activityBA,"Label2");
// button1 stays hidden until an item is opened.
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ac.SetClickEffect(mostCurrent.activityBA,(android.view.View)(mostCurrent._btn_back.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ac.SetClickEffect(mostCurrent.activityBA,(android.view.View)(mostCurrent._btn_menu.getObject()),anywheresoftware.b4a.keywords.Common.True);
// Registers the "B4A" JavaScript interface, which _webview1_pagefinished relies on to call back
// into _matn.
mostCurrent._web.addJavascriptInterface(mostCurrent.activityBA,(android.webkit.WebView)(mostCurrent._webview1.getObject()),"B4A");
mostCurrent._web.addWebChromeClient(mostCurrent.activityBA,(android.webkit.WebView)(mostCurrent._webview1.getObject()),"");
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back returns to khalafi. Returning true keeps HandleKeyDelayed from calling finish a second
// time.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(khalafi.getObject()));
mostCurrent._activity.Finish();
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Releases the keep-awake lock while paused; _activity_resume acquires it again.
anywheresoftware.b4a.phone.Phone.PhoneWakeState.ReleaseKeepAlive();
return "";
}
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneWakeState.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _btn_back_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(khalafi.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Keeps the shown dialog so _jobdone can dismiss it; until then _ddd is the blank wrapper from
 * _globals.
 */
public static String  _buildl_onshow(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog) throws Exception{
mostCurrent._ddd = _dialog;
return "";
}
/**
 * Reverses an opened item: the list comes back, and the scroll view and close button are hidden.
 * label2 is removed from its parent because Android throws if _matn adds a view that already has
 * one.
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
 * Reflects through Context.getSystemService("connectivity") to the active NetworkInfo and returns
 * its isConnected value.
 */
public static boolean  _checkconnection() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.GetContext(processBA);
_r.Target = _r.RunMethod2("getSystemService","connectivity", "java.lang.String");
_r.Target = _r.RunMethod("getActiveNetworkInfo");
// No active network info means no connection
if (_r.Target != null) {
return BA.ObjectToBoolean(_r.RunMethod("isConnected"));
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Allocates fresh wrappers on every creation and resets the static parse fields, so state from an
 * earlier instance does not carry over.
 */
public static String  _globals() throws Exception{
mostCurrent._mt = new com.valdesekamdem.library.mdtoast.MaterialToast();
mostCurrent._keep = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
mostCurrent._builders = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
mostCurrent._builder3 = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
mostCurrent._builder9 = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
mostCurrent._ddd = new de.amberhome.materialdialogs.MaterialDialogWrapper();
mostCurrent._mt2 = new com.valdesekamdem.library.mdtoast.MaterialToast();
mostCurrent._a = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._abold = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._web = new uk.co.martinpearman.b4a.webviewextras.WebViewExtras();
mostCurrent._webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._ac = new de.amberhome.objects.appcompat.AppCompatBase();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._x = new ir.cyrivia.appchizmiz.httpjob();
mostCurrent._title = "";
mostCurrent._link = "";
mostCurrent._pubdate = "";
mostCurrent._dep = "";
mostCurrent._parser = new anywheresoftware.b4a.objects.SaxParser();
mostCurrent._etlat = "";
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
 * On success, stores the body, clears the list, shows a toast and closes the loading dialog. It
 * then writes the body to "update.not" in external storage, reopens the file and SAX-parses it,
 * raising _parser_endelement for each element. On failure it shows a toast and returns to khalafi.
 */
public static String  _jobdone(ir.cyrivia.appchizmiz.httpjob _j) throws Exception{
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _ls = null;
if (_j._success==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._etlat = mostCurrent._x._getstring();
// Clearing first keeps a repeated download from duplicating rows.
mostCurrent._listview1.Clear();
mostCurrent._mt2.Initialize2(mostCurrent.activityBA,"دریافت با موفقیت انجام شد",mostCurrent._mt2.LENGTH_SHORT,(int) (1),(android.graphics.Typeface)(mostCurrent._abold.getObject()));
mostCurrent._ddd.Dismiss();
_ls = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
// The feed is saved to a file and parsed from there
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"update.not",mostCurrent._etlat);
_ls = anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"update.not");
try {
mostCurrent._parser.Parse((java.io.InputStream)(_ls.getObject()),"Parser");
} finally {
// The stream is closed even when Parse throws.
_ls.Close();
}
 }else {
mostCurrent._mt2.Initialize2(mostCurrent.activityBA,"خطا ، اینترنت خود را چک کنید",mostCurrent._mt2.LENGTH_SHORT,(int) (3),(android.graphics.Typeface)(mostCurrent._abold.getObject()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(khalafi.getObject()));
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Three outcomes. With no signed-in user (an empty _getuser result), the sign-up/sign-in dialog
 * opens. With a user whose value is 0 or less (for example "0"), the renewal dialog opens. A
 * positive value such as "3" opens the item. parseDouble throws NumberFormatException on
 * non-numeric text.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
if ((mostCurrent._my_codes._getuser(mostCurrent.activityBA)).equals("") == false) { 
if (Double.parseDouble(mostCurrent._khalafi._userhavevalue)>0) { 
mostCurrent._btn_back.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The row's value is the item's description, and the meta tag in front sets a policy of script-src
// 'none' for the page.
mostCurrent._webview1.LoadHtml("<meta http-equiv=\"Content-Security-Policy\" content=\"script-src 'none'\">"+BA.ObjectToString(_value));
 }else {
mostCurrent._builder3.Title(BA.ObjectToCharSequence("تمدید اشتراک !"));
mostCurrent._builder3.Content(BA.ObjectToCharSequence("کاربر گرامی ، متاسفانه اشتراک شما به اتمام رسیده است.\nهمین حالا جهت تمدید اشتراک خود اقدام کنید."));
mostCurrent._builder3.PositiveText(BA.ObjectToCharSequence("تهیه اشتراک"));
mostCurrent._builder3.NeutralText(BA.ObjectToCharSequence("بستن"));
mostCurrent._builder3.Cancelable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._builder3.Show();
 };
 }else {
mostCurrent._builder9.Title(BA.ObjectToCharSequence("ورود به حساب کاربری !"));
mostCurrent._builder9.Content(BA.ObjectToCharSequence("جهت مشاهده این بخش باید ثبت نام کنید.\nاگر از قبل ثبت نام کرده اید با نام کاربری خود وارد شوید ، دیگر نیازی به ثبت نام مجددا نیست."));
mostCurrent._builder9.PositiveText(BA.ObjectToCharSequence("ثبت نام"));
mostCurrent._builder9.NegativeText(BA.ObjectToCharSequence("ورود"));
mostCurrent._builder9.NeutralText(BA.ObjectToCharSequence("بستن"));
mostCurrent._builder9.Cancelable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._builder9.Show();
 };
return "";
}
/**
 * Called from page script with the text of element 'salam'. It puts label2 into the scroll panel
 * and wraps numbering "1-" to "5-", the Persian question mark, three option prefixes and one word
 * in {B} or {R} markers. Color2 then colours the text between each marker pair blue or red. For
 * example, "1-X؟" becomes "{B}1-{B}X{B}؟{B}", and "11-" becomes "1{B}1-{B}".
 */
public static String  _matn(String _textunescape) throws Exception{
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _str = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
mostCurrent._scrollview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),(int) (0),(int) (0),mostCurrent._scrollview1.getWidth(),mostCurrent._scrollview1.getHeight());
// Wrap numbering, question marks and answer options in color tags
_textunescape = _textunescape.replace("1-","{B}1-{B}");
_textunescape = _textunescape.replace("2-","{B}2-{B}");
_textunescape = _textunescape.replace("3-","{B}3-{B}");
_textunescape = _textunescape.replace("4-","{B}4-{B}");
_textunescape = _textunescape.replace("5-","{B}5-{B}");
_textunescape = _textunescape.replace("؟","{B}؟{B}");
_textunescape = _textunescape.replace("الف)","{R}الف){R}");
_textunescape = _textunescape.replace("ب)","{R}ب){R}");
_textunescape = _textunescape.replace("ج)","{R}ج){R}");
_textunescape = _textunescape.replace("صحیح","{B}صحیح{B}");
_str = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_str.Initialize(BA.ObjectToCharSequence(_textunescape));
_str.Color2(anywheresoftware.b4a.keywords.Common.Colors.Blue,"{B}");
_str.Color2(anywheresoftware.b4a.keywords.Common.Colors.Red,"{R}");
mostCurrent._label2.setText(BA.ObjectToCharSequence(_str.getObject()));
mostCurrent._label2.setTypeface((android.graphics.Typeface)(mostCurrent._a.getObject()));
mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (17),(int) (17),(int) (17)));
mostCurrent._label2.setTextSize((float) (20));
_su = new anywheresoftware.b4a.objects.StringUtils();
// The label and the scroll panel both take the measured text height, so the whole text can be
// scrolled.
mostCurrent._label2.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._label2.getObject()),BA.ObjectToCharSequence(mostCurrent._label2.getText())));
mostCurrent._scrollview1.getPanel().setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._label2.getObject()),BA.ObjectToCharSequence(mostCurrent._label2.getText())));
return "";
}
public static String  _mydialog3_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
// Neutral maps to 0 and positive to 1; any other action matches no case and does nothing.
switch (BA.switchObjectToInt(_action,mostCurrent._builder3.ACTION_NEUTRAL,mostCurrent._builder3.ACTION_POSITIVE)) {
case 0:
_dialog.Dismiss();
 break;
case 1:
// The renewal screen opens only when a network connection is active; otherwise a toast is shown.
if (_checkconnection()==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._balnc_zarin.getObject()));
mostCurrent._activity.Finish();
 }else {
mostCurrent._mt.Initialize2(mostCurrent.activityBA,"لطفا اینترنت خود را فعال کنید",mostCurrent._mt.LENGTH_LONG,(int) (3),(android.graphics.Typeface)(mostCurrent._abold.getObject()));
 };
 break;
}
;
return "";
}
public static String  _mydialog9_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
// Neutral closes the dialog, positive opens signup and negative opens signin; both of those first
// check for a connection.
switch (BA.switchObjectToInt(_action,mostCurrent._builder9.ACTION_NEUTRAL,mostCurrent._builder9.ACTION_POSITIVE,mostCurrent._builder9.ACTION_NEGATIVE)) {
case 0:
_dialog.Dismiss();
 break;
case 1:
if (_checkconnection()==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._signup.getObject()));
mostCurrent._activity.Finish();
 }else {
mostCurrent._mt.Initialize2(mostCurrent.activityBA,"لطفا اینترنت خود را فعال کنید",mostCurrent._mt.LENGTH_LONG,(int) (3),(android.graphics.Typeface)(mostCurrent._abold.getObject()));
 };
 break;
case 2:
if (_checkconnection()==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._signin.getObject()));
mostCurrent._activity.Finish();
 }else {
mostCurrent._mt.Initialize2(mostCurrent.activityBA,"لطفا اینترنت خود را فعال کنید",mostCurrent._mt.LENGTH_LONG,(int) (3),(android.graphics.Typeface)(mostCurrent._abold.getObject()));
 };
 break;
}
;
return "";
}
/**
 * A field is captured only when "item" is among the parent elements, so channel-level titles are
 * ignored. When </item> closes, a row is added with the title as its text and the description as
 * its value. For example, <item><title>T</title><description>D</description></item> adds row "T"
 * with value "D".
 */
public static String  _parser_endelement(String _uri,String _name,anywheresoftware.b4a.keywords.StringBuilderWrapper _text) throws Exception{
if (mostCurrent._parser.Parents.IndexOf((Object)("item"))>-1) { 
if ((_name).equals("title")) { 
mostCurrent._title = _text.ToString();
 }else if((_name).equals("link")) { 
mostCurrent._link = _text.ToString();
 }else if((_name).equals("pubDate")) { 
mostCurrent._pubdate = _text.ToString();
 }else if((_name).equals("description")) { 
mostCurrent._dep = _text.ToString();
 };
 };
if ((_name).equals("item")) { 
mostCurrent._listview1.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._title),(Object)(mostCurrent._dep));
// Title and description are reset after each row, so an item without a description gets "" rather
// than the previous one; link and pubDate are not reset here.
mostCurrent._title = "";
mostCurrent._dep = "";
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _webview1_pagefinished(String _url) throws Exception{
// Runs a script that passes the innerText of element 'salam' to _matn through the registered
// bridge. If the page has no such element, getElementById returns null and the script throws
// before CallSub is reached.
mostCurrent._web.executeJavascript((android.webkit.WebView)(mostCurrent._webview1.getObject()),"B4A.CallSub('matn', true, document.getElementById('salam').innerText)");
return "";
}

/**
 * Posted by onResume. The weak reference keeps a queued message from holding a destroyed screen,
 * and the identity check skips it if another instance has since become current.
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
        BA.LogInfo("** Activity (listp) Resume **");
        if (mostCurrent != null)
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
    }
}

}
