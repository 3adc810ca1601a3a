package com.util;

import android.content.Context;
import android.content.pm.PackageManager;

import org.cocos2dx.lib.Cocos2dxHelper;

/** The game's bridge: the native side calls the static entry points, which hand on to the listener. */
public class JniUtil {

	/**
	 * Null until init, and calls made before then are dropped; a later init replaces the listener.
	 */
	static JniCall listener;

	public static void init(JniCall call) {
		listener = call;
	}

	public static void onResume() {
		Cocos2dxHelper.onResume();
	}

	public static void onPause() {
		Cocos2dxHelper.onPause();
	}

	public static boolean isInstalled(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/** Called by the native side. */
	public static void jniCall(int action) {
		if (listener != null) {
			listener.jniCall(action);
		}
	}

	/** Called by the native side with a finished level's result. */
	public static void jniCallRank(int action, int result, int unLockStages, int rankLocks) {
		if (listener != null) {
			listener.jniCallRank(action, result, unLockStages, rankLocks);
		}
	}
}
