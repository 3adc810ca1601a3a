package com.callevex.sdk;

import android.content.Context;
import android.widget.RelativeLayout;

import com.callevex.adtype.AdPlatform;
import com.callevex.banner.BannerProvider;
import com.callevex.banner.BannerState;

import java.util.Arrays;

/**
 * The banner container: shows the banner of each platform key of the banner_order online param in
 * turn.
 */
public class MyLinearLayout extends RelativeLayout {

	/** How long to wait when a whole round of keys has gone by with no banner on show. */
	static final long RETRY_DELAY = 30000;

	private AdBannerType bannerType;
	/** The keys tried since a banner was last on show. */
	private int tried;

	public MyLinearLayout(Context context) {
		super(context);
	}

	public void setAdBannerType(AdBannerType type) {
		bannerType = type;
		setLayoutParams(MySDK.getBannerParams(type, new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT)));
		// Split never gives an empty list, so the rotation always has at least one key.
		BannerState.offers = Arrays.asList(Configure.getConfigParams(getContext(), "banner_order").split(","));
		// BannerState is static, so a second container restarts the shared rotation.
		BannerState.iterator = BannerState.offers.iterator();
		invalidateCheckAd(getContext());
	}

	public AdBannerType getBannerType() {
		return bannerType;
	}

	public int getRuleType() {
		return ALIGN_PARENT_BOTTOM;
	}

	/**
	 * Shows the next platform's banner, starting over at the end of the list. A call while no
	 * banner is on show is a failed key; after a round of them it waits RETRY_DELAY.
	 */
	public void invalidateCheckAd(final Context context) {
		// Any visible child means a banner is on show, which ends the run of failed keys.
		for (int i = 0; i < getChildCount(); i++) {
			if (getChildAt(i).getVisibility() == VISIBLE) {
				tried = 0;
			}
		}
		// With three keys, the fourth call in a row with no banner on show waits 30 s instead of
		// trying a key.
		if (tried >= BannerState.offers.size()) {
			tried = 0;
			// Posted to the view's own queue, so the retry runs on the UI thread.
			postDelayed(new Runnable() {
				@Override
				public void run() {
					invalidateCheckAd(context);
				}
			}, RETRY_DELAY);
			return;
		}
		// Wraps to the first key after the last.
		if (!BannerState.iterator.hasNext()) {
			BannerState.iterator = BannerState.offers.iterator();
		}
		String key = (String) BannerState.iterator.next();
		// Counted before the call, because a failing platform may call back here at once.
		tried++;
		BannerProvider.createAd(AdPlatform.fromKey(key), context).invalidateAd(context, this);
	}
}
