/*
 * Runnable that clears the interstitial's B flag, empties container e, detaches it from the parent
 * obtained for its context, and logs any failure.
 */
package com.baidu.mobads.production.d;

class c implements Runnable {
	final b a;

	c(b owner) {
		this.a = owner;
	}

	@Override
	public void run() {
		this.a.x.d("remote Interstitial.removeAd");
		this.a.B = false;

		try {
			this.a.e.removeAllViews();

			b.access$800(this.a, this.a.e.getContext()).removeView(this.a.e);

		} catch (Exception e) {
			this.a.x.d("Interstitial.removeAd", e);
		}

	}
}
