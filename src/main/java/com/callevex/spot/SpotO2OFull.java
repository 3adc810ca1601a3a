package com.callevex.spot;

import android.app.Activity;

import com.callevex.sdk.CUtils;

public class SpotO2OFull extends AbsentSpot {

	static public SpotO2OFull getSpots(Activity context) {
		return new SpotO2OFull();
	}

	/**
	 * Passes C_BANNER_OTO, the same key as SpotO2O, so both share it.
	 */
	SpotO2OFull() {
		super(CUtils.C_BANNER_OTO);
	}
}
