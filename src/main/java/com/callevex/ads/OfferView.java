package com.callevex.ads;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.callevex.adtype.ResourceHelper;
import com.callevex.sdk.AdBannerType;
import com.callevex.sdk.Configure;
import com.callevex.sdk.MySDK;

import java.util.List;

/** A banner that shows the icons of up to four offers at once. */
public class OfferView implements AdBanner {

	private final LinearLayout contentView;
	private final int height;
	AdClickCallback listener;

	public OfferView(final Activity activity, AdBannerType adBannerType) {
		contentView = new LinearLayout(activity);
		contentView.setBackgroundResource(ResourceHelper.getDrawableId(activity, "base_banner_game"));
		// The banner's height in pixels, also returned by getHeight.
		height = (int) activity.getResources().getDimension(ResourceHelper.getDimenId(activity, "banner_height"));
		float width = activity.getResources().getDimension(ResourceHelper.getDimenId(activity, "mybanner_height"));
		// The dimension is cut to int before multiplying: 50.7px gives 50 * 6 = 300px wide.
		contentView.setLayoutParams(MySDK.getBannerParams(adBannerType, new RelativeLayout.LayoutParams((int) width * 6, height)));
		int iconHeight = (int) activity.getResources().getDimension(ResourceHelper.getDimenId(activity, "icon_height"));
		List<AdItem> offers = Configure.getOfferAds(activity);
		// At most four icons, fewer with fewer offers, and none when ad_json is not valid.
		for (int i = 0; i < offers.size() && i < 4; i++) {
			final AdItem ad = offers.get(i);
			ImageView icon = new ImageView(activity);
			// Zero width with weight 1, so the icons share the width equally.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, iconHeight, 1);
			params.gravity = android.view.Gravity.CENTER_VERTICAL;
			contentView.addView(icon, params);
			// Each icon gets its own loader.
			new ImageLoader().loadImage(activity, icon, ad.iconUrl);
			icon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ClickAction action = new ClickAction();
					action.priority = ad.getPriority();
					action.item = ad;
					MySDK.getSDK().toAction(activity, action);
					// The listener is read at click time, so setListener also works after
					// construction.
					if (listener != null) {
						listener.onClicked();
					}
				}
			});
		}
	}

	public View getView() {
		return contentView;
	}

	public int getHeight() {
		return height;
	}

	public void setListener(AdClickCallback listener) {
		this.listener = listener;
	}

	@Override
	public void onScale(float scale) {
	}
}
