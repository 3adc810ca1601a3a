package com.callevex.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.callevex.ads.AdConfigModel;
import com.callevex.ads.AdItem;
import com.callevex.ads.ChannelSwitches;
import com.callevex.ads.WorkSchedule;
import com.callevex.adtype.ResourceHelper;
import com.callevex.log.LogUtil;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The SDK's settings (the manifest's meta-data), device facts, login config and online params.
 */
public class Configure {

	public static boolean logEnabled = false;
	public static String channel = "";
	public static String userId = "";
	public static String imei = "";
	public static String phone = "";
	public static String packageName = "";
	public static int versionCode;
	public static String versionName = "";
	public static String networkType = "";
	public static boolean isForward = false;
	public static String defaultUrl;
	public static Context context;

	/**
	 * Empty until init fills it from CONFIG_URLS.
	 */
	static List urls = new ArrayList();
	static Map config;
	static ChannelSwitches switches;

	public static void init(Context c) {
		// Keeps the application context rather than the activity, so this static field holds no
		// activity.
		context = c.getApplicationContext();
		Bundle meta = getMetaData(c);
		// false when the meta-data is missing.
		logEnabled = meta.getBoolean("LOG_ENABLED");
		channel = getChannel(c);
		// Commas only, with no trimming. An unset CONFIG_URLS still gives a one-element list, so
		// get(0) does not throw.
		urls = new ArrayList(Arrays.asList(meta.getString("CONFIG_URLS", "").split(",")));
		defaultUrl = (String) urls.get(0);
		packageName = c.getPackageName();
		try {
			PackageInfo info = c.getPackageManager().getPackageInfo(packageName, 0);
			versionCode = info.versionCode;
			versionName = info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			LogUtil.debug("Configure", "version", e);
		}
		TelephonyManager tm = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			// Needs READ_PHONE_STATE; without it the SecurityException leaves both fields as they
			// were. Either may also come back null.
			imei = tm.getDeviceId();
			phone = tm.getLine1Number();
		} catch (SecurityException e) {
			LogUtil.debug("Configure", "phone state", e);
		}
		// The IMEI as read above, or the earlier value when it could not be read.
		userId = imei;
		NetworkInfo net = ((ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// "" when there is no active network.
		networkType = net == null ? "" : net.getTypeName();
		// Only the exact text "true" turns forwarding on.
		isForward = "true".equals(getConfigParams(c, "is_forward"));
		ResourceHelper.sessionFile = c.getFilesDir() + "/session.dat";
	}

	static Bundle getMetaData(Context c) {
		try {
			ApplicationInfo ai = c.getPackageManager().getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA);
			// A package with no meta-data gives an empty Bundle, so callers never get null.
			if (ai.metaData != null) {
				return ai.metaData;
			}
		} catch (PackageManager.NameNotFoundException e) {
			LogUtil.debug("Configure", "meta-data", e);
		}
		return new Bundle();
	}

	public static String getChannel(Context c) {
		return getMetaData(c).getString("UMENG_CHANNEL", "");
	}

	public static String getToActivityName(Context c) {
		// null when MY_FORWARD_LOCATION is unset, unlike getChannel's "".
		return getMetaData(c).getString("MY_FORWARD_LOCATION");
	}

	/** The config server's login URLs, from the CONFIG_URLS setting. */
	public static List getUrls() {
		return urls;
	}

	/** Keeps the login config; its switches answer for this app's channel. */
	public static void initConfigParams(Map map) {
		// The switches are built only once config is set, so they are built now from the current
		// online params.
		config = map;
		initOnlineParamData(context, null, "login");
	}

	/** Online params, "" when unset. */
	public static String getConfigParams(Context c, String key) {
		String value = MobclickAgent.getConfigParams(c, key);
		// Never null, so callers compare with "" directly.
		return value == null ? "" : value;
	}

