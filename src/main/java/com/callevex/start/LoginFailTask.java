package com.callevex.start;

import com.callevex.adtype.ResourceHelper;
import com.callevex.log.LogUtil;

class LoginFailTask implements Runnable {
	final LoginThread loginThread;

	LoginFailTask(LoginThread thread) {
		loginThread = thread;
	}

	/**
	 * @see java.lang.Runnable#run()
	 */
	public void run() {
		int stringRid = ResourceHelper.getStringId(loginThread.activity,
				"msg_network_timeout_error");

		LogUtil.debug("",
				">>>>>>>>>Login>>>>>fail:"
						+ loginThread.activity.getString(stringRid));
		loginThread.activity.forwardOnTimeout(true);
	}

}
