package com.callevex.spot;

import android.app.Activity;

import com.callevex.sdk.CUtils;

public class SpotAdChinaFull extends AbsentSpot {

	static public SpotAdChinaFull getSpots(Activity context) {
		return new SpotAdChinaFull();
	}

	SpotAdChinaFull() {
		// Checks the same SDK class as SpotAdChina.
		super(CUtils.C_BANNER_ADCHINA);
	}
}
