/*
 * Wraps one AdMob interstitial behind ISpot as a lazily created singleton that acts only while the
 * CUtils admob flag is on. show stores the latest Activity and shows the ad if it has loaded. If
 * it has not, show starts another load and hands the display to MySDK.showPopAdCheck.
 * AdmobListener reloads after each close and also calls showPopAdCheck on a failed load, using the
 * Activity kept here.
 */
package com.callevex.adspot;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.callevex.sdk.CUtils;
import com.callevex.sdk.MySDK;
import com.callevex.spot.ISpot;

/**  
 * admob
 */
public class AdmobSpot implements ISpot {

	
	Activity activity;
	InterstitialAd interstitial;
	
	/**
	 * Lazily created singleton. The Activity passed to the first getInstance call is kept until a
	 * show brings a later one.
	 */
	static AdmobSpot instance = null;

	private AdmobSpot(Activity activity) {
		this.activity = activity;
		// The load starts only if the flag is on at first construction; otherwise interstitial
		// stays null until a later show finds the flag on and builds it there.
		if (isEffective()) {
			loadInterstitial(activity);
		}
	}

	public static AdmobSpot getInstance(Activity context) {
		if (instance == null) {
			instance = new AdmobSpot(context);
		}
		return instance;
	}

	/**
	 * 加载插屏广告
	 */
	private void loadInterstitial(Activity context) {
		interstitial = new InterstitialAd(context);
		interstitial.setAdUnitId(MySDK.getAdmobSpotId());
		interstitial.setAdListener(new AdmobListener(this, context));
		final AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
	}
	
	@Override
	public boolean isEffective() {
		return CUtils.cClass(CUtils.C_BANNER_ADMOB);
	}

	@Override
	public void show(Activity activity) {
		this.activity = activity;
		if (isEffective()) {
		 if (interstitial != null) {
			 System.out.println(">>>>>>>>admob>>>showPopad>>>>>>>>&&ad.isReady():"+interstitial.isLoaded());
			 if(interstitial.isLoaded()) {
        		interstitial.show();
        	}else{
        		final AdRequest adRequest = new AdRequest.Builder().build();
        		interstitial.loadAd(adRequest);
        		MySDK.getSDK().showPopAdCheck(activity);
        	}
        }else if (interstitial == null) {
        	loadInterstitial(activity);	
		}else{
			final AdRequest adRequest = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest);
		}
	}
	}
}
