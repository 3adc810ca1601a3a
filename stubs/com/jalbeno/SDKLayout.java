package com.jalbeno;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.jalbeno.adapters.BannerAdapter;
import com.jalbeno.obj.Ration;
import com.jalbeno.util.SDKUtil;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the mediation host's layout: shows the rations' networks in turn through their
 * registered adapters. A rollover moves to the next ration; a rotation starts over from the first.
 */
public class SDKLayout extends FrameLayout {

	public static final long ROTATE_DELAY = 30000;

	public final WeakReference<Activity> activityReference;
	public final Handler handler = new Handler(Looper.getMainLooper());
	public final AdManager adManager;
	final SDKRegistry registry;
	BannerAdapter adapter;

	public SDKLayout(Activity activity, SDKRegistry registry, List<Ration> rations) {
		super(activity);
		activityReference = new WeakReference<Activity>(activity);
		this.registry = registry;
		adManager = new AdManager(rations);
		adManager.resetRollover();
		rollover("start");
	}

	/** Shows the next ration's network, if any is left. */
	public void rollover(String reason) {
		Log.d(SDKUtil.SDK_TAG, "rollover: " + reason);
		Ration ration = adManager.getRollover();
		if (ration == null) {
			return;
		}
		if (adapter != null) {
			adapter.willDestroy();
		}
		try {
			adapter = (BannerAdapter) registry.getClass(ration.type)
					.getConstructor(SDKLayout.class, Ration.class).newInstance(this, ration);
		} catch (Exception e) {
			rollover("no adapter for " + ration.type);
			return;
		}
		adapter.handle();
	}

	final Runnable rotation = new Runnable() {
		@Override
		public void run() {
			adManager.current = null;
			adManager.resetRollover();
			rollover("rotate");
		}
	};

	/** Starts the rotation over after ROTATE_DELAY, in place of one already pending. */
	public void rotateThreadedDelayed() {
		handler.removeCallbacks(rotation);
		handler.postDelayed(rotation, ROTATE_DELAY);
	}

	public static class AdManager {
		final List<Ration> rations;
		Ration current;
		Iterator<Ration> rollovers;

		AdManager(List<Ration> rations) {
			this.rations = rations;
		}

		/** Rollovers go on from the ration now shown. */
		public void resetRollover() {
			rollovers = rations.subList(rations.indexOf(current) + 1, rations.size()).iterator();
		}

		Ration getRollover() {
			current = rollovers.hasNext() ? rollovers.next() : null;
			return current;
		}
	}

	/** Puts an adapter's view in the layout. */
	public static class ViewAdRunnable implements Runnable {
		final SDKLayout layout;
		final View view;

		public ViewAdRunnable(SDKLayout layout, View view) {
			this.layout = layout;
			this.view = view;
		}

		@Override
		public void run() {
			layout.removeAllViews();
			layout.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
		}
	}
}
