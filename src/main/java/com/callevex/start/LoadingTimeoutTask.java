package com.callevex.start;

class LoadingTimeoutTask implements Runnable {
	final LoadingActivity activity;

	LoadingTimeoutTask(LoadingActivity act) {
		activity = act;
	}

	/**
	 * @see java.lang.Runnable#run()
	 */
	public void run() {
		activity.forwardOnTimeout(true);
	}

}
