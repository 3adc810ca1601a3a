package com.jalbeno.util;

/** Stand-in for the mediation host's constants. */
public class SDKUtil {

	public static final String SDK_TAG = "SDKLayout";
	/** The Baidu SDK's class, whose presence lets BaiduAdapter register. */
	public static final String sdk_class_mssp = "com.baidu.mobads.AdView";
}
