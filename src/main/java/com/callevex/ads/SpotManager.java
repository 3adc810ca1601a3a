/*
 * Routes interstitial ad work to a network wrapper chosen by channel key. isSpotEffective is the
 * gate: for most keys it requires two CUtils.cClass checks to pass, one on a wrapper class name
 * and one on a network constant, while the self-served keys ask their own spot instance instead.
 * initSpots prepares selected networks, showSpot displays the spot for one key, and the activity
 * lifecycle hooks forward start, stop, back and destroy events to the networks that take them.
 */
package com.callevex.ads;

import android.app.Activity;

import com.baidu.mobads.BaiduManager;
import com.callevex.adspot.AdmobSpot;
import com.callevex.adspot.DydSpot;
import com.callevex.adspot.FullImgSpot;
import com.callevex.adspot.SelfSpot;
import com.callevex.adtype.ChannelKeys;
import com.callevex.sdk.CUtils;
import com.callevex.sdk.Configure;
import com.callevex.spot.SpotAdChina;
import com.callevex.spot.SpotAdChinaFull;
import com.callevex.spot.SpotAppx;
import com.callevex.spot.SpotBD;
import com.callevex.spot.SpotCB;
import com.callevex.spot.SpotCs;
import com.callevex.spot.SpotFeiwo;
import com.callevex.spot.SpotGdt;
import com.callevex.spot.SpotJuxiao;
import com.callevex.spot.SpotO2O;
import com.callevex.spot.SpotO2OFull;
import com.callevex.spot.SpotYs;

public class SpotManager {

	/**
	 * Only five networks are prepared here, each one only when its key passes isSpotEffective. The
	 * getSpots and getInstance calls are made for their effect, and their return values are
	 * discarded.
	 */
	public void initSpots(Activity activity){
		
		if(isSpotEffective(activity, ChannelKeys.cbKey)){
			SpotCB.getSpots(activity);
		}
		if(isSpotEffective(activity, ChannelKeys.appxKey)){
			SpotAppx.getSpots(activity);
		}
		if(isSpotEffective(activity, ChannelKeys.dydKey)){
			DydSpot.getInstance(activity);
		}
		// AdMob is also skipped whenever Configure reports the channel letang, even if its key
		// passes the check.
		if(isSpotEffective(activity, ChannelKeys.admobKey) 
				&& !"letang".equals(Configure.getChannel(activity)))
			AdmobSpot.getInstance(activity);
		if(isSpotEffective(activity, ChannelKeys.baiduKey))
			BaiduManager.init(activity);
	}
	
	/**
	 * This method does not call isSpotEffective itself, so the key's check is left to the caller.
	 * A null channel throws at the first equals call, and a key that matches no branch shows
	 * nothing.
	 */
	public void showSpot(Activity activity, String channel, boolean conditinalJump){
		System.out.println(">>>>>>>>>>>>>invalidateSpot>>show spots:" + channel +"  isResume:"+conditinalJump);
		// The waPs, jy, zm, smart and cocoa keys fall into empty branches, so they show nothing
		// here.
		if(channel.equals(ChannelKeys.waPsKey)){
			
		}else if(channel.equals(ChannelKeys.cbKey)){
			SpotCB.getSpots(activity).show(activity);
		}else if(channel.equals(ChannelKeys.jyKey)){
			
		}else if(channel.equals(ChannelKeys.juxiaoKey)){
			SpotJuxiao.getSpots(activity).show(activity);
		}else if(channel.equals(ChannelKeys.dydKey)){
			DydSpot.getInstance(activity).show(activity);
		}else if(channel.equals(ChannelKeys.zmKey)){
			
		}
		else if(channel.equals(ChannelKeys.gdtKey)){
			SpotGdt.getSpots(activity).show(activity);
		}
		else if(channel.equals(ChannelKeys.ysouKey)){
			SpotYs.getSpots(activity).show(activity);
		}else if(channel.equals(ChannelKeys.feiwoKey)){
			SpotFeiwo.getSpots(activity).show(activity);
		}else if(channel.equals(ChannelKeys.csKey)){
			SpotCs.getSpots(activity).show(activity);
		}
		else if(channel.equals(ChannelKeys.smartKey)){
			
		}else if(channel.equals(ChannelKeys.baiduKey)){
			SpotBD.getSpots(activity).show(activity);
		}else if(channel.equals(ChannelKeys.appxKey)){
			SpotAppx.getSpots(activity).show(activity);
		}else if(channel.equals(ChannelKeys.myFullKey)){
			FullImgSpot.getInstance(activity).show(activity);
		}else if(channel.equals(ChannelKeys.myKey) || channel.equals("myad")){
			if(!conditinalJump)
				SelfSpot.getInstance(activity).show(activity);
			else{
				FullImgSpot.getInstance(activity).show(activity);
			}
		}else if(channel.equals(ChannelKeys.admobKey)){
			AdmobSpot.getInstance(activity).show(activity);
		}else if(channel.equals(ChannelKeys.cocoaKey)){
			
		}else if(channel.equals(ChannelKeys.otoKey)){
			SpotO2O.getSpots(activity).show(activity);
		}else if(channel.equals(ChannelKeys.otoFullKey)){
			SpotO2OFull.getSpots(activity).show(activity);
		}else if(channel.equals(ChannelKeys.adchinaKey)){
			SpotAdChina.getSpots(activity).show(activity);
		}else if(channel.equals(ChannelKeys.adchinaFullKey)){
			SpotAdChinaFull.getSpots(activity).show(activity);
		}
	}

