/*
 * Debug logging that reaches Android's Log.d only while Configure.logEnabled is true, with an
 * empty tag replaced by "DefaultLog".
 */
package com.callevex.log;

import android.util.Log;

import com.callevex.sdk.Configure;

/**
 * The Class LogUtil.
 */
public class LogUtil {

  public static void debug(String tag, String contents) {
    // A null tag is passed on unchanged, since "".equals(null) is false.
    if ("".equals(tag)) {
      tag = "DefaultLog";
    }
    if (Configure.logEnabled) {
      Log.d(tag, contents);
    }
  }

  public static void debug(String tag, String contents, Throwable throwable) {
    if ("".equals(tag)) {
      tag = "DefaultLog";
    }
    if (Configure.logEnabled) {
      Log.d(tag, contents, throwable);
    }
  }
}
