/*
 * Singleton ISpot for full-screen image ads. It counts as effective only while Configure lists at
 * least one full-screen ad for the Context kept from the first getInstance call, and show opens
 * them through MySDK with the tag "full".
 */
package com.callevex.adspot;

import android.app.Activity;
import android.content.Context;

import com.callevex.sdk.Configure;
import com.callevex.sdk.MySDK;
import com.callevex.spot.ISpot;

/**  
 * full screen image spot
 */
public class FullImgSpot implements ISpot {

static FullImgSpot instance = null;
	
	Context context;

	private FullImgSpot(Context context) {
		this.context = context;
	}

	public static FullImgSpot getInstance(Context context) {
		if (instance == null) {
			instance = new FullImgSpot(context);
		}
		return instance;
	}
	
	@Override
	public boolean isEffective() {
		return Configure.getSpotFullAds(context).size()>0;
	}

	@Override
	public void show(Activity activity) {
		MySDK.getSDK().toSpotFullImg(activity, "full");
	}
}
