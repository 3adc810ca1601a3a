package com.callevex.banner;

import com.callevex.bcpc.MyYsAds;

/** The Class YsouBanner. */
public class YsouBanner extends BannerProvider {

  /** The ysou ad. */
  private MyYsAds ysouAd;

  /** Instantiates a new ysou banner. */
  public YsouBanner() {
    if (ysouAd == null) {
      ysouAd = new MyYsAds();
    }
  }

  @Override
  IBAds createBanner() {
    return ysouAd;
  }
}
