package com.jalbeno.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.baidu.mobads.AdView;
import com.callevex.spot.SpotBD;
import com.jalbeno.SDKLayout;
import com.jalbeno.SDKRegistry;
import com.jalbeno.obj.Ration;

import app.AppRun;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs the Baidu adapter against the stub Baidu SDK and the stub mediation layout, whose ads
 * answer 300 ms after they are made.
 */
@RunWith(RobolectricTestRunner.class)
public class BaiduAdapterTest {
	Activity activity;
	SDKRegistry registry = new SDKRegistry();

	@Before
	public void setUp() throws Exception {
		AppRun.reset();
		activity = Robolectric.setupActivity(Activity.class);
		// Must run before any layout is built, since SDKLayout looks up each ration's adapter by
		// its type in this registry.
		BaiduAdapter.load(registry);
	}

	SDKLayout layout(Ration... rations) throws Exception {
		SDKLayout layout = new SDKLayout(activity, registry, Arrays.asList(rations));
		activity.setContentView(layout);
		// The 350 ms wait lets the first ad's 300 ms answer arrive before the caller looks.
		AppRun.idle(350);
		return layout;
	}

	/**
	 * Gives "nothing" while no ad view is in the layout; the stub ad views are TextViews.
	 */
	static String shown(SDKLayout layout) {
		return layout.getChildCount() == 0 ? "nothing" : ((TextView) layout.getChildAt(0)).getText().toString();
	}

	@Test
	public void theHostShowsTheBaiduViewWithTheRationsKeysAndRotates() throws Exception {
		assertEquals(BaiduAdapter.class, registry.getClass(3));
		SDKLayout layout = layout(new Ration(3, "sid-1", "place-1"));
		assertEquals("Baidu sid-1/place-1", shown(layout));
		assertEquals("sid-1", ReflectionHelpers.getStaticField(AdView.class, "appSec"));
		View first = layout.getChildAt(0);
		// After ROTATE_DELAY (30000 ms) the rotation starts over from the first ration; the extra
		// 400 ms covers the new ad's 300 ms answer.
		AppRun.idle(SDKLayout.ROTATE_DELAY + 400);
		assertNotSame(first, layout.getChildAt(0));
		assertEquals("Baidu sid-1/place-1", shown(layout));
	}

	@Test
	public void aFailedAdOrAClickRollsOverAndTheOldViewIsDestroyed() throws Exception {
		// The first ration has no place id, so its ad fails at 300 ms and the second ad starts
		// then; the extra 350 ms lets that one answer.
		SDKLayout layout = layout(new Ration(3, "sid-1", ""), new Ration(3, "sid-2", "place-2"),
				new Ration(3, "sid-3", "place-3"));
		AppRun.idle(350);
		assertEquals("Baidu sid-2/place-2", shown(layout));
		View second = layout.getChildAt(0);
		// A click rolls over to the next ration, as a failure does.
		second.performClick();
		AppRun.idle(350);
		assertEquals("Baidu sid-3/place-3", shown(layout));
		assertTrue((Boolean) ReflectionHelpers.getField(second, "destroyed"));
	}

	@Test
	public void theBaiduInterstitialTakesItsViewAwayWhenDismissed() throws Exception {
		// The stub MobclickAgent reads online params from system properties named online.KEY.
		System.setProperty("online.bd_appid", "app-1");
		System.setProperty("online.bd_spot", "place-1");
		com.callevex.sdk.Configure.init(activity);
		SpotBD.getSpots(activity).show(activity);
		AppRun.idle(350);
		// In the stub, prod is the interstitial's b; e is the ViewGroup it adds to the content,
		// and B is true once shown.
		Object ad = ReflectionHelpers.getField(ReflectionHelpers.getField(SpotBD.getSpots(activity), "interstitialAd"), "prod");
		View view = ReflectionHelpers.getField(ad, "e");
		assertTrue((Boolean) ReflectionHelpers.getField(ad, "B"));
		assertEquals(activity.findViewById(android.R.id.content), view.getParent());
		view.performClick();
		// Part of the tap's work is posted, so the looper must run before the checks.
		AppRun.idle(50);
		assertFalse((Boolean) ReflectionHelpers.getField(ad, "B"));
		assertNull(view.getParent());
	}
}
