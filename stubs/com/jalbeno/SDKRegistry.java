package com.jalbeno;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the mediation host: the adapter class of each network type. */
public class SDKRegistry {

	final Map<Integer, Class> classes = new HashMap<Integer, Class>();

	public void registerClass(int networkType, Class adapterClass) {
		classes.put(networkType, adapterClass);
	}

	public Class getClass(int networkType) {
		return classes.get(networkType);
	}
}
