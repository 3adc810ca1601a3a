package com.callevex.ads;

import android.content.Context;

import com.callevex.adtype.AdPrefs;
import com.callevex.adtype.ImageSaver;

/** Saves an ad's image under cacheDir/large and marks it, so that AdItem.isCached finds it. */
class CacheImageTask extends Thread {
	final Context context;
	final String url;

	CacheImageTask(Context context, String url) {
		this.context = context;
		this.url = url;
	}

	@Override
	public void run() {
		// A true result is read as failure and stores 0; false stores 1, keyed by the URL.
		boolean failed = ImageSaver.saveImage(context, url, context.getCacheDir() + "/large");
		AdPrefs.setStatus(context, url, failed ? 0 : 1);
	}
}
