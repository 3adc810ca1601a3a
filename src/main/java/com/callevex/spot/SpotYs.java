package com.callevex.spot;

import android.app.Activity;

import com.callevex.sdk.CUtils;

public class SpotYs extends AbsentSpot {

	static public SpotYs getSpots(Activity context) {
		// Returns a new instance on every call; the Activity goes unused.
		return new SpotYs();
	}

	SpotYs() {
		super(CUtils.C_BANNER_YSOU);
	}
}
