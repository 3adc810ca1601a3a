package com.callevex.bcpc;

import android.app.Activity;
import android.content.Context;

import com.callevex.banner.IBAds;
import com.callevex.sdk.Configure;
import com.callevex.sdk.MyLinearLayout;
import com.qhad.ads.sdk.adcore.Qhad;
import com.qhad.ads.sdk.interfaces.IQhAdEventListener;

/** The 360 banner; a failed ad hands on to the next platform. */
public class MyJuxiao implements IBAds {

	@Override
	public void invalidateAd(final Context context, final MyLinearLayout layout) {
		// Clears the previous platform's banner before this one is shown.
		layout.removeAllViews();
		// The context must be an Activity; any other kind throws a ClassCastException.
		Qhad.showBanner(layout, (Activity) context, Configure.getConfigParams(context, "jx_banner"), false)
				.setAdEventListener(new IQhAdEventListener() {
					@Override
					public void onAdviewGotAdFail() {
						// Cleared first, because a visible child left behind would reset
						// invalidateCheckAd's count of failed keys.
						layout.removeAllViews();
						layout.invalidateCheckAd(context);
					}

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
	}
}
