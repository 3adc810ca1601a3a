/*
 * Fetches the app's remote configuration from a server chosen from Configure's URL list.
 * requestConfig builds the login URL for the current urlIndex, which also resets the shared
 * ResourceHelper.baseUrl. It appends the request parameters once fillDefaults has pruned and
 * completed them, then sends a GET through HttpUtil. On an IOException it moves urlIndex to the
 * next URL and recurses, throwing RequestException when the list runs out. The JSON "info" object
 * is copied into a new Map of URLs, flags and counts; parse errors are logged and whatever was
 * copied so far is returned.
 */
package com.callevex.net;

import com.callevex.adtype.RequestException;
import com.callevex.adtype.ResourceHelper;
import com.callevex.log.LogUtil;
import com.callevex.sdk.Configure;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**  
 * 网络交互
 */
public class NetApiAccessor {

	/**
	 * URL index
	 */
	static int urlIndex = 0;
	
	/**
	 * login path
	 */
	public static String loginPath = "login.do?";
	/**
	 * app path
	 */
	public static String applistPath = "applist.do?";

	/**
	 * 获取登录URL
	 * @param index URL索引
	 * @return login request url
	 */
	public static String getLoginUrl(int index) {
		// A null entry at this index falls back to Configure.defaultUrl.
		String u = (String) Configure.getUrls().get(index);
		LogUtil.debug("NetApiAccessor", "index:" + index +"\tu:"+u);
		String uri = u;
		if (null == u) {
			uri = Configure.defaultUrl;
		}
		// Everything before the first "/wallpaper" becomes the base, so "h/x/wallpaper/api" gives
		// base "h/x/wallpaper" and "h/x/wallpaper/login.do?". A URL without "/wallpaper" is kept
		// whole and gets "/wallpaper" appended.
		String[] arr = uri.split("/wallpaper");
		// Writing this public static field makes every reader of ResourceHelper.baseUrl see the
		// server chosen last here.
		ResourceHelper.baseUrl = arr[0] + "/wallpaper";

		return ResourceHelper.baseUrl + "/" + loginPath;
	}
	
