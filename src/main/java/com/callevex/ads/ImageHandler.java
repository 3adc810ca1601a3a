/*
 * Applies bitmaps loaded elsewhere to their ImageViews on the handler's thread. Only message code
 * 0 is handled, and its obj must be an Object[] holding the bitmap first and the view second.
 */
package com.callevex.ads;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

class ImageHandler extends Handler{

	final ImageLoader loader;
	
	ImageHandler(ImageLoader imageLoader){
		loader = imageLoader;
	}
	
	@Override
	public void handleMessage(Message msg){
		switch(msg.what){
			case 0:
				// obj carries the loaded bitmap and its target view
				Bitmap bitmap = (Bitmap)((Object[])msg.obj)[0];
				ImageView button = (ImageView)((Object[])msg.obj)[1];
				// A null view skips the update. A null bitmap is still set, which clears the
				// image.
				if(button != null){
					button.setImageBitmap(bitmap);
				}
				break;
		}
	}
}
