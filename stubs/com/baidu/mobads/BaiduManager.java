package com.baidu.mobads;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Baidu ads SDK's set-up. */
public class BaiduManager {

	public static void init(Context context) {
		Log.d("BaiduManager", "init " + context.getPackageName());
	}
}
