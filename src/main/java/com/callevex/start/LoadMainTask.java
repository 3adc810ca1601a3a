package com.callevex.start;

import android.content.Intent;

import com.callevex.sdk.Configure;

class LoadMainTask implements Runnable {
	final LoadingActivity activity;

	LoadMainTask(LoadingActivity act) {
		activity = act;
	}

	/**
	 * @see java.lang.Runnable#run()
	 */
	public void run() {
		Configure.initOnlineParamData(activity, null, "load tomain");

		Intent main = new Intent();
		activity.setTargetActivity(main);
		activity.startActivity(main);
		activity.overridePendingTransition(android.R.anim.fade_in,
				android.R.anim.fade_out);
		activity.finish();
	}

}
