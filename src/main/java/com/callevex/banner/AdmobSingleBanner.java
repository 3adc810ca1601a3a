/*
 * Provider whose createBanner returns a new AdmobBanner on each call, whichever isSingle value it
 * was built with.
 */
package com.callevex.banner;

import android.content.Context;

/** 使用官方的 ViewGroup。 . */
public class AdmobSingleBanner extends BannerProvider {

  Context context;
  boolean isSingle;

  public AdmobSingleBanner(Context context, boolean isSingle) {
    this.context = context;
    this.isSingle = isSingle;
  }

  @Override
  IBAds createBanner() {
    if (isSingle) {
      return new AdmobBanner();
    }
    return new AdmobBanner();
  }

}
