package com.callevex.bcpc;

import android.content.Context;

import com.callevex.banner.IBAds;
import com.callevex.sdk.MyLinearLayout;

/** The banner of a network whose SDK is not in this build: it hands on to the next platform. */
public abstract class AbsentBanner implements IBAds {

	@Override
	public void invalidateAd(Context context, MyLinearLayout layout) {
		// Moves straight to the next key of the rotation, counting as a failed key.
		layout.invalidateCheckAd(context);
	}
}
