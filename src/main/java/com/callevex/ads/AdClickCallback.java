package com.callevex.ads;

/**
 * Callback that BannerClickListener invokes after a banner click has been handed to MySDK.
 */
public interface AdClickCallback{

	public abstract void onClicked();

}
