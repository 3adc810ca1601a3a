package com.callevex.mylist;

import android.app.Activity;

/** The base of the SDK's activities. */
public class BaseActivity extends Activity {
}
