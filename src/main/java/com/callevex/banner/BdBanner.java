/*
 * Provider that creates one MyBdMobAds when built and returns that same object from each
 * createBanner call.
 */
package com.callevex.banner;

import android.content.Context;

import com.callevex.bcpc.MyBdMobAds;

public class BdBanner extends BannerProvider {

  private IBAds bdAd;

  public BdBanner(Context context) {
    if (bdAd == null) {
      bdAd = new MyBdMobAds();
    }
  }

  @Override
  IBAds createBanner() {
    return bdAd;
  }

}
