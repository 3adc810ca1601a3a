package com.callevex.adtype;

import android.content.Context;

/** Per-ad status flags (1: the ad's image is cached). */
public class AdPrefs {

	public static int getStatus(Context context, String key) {
		// 0 when the key was never set, the same as not cached.
		return context.getSharedPreferences("ad_status", Context.MODE_PRIVATE).getInt(key, 0);
	}

	public static void setStatus(Context context, String key, int status) {
		context.getSharedPreferences("ad_status", Context.MODE_PRIVATE).edit().putInt(key, status).commit();
	}
}
