package com.qhad.ads.sdk.interfaces;

/** Stand-in for the 360 ads SDK: an ad's events. */
public interface IQhAdEventListener {
	void onAdviewRendered();

	void onAdviewIntoLandpage();

	void onAdviewGotAdSucceed();

	void onAdviewGotAdFail();

	void onAdviewDismissedLandpage();

	void onAdviewDestroyed();

	void onAdviewClosed();

	void onAdviewClicked();
}
