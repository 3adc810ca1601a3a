/*
 * Starts image work as separate tasks: loadImage starts a LoadImageTask that receives this loader
 * and, with it, the handler that applies the result, while cacheImage starts a CacheImageTask. A
 * null URL starts nothing.
 */
package com.callevex.ads;

import android.content.Context;
import android.os.Handler;
import android.widget.ImageView;

public class ImageLoader {

	/**
	 * The no-argument Handler constructor binds this handler to the Looper of the thread that
	 * creates the loader, so results are applied on that thread.
	 */
	Handler handler = new ImageHandler(this);
	
	public void loadImage(Context context, ImageView view, String url){
		if(url != null){
			new LoadImageTask(this, url, view).start();
		}
	}
	
	public void cacheImage(Context context, String url){
		if(url != null){
			new CacheImageTask(context, url).start();
		}
	}
	
}
