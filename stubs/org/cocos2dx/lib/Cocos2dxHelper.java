package org.cocos2dx.lib;

import android.util.Log;

/** Stand-in for the Cocos2d-x engine's helper. */
public class Cocos2dxHelper {

	public static void onResume() {
		// Only logs; the real helper resumes the engine's audio here.
		Log.d("Cocos2dxHelper", "engine resumed");
	}

	public static void onPause() {
		Log.d("Cocos2dxHelper", "engine paused");
	}

	/** Ends the app's process (Robolectric's Process only records it). */
	public static void terminateProcess() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