	/**
	 * build request url
	 */
	private static String buildRequestUrl(String url, Map paramMap) {
		

		// fillDefaults changes the caller's map, so its removals and added defaults remain in
		// paramMap after this call.
		fillDefaults(paramMap);
		Iterator iterator = paramMap.entrySet().iterator();
		StringBuffer sb = new StringBuffer(url);

		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();
			// These five keys are never sent; each other entry is appended as key=value& after the
			// "?" already in the path. For example, {userId=7, tab="hot"} gives
			// "login.do?userId=7&tab=hot&", in the map's iteration order. The "timeout" entry that
			// requestConfig stores is skipped on a retry.
			if (!entry.getKey().equals("cateTitle")
					&& !"count".equals(entry.getKey())
					&& !"adviewId".equals(entry.getKey())
					&& !"totalPages".equals(entry.getKey())
					&& !"timeout".equals(entry.getKey())) {
				
				Object v = entry.getValue();
				try {
					// Only String values are URL-encoded as UTF-8; numbers, booleans and other
					// objects are appended as their string form without encoding.
					if(v instanceof String){
						sb.append(entry.getKey()).append("=")
						.append(URLEncoder.encode(String.valueOf(entry.getValue()),"utf-8")).append("&");
					}else {
					  sb.append(entry.getKey()).append("=")
					    .append(v).append("&");
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				
			}
		}
		LogUtil.debug("NetApiAccessor", "request url:" + sb);
		return sb.toString();
	}
	
	/**
	 * fill request parameter
	 */
	static void fillDefaults(Map map) {
		final String tab = (String) map.get("tab");
		// Tab "cate" drops search and tab "search" drops cat, so only the filter that matches the
		// tab remains.
		if ("cate".equals(tab)) {
			map.remove("search");
		} else if ("search".equals(tab)) {
			map.remove("cat");
		}

		// Both filters are removed unless action is getimagelist (in any case) and tab is none of
		// commend, hot or new. So getimagelist with tab "cate" keeps cat, tab "hot" drops both,
		// and a missing action drops both.
		if (!"getimagelist".equalsIgnoreCase((String) map.get("action"))
				|| (tab != null && (tab.equals("commend") || tab.equals("hot") || tab
						.equals("new")))) {
			map.remove("search");
			map.remove("cat");
		}

		// Values the caller supplies for userId, chanel, versionName, versionCode and packageName
		// win; only absent keys get the Configure values.
		if (!map.containsKey("userId")) {
			map.put("userId", Configure.userId);
		}

		if (!map.containsKey("chanel")) {
			map.put("chanel", Configure.channel);
		}

		if (!map.containsKey("versionName")) {
			map.put("versionName", Configure.versionName);
		}

		if (!map.containsKey("versionCode")) {
			map.put("versionCode", Configure.versionCode);
		}

		if (!map.containsKey("packageName")) {
			map.put("packageName", Configure.packageName);
		}

	}

	
	/**
	 * get json string 
	 */
	static String getJsonString(JSONObject json,String key){
		// Yields the value for key, or "" when the key is missing (the JSONException is logged) or
		// the value comes back null.
		String result = "";
		try {
			result = json.getString(key);
		} catch (JSONException e) {
			LogUtil.debug("NetApiAccessor", "json\ufffd\ufffd\ufffd\u05ea\ufffd\ufffd\u02a7\ufffd\ufffd", e);
		}
		if(result !=null){
			return result;
		}else{
			result = "";
		}
		return result;
	}

	/**
	 * get json integer
	 */
	static Integer getJsonInt(JSONObject json,String key){
		// Starting at 0 makes a missing key log and yield 0. A present but non-numeric value
		// throws NumberFormatException, which passes through here; in requestConfig that exception
		// stops the parse.
		Integer result = 0;
		
		try {
			result = Integer.parseInt(json.getString(key));
		} catch (JSONException e) {
			LogUtil.debug("NetApiAccessor", "json\ufffd\ufffd\ufffd\u05ea\ufffd\ufffd\u02a7\ufffd\ufffd", e);
		}
		
		return result;
	}

	/**
	 * request configure
	 */
	public static Map requestConfig(Map paramMap) throws RequestException{
		// urlIndex is static and never reset here, so after a fallback, later requests start from
		// the last URL tried.
		String url = buildRequestUrl(getLoginUrl(urlIndex) , paramMap);
		Map json = new HashMap();
			
		// 请求加载数据
		String result = null;
		try {
			LogUtil.debug("", "============url:"+url);
			result = HttpUtil.get(url);
			// timeout false marks success and true marks an IOException; the flag stays in the
			// caller's paramMap and is never sent.
			paramMap.put("timeout", false);
		}catch (IOException e){	
			LogUtil.debug("NetApiAccessor", "\ufffd\ucce3-\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd:"+e);
			paramMap.put("timeout", true);
			// 还有备用地址时换下一个地址重试
			if(Configure.getUrls().size() > urlIndex + 1){
				urlIndex ++ ;
				return requestConfig(paramMap);
			}else{
			  throw new RequestException("\ufffd\ucce3-\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd", e);
			}
		}
		
		// A body that is not JSON, or that has no "info" object, lands in the catch below and an
		// empty map comes back.
		try {
			// 解析JSON response
			JSONObject config = new JSONObject(result).getJSONObject("info");
			LogUtil.debug("NetApiAccessor", "\ufffd\ufffd\u00bd\ufffd\u0279\ufffd,\ufffd\ufffd\u00bd\ufffd\ufffd\ufffd(\u03b4\ufffd\ufffd\ufffd\ufffd):" + config);
			// This and the getBoolean reads throw when their key is missing, which stops the copy
			// partway. offerUrl and topUrl default to "" and the two int keys to 0.
			json.put("updateApkUrl", config.getString("updateApkUrl"));
			
			
			json.put("offerUrl", getJsonString(config, "offerUrl"));
			
			
			json.put("topUrl", getJsonString(config, "topUrl"));
			json.put("openIndex", config.getBoolean("openIndex"));
			json.put("openPoint", config.getBoolean("openPoint"));
			json.put("activateIndex", getJsonInt(config, "activateIndex"));
			json.put("points", getJsonInt(config, "points"));
			json.put("openPush", config.getBoolean("openPush"));
			json.put("openOffer", config.getBoolean("openOffer"));
			json.put("openIconAd", config.getBoolean("openIconAd"));
			json.put("openSpritAd", config.getBoolean("openIconAd"));
			json.put("openExitAd", config.getBoolean("openExitAd"));
			LogUtil.debug("NetApiAccessor", "\ufffd\ufffd\u00bd\ufffd\u0279\ufffd,\ufffd\ufffd\u00bd\ufffd\ufffd\ufffd:" + json);
		} catch (Exception e) {
			LogUtil.debug("NetApiAccessor", "JSON\ufffd\ufffd\u077d\ufffd\ufffd\ufffd:" + e);
		}
		return json;
	}
}
