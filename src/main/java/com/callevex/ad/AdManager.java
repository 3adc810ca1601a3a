package com.callevex.ad;

import android.app.Activity;

import com.callevex.ads.SpotManager;
import com.umeng.analytics.MobclickAgent;

/**
 * The SDK's per-activity lifecycle. The spots are set up only for the activity that asks for them,
 * since each spot keeps the first Activity it is given.
 */
public class AdManager {

	/**
	 * Created lazily on first call and never reset; there is no locking, so the first call must
	 * come from one thread.
	 */
	private static AdManager instance;

	public static AdManager getInstance() {
		if (instance == null) {
			instance = new AdManager();
		}
		return instance;
	}

	public void onCreate(Activity activity, boolean initSpots) {
		if (initSpots) {
			// A fresh SpotManager on each call; none is kept here.
			new SpotManager().initSpots(activity);
		}
	}

	public void onResume(Activity activity) {
		MobclickAgent.onResume(activity);
	}

	public void onPause(Activity activity) {
		MobclickAgent.onPause(activity);
	}
}