	/** Whether the online params are in force: then LoadingActivity forwards for ad_json itself. */
	public static boolean isUMConfigOn(Context c) {
		return !"".equals(getConfigParams(c, "ad_json"));
	}

	/**
	 * Reads the audit schedule from the online params (audit, audit_channels, audit_days and
	 * audit_hours, numbers as Calendar gives them) and sets the login switches up with it.
	 */
	public static void initOnlineParamData(Context c, Runnable listener, String tag) {
		LogUtil.debug("Configure", "online params: " + tag);
		WorkSchedule schedule = new WorkSchedule();
		schedule.auditing = "true".equals(getConfigParams(c, "audit"));
		// An unset audit_channels gives a list with one entry, not an empty list.
		schedule.auditChannels = Arrays.asList(getConfigParams(c, "audit_channels").split(","));
		// "1, 7,x" gives [1, 7]; an unset value gives [].
		schedule.days = toInts(getConfigParams(c, "audit_days"));
		schedule.hours = toInts(getConfigParams(c, "audit_hours"));
		// Before initConfigParams there is no config, so switches stay null and isOpen is false.
		if (config != null) {
			switches = ChannelSwitches.fromConfig(schedule, channel, config);
		}
		// Runs on the caller's thread after the switches are set.
		if (listener != null) {
			listener.run();
		}
	}

	/** The numbers of a comma list; a part that is not a number counts for nothing. */
	static int[] toInts(String list) {
		String[] parts = list.split(",");
		int[] values = new int[parts.length];
		int count = 0;
		for (String part : parts) {
			try {
				// Each part is trimmed, so spaces around the commas are allowed.
				values[count] = Integer.parseInt(part.trim());
				count++;
			} catch (NumberFormatException e) {
				LogUtil.debug("Configure", "not a number: " + part);
			}
		}
		// Cut down to the parts that parsed.
		return Arrays.copyOf(values, count);
	}

	static boolean isOpen(String key) {
		// false until the switches exist.
		return switches != null && switches.isOpen(key);
	}

	public static boolean isOpenOffer(Context c) {
		return isOpen("openOffer");
	}

	/** The 91 and hiapk markets take no cocoa spots. */
	public static boolean isClose91Hiapk(Context c) {
		String ch = getChannel(c);
		// "91" must match exactly; "hiapk" may be in any case.
		return "91".equals(ch) || "hiapk".equalsIgnoreCase(ch);
	}

	public static boolean isScreenPortrait(Context c) {
		return c.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
	}

	public static int getSwidth(Context c) {
		return c.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getSheight(Context c) {
		return c.getResources().getDisplayMetrics().heightPixels;
	}

	/** The ad_json online param's model; an empty one, with no ads, when it is not valid. */
	static AdConfigModel getAdModel(Context c) {
		AdConfigModel model = new AdConfigModel();
		try {
			// An unset ad_json is "", which JSONObject rejects, so the empty model is returned.
			model.parse(new JSONObject(getConfigParams(c, "ad_json")));
		} catch (Exception e) {
			LogUtil.debug("Configure", "ad_json", e);
		}
		// A model that parsed but is not valid is replaced as well.
		return model.isValid() ? model : new AdConfigModel();
	}

	/** The push ads of the ad_json online param; none when it is not valid. */
	public static List<AdItem> getOfferAds(Context c) {
		AdConfigModel model = getAdModel(c);
		return model.isValid() ? model.getPushAds() : new ArrayList<AdItem>();
	}

	/** The push ads whose full image is cached. */
	public static List<AdItem> getSpotFullAds(Context c) {
		List<AdItem> list = new ArrayList<AdItem>();
		for (AdItem ad : getOfferAds(c)) {
			// isCached looks for the mark CacheImageTask leaves.
			if (ad.isCached(c)) {
				list.add(ad);
			}
		}
		return list;
	}

	/** How many push ads have an icon to show. */
	public static int getAppCount(Context c) {
		// Each call parses ad_json afresh.
		return getAdModel(c).getIconPushAds().size();
	}
}
