package com.callevex.ads;

import android.view.View;

import com.callevex.sdk.MySDK;

/**
 * Click handler that sends the banner's offer to MySDK as a ClickAction carrying the offer's
 * checked priority, then notifies the owner's callback if one is set.
 */
class BannerClickListener implements android.view.View.OnClickListener{

	final BannerAdView owner;
	private final AdItem ad;
	
	BannerClickListener(BannerAdView bannerAdView, AdItem ad){
		owner = bannerAdView;
		this.ad = ad;
	}
	
	@Override
	public void onClick(View view){
		ClickAction action = new ClickAction();
		action.priority = ad.getPriority();
		action.item = ad;
		MySDK.getSDK().toAction(owner.context, action);
		if(owner.listener != null){
			owner.listener.onClicked();
		}
	}

}
