package com.callevex.spot;

import android.app.Activity;

import com.callevex.sdk.CUtils;

public class SpotCB extends AbsentSpot {

	static public SpotCB getSpots(Activity context) {
		return new SpotCB();
	}

	SpotCB() {
		super(CUtils.C_SPOT_CB);
	}

	public void onStart() {
	}

	public void onStop() {
	}

	/** Whether the SDK took the back key. */
	public boolean onBack() {
		// Never claims the back key, so the caller always handles it itself.
		return false;
	}
}
