/*
 * Chooses which ad network supplies the banner and returns that network's IBAds. createAd starts
 * at the requested AdPlatform case; whenever that network's CUtils.cClass checks fail, it falls
 * through to the next case in a fixed order, ending at DefaultBanner, whose banner is an
 * OfferBanner. The chosen provider goes into the shared static sProvider, and each call replaces
 * it before calling createBanner.
 */
package com.callevex.banner;

import android.content.Context;

import com.callevex.adtype.AdPlatform;
import com.callevex.log.LogUtil;
import com.callevex.sdk.CUtils;

/**
 * The Class BannerProvider.
 */
public abstract class BannerProvider {
  /**
   * Holds the provider picked by the latest createAd call; each call replaces it.
   */
  static BannerProvider sProvider = null;

  /**
   * 用于 SDK 的广告的创建.
   *
   * @param adPlatform the ad platform
   * @param context the context
   * @return the i bads
   */
  public static IBAds createAd(AdPlatform adPlatform, Context context) {

    LogUtil.debug("MyBanner", ">>>>>>>>>>>>>>invalidate>>>>  ad:" + adPlatform);
    // 不可用的平台依次落到下一个平台
    switch (adPlatform) {
      // admob needs only one check, while admob_single and the cases below need both of theirs to
      // pass.
      case admob:
        if (CUtils.cClass(CUtils.C_BANNER_ADMOB)) {
          sProvider = new AdmobSingleBanner(context, false);
          if (sProvider != null) {
            break;
          }
        }
      case admob_single:
        if (CUtils.cClass(CUtils.C_BANNER_ADMOB) && CUtils.cClass(CUtils.L_BANNER_ADMOB_SINGLE)) {
          sProvider = new AdmobSingleBanner(context, true);
          if (sProvider != null) {
            break;
          }
        }
      case adchina:
        if (CUtils.cClass(CUtils.C_BANNER_ADCHINA) && CUtils.cClass(CUtils.L_BANNER_ADCHINA)) {
          sProvider = new ChinaBanner();
          break;
        }
      case feiwo:
        if (CUtils.cClass(CUtils.C_BANNER_FEIWO) && CUtils.cClass(CUtils.L_BANNER_FEIWO)) {
          sProvider = new FeiwoBanner();
          break;
        }
      case bd:
        if (CUtils.cClass(CUtils.C_BANNER_BD) && CUtils.cClass(CUtils.L_BANNER_BD)) {
          sProvider = new BdBanner(context);
          if (sProvider != null) {
            break;
          }
        }
      case appx:
        if (CUtils.cClass(CUtils.C_BANNER_APPX) && CUtils.cClass(CUtils.L_BANNER_APPX)) {
          sProvider = new AppxBanner(context);
          if (sProvider != null) {
            break;
          }
        }
      case ysou:
        if (CUtils.cClass(CUtils.C_BANNER_YSOU) && CUtils.cClass(CUtils.L_BANNER_YSOU)) {
          sProvider = new YsouBanner();
          break;
        }
      case juxiao:
        if (CUtils.cClass(CUtils.C_BANNER_JX360) && CUtils.cClass(CUtils.L_BANNER_JX360)) {
          sProvider = new JuxiaoBanner();
          break;
        }
      case gdt:
        if (CUtils.cClass(CUtils.C_BANNER_GDT) && CUtils.cClass(CUtils.L_BANNER_GDT)) {
          sProvider = new GdtBanner();
          break;
        }
      case cs:
        if (CUtils.cClass(CUtils.C_BANNER_CS) && CUtils.cClass(CUtils.L_BANNER_CS)) {
          sProvider = new CsBanner();
          break;
        }
      // Reached directly for myad or any platform without its own case, or by falling through
      // after cs fails, so every path that leaves the switch has set a provider.
      case myad:
        // myad 使用默认的 banner
      default:
        sProvider = new DefaultBanner();
    }
    return sProvider.createBanner();
  }

  /**
   * 必须要实现这个方法：例如
   *
   * <pre>
   * return new AdmobBanner();
   * </pre>
   *
   * @return the i bads
   */
  abstract IBAds createBanner();

}
