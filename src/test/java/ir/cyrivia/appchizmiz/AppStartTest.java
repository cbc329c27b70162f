/*
 * Checks under Robolectric that the launcher's two buttons start listp and listmtn, that both
 * screens place their views under the expected parents, and that starting the launcher after the
 * process globals exist leaves a static value set in between unchanged.
 */
package ir.cyrivia.appchizmiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	static <T extends Activity> T start(Class<T> activity) {
		T started = Robolectric.buildActivity(activity, new Intent()).setup().get();
		// setup runs create, start and resume, and the 100 ms of main-looper time then runs any
		// work those steps posted.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		return started;
	}

	@Test
	public void launcherButtonsOpenBothScreens() {
		khalafi launcher = start(khalafi.class);
		launcher._btn_listp.getObject().performClick();
		assertEquals(listp.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
		launcher._btn_listmtn.getObject().performClick();
		assertEquals(listmtn.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());

		listp list = start(listp.class);
		assertSame(list.layout, list._listview1.getObject().getParent());
		assertSame(list._panel1.getObject(), list._btn_back.getObject().getParent());
		listmtn news = start(listmtn.class);
		assertSame(news.layout, news._scrollview1.getObject().getParent());
	}

	@Test
	public void processGlobalsRunOncePerProcess() {
		main.initializeProcessGlobals();
		// This is set after initializeProcessGlobals, so the assertion fails if starting khalafi
		// writes this static again.
		khalafi._userhavevalue = "12";
		start(khalafi.class);
		assertEquals("12", khalafi._userhavevalue);
	}
}
