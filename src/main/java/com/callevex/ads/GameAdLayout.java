/*
 * Builds a full-screen overlay for an image ad: a dimmed backdrop, an inset frame holding a
 * stretched image, and a close button pinned to the frame's top-right corner. The inset comes from
 * two dimension resources, applied the same on opposite sides and chosen by screen orientation.
 * Callers reach the image, the frame and the close button through the public id fields.
 */
package com.callevex.ads;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.callevex.adtype.ResourceHelper;
import com.callevex.sdk.Configure;

public class GameAdLayout extends RelativeLayout{

	/**
	 * Ids used to look up the children after construction, where layoutId marks the inset frame.
	 */
	public int imageId = 10000009;
	public int layoutId = 10000010;
	public int closeButtonId = 10000011;
	
	public GameAdLayout(Context context) {
		super(context);
		initViews();
	}
	
	private void initViews(){
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		setLayoutParams(params);
		// The value is black at about 50% alpha, which dims whatever lies behind the overlay.
		setBackgroundColor(0x80000000);
		
		// gamead_margin_left supplies both side margins and gamead_margin_top supplies both
		// vertical ones, so opposite sides always get equal insets.
		int leftMargin = (int)getResources().getDimension(ResourceHelper.getDimenId(getContext(), "gamead_margin_left"));
		int rightMargin = (int)getResources().getDimension(ResourceHelper.getDimenId(getContext(), "gamead_margin_left"));
		int topMargin = (int)getResources().getDimension(ResourceHelper.getDimenId(getContext(), "gamead_margin_top"));
		int bottomMargin = (int)getResources().getDimension(ResourceHelper.getDimenId(getContext(), "gamead_margin_top"));
		
		// in landscape the horizontal and vertical margins are swapped
		if(!Configure.isScreenPortrait(getContext())){
			// For example, with margin_left at 20px and margin_top at 60px, portrait gets 20 on
			// the sides and 60 on top and bottom, while landscape gets 60 on the sides and 20 on
			// top and bottom.
			leftMargin = (int)getResources().getDimension(ResourceHelper.getDimenId(getContext(), "gamead_margin_top"));
			rightMargin = (int)getResources().getDimension(ResourceHelper.getDimenId(getContext(), "gamead_margin_top"));
			topMargin = (int)getResources().getDimension(ResourceHelper.getDimenId(getContext(), "gamead_margin_left"));
			bottomMargin = (int)getResources().getDimension(ResourceHelper.getDimenId(getContext(), "gamead_margin_left"));
		}
		
		
		// The frame fills the overlay minus these margins, and that area is where the ad appears.
		LayoutParams lParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		lParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
		RelativeLayout layoutFocus = new RelativeLayout(getContext());
		layoutFocus.setId(layoutId);
		layoutFocus.setLayoutParams(lParams);
		
		// layoutSpot is later added without a params argument, so it keeps these MATCH_PARENT
		// params and fills the frame.
		LayoutParams frameParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		RelativeLayout layoutSpot = new RelativeLayout(getContext());
		layoutSpot.setBackgroundResource(ResourceHelper.getDrawableId(getContext(), "base_frame_spot"));
		layoutSpot.setLayoutParams(frameParams);
		
		LayoutParams iParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		ImageView imageView = new ImageView(getContext());
		imageView.setId(imageId);
		// FIT_XY stretches the bitmap to fill the frame and ignores its aspect ratio.
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		layoutSpot.addView(imageView, iParams);
		
		layoutFocus.addView(layoutSpot);
		
		// The close button is added to the frame after the image, so it draws on top. Its rules
		// pin it to the frame's top-right corner, offset by the two close-button margin
		// dimensions.
		LayoutParams bParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		bParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		bParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		bParams.rightMargin = (int)getResources().getDimension(ResourceHelper.getDimenId(getContext(), "button_close_margin_right"));
		bParams.topMargin = (int)getResources().getDimension(ResourceHelper.getDimenId(getContext(), "button_close_margin_top"));
		
		ImageView closeButton = new ImageView(getContext());
		closeButton.setId(closeButtonId);
		closeButton.setImageResource(ResourceHelper.getDrawableId(getContext(), "base_button_close"));
		layoutFocus.addView(closeButton, bParams);
		
		addView(layoutFocus);
	}
}
