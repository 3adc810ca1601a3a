/*
 * Fallback provider; each createBanner call returns a new OfferBanner.
 */
package com.callevex.banner;

public class DefaultBanner extends BannerProvider {
  @Override
  IBAds createBanner() {
    return new OfferBanner();
  }
}
