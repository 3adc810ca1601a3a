package com.callevex.ads;

public class AdConfig {
	public boolean enabled = false;
	public String text = "";
	public int limit = 5;
}
