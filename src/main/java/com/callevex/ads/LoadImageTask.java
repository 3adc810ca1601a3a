package com.callevex.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.callevex.adtype.StreamUtils;
import com.callevex.log.LogUtil;

import java.io.InputStream;
import java.net.URL;

/** Loads an image and hands it to the loader's handler for its view. */
class LoadImageTask extends Thread {
	final ImageLoader loader;
	final String url;
	final ImageView view;

	LoadImageTask(ImageLoader loader, String url, ImageView view) {
		this.loader = loader;
		this.url = url;
		this.view = view;
	}

	@Override
	public void run() {
		InputStream in = null;
		try {
			in = new URL(url).openStream();
			// decodeStream gives null for data it can't decode, and that null is still posted.
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			// Posted so the view is touched on the handler's thread, not this one.
			loader.handler.obtainMessage(0, new Object[] { bitmap, view }).sendToTarget();
		} catch (Exception e) {
			// Any failure, a bad URL included, is only logged and the view keeps what it had.
			LogUtil.debug("LoadImageTask", "load " + url, e);
		} finally {
			StreamUtils.closeQuietly(in);
		}
	}
}
