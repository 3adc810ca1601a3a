package com.callevex.ads;

/** An ad click for MySDK.toAction: 1 opens the ad's URL, 2 its market page, 3 the market page when it names a package, else its URL. */
public class ClickAction {

	public int priority;
	public AdItem item;

	/**
	 * True only for 1 to 3; toAction sends any other value to the market page.
	 */
	public static boolean isValidPriority(int priority) {
		return priority >= 1 && priority <= 3;
	}
}
