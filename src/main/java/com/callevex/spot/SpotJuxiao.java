package com.callevex.spot;

import android.app.Activity;

import com.callevex.sdk.CUtils;
import com.callevex.sdk.MySDK;
import com.qhad.ads.sdk.adcore.Qhad;
import com.qhad.ads.sdk.interfaces.IQhAdEventListener;
import com.qhad.ads.sdk.interfaces.IQhInterstitialAd;

public class SpotJuxiao implements ISpot {

	static SpotJuxiao instance = null;

	static public SpotJuxiao getSpots(Activity context) {
		if (instance == null) {
			instance = new SpotJuxiao(context);
		}
		return instance;
	}

	private SpotJuxiao(final Activity context) {
		activity = context;
		if (isEffective()) {
			try {
				 interstitial = Qhad.showInterstitial(context,
						MySDK.getJX_spot(), false);
				 interstitial.setAdEventListener(new IQhAdEventListener() {

					@Override
					public void onAdviewRendered() {

					}

					@Override
					public void onAdviewIntoLandpage() {

					}

					@Override
					public void onAdviewGotAdSucceed() {

					}

					@Override
					public void onAdviewGotAdFail() {
						MySDK.getSDK().showPopAdCheck(activity);
					}

					@Override
					public void onAdviewDismissedLandpage() {

					}

					@Override
					public void onAdviewDestroyed() {

					}

					@Override
					public void onAdviewClosed() {

					}

					@Override
					public void onAdviewClicked() {

					}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	private IQhInterstitialAd interstitial = null;
	Activity activity;

	@Override
	public boolean isEffective() {
		return CUtils.cClass(CUtils.C_BANNER_JX360);
	}

	@Override
	public void show(Activity act) {
		if (isEffective()) {

			if (interstitial != null) {
				activity = act;
				interstitial.showAds(act);
			}

		}
	}
}
