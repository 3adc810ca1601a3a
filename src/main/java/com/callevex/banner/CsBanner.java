/*
 * Provider whose createBanner returns a new MyCsAds on every call.
 */
package com.callevex.banner;

import com.callevex.bcpc.MyCsAds;

/** The Class CsBanner. */
public class CsBanner extends BannerProvider {
  @Override
  IBAds createBanner() {
    return new MyCsAds();
  }
}
