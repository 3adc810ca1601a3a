/*
 * Builds, in code, the horizontal banner row that BannerAdView fills: an icon, a two-line text
 * column and an arrow. The children share the row width by weights 1.5, 4 and 0.5 out of 6, so the
 * icon gets 25%, the text 66.7% and the arrow 8.3%. BannerAdView finds the icon and text views
 * after construction through the public id fields.
 */
package com.callevex.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.adtype.ResourceHelper;

public class BannerLayout extends LinearLayout{

	/**
	 * Fixed view ids used with findViewById. They need to stay distinct from other ids in the same
	 * view hierarchy, or a lookup could return a different view.
	 */
	public int iconId = 10000014;
	public int titleId = 10000015;
	public int descId = 10000016;
	
	public BannerLayout(Context context) {
		super(context);
		initViews();
	}
	
    private void initViews() {
		// These zero-width params are temporary, because BannerAdView replaces them with its own
		// after construction.
		LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        setBackgroundResource(ResourceHelper.getDrawableId(getContext(), "base_banner_game"));
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.HORIZONTAL);
        
        int iconHeight = (int)getResources().getDimension(ResourceHelper.getDimenId(getContext(), "icon_height"));
        // A width of 0 combined with a weight lets LinearLayout divide the row by weight. The
        // icon's height comes from the icon_height dimension.
        LayoutParams iconParams = new LayoutParams(0, iconHeight);
        iconParams.weight = 1.5f;
        ImageView imageView = new ImageView(getContext());
        imageView.setId(iconId);
        this.addView(imageView, iconParams);
        
        // The text column fills the row's height, so its two lines can split that height between
        // them.
        LayoutParams layoutParams = new LayoutParams(0, LayoutParams.FILL_PARENT);
        layoutParams.weight = 4;
        
        LinearLayout layout = new LinearLayout(getContext());
        layout.setGravity(Gravity.LEFT);
        layout.setOrientation(LinearLayout.VERTICAL);
        
        // The title and description split the column height by weights 1 and 1.2, which gives
        // about 45% and 55%.
        LayoutParams titleParams = new LayoutParams(LayoutParams.FILL_PARENT, 0);
        titleParams.weight = 1f;
        TextView titleView = new TextView(getContext());
        titleView.setId(titleId);
        // The title is held to one line, while the description below may wrap to two.
        titleView.setSingleLine(true);
        titleView.setTextSize(18);
        titleView.setTextColor(Color.BLACK);
        titleView.getPaint().setFakeBoldText(true);
        layout.addView(titleView, titleParams);
        
        LayoutParams descParams = new LayoutParams(LayoutParams.FILL_PARENT, 0);
        descParams.weight = 1.2f;
        TextView descView = new TextView(getContext());
        descView.setId(descId);
        descView.setMaxLines(2);
        // The value is black at alpha 0x99, which is about 60% opacity.
        descView.setTextColor(0x99000000);
        layout.addView(descView, descParams);
        
        this.addView(layout, layoutParams);
        
        // The arrow takes the last 0.5 of the row's weight and has no id, so it is not looked up
        // later.
        LayoutParams arrowParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        arrowParams.weight = 0.5f;
        ImageView arrowView = new ImageView(getContext());
        arrowView.setImageResource(ResourceHelper.getDrawableId(getContext(), "base_more_arrow"));
        this.addView(arrowView, arrowParams);
    }
}
