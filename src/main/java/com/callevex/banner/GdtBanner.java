/*
 * Provider whose createBanner returns a new MyGdt on every call.
 */
package com.callevex.banner;

import com.callevex.bcpc.MyGdt;

/**
 * The Class GdtBanner.
 */
public class GdtBanner extends BannerProvider {
  @Override
  IBAds createBanner() {
    return new MyGdt();
  }
}
