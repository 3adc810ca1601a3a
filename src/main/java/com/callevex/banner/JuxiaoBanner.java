/*
 * Provider whose createBanner returns a new MyJuxiao on every call.
 */
package com.callevex.banner;

import com.callevex.bcpc.MyJuxiao;

/**
 * The Class JuxiaoBanner.
 */
public class JuxiaoBanner extends BannerProvider {
  @Override
  IBAds createBanner() {
    return new MyJuxiao();
  }
}
