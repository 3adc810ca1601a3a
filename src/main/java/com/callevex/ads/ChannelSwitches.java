/*
 * Holds per-channel on/off flags for ad features and answers isOpen queries against them. A shared
 * WorkSchedule decides which of two key tables applies. fromConfig fills every flag except
 * upgrade, which stays false unless it is set elsewhere in the package. isOpen uses the narrower
 * table only while the schedule reports auditing, the channel is listed in auditChannels and the
 * current day and hour match the schedule.
 */
package com.callevex.ads;

import com.callevex.log.LogUtil;

import java.util.Calendar;
import java.util.Map;

public class ChannelSwitches implements Cloneable{
	
	boolean point;
	boolean push;
	boolean index;
	boolean offer;
	boolean exitAd;
	boolean iconAd;
	boolean upgrade;
	
	public String channel;
	/**
	 * The schedule is shared by reference, so later changes to its fields affect isOpen and
	 * isWorkTime.
	 */
	final WorkSchedule schedule;

	public ChannelSwitches(WorkSchedule schedule){
		this.schedule = schedule;
	}

	/**
	 * The switches of a channel, from the login config that NetApiAccessor.requestConfig returns.
	 */
	public static ChannelSwitches fromConfig(WorkSchedule schedule, String channel, Map config){
		ChannelSwitches s = new ChannelSwitches(schedule);
		s.channel = channel;
		// Only a Boolean TRUE value enables a flag. A missing key, the string "true" or any other
		// value leaves it false.
		s.point = Boolean.TRUE.equals(config.get("openPoint"));
		s.push = Boolean.TRUE.equals(config.get("openPush"));
		s.index = Boolean.TRUE.equals(config.get("openIndex"));
		s.offer = Boolean.TRUE.equals(config.get("openOffer"));
		s.exitAd = Boolean.TRUE.equals(config.get("openExitAd"));
		s.iconAd = Boolean.TRUE.equals(config.get("openIconAd"));
		return s;
	}
	
	/**
	 * Returns true when today's Calendar.DAY_OF_WEEK appears in schedule.days and the current 0–23
	 * hour appears in schedule.hours. For example, days {2} and hours {9, 10} match Monday from
	 * 9:00 to 10:59 only. The check uses the device's default time zone.
	 */
	boolean isWorkTime(){
		boolean flag = false;
		Calendar date = Calendar.getInstance();
		for (int i = 0; i < this.schedule.days.length; i++) {
			if(date.get(Calendar.DAY_OF_WEEK) == this.schedule.days[i]){
				for (int j = 0; j < this.schedule.hours.length; j++) {
					if(date.get(Calendar.HOUR_OF_DAY) == this.schedule.hours[j]){
						flag = true;
					}
				}
			}
		}
		return flag;
	}

	
	/**
	 * Keys are matched without regard to case, and an unknown key returns false.
	 */
	public boolean isOpen(String key){
		boolean f = false;
		LogUtil.debug("", ">>>>>>>>auditing&&auditChannels.contains(channel)&&isWorkTime()  channel:"+channel+"   "+(schedule.auditing && schedule.auditChannels.contains(channel) && isWorkTime())
				+"  key:"+key+"  auditing:"+schedule.auditing+"   auditChannels:"+schedule.auditChannels+"  isWorkTime:"+isWorkTime());
		// The narrower table applies only when all four hold: the auditing field is set,
		// schedule.isAuditing() agrees, the channel is in auditChannels, and isWorkTime is true.
		if(schedule.auditing && schedule.isAuditing() && schedule.auditChannels.contains(channel) && isWorkTime()){
			// In this table only the offer, index and exit-ad keys can return true. The point,
			// push, upgrade and icon keys return false whatever their flags hold.
			if("openOffer".equalsIgnoreCase(key)){
				f = this.offer;
			}else if("openIndex".equalsIgnoreCase(key)){
				f = this.index;
			}
			else if("openExitAd".equalsIgnoreCase(key)){
				f = this.exitAd;
			}
		}else{
			if("openOffer".equalsIgnoreCase(key)){
				f = this.offer;
			}else if("openPoint".equalsIgnoreCase(key)){
				f = this.point;
			}else if("openUpgrade".equalsIgnoreCase(key)){
				f = this.upgrade;
			}else if("openIndex".equalsIgnoreCase(key)){
				f = this.index;
			}else if("openPush".equalsIgnoreCase(key)){
				f = this.push;
			}else if("openExitAd".equalsIgnoreCase(key)){
				f = this.exitAd;
			}else if("openIconAd".equalsIgnoreCase(key) || "openSpritAd".equalsIgnoreCase(key)){
				f = this.iconAd;
			}	
		}
		return f;
	}

	@Override
	public String toString(){
		return String.format("channel:%s;point:%s;push:%s;index:%s;offer:%s;exit:%s;icon:%s;upgrade:%s",
				channel,point,push,index,offer,exitAd,iconAd,upgrade);
	}
}
