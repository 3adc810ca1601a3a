/*
 * Provider that builds one MyAppx in its constructor and returns that same instance from every
 * createBanner call.
 */
package com.callevex.banner;

import android.content.Context;

import com.callevex.bcpc.MyAppx;

public class AppxBanner extends BannerProvider {

  private IBAds appxAd;

  public AppxBanner(Context context) {
    if (appxAd == null) {
      appxAd = new MyAppx();
    }
  }

  @Override
  IBAds createBanner() {
    return appxAd;
  }

}
