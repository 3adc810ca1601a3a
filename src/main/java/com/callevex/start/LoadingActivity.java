package com.callevex.start;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.callevex.ad.AdManager;
import com.callevex.adtype.ResourceHelper;
import com.callevex.mylist.BaseActivity;
import com.callevex.sdk.Configure;

import java.util.HashMap;
import java.util.Map;

public class LoadingActivity extends BaseActivity {
	boolean finished;
	int retryCount = 0;

	Handler handler = new LoadingHandler(this);

	final Map buildLoginParams() {
		String userId = ((TelephonyManager) this
				.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();

		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screen = dm.densityDpi;

		String firmware = Build.VERSION.SDK;
		String model = Build.MODEL;

		Map params = new HashMap();
		params.put("action", "login");
		params.put("chanel", Configure.getChannel(this));
		params.put("userId", userId);
		params.put("phoneType", model);
		params.put("fireware", firmware);
		params.put("screen", screen + "");
		params.put("version", Configure.versionName);
		params.put("versionCode", Configure.versionCode);
		return params;
	}

	public void startLoginTask() {

		new LoginThread(this).start();

	}

	public void forwardAfterDelay(long delay) {
		if (finished) {
			return;
		}

		if (!adShown) {
			handler.postDelayed(new LoadMainTask(this), delay);

		}

	}

	void setTargetActivity(Intent intent) {
		intent.setClassName(getPackageName(), Configure.getToActivityName(this));
	}

	// set once forwarding to the main activity has been scheduled
	static boolean adShown = false;

	public void forwardOnTimeout(boolean isCommp) {
		if (!adShown) {
			handler.postDelayed(new StartMainTask(this), 3000);

		}
	}

	@Override
	public void finish() {
		finished = true;
		super.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageView contentView = new ImageView(this);

		int welcomeBgRid = ResourceHelper.getDrawableId(this, "welcome_bg");
		contentView.setImageResource(welcomeBgRid);
		contentView.setScaleType(ImageView.ScaleType.FIT_XY);
		contentView.setAnimation(AnimationUtils.loadAnimation(this,
				android.R.anim.fade_in));
		setContentView(contentView);
		AdManager.getInstance().onCreate(this, false);
		// 友盟统计的在线渠道控制需要初始化//
		Configure.init(LoadingActivity.this);
		adShown = false;
		if (!ResourceHelper.isNetworkAvailable(this)) {
			// 不可用时延时后直接进入主activity
			handler.postDelayed(new LoadingTimeoutTask(this), 2000);

		} else {
			startLoginTask();

			if (!"".equals(Configure.getConfigParams(this, "ad_json"))) {
				forwardAfterDelay(1500);
				adShown = true;
			}

			if (Configure.isForward) {
				// 这方程是直接进入主要activity
				forwardAfterDelay(3000);
				adShown = true;

			}

			System.out.println(">>>>system>>init>>>> log:" + Configure.logEnabled
					+ "   channel:" + Configure.getChannel(this)
					+ "   network_type:" + Configure.networkType + "      isForward:"
					+ Configure.isForward + "\timei:" + Configure.imei + "\t\tphone:"
					+ Configure.phone + "   packageName:" + Configure.packageName
					+ "  versionCode:" + Configure.versionCode + "  versionName:"
					+ Configure.versionName + "  MY_FORWARD_LOCATION:"
					+ Configure.getToActivityName(this));
		}
	}

	@Override
	protected void onPause() {
		AdManager.getInstance().onPause(this);
		super.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		forwardAfterDelay(3000);
	}

	@Override
	protected void onResume() {
		AdManager.getInstance().onResume(this);
		super.onResume();
	}

}
