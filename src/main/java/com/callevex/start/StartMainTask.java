package com.callevex.start;

import android.content.Intent;

import com.callevex.sdk.Configure;

class StartMainTask implements Runnable {
	final LoadingActivity activity;

	StartMainTask(LoadingActivity act) {
		activity = act;
	}

	/**
	 * @see java.lang.Runnable#run()
	 */
	public void run() {
		Intent main = new Intent();

		main.setClassName(activity.getPackageName(),
				Configure.getToActivityName(activity));

		activity.setTargetActivity(main);
		activity.startActivity(main);
		activity.overridePendingTransition(android.R.anim.fade_in,
				android.R.anim.fade_out);
		activity.finish();
	}

}
