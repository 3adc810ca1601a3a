/*
 * Click callback for OfferBanner's views that calls invalidateCheckAd on the owner's layout with
 * the owner's activity.
 */
package com.callevex.banner;

import com.callevex.ads.AdClickCallback;

/**
 * The listener interface for receiving offerRefresh events.
 */
class OfferRefreshListener implements AdClickCallback {
  final OfferBanner owner;

  OfferRefreshListener(OfferBanner owner) {
    this.owner = owner;
  }

  @Override
  public void onClicked() {
    // layout is set only by invalidateAd or loadOffer, so a click before either has run does
    // nothing.
    if (owner.layout != null) {
      owner.layout.invalidateCheckAd(owner.activity);
    }
  }
}
