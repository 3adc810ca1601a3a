/*
 * Names the ad platforms the SDK knows and maps a configured key to one of them. fromKey compares
 * the key, ignoring case, against literal names, its own copied key constants and ChannelKeys
 * fields in a fixed order, and returns the first match. A null or unmatched key falls back to
 * myad, and fromKey never returns inmob, ader or the p_ constants.
 */
package com.callevex.adtype;

public enum AdPlatform {

	admob_single(),
	admob(), 
	inmob(), 
	xaps(), 
	ysou(),
	dj360(),juxiao(),
	gdt(),
	cs(),
	myad(),
	gm(),
	ader(),
	bd(),
	smart(),
	adchina(),
	appx(),zm(),jy(),dyd(),cb(),cocoa(),
	google(),
	p_dian(), 
	p_dyd(), 
	p_mypush(),
	feiwo();
	
	/**
	 * These copy ChannelKeys values once, when the enum initialises. Because the ChannelKeys
	 * fields are non-final, a later reassignment there does not reach these copies, while the zm,
	 * jy, dyd, cb, google and cocoa keys are read from ChannelKeys on every fromKey call.
	 */
	final static String smartKey = ChannelKeys.smartKey;
	final static String ysouKey = ChannelKeys.ysouKey;
	final static String gdtKey = ChannelKeys.gdtKey;
	final static String gmKey = ChannelKeys.gmKey;
	public final static String dj360Key = ChannelKeys.dj360Key;
	public final static String juxiaoKey = ChannelKeys.juxiaoKey;
	public final static String csKey = ChannelKeys.csKey;
	/**
	 * Underscores are stripped at initialisation, so "b_aidu" compares as "baidu"; appxKey is
	 * built the same way and compares as "appx".
	 */
	final static String baiduKey = "b_aidu".replaceAll("_", "");
	final static String feiwoKey = ChannelKeys.feiwoKey;
	final static String appxKey = "ap_px".replaceAll("_", "");
	public final static String adchinaKey = ChannelKeys.adchinaKey;
	final static String xapsKey = ChannelKeys.waPsKey;
	
	public static AdPlatform fromKey(String key) {
		if ("myad".equalsIgnoreCase(key) || ChannelKeys.myKey.equalsIgnoreCase(key)) {
			return myad;
		}
		else if (baiduKey.equalsIgnoreCase(key)) {
			return bd;
		}
		else if (feiwoKey.equalsIgnoreCase(key)) {
			return feiwo;
		}
		else if (appxKey.equalsIgnoreCase(key)) {
			return appx;
		} 
		else if ("admob".equalsIgnoreCase(key)) {
			return admob;
		}else if ("admob_single".equalsIgnoreCase(key)) {
			return admob_single;
		}
		else if (xapsKey.equalsIgnoreCase(key)) {
			return xaps;
		} 
		else if (smartKey.equalsIgnoreCase(key)) {
			return smart;
		}
		else if (ysouKey.equalsIgnoreCase(key)) {
			return ysou;
		}
		else if (gdtKey.equalsIgnoreCase(key)) {
			return gdt;
		}
		else if (gmKey.equalsIgnoreCase(key)) {
			return gm;
		}
		else if (ChannelKeys.zmKey.equalsIgnoreCase(key)) {
			return zm;
		}
		else if (ChannelKeys.jyKey.equalsIgnoreCase(key)) {
			return jy;
		}
		else if (ChannelKeys.dydKey.equalsIgnoreCase(key)) {
			return dyd;
		}
		else if (ChannelKeys.cbKey.equalsIgnoreCase(key)) {
			return cb;
		}
		else if (ChannelKeys.googleKey.equalsIgnoreCase(key)) {
			return google;
		}
		else if (ChannelKeys.cocoaKey.equalsIgnoreCase(key)) {
			return cocoa;
		}
		else if (dj360Key.equalsIgnoreCase(key)) {
			return dj360;
		}
		else if (juxiaoKey.equalsIgnoreCase(key)) {
			return juxiao;
		}
		else if(csKey.equalsIgnoreCase(key)) {
			return cs;
		}
		else if (adchinaKey.equalsIgnoreCase(key)) {
			return adchina;
		}
		
		return myad;
	}
	
	
	
	
}
