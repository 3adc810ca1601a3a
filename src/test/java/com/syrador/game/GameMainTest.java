package com.syrador.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callevex.ads.GameAdLayout;
import com.callevex.sdk.Configure;
import com.callevex.sdk.MyLinearLayout;
import com.google.android.gms.games.Games;
import com.util.JniSdkImpl;
import com.util.JniUtil;

import app.AppRun;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Online params come from system properties named online.KEY, which the stub MobclickAgent reads.
 */
@RunWith(RobolectricTestRunner.class)
public class GameMainTest {

	@Before
	public void setUp() throws Exception {
		AppRun.reset();
	}

	GameMain open() throws Exception {
		GameMain game = Robolectric.buildActivity(GameMain.class).setup().get();
		// The 500 ms wait covers the stubs' 300 ms delayed answers, such as the silent sign-in and
		// the banner load.
		AppRun.idle(500);
		return game;
	}

	/**
	 * getNextStartedActivity takes the intent off Robolectric's queue, so each opened leaderboard
	 * is seen once; it gives null when nothing was started.
	 */
	static String leaderboardsOpened(GameMain game) {
		android.content.Intent i = shadowOf(game).getNextStartedActivity();
		return i == null ? null : i.getAction();
	}

	@Test
	public void opensOnTheEngineWithTheBannerAtBottomCentre() throws Exception {
		GameMain game = open();
		assertNotNull(AppRun.find(game.getWindow().getDecorView(), Cocos2dxGLSurfaceView.class));
		MyLinearLayout banner = AppRun.find(game.getWindow().getDecorView(), MyLinearLayout.class);
		assertEquals(0.88f, banner.getAlpha(), 0.001);
		int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
		assertTrue(rules[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0 && rules[RelativeLayout.CENTER_HORIZONTAL] != 0);
		// The param is read when the game opens, so only the second open sees 0.5.
		System.setProperty("online.b_alpha", "0.5");
		assertEquals(0.5f, AppRun.find(open().getWindow().getDecorView(), MyLinearLayout.class).getAlpha(), 0.001);
	}

	@Test
	public void rankWhenSignedInSubmitsTheScoreAndOpensTheLeaderboards() throws Exception {
		GameMain game = open();
		// The stub grants a user-started sign-in 300 ms later.
		game.toSign();
		AppRun.idle(500);
		JniUtil.jniCallRank(GameMain.ACTION_RANKS, 42, 0, 0);
		AppRun.idle(100);
		assertEquals(Long.valueOf(42), Games.Leaderboards.scores.get("level_ranks"));
		assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS", leaderboardsOpened(game));
		assertEquals("未安装google服务,不支持排行!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rankWithoutSignInSignsInThenOpensTheLeaderboards() throws Exception {
		GameMain game = open();
		// When not signed in, the rank starts a sign-in first, so nothing opens within 100 ms and
		// the score is never submitted.
		JniUtil.jniCallRank(GameMain.ACTION_RANKS, 7, 0, 0);
		AppRun.idle(100);
		assertEquals(null, leaderboardsOpened(game));
		AppRun.idle(500);
		assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS", leaderboardsOpened(game));
		assertTrue(Games.Leaderboards.scores.isEmpty());
	}

	@Test
	public void signInStatesReachTheListener() throws Exception {
		final List<Boolean> states = new ArrayList<Boolean>();
		org.robolectric.android.controller.ActivityController<GameMain> controller = Robolectric
				.buildActivity(GameMain.class).create();
		GameMain game = controller.get();
		game.setCall(new GameMain.Call() {
			@Override
			public void signState(boolean isLogin) {
				states.add(isLogin);
			}
		});
		// This flag is in the game's own "ranks" prefs, but the stub GameHelper decides silent
		// sign-in from its own prefs, so the first state is false and the game clears the flag.
		game.getSharedPreferences("ranks", 0).edit().putBoolean("existsSign", true).commit();
		controller.start();
		AppRun.idle(500);
		assertEquals("[false]", states.toString());
		assertFalse(game.getSharedPreferences("ranks", 0).getBoolean("existsSign", true));
		game.toSign();
		AppRun.idle(500);
		// While signed in, toSign reports false at once, without any idle; a true follows once the
		// looper runs.
		game.toSign();
		assertEquals("[false, true, false]", states.toString());
		AppRun.idle(500);
		assertEquals("[false, true, false, true]", states.toString());
	}

	@Test
	public void moreShowsTheOffersOnlyWhenOffersAreOpen() throws Exception {
		System.setProperty("online.ad_json", "{\"push\":[{\"title\":\"A\",\"iconUrl\":\"http://localhost:1/a.png\"}]}");
		GameMain game = open();
		JniUtil.jniCall(JniSdkImpl.ACTION_MORE);
		AppRun.idle(100);
		// Offers stay closed until the openOffer param is set.
		assertEquals("该版本不支持!", ShadowToast.getTextOfLatestToast());
		Map<String, Object> config = new HashMap<String, Object>();
		config.put("openOffer", true);
		Configure.initConfigParams(config);
		JniUtil.jniCall(JniSdkImpl.ACTION_MORE);
		AppRun.idle(100);
		assertNotNull(AppRun.find(game.getWindow().getDecorView(), GameAdLayout.class));
	}

	@Test
	public void scoreRateComesFromTargetRate() throws Exception {
		GameMain game = open();
		// 1.1 is the default when target_rate is unset or not a number, such as "fast".
		assertEquals(1.1f, game.getScoreRate(), 0.001);
		System.setProperty("online.target_rate", "1.5");
		assertEquals(1.5f, game.getScoreRate(), 0.001);
		System.setProperty("online.target_rate", "fast");
		assertEquals(1.1f, game.getScoreRate(), 0.001);
	}

	@Test
	public void backShowsTheExitAdAndConfirmingFinishesTheGame() throws Exception {
		// With spot_order set to admob, the exit ad is the AdMob interstitial for unit-9; open()'s
		// 500 ms wait lets it load before back is pressed.
		System.setProperty("online.spot_order", "admob");
		System.setProperty("online.admob_spot", "unit-9");
		GameMain game = open();
		Map<String, Object> config = new HashMap<String, Object>();
		config.put("openExitAd", true);
		Configure.initConfigParams(config);
		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("AdMob interstitial unit-9", AppRun.find(game.getWindow().getDecorView(), TextView.class).getText());
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppRun.idle(100);
		assertTrue(game.isFinishing());
	}
}
