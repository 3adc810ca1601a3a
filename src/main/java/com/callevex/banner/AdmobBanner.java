/*
 * Shows an AdMob banner inside a MyLinearLayout as one of the IBAds choices. invalidateAd calls
 * showAdmobBanner, which builds the AdView on the first call only, requests an ad and attaches an
 * AdmobFailListener, so a failed load goes back to the layout's invalidateCheckAd. Later calls
 * reuse the stored adView and only re-add it with new layout params.
 */
package com.callevex.banner;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.callevex.sdk.MyLinearLayout;
import com.callevex.sdk.MySDK;

/** 加载Admob的广告。使用此广告。 */
public class AdmobBanner implements IBAds {

  /** 广告View. */
  AdView adView;

  /**
   * 显示Admob Banner 广告.
   *
   * @param context the context
   * @param linearLayout the view group
   */
  public void showAdmobBanner(final Context context, final MyLinearLayout linearLayout) {
    try {
      final RelativeLayout.LayoutParams layoutParmas =
          new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
              RelativeLayout.LayoutParams.WRAP_CONTENT);
      // The layout decides which RelativeLayout rule places the banner; the params are rebuilt on
      // every call.
      layoutParmas.addRule(linearLayout.getRuleType());
      // The adView is created, configured and requested only once per AdmobBanner, so later calls
      // send no new ad request.
      if (adView == null) {
        adView = new AdView(context);
        adView.setAdUnitId(MySDK.getAdmobBannerId());
        adView.setAdSize(AdSize.BANNER); // 在这里记录banner的size信息
        final AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest); // 提交Admob请求
        adView.setAdListener(new AdmobFailListener(this, linearLayout, context));
      }
      linearLayout.addView(adView, layoutParmas);
      linearLayout.invalidate();
    } catch (Exception e) {
      // Any failure is rethrown as it is, and it is not declared.
      throw AdmobBanner.<RuntimeException>sneakyThrow(e);
    }
  }

  @Override
  public void invalidateAd(Context context, MyLinearLayout viewGroup) {
    showAdmobBanner(context, viewGroup);
  }

  /** 抛出受检异常而无需声明。 */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so no throws clause is needed, while the
    // unchecked cast lets the original exception propagate unchanged at run time.
    throw (T) thrown;
  }
}
