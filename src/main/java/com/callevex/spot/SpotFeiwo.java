package com.callevex.spot;

import android.app.Activity;

import com.callevex.sdk.CUtils;

public class SpotFeiwo extends AbsentSpot {

	/**
	 * Returns a new instance on every call; the Activity goes unused.
	 */
	static public SpotFeiwo getSpots(Activity context) {
		return new SpotFeiwo();
	}

	SpotFeiwo() {
		super(CUtils.C_BANNER_FEIWO);
	}
}
