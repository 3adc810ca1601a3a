package com.callevex.adspot;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.callevex.sdk.MySDK;

class AdmobListener extends AdListener {
	final AdmobSpot spot;
	private final Activity activity;

	AdmobListener(AdmobSpot spot, Activity activity) {
		this.spot = spot;
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // After an ad closes, the next one is reloaded on the UI thread so that a later show has
        // an ad ready.
        super.onAdClosed();
        activity.runOnUiThread(new AdmobRetry(this));  // 重新加载
    }
    
    @Override
	public void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
		// A failed load hands over to showPopAdCheck, using the Activity the spot was last shown
		// on.
		MySDK.getSDK().showPopAdCheck(spot.activity);
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
	}
}
