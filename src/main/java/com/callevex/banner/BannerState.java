package com.callevex.banner;

import java.util.Iterator;
import java.util.List;

/**
 * 广告的记录，它包括：需要显示的广告集合，迭代器。<br>
 */
public class BannerState {
  /**
   * The iterator.
   */
  public static Iterator iterator;

  /**
   * The offers.
   */
  public static List offers;
}
