package com.baidu.mobads;

import org.json.JSONObject;

/** Stand-in for the Baidu ads SDK: the banner's events. */
public interface AdViewListener {
	void onAdFailed(String reason);

	void onAdClick(JSONObject info);

	void onAdShow(JSONObject info);

	void onAdReady(AdView view);

	void onAdSwitch();
}
