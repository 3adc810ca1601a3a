package com.callevex.bcpc;

import android.content.Context;
import android.widget.RelativeLayout;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.callevex.adtype.ChannelKeys;
import com.callevex.banner.IBAds;
import com.callevex.sdk.Configure;
import com.callevex.sdk.MyLinearLayout;
import com.callevex.sdk.MySDK;

import org.json.JSONObject;

/** The Baidu banner; a failed ad hands on to the next platform. */
public class MyBdMobAds implements IBAds {

	@Override
	public void invalidateAd(final Context context, final MyLinearLayout layout) {
		AdView.setAppSid(context, MySDK.getBd_AppId());
		// Both calls take the same app id online param.
		AdView.setAppSec(context, MySDK.getBd_AppId());
		// The ad unit is the online param named by ChannelKeys.bdBannerKey, "" when unset.
		final AdView adView = new AdView(context, Configure.getConfigParams(context, ChannelKeys.bdBannerKey));
		adView.setListener(new AdViewListener() {
			@Override
			public void onAdFailed(String reason) {
				// Removed first, because a visible child left in the layout would reset
				// invalidateCheckAd's count of failed keys.
				layout.removeView(adView);
				layout.invalidateCheckAd(context);
			}

			@Override
			public void onAdClick(JSONObject info) {
			}

			@Override
			public void onAdShow(JSONObject info) {
			}

			@Override
			public void onAdReady(AdView view) {
			}

			@Override
			public void onAdSwitch() {
			}
		});
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Aligns to the container's bottom, the rule getRuleType gives.
		params.addRule(layout.getRuleType());
		// Clears the previous platform's banner before adding this one.
		layout.removeAllViews();
		layout.addView(adView, params);
	}
}
