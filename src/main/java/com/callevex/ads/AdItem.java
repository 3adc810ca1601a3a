/*
 * Describes one serializable ad offer whose fields are filled elsewhere, with helpers for its
 * effective priority, its cache key and whether its large file is ready. The key from getKey names
 * both the AdPrefs status entry and the file that isCached looks for under the cache directory's
 * large folder.
 */
package com.callevex.ads;

import android.content.Context;

import com.callevex.adtype.AdPrefs;
import com.callevex.adtype.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.Serializable;

public class AdItem implements Serializable{

	public String url;
	public String filenamePattern="integral%s%s.";
	public String title;
	public String slogan;
	public String iconUrl = "";
	public String packageName = "";
	public String customPackage = "";
	public String packageFallback;
	public String[] tags;
	public int priority;
	public String rateLimit = "50";
	public boolean enabled = false;
	public boolean hidden = false;
	public String extraInfo;
	
	/**
	 * Falls back to priority 3 whenever ClickAction.isValidPriority rejects the stored value.
	 */
	public int getPriority(){
		if(ClickAction.isValidPriority(priority))
			return priority;
		else
			return 3;
	}
	
	/**
	 * A null context returns false without touching prefs or files.
	 */
	public boolean isCached(Context context){
		boolean result = false;
		if(context != null){
			String name = getKey();
			boolean s = AdPrefs.getStatus(context, name) == 1;
			// Only the text after the last slash names the file. A key with no slash is used
			// whole, because lastIndexOf gives -1 and the substring then starts at 0.
			File file = new File(context.getCacheDir() + "/large/" + name.substring(name.lastIndexOf("/")+1, name.length()));
			boolean exist = file.exists();
			long length = 0;
			if(exist){
				InputStream is = null;
				try{
					is = new FileInputStream(file);
		            length = is.available();
				}catch (Exception e) {
					// A failure while opening or reading the file resets the stored status to 0
					// and leaves length at 0, so the item reports not cached.
					AdPrefs.setStatus(context, name, 0);
					e.printStackTrace();
				}finally{
					StreamUtils.closeQuietly(is);
				}
			}
			// All three checks must pass: status equals 1, the file exists, and available()
			// reports more than 1024 bytes. For example, a 1024-byte file still gives false.
			if(exist && s && length > 1024){
				result = true;
			}
		}
		return result;
	}
	
	/**
	 * customPackage overrides packageName unless customPackage is exactly the empty string.
	 */
	public String getKey(){
		return "".equals(customPackage) ? packageName : customPackage;
	}
	
	@Override
	public String toString(){
		return "title:"+title+"   slogan:"+slogan+"  url:"+url+"icon:"+iconUrl;
	}
}
