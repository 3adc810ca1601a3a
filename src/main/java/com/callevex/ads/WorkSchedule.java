package com.callevex.ads;

import java.util.List;

/** The audit schedule of ChannelSwitches: the channels under audit, and its days and hours as Calendar gives them. */
public class WorkSchedule {

	public int[] days = new int[0];
	public int[] hours = new int[0];
	public boolean auditing;
	public List<String> auditChannels;

	/** Auditing is on and names the days and hours it covers. */
	public boolean isAuditing() {
		// Empty days or hours make this false even with auditing set.
		return auditing && days.length > 0 && hours.length > 0;
	}
}
