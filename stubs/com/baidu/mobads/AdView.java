package com.baidu.mobads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;

/**
 * Stand-in for the Baidu ads SDK's banner: the ad fails when the place id or the app sid is
 * empty, else it shows them; the result comes later on the main thread. A tap is a click.
 */
public class AdView extends TextView {

	static String appSid = "";
	static String appSec = "";
	private AdViewListener listener;
	boolean destroyed;

	public static void setAppSid(Context context, String sid) {
		appSid = sid;
	}

	public static void setAppSec(Context context, String sec) {
		appSec = sec;
	}

	public AdView(Context context, final String placeId) {
		super(context);
		setGravity(Gravity.CENTER);
		setTextColor(Color.WHITE);
		setBackgroundColor(0xFFC62828);
		setHeight((int) (50 * getResources().getDisplayMetrics().density));
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				if (listener == null || destroyed) {
					return;
				}
				if (placeId == null || placeId.isEmpty() || appSid == null || appSid.isEmpty()) {
					listener.onAdFailed("no ad for place " + placeId);
				} else {
					setText("Baidu " + appSid + "/" + placeId);
					listener.onAdReady(AdView.this);
					listener.onAdShow(new JSONObject());
				}
			}
		}, 300);
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onAdClick(new JSONObject());
				}
			}
		});
	}

	public void setListener(AdViewListener l) {
		listener = l;
	}

	public void destroy() {
		destroyed = true;
		listener = null;
	}
}
