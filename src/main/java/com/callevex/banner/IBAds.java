package com.callevex.banner;

import android.content.Context;

import com.callevex.sdk.MyLinearLayout;

/**
 * The Interface IBAds.
 */
public interface IBAds {

  /**
   * 使广告无效。配合各个平台的监听，实现轮询。
   */
  public abstract void invalidateAd(Context context, MyLinearLayout linearLayout);

}
