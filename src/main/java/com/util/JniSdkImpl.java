package com.util;

import android.app.Activity;

import com.callevex.sdk.MySDK;

/** The default answers to the game's calls. */
public abstract class JniSdkImpl implements JniCall {

	public static final int ACTION_MORE = 1000;

	protected final Activity activity;

	public JniSdkImpl(Activity activity) {
		this.activity = activity;
	}

	/** ACTION_MORE shows the SDK's own offers. */
	@Override
	public void jniCall(int action) {
		// Any other action does nothing here unless a subclass overrides this method.
		if (action == ACTION_MORE) {
			// Showing the SDK's view has to happen on the UI thread, whatever thread the native
			// call comes in on.
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					MySDK.getSDK().toSpot(activity, false);
				}
			});
		}
	}
}
