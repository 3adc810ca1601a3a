/*
 * Holds process-wide ad settings in a lazily created instance with public, mutable fields, and
 * reads the dyd_key config parameter through Configure each time it is asked.
 */
package com.callevex.ads;

import com.callevex.sdk.Configure;

public class AdConfig {
	public boolean enabled = false;
	public String text = "";
	public int limit = 5;

	static AdConfig instance;

	public static AdConfig getInstance() {
		if (instance == null) {
			instance = new AdConfig();
		}
		return instance;
	}

	public String getDydKey() {
		return Configure.getConfigParams(Configure.context, "dyd_key");
	}
}
