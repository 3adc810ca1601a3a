/*
 * Provider that makes one MyFeiwo at construction and returns that same instance from every
 * createBanner call.
 */
package com.callevex.banner;

import com.callevex.bcpc.MyFeiwo;

public class FeiwoBanner extends BannerProvider {

  private MyFeiwo feiwoAd;

  public FeiwoBanner() {
    if (feiwoAd == null) {
      feiwoAd = new MyFeiwo();
    }
  }

  @Override
  IBAds createBanner() {
    return feiwoAd;
  }

}
