package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mobads.production.d.b;

/**
 * Stand-in for the Baidu ads SDK's interstitial: a load fails when the place id or the app sid is
 * empty; the ad's view (production.d.b) covers the activity until it is tapped.
 */
public class InterstitialAd {

	static String appSid = "";
	static String appSec = "";
	private final String placeId;
	private InterstitialAdListener listener;
	private boolean ready;
	final b prod;

	public static void setAppSid(Context context, String sid) {
		appSid = sid;
	}

	public static void setAppSec(Context context, String sec) {
		appSec = sec;
	}

	public InterstitialAd(Context context, String placeId) {
		this.placeId = placeId;
		prod = new b(context, this);
	}

	public void setListener(InterstitialAdListener l) {
		listener = l;
	}

	public void loadAd() {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				ready = placeId != null && !placeId.isEmpty() && appSid != null && !appSid.isEmpty();
				if (ready) {
					listener.onAdReady();
				} else {
					listener.onAdFailed("no ad for place " + placeId);
				}
			}
		}, 300);
	}

	public boolean isAdReady() {
		return ready;
	}

	public void showAd(Activity activity) {
		if (ready && !prod.isShowing()) {
			ready = false;
			prod.show(activity);
			listener.onAdPresent();
		}
	}

	/** Called by the ad's view. */
	public void dismissed() {
		listener.onAdDismissed();
	}

}
