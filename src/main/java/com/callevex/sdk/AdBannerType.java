package com.callevex.sdk;

/** Where a banner stands on the screen. */
public enum AdBannerType {
	/**
	 * The only position; getBannerParams puts every banner at the bottom center whatever the type.
	 */
	CENTER_BOTTOM
}
