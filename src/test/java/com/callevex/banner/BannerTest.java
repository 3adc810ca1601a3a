package com.callevex.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callevex.ads.BannerLayout;
import com.callevex.ads.SlideAnimation;
import com.callevex.sdk.Configure;
import com.callevex.sdk.MyLinearLayout;
import com.syrador.game.GameMain;

import app.AppRun;
import configserver.ConfigServer;

import java.io.File;
import java.util.HashMap;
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
public class BannerTest {
	ConfigServer server;
	GameMain game;

	@Before
	public void setUp() throws Exception {
		AppRun.reset();
		server = new ConfigServer(18341, "{}", new File("stubs/configserver/www"));
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/**
	 * Offers 0 to n-1 with packages com.example.p0 and on; priority alternates 1, 2, 1, 2 from the
	 * first.
	 */
	static String offers(int n) {
		StringBuilder sb = new StringBuilder("{\"push\":[");
		for (int i = 0; i < n; i++) {
			sb.append(i == 0 ? "" : ",").append("{\"title\":\"Offer ").append(i).append("\",\"slogan\":\"s\",")
					.append("\"iconUrl\":\"http://localhost:18341/icon1.png\",\"packageName\":\"com.example.p")
					.append(i).append("\",\"url\":\"http://localhost:18341/o").append(i).append("\",\"priority\":")
					.append(i % 2 + 1).append("}");
		}
		return sb.append("]}").toString();
	}

	MyLinearLayout open(String order, int offers, boolean offersOpen) throws Exception {
		System.setProperty("online.banner_order", order);
		System.setProperty("online.ad_json", offers(offers));
		// Configure re-reads the params just set; the config map then sets only openOffer.
		Configure.init(RuntimeEnvironment.getApplication());
		Map<String, Object> config = new HashMap<String, Object>();
		config.put("openOffer", offersOpen);
		Configure.initConfigParams(config);
		game = Robolectric.buildActivity(GameMain.class).setup().get();
		return AppRun.find(game.getWindow().getDecorView(), MyLinearLayout.class);
	}

	static String shown(MyLinearLayout layout) {
		View v = layout.getChildCount() == 0 ? null : layout.getChildAt(0);
		return v == null ? "nothing" : v instanceof TextView ? ((TextView) v).getText().toString()
				: v instanceof BannerLayout ? ((TextView) v.findViewById(((BannerLayout) v).titleId)).getText().toString()
				: v.getClass().getSimpleName();
	}

	@Test
	public void movesThroughTheConfiguredPlatformsWhenEachFails() throws Exception {
		// Every 320 ms the next platform takes over: AdMob, Baidu, then juxiao showing nothing,
		// then the first offer.
		MyLinearLayout layout = open("admob,baidu,juxiao,myad", 1, true);
		assertEquals(com.google.android.gms.ads.AdView.class, layout.getChildAt(0).getClass());
		AppRun.idle(320);
		assertEquals(com.baidu.mobads.AdView.class, layout.getChildAt(0).getClass());
		AppRun.idle(320);
		assertEquals("nothing", shown(layout));
		AppRun.idle(320);
		assertEquals("Offer 0", shown(layout));
		assertTrue(layout.getChildAt(0).getAnimation() instanceof SlideAnimation);
		AppRun.idle(200);
		// A BannerLayout is built here only to read its icon id.
		assertNotNull(((ImageView) layout.findViewById(new BannerLayout(game).iconId)).getDrawable());
	}

	@Test
	public void eachPlatformShowsItsBannerWithItsIds() throws Exception {
		System.setProperty("online.admob_banner", "unit-1");
		System.setProperty("online.bd_appid", "app-2");
		System.setProperty("online.bd_banner", "place-3");
		System.setProperty("online.jx_banner", "space-4");
		// gdt shows the first offer rather than a network banner.
		String[][] cases = { { "admob", "AdMob unit-1" }, { "baidu", "Baidu app-2/place-3" }, { "juxiao", "360 space-4" },
				{ "gdt", "Offer 0" } };
		for (String[] c : cases) {
			MyLinearLayout layout = open(c[0], 1, true);
			AppRun.idle(400);
			assertEquals(c[1], shown(layout));
		}
	}

	@Test
	public void offersDependOnTheirCountAndTheSwitch() throws Exception {
		// With offers switched off, nothing shows even with 2 offers.
		assertEquals("nothing", shown(open("myad", 2, false)));
		MyLinearLayout layout = open("myad", 4, true);
		boolean offerView = false, bannerView = false;
		// The view is chosen again on each call; 60 calls must show both the offer list and a
		// single offer banner.
		for (int i = 0; i < 60; i++) {
			layout.invalidateCheckAd(game);
			offerView |= "LinearLayout".equals(shown(layout));
			bannerView |= shown(layout).startsWith("Offer");
		}
		assertTrue(offerView && bannerView);
	}

	@Test
	public void neverSpinsWhenEveryKeyFailsAtOnce() throws Exception {
		// With no offers, myad and gdt both fail at once; the layout must wait rather than retry
		// in a loop, and show the offer once one exists within 31 s.
		MyLinearLayout layout = open("myad,gdt", 0, true);
		assertEquals("nothing", shown(layout));
		System.setProperty("online.ad_json", offers(1));
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(31));
		assertEquals("Offer 0", shown(layout));
	}

	@Test
	public void aRoundOfKeysFailingThroughTheirListenersWaitsBeforeTheNext() throws Exception {
		open("admob,juxiao", 0, true);
		int[] asked = new int[4];
		for (int i = 0; i < 4; i++) {
			// Steps of 2, 2, 26 and 2 s: both keys are asked at once (2 log lines), nothing more
			// by 30 s, and a second round by 32 s (4).
			shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(i == 2 ? 26 : 2));
			asked[i] = ShadowLog.getLogsForTag("MyBanner").size();
		}
		assertEquals("2 2 2 4", asked[0] + " " + asked[1] + " " + asked[2] + " " + asked[3]);
	}

	@Test
	public void aTapOpensTheOfferAndMovesOn() throws Exception {
		MyLinearLayout layout = open("myad", 2, true);
		for (int i = 0; i < 2; i++) {
			// Cycle until offer i is the one shown.
			while (!shown(layout).equals("Offer " + i)) {
				layout.invalidateCheckAd(game);
			}
			View banner = layout.getChildAt(0);
			banner.performClick();
			String uri = shadowOf(game).getNextStartedActivity().getData().toString();
			// Offer 0 opens its url and offer 1 the market page for its package.
			assertEquals(i == 0 ? "http://localhost:18341/o0" : "market://details?id=com.example.p1", uri);
			// The tapped banner is replaced by another view.
			assertNotSame(banner, layout.getChildAt(0));
		}
	}
}
