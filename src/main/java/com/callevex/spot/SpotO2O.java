package com.callevex.spot;

import android.app.Activity;

import com.callevex.sdk.CUtils;

public class SpotO2O extends AbsentSpot {

	/**
	 * Returns a new instance on every call; the Activity goes unused.
	 */
	static public SpotO2O getSpots(Activity context) {
		return new SpotO2O();
	}

	SpotO2O() {
		super(CUtils.C_BANNER_OTO);
	}
}
