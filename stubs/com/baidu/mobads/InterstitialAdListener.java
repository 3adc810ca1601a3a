package com.baidu.mobads;

/** Stand-in for the Baidu ads SDK: the interstitial's events. */
public interface InterstitialAdListener {
	void onAdReady();

	void onAdPresent();

	void onAdFailed(String reason);

	void onAdDismissed();

	void onAdClick(InterstitialAd ad);
}
