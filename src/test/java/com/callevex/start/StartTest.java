package com.callevex.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.callevex.adtype.SerialStore;
import com.callevex.sdk.Configure;

import app.AppRun;
import configserver.ConfigServer;

import java.io.File;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	/**
	 * A login answer; %s sets openOffer and the other switches stay fixed.
	 */
	static final String INFO = "{\"updateApkUrl\":\"\",\"openIndex\":true,\"openPoint\":false,\"openPush\":true,"
			+ "\"openOffer\":%s,\"openIconAd\":false,\"openExitAd\":true}";
	ConfigServer first, second;

	@Before
	public void setUp() throws Exception {
		AppRun.reset();
	}

	@After
	public void tearDown() {
		for (ConfigServer s : new ConfigServer[] { first, second }) {
			if (s != null) {
				s.stop();
			}
		}
	}

	/** Launches the splash and returns how long it took to forward, or -1. */
	long forwardTime(LoadingActivity[] splash) throws Exception {
		// Uptime follows the looper clock that AppRun advances, so the measured time is simulated,
		// not wall time.
		long start = android.os.SystemClock.uptimeMillis();
		splash[0] = Robolectric.buildActivity(LoadingActivity.class).setup().get();
		// A splash that never forwards gives null here, and the next line then throws.
		Intent next = AppRun.nextStarted(splash[0], 10000);
		assertEquals("com.syrador.game.GameMain", next.getComponent().getClassName());
		assertTrue(splash[0].isFinishing());
		return android.os.SystemClock.uptimeMillis() - start;
	}

	@Test
	public void logsInKeepsTheConfigAndForwardsToTheGame() throws Exception {
		first = new ConfigServer(18341, String.format(INFO, "true"), new File("."));
		LoadingActivity[] splash = new LoadingActivity[1];
		forwardTime(splash);
		assertEquals(1, first.logins.size());
		String query = first.logins.get(0);
		// Query keys the server must receive; chanel is spelled as the app sends it.
		for (String key : new String[] { "action=login", "chanel=google", "userId=", "phoneType=", "fireware=",
				"screen=", "version=1.0", "versionCode=1", "versionName=1.0", "packageName=com.hm.game.fruitamazing" }) {
			assertTrue(key + " in " + query, query.contains(key));
		}
		// The answer is kept in the session and can also be read back through Configure.
		Map session = SerialStore.loadSession();
		assertEquals(Boolean.TRUE, session.get("openOffer"));
		assertTrue(Configure.isOpenOffer(splash[0]));
	}

	@Test
	public void auditDaysThatAreNotNumbersKeepTheConfigAndTheForward() throws Exception {
		first = new ConfigServer(18341, String.format(INFO, "true"), new File("."));
		System.setProperty("online.ad_json", "{\"push\":[]}");
		System.setProperty("online.audit", "true");
		// Audit days that are not numbers must not break the config or the forward.
		System.setProperty("online.audit_days", "mon,tue");
		forwardTime(new LoadingActivity[1]);
		assertEquals(Boolean.TRUE, SerialStore.loadSession().get("openOffer"));
		assertTrue(Configure.isOpenOffer(RuntimeEnvironment.getApplication()));
	}

	@Test
	public void failsOverToTheNextUrl() throws Exception {
		// Only the 18342 server runs, so the login has to move on from 18341.
		second = new ConfigServer(18342, String.format(INFO, "true"), new File("."));
		forwardTime(new LoadingActivity[1]);
		assertEquals(1, second.logins.size());
		assertTrue(Configure.isOpenOffer(RuntimeEnvironment.getApplication()));
	}

	@Test
	public void withTheServerDownOrNoDeviceIdTheLoginFailsAndTheGameStillStarts() throws Exception {
		// Pass 0 has no server; pass 1 has a server but no phone-state permission. Both must log
		// the login failure and still reach GameMain.
		for (int denied = 0; denied < 2; denied++) {
			if (denied == 1) {
				// Cleared so that the second pass must log the failure on its own.
				ShadowLog.clear();
				first = new ConfigServer(18341, String.format(INFO, "true"), new File("."));
				shadowOf((TelephonyManager) RuntimeEnvironment.getApplication()
						.getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);
			}
			forwardTime(new LoadingActivity[1]);
			boolean logged = false;
			for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
				logged |= String.valueOf(item.msg).contains("fail:网络连接超时");
			}
			assertTrue(logged);
		}
	}

	@Test
	public void withNoNetworkTheTimeoutsForward() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		System.setProperty("online.ad_json", "{\"push\":[]}");
		// The first launch has a network; the second, with none, must take at least 5 s to
		// forward.
		forwardTime(new LoadingActivity[1]);
		shadowOf(cm).setActiveNetworkInfo(null);
		assertTrue(forwardTime(new LoadingActivity[1]) >= 5000);
	}

	@Test
	public void adJsonOrIsForwardForwardAfterTheSplashDelays() throws Exception {
		first = new ConfigServer(18341, String.format(INFO, "false"), new File("."));
		System.setProperty("online.ad_json", "{\"push\":[]}");
		long withAdJson = forwardTime(new LoadingActivity[1]);
		// openOffer false with ad_json set forwards within 1.5 to 3 s; with is_forward below,
		// within 3 to 5 s.
		assertTrue(withAdJson >= 1500 && withAdJson < 3000);
		// Reset clears the online params, so ad_json is unset for the second launch.
		AppRun.reset();
		System.setProperty("online.is_forward", "true");
		long forward = forwardTime(new LoadingActivity[1]);
		assertTrue(forward >= 3000 && forward < 5000);
	}
}
