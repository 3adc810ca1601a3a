/*
 * Lists point-channel enum constants and holds the string keys that name ad platforms and their
 * configuration entries. The keys are public static non-final Strings, so any code may reassign
 * them at runtime. AdPlatform copies some of them into its own constants when it initialises and
 * reads others directly on each fromKey call. A runtime change therefore affects only the direct
 * reads.
 */
package com.callevex.adtype;

public enum ChannelKeys {
	POINT_CHANNEL_XAPS, 
	POINT_CHANNEL_TM, 
	POINT_CHANNEL_ADER, 
	POINT_CHANNEL_DATOUNIAO, 
	POINT_CHANNEL_DIANLE, 
	POINT_CHANNEL_DOU, 
	POINT_CHANNEL_APPJOY, 
	POINT_CHANNEL_DIANJIN, 
	POINT_CHANNEL_MUMAYI,
	POINT_CHANNEL_TAPJOY, 
	POINT_CHANNEL_MYOFFER, 
	POINT_CHANNEL_ADUU;
	
	public static String adchinaKey = "adchina";
	public static String adchinaFullKey = "adchina_full";
	public static String adchinaSpotKey = "adchina_spot"; 
	/**
	 * Underscores are removed at class initialisation, giving "waps"; AdPlatform copies this value
	 * as its xaps key.
	 */
	public static String waPsKey = "wa_ps".replaceAll("_", "");
	public static String dianleKey = "dianle"; 
	public static String douKey = "dou";
	public static String tmKey = "tm";
	public static String myKey = "my";
	public static String myFullKey = "my_full";
	public static String jyKey  = "jy";
	public static String dydKey  = "dyd";
	public static String juxiaoKey  = "juxiao";
	public static String csKey = "cs";
	public static String zmKey = "zm";
	public static String cocoaKey = "cocoa";
	public static String cbKey = "cb";
	public static String sidKey = "sid";
	public static String secKey = "sec";
	public static String bdAppIdKey = "bd_appid";
	public static String bdSpotKey = "bd_spot";
	public static String bdBannerKey = "bd_banner";
	public static String djBannerKey = "dj_banner";
	public static String djSpotKey = "dj_spot";
	public static String otoKeyName = "oto_key";
	public static String otoKey = "oto";
	public static String otoFullKey = "oto_full";
	public static String cbIdKey = "cb_id";
	public static String cbSignatureKey = "cb_signature";
	public static String smartKey = "smart";
	/**
	 * Holds the same text as smartKey.
	 */
	public static String smartAlias = "smart";
	public static String smartAidKey = "smart_aid";
	public static String admobKey = "admob";
	public static String googleKey = "google";
	public static String googleSingleKey = "google_single";
	public static String inmobKey = "inmob";
	public static String gmKey = "gm";
	public static String dj360Key = "dj360";
	public static String ysouKey = "ysou";
	/**
	 * AdPlatform builds its own equal "baidu" and "appx" strings instead of reading these two
	 * fields.
	 */
	public static String baiduKey = "baidu";
	public static String appxKey = "appx";
	public static String gdtKey = "gdt";
	public static String gdtSpotKey = "gdt_spot";
	public static String gdtAppIdKey = "gdt_appid";
	public static String feiwoKey = "feiwo";
	
}
