package com.callevex.ads;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtil {

	/** The key's value as a string, "" when missing. */
	public static String getString(JSONObject json, String key) {
		return json.optString(key, "");
	}

	/** An ad of the push list, its fields named as in AdItem. */
	public static AdItem parseAdItem(JSONObject json) {
		AdItem ad = new AdItem();
		ad.url = getString(json, "url");
		ad.title = getString(json, "title");
		ad.slogan = getString(json, "slogan");
		ad.iconUrl = getString(json, "iconUrl");
		ad.packageName = getString(json, "packageName");
		ad.customPackage = getString(json, "customPackage");
		ad.packageFallback = getString(json, "packageFallback");
		// A missing priority means 3: the market page when a package is named, else the URL.
		ad.priority = json.optInt("priority", 3);
		// Keeps AdItem's own default when the key is missing.
		ad.rateLimit = json.optString("rateLimit", ad.rateLimit);
		// Missing flags read as false.
		ad.enabled = json.optBoolean("enabled");
		ad.hidden = json.optBoolean("hidden");
		ad.extraInfo = getString(json, "extraInfo");
		// No tags array gives an empty array, never null.
		JSONArray tags = json.optJSONArray("tags");
		ad.tags = new String[tags == null ? 0 : tags.length()];
		for (int i = 0; i < ad.tags.length; i++) {
			ad.tags[i] = tags.optString(i);
		}
		return ad;
	}
}
