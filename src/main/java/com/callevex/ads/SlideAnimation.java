package com.callevex.ads;

import android.view.animation.TranslateAnimation;

/** Slides a banner in: from distance below (or above) toY, to toY. */
public class SlideAnimation extends TranslateAnimation {

	public SlideAnimation(float toY, float distance, boolean fromBelow) {
		// With toY 0 and distance 100, it starts at 100 from below and at -100 from above.
		super(0, 0, fromBelow ? toY + distance : toY - distance, toY);
		setDuration(500);
	}
}
