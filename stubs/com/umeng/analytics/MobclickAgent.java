package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Umeng's analytics: the online params are the system properties named
 * "online.KEY" (set them with -Donline.KEY=VALUE), null when unset.
 */
public class MobclickAgent {

	public static String getConfigParams(Context context, String key) {
		return System.getProperty("online." + key);
	}

	public static void onResume(Context context) {
		Log.d("MobclickAgent", "session resumed: " + context.getClass().getName());
	}

	public static void onPause(Context context) {
		Log.d("MobclickAgent", "session paused: " + context.getClass().getName());
	}

	public static void onKillProcess(Context context) {
		Log.d("MobclickAgent", "process ends");
	}
}
