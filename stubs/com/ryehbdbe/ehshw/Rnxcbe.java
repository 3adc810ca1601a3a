package com.ryehbdbe.ehshw;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the dyd interstitial SDK: load succeeds when the key is set; show covers the
 * activity until tapped; back takes a shown ad away.
 */
public class Rnxcbe {

	private static Rnxcbe instance;
	private final String key;
	private boolean loaded;
	private TextView view;

	private Rnxcbe(String key) {
		this.key = key;
	}

	public static Rnxcbe getInstance(Context context, String key) {
		if (instance == null) {
			instance = new Rnxcbe(key);
		}
		return instance;
	}

	public void load() {
		loaded = key != null && !key.isEmpty();
	}

	public void back() {
		if (view != null && view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
	}

	public void show(Activity activity) {
		if (!loaded) {
			return;
		}
		view = new TextView(activity);
		view.setText("dyd " + key);
		view.setGravity(Gravity.CENTER);
		view.setTextColor(Color.WHITE);
		view.setBackgroundColor(0xF06A1B9A);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				back();
			}
		});
		activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}
}
