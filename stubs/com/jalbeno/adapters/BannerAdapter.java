package com.jalbeno.adapters;

import com.jalbeno.SDKLayout;
import com.jalbeno.obj.Ration;

import java.lang.ref.WeakReference;

/** Stand-in for the mediation host: the base of a network's adapter. */
public abstract class BannerAdapter {

	protected final WeakReference<SDKLayout> adLayoutReference;
	protected final Ration ration;

	public BannerAdapter(SDKLayout adLayout, Ration ration) {
		adLayoutReference = new WeakReference<SDKLayout>(adLayout);
		this.ration = ration;
	}

	public abstract void handle();

	public void willDestroy() {
	}
}
