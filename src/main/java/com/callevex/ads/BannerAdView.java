/*
 * Builds a banner view from a BannerLayout and fills it with one offer picked at random from
 * Configure.getOfferAds. It then installs a BannerClickListener that acts on that offer. All the
 * work happens in the constructor, so the offer stays fixed for the life of the view. The icon is
 * requested through ImageLoader after the text is set, and setListener can be called later because
 * the click handler reads the listener field at click time.
 */
package com.callevex.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callevex.adtype.ResourceHelper;
import com.callevex.sdk.AdBannerType;
import com.callevex.sdk.Configure;
import com.callevex.sdk.MySDK;

import java.util.List;

public class BannerAdView implements AdBanner{

	private View contentView;
	BannerLayout bannerLayout;
	Context context;
	private int height;
	AdClickCallback listener;
	
	public BannerAdView(Context context,AdBannerType adBannerType){
		this.context = context;
		bannerLayout=new BannerLayout(context);
        contentView = bannerLayout;
        // Both sizes are resolved to pixels by the named dimension resources.
        height = (int)context.getResources().getDimension(ResourceHelper.getDimenId(context, "banner_height"));
        float width = context.getResources().getDimension(ResourceHelper.getDimenId(context, "mybanner_height"));
        // The width is the mybanner_height dimension truncated to int and then multiplied by six,
        // so 50.7px becomes 300. MySDK.getBannerParams then adapts these params to the banner
        // type.
        contentView.setLayoutParams(MySDK.getBannerParams(adBannerType,new RelativeLayout.LayoutParams((int)width*6, height)));
		// These lookups depend on the id fields that BannerLayout assigned to its children.
		ImageView imageView = (ImageView)contentView.findViewById(bannerLayout.iconId);
		TextView titleText = (TextView)contentView.findViewById(bannerLayout.titleId);
		TextView sloganText = (TextView)contentView.findViewById(bannerLayout.descId);
		
		List<AdItem> list = loadOffers(context);
		// An empty offer list makes list.get throw, so construction needs at least one offer.
		AdItem ad = list.get(MySDK.random(list.size()));
		new ImageLoader().loadImage(context, imageView, ad.iconUrl);
		titleText.setText(ad.title);
		sloganText.setText(ad.slogan);
		// The listener keeps this object so that it can read context and the callback when the
		// banner is clicked.
		contentView.setOnClickListener(new BannerClickListener(this, ad));
	}
	
    private List<AdItem> loadOffers(Context context){
		return Configure.getOfferAds(context);
	}
	
	public View getView(){
		return contentView;
	}
	
	@Override
	public void onScale(float scale){
		
	}
	
	public void setListener(AdClickCallback listener){
		this.listener = listener;
	}
	
	public int getHeight(){
		return height;
	}

}
