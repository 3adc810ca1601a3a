package com.callevex.spot;

import android.app.Activity;

import com.callevex.sdk.CUtils;

public class SpotAppx extends AbsentSpot {

	static public SpotAppx getSpots(Activity context) {
		return new SpotAppx();
	}

	SpotAppx() {
		// Effective only when CUtils.cClass accepts C_BANNER_APPX.
		super(CUtils.C_BANNER_APPX);
	}
}
