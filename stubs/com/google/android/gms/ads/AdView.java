package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for Google Mobile Ads' banner: a load fails when the unit id is empty, else the view
 * shows the unit id; the result comes later on the main thread, as from the network. Until an ad
 * loads the view shows nothing.
 */
public class AdView extends TextView {

	private String adUnitId;
	private AdSize adSize;
	private AdListener listener;

	public AdView(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
		setTextColor(Color.WHITE);
		setBackgroundColor(0xFF1565C0);
		setVisibility(GONE);
	}

	public void setAdUnitId(String id) {
		adUnitId = id;
	}

	public void setAdSize(AdSize size) {
		adSize = size;
	}

	public void setAdListener(AdListener l) {
		listener = l;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				// Real AdView throws IllegalStateException without a unit id; this stub reports
				// error 1.
				if (adUnitId == null || adUnitId.isEmpty()) {
					listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
				} else {
					setText("AdMob " + adUnitId);
					setVisibility(VISIBLE);
					setHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
					listener.onAdLoaded();
				}
			}
		}, 300);
	}
}
