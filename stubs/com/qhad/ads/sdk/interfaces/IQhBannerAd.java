package com.qhad.ads.sdk.interfaces;

/** Stand-in for the 360 ads SDK: a banner. */
public interface IQhBannerAd {
	void setAdEventListener(IQhAdEventListener listener);
}
