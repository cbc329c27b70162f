package ir.cyrivia.appchizmiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import feeds.FeedServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
	static final String RECEIVED = "دریافت با موفقیت انجام شد";

	/** Starts the activity against a feed server serving dir (none when null) and waits for its JobDone. */
	static <T extends Activity> T open(Class<T> activity, File dir) throws Exception {
		HttpServer server = dir == null ? null : FeedServer.start(80, dir);
		try {
			T started = Robolectric.buildActivity(activity, new Intent()).setup().get();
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

	static void assertFeedShown(ListView list, String firstTitle, android.graphics.Typeface font) throws Exception {
		assertEquals(RECEIVED, ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertEquals(2, list.getAdapter().getCount());
		TextView item = (TextView) list.getAdapter().getView(0, null, list);
		assertEquals(firstTitle, item.getText().toString());
		assertTrue(list.getAdapter().getItem(0).toString().contains("id=\"#salam\""));
		assertEquals(Gravity.CENTER, item.getGravity());
		assertSame(font, item.getTypeface());
		assertEquals(Color.rgb(130, 130, 130), item.getCurrentTextColor());
		assertEquals(20f, item.getTextSize(), 0.01f);
		assertNotNull(item.getBackground());
		assertEquals(Color.rgb(236, 236, 236), ((android.graphics.drawable.ColorDrawable) list.getDivider()).getColor());
		assertEquals(6, list.getDividerHeight());
		assertTrue(new String(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "update.not").toPath()), "UTF-8").contains(firstTitle));
	}

	@Test
	public void listpShowsTheFeed() throws Exception {
		listp screen = open(listp.class, new File("stubs/feeds"));
		assertFeedShown(screen._listview1.getObject(), "پرسش‌های درس اول", screen._a.getObject());
	}

	@Test
	public void listmtnShowsTheFeed() throws Exception {
		listmtn screen = open(listmtn.class, new File("stubs/feeds"));
		assertFeedShown(screen._listview1.getObject(), "خبر نخست", screen._a.getObject());
	}

	static void assertBackToLauncher(Activity screen) {
		assertEquals(khalafi.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void listpGoesBackWhenTheServerIsDown() throws Exception {
		listp screen = open(listp.class, null);
		assertEquals("خطا ، اینترنت خود را چک کنید", ShadowToast.getTextOfLatestToast());
		assertBackToLauncher(screen);
	}

	@Test
	public void listmtnGoesBackOnAnErrorStatus() throws Exception {
		listmtn screen = open(listmtn.class, Files.createTempDirectory("nofeeds").toFile());
		assertEquals("خطا در دریافت ، اینترنت خود را چک کنید", ShadowToast.getTextOfLatestToast());
		assertBackToLauncher(screen);
	}
}
