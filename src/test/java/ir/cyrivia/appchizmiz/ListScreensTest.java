/*
 * Tests the two feed screens, listp and listmtn, each started against a local FeedServer on port
 * 443 that serves the files of a folder. open starts a screen and waits for its first toast as the
 * sign that the download has ended. assertFeedShown then checks the toast, the wake lock across
 * pause and resume, the list's look and the saved file. press and assertGated drive the first
 * item's dialog through the sign-in, network and subscription cases, and showItem opens an item
 * and replays the page's callback. Static state such as khalafi._userhavevalue, the user file, the
 * toasts and the network shadow carries from step to step, so the order inside a test matters.
 */
package ir.cyrivia.appchizmiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import feeds.FeedServer;

import uk.co.martinpearman.b4a.webviewextras.WebViewExtras;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
	/**
	 * Both screens are expected to show this toast once the feed has arrived; the failure tests
	 * expect other texts.
	 */
	static final String RECEIVED = "دریافت با موفقیت انجام شد";

	/** Starts the activity against a feed server serving dir (none when null) and waits for its JobDone. */
	static <T extends Activity> T open(Class<T> activity, File dir) throws Exception {
		// With no folder, no server listens, which is how the server-down case is made. The
		// finally stops the server once the wait is over, so it answers only while open runs.
		HttpServer server = dir == null ? null : FeedServer.start(443, dir);
		try {
			T started = Robolectric.buildActivity(activity, new Intent()).setup().get();
			// Each round gives 50 ms of main-looper time plus 20 ms of real sleep, so the download
			// thread can run. The loop ends at the first toast or after 100 rounds, without
			// failing.
			for (int i = 0; i < 100 && ShadowToast.shownToastCount() == 0; i++) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
				Thread.sleep(20);
			}
			return started;
		} finally {
			if (server != null)
				server.stop(0);
		}
	}

	static void assertFeedShown(Activity screen, ListView list, String firstTitle, android.graphics.Typeface font) throws Exception {
		assertEquals(RECEIVED, ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// The lock is held after start, released by onPause and taken again by onResume.
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		ShadowInstrumentation.getInstrumentation().callActivityOnPause(screen);
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		ShadowInstrumentation.getInstrumentation().callActivityOnResume(screen);
		// Runs what onResume posted before the lock is checked again.
		idle();
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertEquals(2, list.getAdapter().getCount());
		TextView item = (TextView) list.getAdapter().getView(0, null, list);
		assertEquals(firstTitle, item.getText().toString());
		// Item 0 carries the feed entry's markup, including the salam element whose text
		// showItem's script reads.
		assertTrue(list.getAdapter().getItem(0).toString().contains("id=\"salam\""));
		assertEquals(Gravity.CENTER, item.getGravity());
		assertSame(font, item.getTypeface());
		assertEquals(Color.rgb(130, 130, 130), item.getCurrentTextColor());
		assertEquals(20f, item.getTextSize(), 0.01f);
		assertNotNull(item.getBackground());
		assertEquals(Color.rgb(236, 236, 236), ((android.graphics.drawable.ColorDrawable) list.getDivider()).getColor());
		assertEquals(6, list.getDividerHeight());
		// The downloaded titles are also written to update.not in external storage.
		assertTrue(new String(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "update.not").toPath()), "UTF-8").contains(firstTitle));
	}

	@Test
	public void listpShowsTheFeed() throws Exception {
		listp screen = open(listp.class, new File("stubs/feeds"));
		assertFeedShown(screen, screen._listview1.getObject(), "پرسش‌های درس اول", screen._a.getObject());
	}

	@Test
	public void listmtnShowsTheFeed() throws Exception {
		listmtn screen = open(listmtn.class, new File("stubs/feeds"));
		assertFeedShown(screen, screen._listview1.getObject(), "خبر نخست", screen._a.getObject());
	}

	static void assertBackToLauncher(Activity screen) {
		assertEquals(khalafi.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void listpGoesBackWhenTheServerIsDown() throws Exception {
		// No server listens on 443, so the connection itself fails.
		listp screen = open(listp.class, null);
		assertEquals("خطا ، اینترنت خود را چک کنید", ShadowToast.getTextOfLatestToast());
		assertBackToLauncher(screen);
	}

	@Test
	public void listmtnGoesBackOnAnErrorStatus() throws Exception {
		// With an empty folder the server runs but has no feed to serve. As the test's name says,
		// this gives an error status rather than a failed connection.
		listmtn screen = open(listmtn.class, Files.createTempDirectory("nofeeds").toFile());
		assertEquals("خطا در دریافت ، اینترنت خود را چک کنید", ShadowToast.getTextOfLatestToast());
		assertBackToLauncher(screen);
	}

	static final String NO_INTERNET = "لطفا اینترنت خود را فعال کنید";

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Clicks the first item, then a button of the dialog it shows; returns the activity started, or the dialog's state. */
	static String press(Activity screen, ListView list, int button, int buttons) {
		shadowOf(list).performItemClick(0);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// A negative button is visible exactly when three buttons are expected, which tells the
		// signed-out dialog from the signed-in one.
		assertEquals(buttons == 3, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility() == View.VISIBLE);
		dialog.getButton(button).performClick();
		idle();
		// getNextStartedActivity consumes the intent, so each press sees only what its own click
		// started. When nothing started, the dialog's state is returned instead.
		Intent next = shadowOf(screen).getNextStartedActivity();
		return next != null ? next.getComponent().getClassName() : dialog.isShowing() ? "showing" : "dismissed";
	}

	static void signIn(String user) throws Exception {
		// Writing this file is what turns the item dialog from three buttons into two in
		// assertGated.
		Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "user").toPath(), user.getBytes("UTF-8"));
	}

	static void assertGated(Activity screen, ListView list) throws Exception {
		ConnectivityManager cm = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = cm.getActiveNetworkInfo();
		assertEquals("dismissed", press(screen, list, AlertDialog.BUTTON_NEUTRAL, 3));
		assertEquals(signup.class.getName(), press(screen, list, AlertDialog.BUTTON_POSITIVE, 3));
		assertTrue(screen.isFinishing());
		assertEquals(signin.class.getName(), press(screen, list, AlertDialog.BUTTON_NEGATIVE, 3));
		// With no active network, the negative button keeps the dialog open and shows the
		// NO_INTERNET toast instead of opening signin.
		shadowOf(cm).setActiveNetworkInfo(null);
		assertEquals("showing", press(screen, list, AlertDialog.BUTTON_NEGATIVE, 3));
		assertEquals(NO_INTERNET, ShadowToast.getTextOfLatestToast());

		signIn("ali");
		// Signed in with a value of 0, the positive button leads to balnc_zarin once the network
		// is back, as the last press shows.
		khalafi._userhavevalue = "0";
		// Clears the NO_INTERNET toast left by the signed-out case, so the next check can pass
		// only on a new toast.
		ShadowToast.reset();
		assertEquals("showing", press(screen, list, AlertDialog.BUTTON_POSITIVE, 2));
		assertEquals(NO_INTERNET, ShadowToast.getTextOfLatestToast());
		shadowOf(cm).setActiveNetworkInfo(network);
		assertEquals("dismissed", press(screen, list, AlertDialog.BUTTON_NEUTRAL, 2));
		assertEquals(balnc_zarin.class.getName(), press(screen, list, AlertDialog.BUTTON_POSITIVE, 2));
	}

	@Test
	public void listpItemIsBehindSignInAndSubscription() throws Exception {
		listp screen = open(listp.class, new File("stubs/feeds"));
		assertGated(screen, screen._listview1.getObject());
	}

	@Test
	public void listmtnItemIsBehindSignInAndSubscription() throws Exception {
		listmtn screen = open(listmtn.class, new File("stubs/feeds"));
		assertGated(screen, screen._listview1.getObject());
	}

	/** Opens the first item as a subscriber, plays the page's CallSub with text, and returns label2's text. */
	static Spanned showItem(ListView list, WebView page, View back, View button1, TextView label2, String text) throws Exception {
		signIn("ali");
		// With the user file present and a value of 3, clicking the item loads it into the page,
		// as the next assertion checks.
		khalafi._userhavevalue = "3";
		shadowOf(list).performItemClick(0);
		assertEquals("<meta http-equiv=\"Content-Security-Policy\" content=\"script-src 'none'\">" + list.getAdapter().getItem(0),
				shadowOf(page).getLastLoadDataWithBaseURL().data);
		assertEquals(View.GONE, list.getVisibility());
		assertEquals(View.GONE, back.getVisibility());
		assertEquals(View.VISIBLE, button1.getVisibility());
		// onPageFinished is called by hand. The page answers by evaluating a script that passes
		// the salam element's text to the B4A interface's CallSub.
		shadowOf(page).getWebViewClient().onPageFinished(page, "file:///android_asset/");
		assertEquals("B4A.CallSub('matn', true, document.getElementById('salam').innerText)", shadowOf(page).getLastEvaluatedJavascript());
		((WebViewExtras.B4AJavascriptInterface) shadowOf(page).getJavascriptInterface("B4A")).CallSub("matn", true, text);
		// The CallSub call above plays the script's part with the given text, and idling runs any
		// work it posted before label2 is measured.
		idle();
		View panel = (View) label2.getParent();
		assertTrue(label2.getLayoutParams().height > 0);
		assertEquals(label2.getLayoutParams().height, panel.getLayoutParams().height);
		// button1 closes the item: the list comes back and label2 is removed from its panel.
		button1.performClick();
		assertEquals(View.VISIBLE, list.getVisibility());
		assertEquals(View.GONE, button1.getVisibility());
		assertNull(label2.getParent());
		return (Spanned) label2.getText();
	}

	static int colourAt(Spanned text, String part) {
		// Looks for a colour span over the first character of part. 0 means no span, so an
		// uncoloured part reads as 0.
		ForegroundColorSpan[] spans = text.getSpans(text.toString().indexOf(part), text.toString().indexOf(part) + 1, ForegroundColorSpan.class);
		return spans.length == 0 ? 0 : spans[0].getForegroundColor();
	}

	@Test
	public void listpShowsTheItemWithItsMarkersColoured() throws Exception {
		listp screen = open(listp.class, new File("stubs/feeds"));
		Spanned text = showItem(screen._listview1.getObject(), screen._webview1.getObject(), screen._btn_back.getObject(),
				screen._button1.getObject(), screen._label2.getObject(), "1- پایتخت؟ الف) تهران پاسخ صحیح");
		assertEquals("1- پایتخت؟ الف) تهران پاسخ صحیح", text.toString());
		// In listp the number marker is blue and the option marker is red. listmtn below colours
		// its topic marker blue and its number marker red.
		assertEquals(Color.BLUE, colourAt(text, "1-"));
		assertEquals(Color.RED, colourAt(text, "الف)"));
		assertEquals(0, colourAt(text, "تهران"));
	}

	@Test
	public void listmtnShowsTheItemWithItsMarkersColoured() throws Exception {
		listmtn screen = open(listmtn.class, new File("stubs/feeds"));
		Spanned text = showItem(screen._listview1.getObject(), screen._webview1.getObject(), screen._btn_back.getObject(),
				screen._button1.getObject(), screen._label2.getObject(), "موضوع: کتاب 1- فصل");
		assertEquals("موضوع: کتاب 1- فصل", text.toString());
		assertEquals(Color.BLUE, colourAt(text, "موضوع:"));
		assertEquals(Color.RED, colourAt(text, "1-"));
	}

	@Test
	public void backKeyAndBackButtonReturnToTheLauncher() throws Exception {
		listp list = open(listp.class, new File("stubs/feeds"));
		list._btn_back.getObject().performClick();
		assertBackToLauncher(list);
		listmtn news = open(listmtn.class, new File("stubs/feeds"));
		// The back key goes through onKeyDown, and idle runs any work it posted before the check.
		news.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
		assertBackToLauncher(news);
	}

	@Test
	public void onlyWhatIsInsideAnItemIsTaken() throws Exception {
		File dir = Files.createTempDirectory("feeds").toFile();
		// The channel's own title and description sit between the two items, and the list must not
		// pick them up.
		Files.write(new File(dir, "rss-feed.example.xml").toPath(), ("<rss><channel><item><title>T</title><description>D</description></item>"
				+ "<title>Channel</title><description>About</description><item><link>L</link></item></channel></rss>").getBytes("UTF-8"));
		ListView list = open(listp.class, dir)._listview1.getObject();
		assertEquals(2, list.getAdapter().getCount());
		// The second item has only a link, so its shown title and its list value are both empty.
		assertEquals("", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());
		assertEquals("", list.getAdapter().getItem(1));
	}
}
