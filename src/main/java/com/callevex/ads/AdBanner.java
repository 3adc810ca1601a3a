package com.callevex.ads;

/** A banner of the SDK's own offers. */
public interface AdBanner {

	/**
	 * Called with the banner's scale factor; OfferView ignores it.
	 */
	public void onScale(float scale);
}
