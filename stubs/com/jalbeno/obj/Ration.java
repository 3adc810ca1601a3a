package com.jalbeno.obj;

/** Stand-in for the mediation host: one network's slot in the rotation, with its keys. */
public class Ration {

	public int type;
	public String key = "";
	public String bid = "";

	public Ration(int type, String key, String bid) {
		this.type = type;
		this.key = key;
		this.bid = bid;
	}
}
