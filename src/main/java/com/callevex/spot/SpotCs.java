package com.callevex.spot;

import android.app.Activity;

import com.callevex.sdk.CUtils;

public class SpotCs extends AbsentSpot {

	/**
	 * Returns a new instance on every call; the Activity goes unused.
	 */
	static public SpotCs getSpots(Activity context) {
		return new SpotCs();
	}

	SpotCs() {
		super(CUtils.C_BANNER_CS);
	}
}
