package com.baidu.mobads;

/** Stand-in for the Baidu ads SDK: the keywords sent with requests. */
public class AdSettings {

	static String[] keys = new String[0];

	public static void setKey(String[] k) {
		keys = k;
	}
}
