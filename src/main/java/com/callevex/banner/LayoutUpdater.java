/*
 * Runnable that OfferBanner posts to the UI thread; when run it calls loadOffer on its owner with
 * the layout captured at construction.
 */
package com.callevex.banner;

import com.callevex.sdk.MyLinearLayout;

/**
 * The Class LayoutUpdater.
 */
class LayoutUpdater implements Runnable {
  final OfferBanner owner;
  private final MyLinearLayout layout;

  LayoutUpdater(OfferBanner owner, MyLinearLayout layout) {
    this.owner = owner;
    this.layout = layout;
  }

  @Override
  public void run() {
    owner.loadOffer(layout);
  }
}
