package com.callevex.bcpc;

import android.content.Context;

import com.callevex.banner.IBAds;
import com.callevex.sdk.MyLinearLayout;

/** This network's SDK is not in this build: the banner hands on to the next platform. */
public class MyChina implements IBAds {

	@Override
	public void invalidateAd(Context context, MyLinearLayout layout) {
		layout.invalidateCheckAd(context);
	}
}
