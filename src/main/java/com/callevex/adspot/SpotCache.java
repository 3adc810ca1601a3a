/*
 * Holds a spot list and its iterator as public static fields shared by all callers.
 */
package com.callevex.adspot;

import java.util.Iterator;
import java.util.List;

/**  
 * spot cache
 */
public class SpotCache {

	public static List spotList;
	public static Iterator spotIterator;
}
