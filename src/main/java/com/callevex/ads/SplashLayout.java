/*
 * Builds a full-screen splash overlay: a stretched background image over a half-transparent black
 * fill, with a square close view in the top-right corner. Callers find both views after
 * construction through the public id fields.
 */
package com.callevex.ads;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.callevex.adtype.ResourceHelper;

public class SplashLayout extends RelativeLayout {
	
	public int backgroundId = 10000012;
	public int closeId = 10000013;
	
	public SplashLayout(Context context) {
		super(context);
		initViews();
	}
	
	private void initViews(){
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		setLayoutParams(params);
		setBackgroundColor(0x80000000);
		
		LayoutParams bPar = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		ImageView background = new ImageView(getContext());
		background.setId(backgroundId);
		// FIT_XY stretches the splash image across the whole screen and ignores its aspect ratio.
		background.setScaleType(ImageView.ScaleType.FIT_XY);
		addView(background, bPar);
		
		// The close view is a square whose sides equal the splash_close_size dimension. It is
		// added after the background, so it draws on top of it.
		int width = (int)getResources().getDimension(ResourceHelper.getDimenId(getContext(), "splash_close_size"));
		LayoutParams sPar = new LayoutParams(width, width);
		sPar.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		sPar.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		
		ImageView close = new ImageView(getContext());
		close.setId(closeId);
		close.setScaleType(ImageView.ScaleType.FIT_XY);
		close.setImageResource(ResourceHelper.getDrawableId(getContext(), "base_tag_transparent"));
		addView(close, sPar);
	}
	
}
