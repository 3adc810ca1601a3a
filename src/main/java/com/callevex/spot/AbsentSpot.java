package com.callevex.spot;

import android.app.Activity;

import com.callevex.sdk.CUtils;
import com.callevex.sdk.MySDK;

/**
 * The spot of a network whose SDK is not in this build: effective only when its SDK class is
 * present, and showing it hands on to the next spot.
 */
public abstract class AbsentSpot implements ISpot {

	private final String sdkClass;

	AbsentSpot(String sdkClass) {
		this.sdkClass = sdkClass;
	}

	@Override
	public boolean isEffective() {
		// Effective only when CUtils.cClass accepts the SDK class name.
		return CUtils.cClass(sdkClass);
	}

	@Override
	public void show(Activity activity) {
		// Moves on to the next spot; with no effective spot left, nothing shows.
		MySDK.getSDK().showPopAdCheck(activity);
	}

	public void onDestroy() {
	}
}
