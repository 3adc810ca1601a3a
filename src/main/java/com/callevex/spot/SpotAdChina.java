package com.callevex.spot;

import android.app.Activity;

import com.callevex.sdk.CUtils;

public class SpotAdChina extends AbsentSpot {

	/**
	 * The activity is not used; each call makes a new instance.
	 */
	static public SpotAdChina getSpots(Activity context) {
		return new SpotAdChina();
	}

	SpotAdChina() {
		super(CUtils.C_BANNER_ADCHINA);
	}
}
