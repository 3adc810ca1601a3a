package com.callevex.start;

import com.callevex.sdk.MySDK;

class ShowAdTask implements Runnable {
	final LoginThread loginThread;

	ShowAdTask(LoginThread thread) {
		loginThread = thread;
	}

	/**
	 * @see java.lang.Runnable#run()
	 */
	public void run() {
		MySDK.getSDK().activitAd(loginThread.activity, "myserver");
	}

}
