/*
 * Fills a MyLinearLayout with an offer banner. invalidateAd records the activity and layout, then
 * posts a LayoutUpdater to the UI thread, which calls loadOffer. loadOffer picks an OfferView or a
 * BannerAdView by how many offers Configure reports, or calls the layout's invalidateCheckAd when
 * there are none. Each shown view gets an OfferRefreshListener, so a click runs that check again.
 */
package com.callevex.banner;

import android.app.Activity;
import android.content.Context;

import com.callevex.ads.BannerAdView;
import com.callevex.ads.OfferView;
import com.callevex.ads.SlideAnimation;
import com.callevex.sdk.Configure;
import com.callevex.sdk.MyLinearLayout;
import com.callevex.sdk.MySDK;

import java.util.List;

/**
 * The Class OfferBanner.
 */
public class OfferBanner implements IBAds {
  /**
   * Set by invalidateAd and read by OfferRefreshListener when a shown view is clicked.
   */
  Activity activity;
  MyLinearLayout layout;

  /** 显示 OfferView 广告。 */
  private void showOfferView() {
    final OfferView customerOfferView = new OfferView(activity, layout.getBannerType());
    customerOfferView.setListener(new OfferRefreshListener(this));
    // Clears whatever banner the layout held so only the new offer view remains.
    layout.removeAllViews();
    layout.addView(customerOfferView.getView());
    final SlideAnimation anim =
        new SlideAnimation(0.0F, customerOfferView.getHeight() / 2, true);
    // Keeps the view at the animation's end state once it finishes instead of reverting.
    anim.setFillAfter(true);
    customerOfferView.getView().startAnimation(anim);
  }

  /**
   * 在 UI 线程中加载Offer广告。
   *
   * @param viewGroup
   */
  private void showOnUiThread(Context context, MyLinearLayout viewGroup) {
    ((Activity) context).runOnUiThread(new LayoutUpdater(this, viewGroup));
  }

  /** 显示 BannerAdView 广告。 */
  private void showWebOffer() {
    final BannerAdView customerBannerView = new BannerAdView(activity, layout.getBannerType());
    customerBannerView.setListener(new OfferRefreshListener(this));
    layout.removeAllViews();
    layout.addView(customerBannerView.getView());
    final SlideAnimation anim =
        new SlideAnimation(0.0F, customerBannerView.getHeight() / 2, true);
    anim.setFillAfter(true);
    customerBannerView.getView().startAnimation(anim);
  }


  /**
   * 加载Offer广告.
   *
   * @param viewGroup the view group
   */
  void loadOffer(MyLinearLayout viewGroup) {
    this.layout = viewGroup;
    final List offers = Configure.getOfferAds(activity);
    // Nothing is shown when offers are turned off. Fewer than 4 offers always gives the web
    // banner; with 4 or more, MySDK.random(4) returning 0 picks the OfferView. Example: 6 offers
    // and random returning 2 gives showWebOffer.
    if (Configure.isOpenOffer(activity)) {
      if (offers.size() != 0) {
        if (offers.size() < 4) {
          showWebOffer();
        } else if (offers.size() >= 4) {
          if (MySDK.random(4) == 0) {
            showOfferView();
          } else {
            showWebOffer();
          }
        }
      } else {
        viewGroup.invalidateCheckAd(activity);
      }
    }
  }

  @Override
  public void invalidateAd(Context context, MyLinearLayout viewGroup) {
    // The cast requires context to be an Activity; showOnUiThread casts it the same way to reach
    // runOnUiThread.
    activity = (Activity) context;
    layout = viewGroup;
    showOnUiThread(context, layout);
  }
}
