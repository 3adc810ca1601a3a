package com.qhad.ads.sdk.adcore;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qhad.ads.sdk.interfaces.IQhAdEventListener;
import com.qhad.ads.sdk.interfaces.IQhBannerAd;
import com.qhad.ads.sdk.interfaces.IQhInterstitialAd;

/**
 * Stand-in for the 360 ads SDK: an ad fails when its space id is empty, else it shows the id; the
 * result comes later on the main thread. A shown interstitial covers the activity until tapped.
 */
public class Qhad {

	public static IQhInterstitialAd showInterstitial(Activity activity, String adSpaceId, boolean isTest) {
		return new Ad(activity, adSpaceId, null);
	}

	public static IQhBannerAd showBanner(ViewGroup container, Activity activity, String adSpaceId, boolean isTest) {
		return new Ad(activity, adSpaceId, container);
	}

	static class Ad implements IQhInterstitialAd, IQhBannerAd {
		final TextView view;
		final String adSpaceId;
		IQhAdEventListener listener;

		Ad(Activity activity, String adSpaceId, final ViewGroup container) {
			this.adSpaceId = adSpaceId;
			view = new TextView(activity);
			view.setGravity(Gravity.CENTER);
			view.setTextColor(Color.WHITE);
			view.setBackgroundColor(0xF02E7D32);
			view.setText("360 " + adSpaceId);
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
				@Override
				public void run() {
					if (adSpaceId == null || adSpaceId.isEmpty()) {
						listener.onAdviewGotAdFail();
						return;
					}
					listener.onAdviewGotAdSucceed();
					if (container != null) {
						container.addView(view, -1, (int) (50 * view.getResources().getDisplayMetrics().density));
						listener.onAdviewRendered();
					}
				}
			}, 300);
		}

		@Override
		public void setAdEventListener(IQhAdEventListener l) {
			listener = l;
		}

		@Override
		public void showAds(Activity activity) {
			if (adSpaceId == null || adSpaceId.isEmpty() || view.getParent() != null) {
				return;
			}
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					((ViewGroup) v.getParent()).removeView(v);
					listener.onAdviewClosed();
				}
			});
			activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			listener.onAdviewRendered();
		}
	}
}
