/*
 * Singleton ISpot over the Rnxcbe SDK. If the C_SPOT_DYD flag is on at first construction, it
 * creates the SDK object from the application context and the AdConfig key and starts a load, and
 * show then calls back and show on it with the given Activity.
 */
package com.callevex.adspot;

import android.app.Activity;

import com.callevex.ads.AdConfig;
import com.callevex.sdk.CUtils;
import com.callevex.spot.ISpot;
import com.ryehbdbe.ehshw.Rnxcbe;

public class DydSpot implements ISpot {

	
	Activity activity;
	private Rnxcbe dydSdk;
	
	static DydSpot instance = null;

	private DydSpot(Activity activity) {
		this.activity = activity;
		// If the flag is off on the first getInstance, dydSdk stays null for the life of the
		// singleton.
		if (isEffective()) {
			try {
				dydSdk = Rnxcbe.getInstance(activity.getApplicationContext(), AdConfig.getInstance().getDydKey());
				dydSdk.load();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static DydSpot getInstance(Activity context) {
		if (instance == null) {
			instance = new DydSpot(context);
		}
		return instance;
	}

	@Override
	public boolean isEffective() {
		return CUtils.cClass(CUtils.C_SPOT_DYD);
	}

	@Override
	public void show(Activity activity) {
		// dydSdk is null when the constructor's create or load failed.
		if (isEffective() && dydSdk != null) {
		dydSdk.back();
		dydSdk.show(activity);
	}
	}
	
}
