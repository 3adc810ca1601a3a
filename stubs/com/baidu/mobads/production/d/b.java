package com.baidu.mobads.production.d;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mobads.InterstitialAd;

/**
 * Stand-in for the Baidu ads SDK's interstitial view: shown, its ViewGroup e gets the ad's text and
 * is added to the activity's content; a tap dismisses it, and c takes the view off the screen.
 */
public class b {

	final L x = new L();
	boolean B;
	final ViewGroup e;
	private ViewGroup parent;

	public b(Context context, final InterstitialAd ad) {
		e = new FrameLayout(context);
		e.setBackgroundColor(0xF0C62828);
		e.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				e.post(new c(b.this));
				ad.dismissed();
			}
		});
	}

	public boolean isShowing() {
		return B;
	}

	public void show(Activity activity) {
		TextView text = new TextView(activity);
		text.setText("Baidu interstitial");
		text.setGravity(Gravity.CENTER);
		text.setTextColor(Color.WHITE);
		e.addView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		parent = (ViewGroup) activity.findViewById(android.R.id.content);
		parent.addView(e, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		B = true;
		x.d("Interstitial.show");
	}

	static ViewGroup access$800(b ad, Context context) {
		return ad.parent;
	}

	static class L {
		void d(String message) {
			Log.d("BaiduAd", message);
		}

		void d(String message, Throwable t) {
			Log.d("BaiduAd", message, t);
		}
	}
}
