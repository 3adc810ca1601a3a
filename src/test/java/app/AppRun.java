package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Enumeration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Runs the app in Robolectric as a phone would: permissions granted, the main looper and clock advanced. */
public class AppRun {

	/** Clears the app's static state that a run leaves behind, and the online params. */
	public static void reset() throws Exception {
		// Online params live in online.* system properties, which outlive a test; clear them so
		// one test's params don't reach the next.
		for (Enumeration<?> e = System.getProperties().propertyNames(); e.hasMoreElements();) {
			String key = (String) e.nextElement();
			if (key.startsWith("online.")) {
				System.clearProperty(key);
			}
		}
		// Each pair names a class and a static field that carries state between tests; all are
		// reset below.
		String[][] statics = { { "com.callevex.net.NetApiAccessor", "urlIndex" },
				{ "com.callevex.adspot.AdmobSpot", "instance" }, { "com.callevex.adspot.DydSpot", "instance" },
				{ "com.callevex.adspot.FullImgSpot", "instance" }, { "com.callevex.adspot.SelfSpot", "instance" },
				{ "com.callevex.spot.SpotBD", "spot" }, { "com.callevex.spot.SpotJuxiao", "instance" },
				{ "com.ryehbdbe.ehshw.Rnxcbe", "instance" }, { "com.callevex.sdk.Configure", "config" },
				{ "com.callevex.sdk.Configure", "switches" }, { "com.callevex.start.LoadingActivity", "adShown" },
				{ "com.callevex.adspot.SpotCache", "spotIterator" } };
		for (String[] s : statics) {
			Class<?> c = Class.forName(s[0]);
			// A primitive field cannot take null: an int field gets 0, any other primitive gets
			// false, and object fields get null.
			Object none = c.getDeclaredField(s[1]).getType().isPrimitive()
					? (c.getDeclaredField(s[1]).getType() == int.class ? (Object) 0 : (Object) false) : null;
			ReflectionHelpers.setStaticField(c, s[1], none);
		}
		// Submitted scores are held in a static collection too; clearing it makes each test start
		// from none.
		com.google.android.gms.games.Games.Leaderboards.scores.clear();
		grant();
	}

	/** Grants the permissions that the manifest asks for; the phone has a device id. */
	public static void grant() {
		// Code that reads the device id gets this value instead of nothing.
		shadowOf((android.telephony.TelephonyManager) RuntimeEnvironment.getApplication()
				.getSystemService(android.content.Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE",
				"android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
	}

	/** Advances the main looper's clock by ms, giving the app's threads real time to run. */
	public static void idle(long ms) throws InterruptedException {
		until(() -> false, ms);
	}

	/** Advances the clock until cond holds (true) or ms have passed (false). */
	public static boolean until(BooleanSupplier cond, long ms) throws InterruptedException {
		// Each step moves the looper 20 ms but sleeps only 5 ms of real time, so background
		// threads get some wall time; e.g. ms=500 gives 25 steps, about 125 ms real.
		for (long t = 0; t < ms; t += 20) {
			if (cond.getAsBoolean()) {
				return true;
			}
			Thread.sleep(5);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
		// One more check after the last step, so a condition met at the very end still counts.
		return cond.getAsBoolean();
	}

	/** The next activity that a started, within ms. */
	public static Intent nextStarted(Activity a, long ms) throws InterruptedException {
		Intent[] next = new Intent[1];
		// Each call takes an intent off the started list, so the one found is kept in next[0].
		until(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null, ms);
		return next[0];
	}

	/** The first view of that type in the tree. */
	public static <T extends View> T find(View v, Class<T> type) {
		// Depth first, children in order, the view itself before its children; null when nothing
		// matches.
		if (type.isInstance(v)) {
			return type.cast(v);
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			T found = find(((ViewGroup) v).getChildAt(i), type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** Prints what the activity shows and saves a screenshot under target/screens. */
	public static void show(String name, Activity a) throws Exception {
		View root = a.getWindow().getDecorView();
		System.out.println("=== " + name + ": " + a.getClass().getName());
		describe(root, "  ");
		// The root must be laid out; a width or height of 0 makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File file = new File("target/screens/" + name + ".png");
		// Creates target/screens on first use, relative to the working directory.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: " + file);
	}

	static void describe(View v, String indent) {
		// Views that are not visible are skipped along with all their children.
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		String what = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\""
				: v instanceof ImageView ? (((ImageView) v).getDrawable() == null ? " (no image)" : " (image)") : "";
		System.out.println(indent + v.getClass().getSimpleName() + what + " " + v.getWidth() + "x" + v.getHeight()
				+ " at " + v.getLeft() + "," + v.getTop());
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				describe(((ViewGroup) v).getChildAt(i), indent + "  ");
			}
		}
	}
}
