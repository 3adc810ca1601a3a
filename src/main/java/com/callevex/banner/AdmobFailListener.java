/*
 * Listens to the AdMob view and, when an ad fails to load, calls invalidateCheckAd on the owning
 * layout with the context captured at construction.
 */
package com.callevex.banner;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.callevex.sdk.MyLinearLayout;

/**
 * The Class AdmobFailListener.
 */
class AdmobFailListener extends AdListener {
  final AdmobBanner owner;
  private final MyLinearLayout layout;
  private final Context context;

  AdmobFailListener(AdmobBanner owner, MyLinearLayout layout, Context context) {
    this.owner = owner;
    this.layout = layout;
    this.context = context;
  }

  @Override
  public void onAdFailedToLoad(int err) {

    super.onAdFailedToLoad(err);
    layout.invalidateCheckAd(context);
  }
}
