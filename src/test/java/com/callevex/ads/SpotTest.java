package com.callevex.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callevex.adspot.AdmobSpot;
import com.callevex.adspot.SpotCache;
import com.callevex.sdk.Configure;
import com.callevex.sdk.MySDK;
import com.callevex.start.LoadingActivity;
import com.syrador.game.GameMain;

import app.AppRun;
import configserver.ConfigServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SpotTest {
	/**
	 * One offer; %s is the file name of the full image on the local server, either full.png or a
	 * name that is never written.
	 */
	static final String AD = "{\"push\":[{\"title\":\"Full\",\"iconUrl\":\"http://localhost:18341/icon1.png\","
			+ "\"customPackage\":\"http://localhost:18341/%s\",\"packageName\":\"com.example.full\",\"priority\":2}]}";
	ConfigServer server;
	File www;

	@Before
	public void setUp() throws Exception {
		AppRun.reset();
		www = Files.createTempDirectory("www").toFile();
		// Each test gets a fresh temp www holding only the icon, so images written by one test
		// never reach another.
		Files.copy(new File("stubs/configserver/www/icon1.png").toPath(), new File(www, "icon1.png").toPath());
		server = new ConfigServer(18341, "{}", www);
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** A PNG of random pixels, too varied to compress under 1 KB. */
	static void writeNoise(File file, int size) throws Exception {
		// Random(1) fixes the seed, so every run writes the same pixels; OR-ing in 0xFF000000
		// keeps them opaque.
		Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Random random = new Random(1);
		for (int i = 0; i < size * size; i++) {
			bitmap.setPixel(i % size, i / size, 0xFF000000 | random.nextInt(0xFFFFFF));
		}
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	GameMain open(String order) throws Exception {
		// The spot order must be set before GameMain is built; the 700 ms lets the spots load.
		System.setProperty("online.spot_order", order);
		GameMain game = Robolectric.buildActivity(GameMain.class).setup().get();
		AppRun.idle(700);
		return game;
	}

	static String topText(GameMain game) {
		// The first TextView under the content view, or null when none is shown.
		TextView text = AppRun.find(game.findViewById(android.R.id.content), TextView.class);
		return text == null ? null : text.getText().toString();
	}

	@Test
	public void spotsAreSetUpForTheGameNotTheSplash() throws Exception {
		Robolectric.buildActivity(LoadingActivity.class).setup();
		// The splash alone must not create the AdMob spot; GameMain must, and bind it to itself.
		assertNull(ReflectionHelpers.getStaticField(AdmobSpot.class, "instance"));
		GameMain game = open("");
		Object spot = ReflectionHelpers.getStaticField(AdmobSpot.class, "instance");
		assertSame(game, ReflectionHelpers.getField(spot, "activity"));
	}

	@Test
	public void failingSpotsHandOnToTheNextAndTheListEnds() throws Exception {
		System.setProperty("online.dyd_key", "key-1");
		// Only dyd has a key, so admob, baidu and juxiao fail in turn and dyd shows; the order is
		// then used up.
		GameMain game = open("admob,baidu,juxiao,dyd");
		assertEquals("dyd key-1", topText(game));
		assertFalse(SpotCache.spotIterator.hasNext());
	}

	@Test
	public void eachNetworkShowsItsSpotThroughItsStandIn() throws Exception {
		String[][] cases = { { "admob", "admob_spot", "AdMob interstitial unit-1" },
				{ "baidu", "bd_spot", "Baidu interstitial" }, { "juxiao", "jx_spot", "360 unit-1" } };
		for (String[] c : cases) {
			// Reset clears the spot singletons and the params per case, so bd_appid is set again
			// after it.
			AppRun.reset();
			System.setProperty("online.bd_appid", "app-1");
			System.setProperty("online." + c[1], "unit-1");
			GameMain game = open(c[0]);
			// The spot shows on resume; the 400 ms lets it load.
			MySDK.getSDK().onResume(game, false);
			AppRun.idle(400);
			assertEquals(c[2], topText(game));
		}
	}

	@Test
	public void aSpotLoadedForALaterGameShowsThere() throws Exception {
		System.setProperty("online.bd_appid", "app-1");
		System.setProperty("online.bd_spot", "unit-1");
		GameMain first = open("baidu");
		((View) AppRun.find(first.findViewById(android.R.id.content), TextView.class).getParent()).performClick();
		AppRun.idle(100);
		first.finish();
		GameMain game = open("baidu");
		assertEquals("Baidu interstitial", topText(game));
	}

	@Test
	public void selfSpotShowsAnOfferThatOpensOnATapAndCloses() throws Exception {
		System.setProperty("online.ad_json", String.format(AD, "none.png"));
		GameMain game = open("");
		// Pass 0 taps the image, which opens the market page; pass 1 taps close, which opens
		// nothing. Both remove the layout.
		for (int close = 0; close < 2; close++) {
			new SpotManager().showSpot(game, "my", false);
			GameAdLayout layout = AppRun.find(game.getWindow().getDecorView(), GameAdLayout.class);
			AppRun.idle(300);
			ImageView image = (ImageView) layout.findViewById(layout.imageId);
			assertNotNull(image.getDrawable());
			layout.findViewById(close == 1 ? layout.closeButtonId : layout.imageId).performClick();
			assertNull(layout.getParent());
			assertEquals(close == 1 ? null : "market://details?id=com.example.full",
					close == 1 ? null : shadowOf(game).getNextStartedActivity().getDataString());
		}
	}

	@Test
	public void fullImageSpotShowsTheImageCachedAtInitAndIsWhatMyShowsOnResume() throws Exception {
		writeNoise(new File(www, "full.png"), 64);
		System.setProperty("online.ad_json", String.format(AD, "full.png"));
		GameMain game = open("");
		// The full image is cached in the background after init; wait up to 3 s for it to count as
		// one full ad.
		assertTrue(AppRun.until(() -> Configure.getSpotFullAds(game).size() == 1, 3000));
		// Only now does the order become my, so the resume shows the cached full image.
		System.setProperty("online.spot_order", "my");
		MySDK.getSDK().onResume(game, true);
		SplashLayout layout = AppRun.find(game.getWindow().getDecorView(), SplashLayout.class);
		assertNotNull(((ImageView) layout.findViewById(layout.backgroundId)).getDrawable());
		View close = layout.findViewById(layout.closeId);
		close.performClick();
		assertNull(layout.getParent());
	}
}
