/*
 * Turns an ad config JSON object into three banner URLs and a list of push ad items, and then
 * offers filtered views of that list. parse must run before the getters, because until then
 * pushAds is null and isValid reports false. A missing or malformed push array marks the model
 * invalid but keeps any items that were added before the failure.
 */
package com.callevex.ads;

import java.util.ArrayList;
import java.util.List;

import com.callevex.log.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdConfigModel {

	private boolean valid;
	private List<AdItem> pushAds = null;
	private String url;
	private String url2;
	private String url3;
	
	/**
	 * Each call replaces the previous push list. The three URLs are assigned before the push array
	 * is read, so they are kept even when the array fails.
	 */
	public void parse(JSONObject json){
		valid = true;
		url = JsonUtil.getString(json, "adUrl");
		url2 = JsonUtil.getString(json, "adUrl2");
		url3 = JsonUtil.getString(json, "adUrl3");
		pushAds = new ArrayList<AdItem>();
		try {
			JSONArray push = json.getJSONArray("push");
			for (int i = 0; i < push.length(); i++) {
				pushAds.add(JsonUtil.parseAdItem(push.getJSONObject(i)));
			}
		} catch (JSONException e) {
			valid = false;
			LogUtil.debug("", ">>>>>>>>>>>>BannerPushModel init", e);
		}
	}
	
	public boolean isValid(){
		LogUtil.debug("", ">>>>>>>>>>>>>>>isEffective BannerPushModel:"+valid);
		return valid;
	}
	
	/**
	 * Always holds three entries in the order url, url2, url3, and any of them may be null.
	 */
	public List getBannerUrls(){
		List list = new ArrayList();
		list.add(url);
		list.add(url2);
		list.add(url3);
		return list;
	}
	
	public List<AdItem> getPushAds(){
		return pushAds;
	}
	
	public List<AdItem> getIconPushAds(){
		List<AdItem> list = new ArrayList<AdItem>();
		if(pushAds != null){
			for(AdItem ad : pushAds){
				// Only the empty string is filtered out. An item whose iconUrl is null is still
				// kept.
				if(!"".equals(ad.iconUrl)){
					list.add(ad);
				}
			}
		}
		return list;
	}
	public String getUrl(){
		return url;
	}
	
	public String getUrl2(){
		return url2;
	}
	
	/**
	 * Returns the first non-null, non-empty packageFallback in list order. It returns an empty
	 * string when no item has one or before parse has run.
	 */
	public String getFirstPackage(){
		if(pushAds != null){
			for (int i = 0; i < pushAds.size(); i++) {
				if(pushAds.get(i).packageFallback != null && !"".equals(pushAds.get(i).packageFallback)){
					return pushAds.get(i).packageFallback;					
				}
			}
		}
		return "";
	}
	
	@Override
	public String toString(){
		return "getPushAds:"+getPushAds()+"   getBannerAds:"+getBannerUrls();
	}
}
