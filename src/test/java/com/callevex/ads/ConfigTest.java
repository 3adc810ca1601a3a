package com.callevex.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.callevex.adtype.FileUtil;
import com.callevex.adtype.SerialStore;
import com.callevex.sdk.Configure;

import app.AppRun;
import configserver.ConfigServer;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
	Application app;

	@Before
	public void setUp() throws Exception {
		// Clears statics and online params so each test starts with no config.
		AppRun.reset();
		app = RuntimeEnvironment.getApplication();
		Configure.init(app);
	}

	@Test
	public void adJsonGivesTheOffers() {
		// Truncated JSON gives no offers rather than an exception.
		System.setProperty("online.ad_json", "{\"push\":[{\"title\":\"T\"");
		assertTrue(Configure.getOfferAds(app).isEmpty());
		// Valid JSON without a push list also gives none.
		System.setProperty("online.ad_json", "{\"adUrl\":\"u\"}");
		assertTrue(Configure.getOfferAds(app).isEmpty());
		System.setProperty("online.ad_json", "{\"push\":[{\"title\":\"T\",\"slogan\":\"S\",\"iconUrl\":\"http://i/1.png\","
				+ "\"packageName\":\"p.q\",\"priority\":9},{\"title\":\"U\",\"priority\":1}]}");
		List<AdItem> ads = Configure.getOfferAds(app);
		// Priority 9 comes back as 3 and priority 1 as 1; getKey returns the packageName.
		assertEquals("T S http://i/1.png p.q 3 U 1", ads.get(0).title + " " + ads.get(0).slogan + " " + ads.get(0).iconUrl
				+ " " + ads.get(0).getKey() + " " + ads.get(0).getPriority() + " " + ads.get(1).title + " "
				+ ads.get(1).getPriority());
		// Both offers parse, but the app count is 1.
		assertEquals(1, Configure.getAppCount(app));
	}

	@Test
	public void aHalfReadPushListGivesNoOffersNorSelfSpot() {
		// One entry has no packageName and the other is a bare number: the whole list is dropped,
		// so no layout is added and both counts are 0.
		System.setProperty("online.ad_json", "{\"push\":[{\"title\":\"Half Moon\",\"iconUrl\":\"http://i/1.png\"},42]}");
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		new SpotManager().showSpot(activity, "my", false);
		assertNull(AppRun.find(activity.getWindow().getDecorView(), GameAdLayout.class));
		assertEquals(0, Configure.getAppCount(app) + Configure.getOfferAds(app).size());
	}

	@Test
	public void anImageIsCachedOnlyWhenSavedAndOver1Kb() throws Exception {
		File www = Files.createTempDirectory("www").toFile();
		// 64 px noise stays above 1 KB as a PNG and 4 px falls under it; missing.png is never
		// written.
		SpotTest.writeNoise(new File(www, "big.png"), 64);
		SpotTest.writeNoise(new File(www, "small.png"), 4);
		ConfigServer server = new ConfigServer(18341, "{}", www);
		try {
			for (String name : new String[] { "big.png", "small.png", "missing.png" }) {
				AdItem ad = new AdItem();
				ad.customPackage = "http://localhost:18341/" + name;
				assertFalse(ad.isCached(app));
				new ImageLoader().cacheImage(app, ad.customPackage);
				// Only big.png may report cached; until waits the full 2 s before the other two
				// count as not cached.
				assertEquals(name, name.equals("big.png"), AppRun.until(() -> ad.isCached(app), 2000));
			}
		} finally {
			server.stop();
		}
	}

	@Test
	public void anAuditChannelInItsHoursAnswersOnlyOfferIndexAndExit() {
		Calendar now = Calendar.getInstance();
		System.setProperty("online.audit", "true");
		System.setProperty("online.audit_channels", "other,google");
		// Today's weekday. Below, the current hour and the next one give one pass inside the audit
		// hours and one outside.
		System.setProperty("online.audit_days", "" + now.get(Calendar.DAY_OF_WEEK));
		Map<String, Object> config = new HashMap<String, Object>();
		for (String key : new String[] { "openOffer", "openPush", "openIndex", "openExitAd", "openPoint" }) {
			config.put(key, true);
		}
		// Taking the hour % 24 turns 23 into 0, so the second hour always differs from the current
		// one.
		for (int hour : new int[] { now.get(Calendar.HOUR_OF_DAY), (now.get(Calendar.HOUR_OF_DAY) + 1) % 24 }) {
			System.setProperty("online.audit_hours", "" + hour);
			Configure.initConfigParams(config);
			ChannelSwitches switches = ReflectionHelpers.getStaticField(Configure.class, "switches");
			boolean inHours = hour == now.get(Calendar.HOUR_OF_DAY);
			assertTrue(Configure.isOpenOffer(app) && switches.isOpen("openIndex") && switches.isOpen("openExitAd"));
			// Inside the hours push and point close; offer, index and exit stay open either way.
			assertEquals(!inHours, switches.isOpen("openPush") && switches.isOpen("openPoint"));
		}
	}

	@Test
	public void sessionAndFileWritesWorkOnTheAppsFiles() throws Exception {
		Map<String, Object> session = new HashMap<String, Object>();
		session.put("openOffer", true);
		SerialStore.saveSession(session);
		assertEquals(session, SerialStore.loadSession());
		String path = app.getFilesDir() + "/notes/a.txt";
		FileUtil.writeText(path, "one ");
		// Append mode adds to what writeText wrote; notes/ does not exist beforehand, so writeText
		// has to create it.
		FileUtil.writeFile(path, "two", "append");
		assertEquals("one two", new String(Files.readAllBytes(new File(path).toPath()), "UTF-8"));
	}
}
