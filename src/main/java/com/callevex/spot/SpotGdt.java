package com.callevex.spot;

import android.app.Activity;

import com.callevex.sdk.CUtils;

public class SpotGdt extends AbsentSpot {

	/**
	 * Returns a new instance on every call; the Activity goes unused.
	 */
	static public SpotGdt getSpots(Activity context) {
		return new SpotGdt();
	}

	SpotGdt() {
		super(CUtils.C_BANNER_GDT);
	}
}