	/**
	 * Each clause pairs one key with its requirements. Because && binds tighter than ||, the
	 * result is true as soon as any pair matches fully, and keys that are not listed give false. A
	 * null channel throws at the first equals call.
	 */
	public boolean isSpotEffective(Activity activity, String channel){
		System.out.println(">>>>>>>>>>>>>>isEffective  spot:"+channel);
		// The otoKey and otoFullKey clauses share C_BANNER_OTO, and the adchinaKey and
		// adchinaFullKey clauses share C_BANNER_ADCHINA. Only their wrapper class names differ.
		return
				channel.equals(ChannelKeys.waPsKey) && CUtils.cClass("com.callevex.spot.Spots") && CUtils.cClass("cn.x.ly.AppConnect")
				||
				channel.equals(ChannelKeys.zmKey) && CUtils.cClass("com.callevex.spot.SpotZm") && CUtils.cClass(CUtils.C_SPOT_ZM) 
				||
				channel.equals(ChannelKeys.jyKey) && CUtils.cClass("com.callevex.spot.SpotJy") && CUtils.cClass(CUtils.C_SPOT_JY)
				||
				channel.equals(ChannelKeys.juxiaoKey) && CUtils.cClass("com.callevex.spot.SpotJuxiao") && CUtils.cClass(CUtils.C_BANNER_JX360)
				|| channel.equals(ChannelKeys.dydKey) && CUtils.cClass(CUtils.C_SPOT_DYD)
				|| channel.equals(ChannelKeys.feiwoKey) && CUtils.cClass("com.callevex.spot.SpotFeiwo") &&  CUtils.cClass(CUtils.C_BANNER_FEIWO)
				||
				channel.equals(ChannelKeys.cbKey) && CUtils.cClass("com.callevex.spot.SpotCB") && CUtils.cClass(CUtils.C_SPOT_CB)
				|| channel.equals(ChannelKeys.csKey) && CUtils.cClass("com.callevex.spot.SpotCs") && CUtils.cClass(CUtils.C_BANNER_CS)
				|| channel.equals(ChannelKeys.ysouKey) && CUtils.cClass("com.callevex.spot.SpotYs") && CUtils.cClass(CUtils.C_BANNER_YSOU)
				|| channel.equals(ChannelKeys.gdtKey) && CUtils.cClass("com.callevex.spot.SpotGdt") && CUtils.cClass(CUtils.C_BANNER_GDT)
				|| channel.equals(ChannelKeys.baiduKey) && CUtils.cClass("com.callevex.spot.SpotBD") && CUtils.cClass(CUtils.C_BANNER_BD)
				|| channel.equals(ChannelKeys.appxKey) && CUtils.cClass("com.callevex.spot.SpotAppx") && CUtils.cClass(CUtils.C_BANNER_APPX)
				|| (channel.equals(ChannelKeys.admobKey)) && CUtils.cClass(CUtils.C_BANNER_ADMOB) 
				|| channel.equals(ChannelKeys.otoFullKey) && CUtils.cClass("com.callevex.spot.SpotO2OFull") && CUtils.cClass(CUtils.C_BANNER_OTO) 
				|| channel.equals(ChannelKeys.otoKey) && CUtils.cClass("com.callevex.spot.SpotO2O") && CUtils.cClass(CUtils.C_BANNER_OTO) 
				|| channel.equals(ChannelKeys.adchinaKey) && CUtils.cClass("com.callevex.spot.SpotAdChina") && CUtils.cClass(CUtils.C_BANNER_ADCHINA) 
				|| channel.equals(ChannelKeys.adchinaFullKey) && CUtils.cClass("com.callevex.spot.SpotAdChinaFull") && CUtils.cClass(CUtils.C_BANNER_ADCHINA) 
				|| channel.equals(ChannelKeys.smartKey) && CUtils.cClass("com.callevex.spot.SpotSmart") && CUtils.cClass(CUtils.C_BANNER_SMART) 
				|| (channel.equals(ChannelKeys.cocoaKey) && !Configure.isClose91Hiapk(activity)
				&& CUtils.cClass(CUtils.C_SPOT_COCOA))
				|| (channel.equals(ChannelKeys.myFullKey) && FullImgSpot.getInstance(activity).isEffective()) 
				|| (channel.equals(ChannelKeys.myKey) && SelfSpot.getInstance(activity).isEffective())
				;
	}	
	
	public void onActivityDestroy(Activity activity) {
		isSpotEffective(activity, ChannelKeys.waPsKey);
		if(!Configure.isClose91Hiapk(activity))
			isSpotEffective(activity, ChannelKeys.cocoaKey);
		
		// Only the cb and cs spots receive onDestroy, and each only when its key passes
		// isSpotEffective.
		if(isSpotEffective(activity, ChannelKeys.cbKey)){
			SpotCB.getSpots(activity).onDestroy();
		}
		
		if(isSpotEffective(activity, ChannelKeys.csKey)){
			SpotCs.getSpots(activity).onDestroy();
		}
	}	
	
	/**
	 * Only SpotCB receives start and stop events, both guarded by the same check.
	 */
	public void onActivityStart(Activity activity) {
		if(isSpotEffective(activity, ChannelKeys.cbKey)){
			SpotCB.getSpots(activity).onStart();
		}
	}
	
	public void onActivityStop(Activity activity) {
		if(isSpotEffective(activity, ChannelKeys.cbKey)){
			SpotCB.getSpots(activity).onStop();
		}
	}
	
	/**
	 * If the cb key fails isSpotEffective, this method does nothing, and onBackPressed is not
	 * called either.
	 */
	public void onActivityBack(Activity activity) {
		if(isSpotEffective(activity, ChannelKeys.cbKey)){
			// When SpotCB reports that it did not handle back, the activity's own onBackPressed
			// runs.
			if(!SpotCB.getSpots(activity).onBack()){
				activity.onBackPressed();
			}
		}
	}	
}
