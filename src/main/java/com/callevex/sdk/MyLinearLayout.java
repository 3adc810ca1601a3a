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

	/** How long to wait when every key has failed at once. */
	static final long RETRY_DELAY = 30000;

	private AdBannerType bannerType;
	private int depth;

	public MyLinearLayout(Context context) {
		super(context);
	}

	public void setAdBannerType(AdBannerType type) {
		bannerType = type;
		setLayoutParams(MySDK.getBannerParams(type, new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT)));
		BannerState.offers = Arrays.asList(Configure.getConfigParams(getContext(), "banner_order").split(","));
		BannerState.iterator = BannerState.offers.iterator();
		invalidateCheckAd(getContext());
	}

	public AdBannerType getBannerType() {
		return bannerType;
	}

	public int getRuleType() {
		return ALIGN_PARENT_BOTTOM;
	}

	/** Shows the next platform's banner, starting over at the end of the list. */
	public void invalidateCheckAd(final Context context) {
		if (depth >= BannerState.offers.size()) {
			postDelayed(new Runnable() {
				@Override
				public void run() {
					invalidateCheckAd(context);
				}
			}, RETRY_DELAY);
			return;
		}
		if (!BannerState.iterator.hasNext()) {
			BannerState.iterator = BannerState.offers.iterator();
		}
		String key = (String) BannerState.iterator.next();
		depth++;
		try {
			BannerProvider.createAd(AdPlatform.fromKey(key), context).invalidateAd(context, this);
		} finally {
			depth--;
		}
	}
}
