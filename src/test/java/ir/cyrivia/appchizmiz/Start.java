/*
 * Finds the launcher activity through the package manager's launch intent and builds it with that
 * intent. The main looper then gets 2 s before the decor view is drawn into an ARGB bitmap and
 * written as PNG. print then walks the visible view tree depth-first and prints each TextView's
 * text.
 */
package ir.cyrivia.appchizmiz;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import feeds.FeedServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host here: serves the sample feeds, starts the launcher activity that the manifest
 * names, lets its looper run, saves a picture of the screen as target/start.png and prints the
 * texts it shows. Run: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		// The server starts before the activity so its first requests find it. The finally stops
		// it even when drawing or writing fails.
		HttpServer feeds = FeedServer.start(443, new File("stubs/feeds"));
		try {
			android.content.Context app = RuntimeEnvironment.getApplication();
			Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
			Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
			shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
			View screen = activity.getWindow().getDecorView();
			// The size comes from the layout the decor view got during setup. A zero width or
			// height would make createBitmap throw.
			Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
			screen.draw(new Canvas(picture));
			try (FileOutputStream out = new FileOutputStream("target/start.png")) {
				picture.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			print(screen);
		} finally {
			feeds.stop(0);
		}
	}

	private static void print(View view) {
		// An invisible or gone view is skipped together with its whole subtree. Buttons and
		// EditTexts are TextViews, so their texts print too.
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView)
			System.out.println(((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
