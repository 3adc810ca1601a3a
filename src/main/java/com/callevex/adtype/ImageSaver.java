/*
 * Downloads an image and stores it as a PNG. saveImage treats savaUrl as a directory and creates
 * it if needed. It decodes the stream from urlSource into a Bitmap and writes it at quality 100
 * under the URL's last path segment. Any exception is printed and reported by returning true, so
 * callers read true as failure.
 */
package com.callevex.adtype;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.callevex.log.LogUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

public class ImageSaver {

	/**
	 * 下载图片并以PNG保存到指定目录，出错时返回true
	 */
	public static boolean saveImage(Context context, String urlSource,
			String savaUrl) {
		boolean failed = false;
		BufferedOutputStream out = null;
		InputStream in = null;
		
		File file = new File(savaUrl);
		// 如果指定文件夹不存在，则创建文件夹
		if (!file.exists()) {
			file.mkdirs();
		}
		try {
			LogUtil.debug("", ">>>>>>loadImageFromURLSource>>>>savaUrl:"+savaUrl);
			in = (InputStream) new URL(urlSource).getContent();
			final BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = 1;
			// decodeStream returns null for undecodable data; the compress call then throws and
			// the method returns true.
			final Bitmap bitmap = BitmapFactory.decodeStream(in, new Rect(), options);

			// For example, a source ending in "/pics/cat.jpg" with savaUrl "/sdcard/img" writes
			// "/sdcard/img/cat.jpg", which holds PNG data despite the name.
			out = new BufferedOutputStream(new FileOutputStream(file + "/"
					+ urlSource.substring(urlSource.lastIndexOf("/") + 1,
							urlSource.length())));
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.flush();

		} catch (Exception e) {
			e.printStackTrace();
			failed = true;
		}finally{
			StreamUtils.closeQuietly(in);
			StreamUtils.closeQuietly(out);
		}
		
		return failed;
	}
	
}
