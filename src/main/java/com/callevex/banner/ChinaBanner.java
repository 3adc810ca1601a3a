/*
 * Provider whose createBanner returns a new MyChina on every call.
 */
package com.callevex.banner;

import com.callevex.bcpc.MyChina;

/** The Class ChinaBanner. */
public class ChinaBanner extends BannerProvider {
  @Override
  IBAds createBanner() {
    return new MyChina();
  }
}
