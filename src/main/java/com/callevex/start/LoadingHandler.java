package com.callevex.start;

import android.os.Handler;

class LoadingHandler extends Handler {
	final LoadingActivity activity;

	LoadingHandler(LoadingActivity act) {
		activity = act;
	}
}
