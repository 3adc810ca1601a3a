package com.callevex.banner;

import com.callevex.ads.AdClickCallback;

/**
 * The listener interface for receiving offerRefreshTwo events.
 */
class OfferRefreshListenerTwo implements AdClickCallback {
  final OfferBanner owner;

  OfferRefreshListenerTwo(OfferBanner owner) {
    this.owner = owner;
  }

  @Override
  public void onClicked() {
    if (owner.layout != null) {
      owner.layout.invalidateCheckAd(owner.activity);
    }
  }
}
