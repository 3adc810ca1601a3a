package com.callevex.spot;

import android.app.Activity;

import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;
import com.callevex.sdk.CUtils;
import com.callevex.sdk.MySDK;

public class SpotBD implements ISpot {
	Activity ctx;
	static public SpotBD getSpots(Activity context) {
		if (spot == null) {
			spot = new SpotBD(context);
		}
		return spot;
	}

	static SpotBD spot = null;

	private SpotBD(final Activity context) {
		ctx = context;
		if (isEffective()) {
			try {
				InterstitialAd.setAppSec(context, MySDK.getBd_AppId());
				InterstitialAd.setAppSid(context, MySDK.getBd_AppId());
				interstitialAd = new InterstitialAd(context, MySDK.getBd_Sp());

				interstitialAd.setListener(new InterstitialAdListener() {

					@Override
					public void onAdReady() {
						// 广告ready的时候才能show
						interstitialAd.showAd(ctx);
					}

					@Override
					public void onAdPresent() {
					}

					@Override
					public void onAdFailed(String reason) {
						MySDK.getSDK().showPopAdCheck(ctx);

					}

					@Override
					public void onAdDismissed() {
					}

					@Override
					public void onAdClick(InterstitialAd ad) {
					}

				});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private InterstitialAd interstitialAd;

	@Override
	public boolean isEffective() {
		return CUtils.cClass(CUtils.C_BANNER_BD);

	}

	@Override
	public void show(Activity act) {

		if (isEffective() && interstitialAd != null) {
			ctx = act;
			if (interstitialAd.isAdReady()) {
				interstitialAd.showAd(act);
			} else {
				interstitialAd.loadAd();
			}
		}

	}
}
