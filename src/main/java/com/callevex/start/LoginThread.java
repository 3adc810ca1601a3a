package com.callevex.start;

import com.callevex.adtype.SerialStore;
import com.callevex.log.LogUtil;
import com.callevex.adtype.RequestException;
import com.callevex.net.NetApiAccessor;
import com.callevex.sdk.Configure;

import java.util.Map;

class LoginThread extends Thread {
	final LoadingActivity activity;

	LoginThread(LoadingActivity act) {
		activity = act;
	}

	/**
	 * @see java.lang.Thread#run()
	 */
	public void run() {

		try {

			Map params = activity.buildLoginParams();

			Map map = NetApiAccessor.requestConfig(params);
			Configure.initConfigParams(map);

			SerialStore.saveSession(map);

			if (!Configure.isUMConfigOn(activity)) {
				LogUtil.debug("", ">>>>>>>>>Login>>1>>>success>>" + map);
				activity.runOnUiThread(new ShowAdTask(this));
			}
			LogUtil.debug("", ">>>>>>>>>Login>>>>>success>>" + map);

		} catch (RequestException requestException) {
			LogUtil.debug(">>>>>>>Login>>>>error>>",
					requestException.getMessage(), requestException);

			activity.runOnUiThread(new LoginFailTask(this));

		} catch (Exception exception) {
			LogUtil.debug("Load", exception.getMessage(), exception);
			activity.runOnUiThread(new LoginFailTask(this));
		}
	}

}
