/*
 * Reloads the listener's spot interstitial with a new empty AdRequest; AdmobListener posts it to
 * the UI thread after an ad closes.
 */
package com.callevex.adspot;

import com.google.android.gms.ads.AdRequest;

class AdmobRetry implements Runnable {
	
	final AdmobListener listener;
	AdmobRetry(AdmobListener listener) {
		this.listener = listener;
	}
	@Override
	public void run() {
		final AdRequest adRequest = new AdRequest.Builder().build();
		listener.spot.interstitial.loadAd(adRequest);
	}
}
