package com.callevex.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.callevex.ad.AdManager;
import com.callevex.ads.AdItem;
import com.callevex.ads.ClickAction;
import com.callevex.ads.GameAdLayout;
import com.callevex.ads.ImageLoader;
import com.callevex.ads.SplashLayout;
import com.callevex.ads.SpotManager;
import com.callevex.adspot.SpotCache;
import com.callevex.adtype.ChannelKeys;
import com.callevex.adtype.FileUtil;
import com.callevex.log.LogUtil;
import com.callevex.start.LoadingActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * The SDK's facade: lifecycle, the spot rotation, ad clicks and the SDK's own spots.
 */
public class MySDK {

	private static MySDK sdk;
	/**
	 * One SpotManager for the SDK's lifetime, unlike AdManager.onCreate, which makes a new one
	 * each time.
	 */
	private final SpotManager spotManager = new SpotManager();

	/**
	 * Created lazily and never reset; there is no locking.
	 */
	public static MySDK getSDK() {
		if (sdk == null) {
			sdk = new MySDK();
		}
		return sdk;
	}

	public void init(Activity activity) {
		// Configure comes first, because the ads below read its context and online params.
		Configure.init(activity);
		AdManager.getInstance().onCreate(activity, true);
		activitAd(activity, "init");
	}

	/** With conditinalJump a self spot key shows the full image spot instead. */
	public void onResume(Activity activity, boolean conditinalJump) {
		AdManager.getInstance().onResume(activity);
		// Each resume restarts the spot rotation from the first key.
		startSpots(activity, conditinalJump);
	}

	/** Starts the spot rotation over, in the order of the spot_order online param. */
	private void startSpots(Activity activity, boolean conditinalJump) {
		SpotCache.spotList = Arrays.asList(Configure.getConfigParams(activity, "spot_order").split(","));
		// The iterator is static and shared by every activity, so a restart resets it for all of
		// them.
		SpotCache.spotIterator = SpotCache.spotList.iterator();
		showSpot(activity, conditinalJump);
	}

	public void onPause(Activity activity) {
		AdManager.getInstance().onPause(activity);
	}

	public void onStart(Activity activity) {
		spotManager.onActivityStart(activity);
	}

	public void onStop(Activity activity) {
		spotManager.onActivityStop(activity);
	}

	public void destory(Activity activity) {
		spotManager.onActivityDestroy(activity);
	}

	public void onBackPressed(Activity activity) {
		spotManager.onActivityBack(activity);
	}

	/** Asks to confirm leaving, with the exit ad when the openExitAd switch is on. */
	public void exitAd(final Activity activity, boolean showAd) {
		// The exit spot is shown alongside the dialog, not in place of it.
		if (showAd && Configure.isOpen("openExitAd")) {
			startSpots(activity, false);
		}
		new AlertDialog.Builder(activity).setMessage("确定要退出游戏吗?")
				.setPositiveButton("退出", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Only the positive button finishes the activity; the negative one just
						// dismisses.
						activity.finish();
					}
				}).setNegativeButton("取消", null).show();
	}

	/** Gets the ads going: caches the push ads' full images and, on the splash, moves on to the game. */
	public void activitAd(Activity activity, String tag) {
		LogUtil.debug("MySDK", "activitAd:" + tag);
		ImageLoader loader = new ImageLoader();
		for (AdItem ad : Configure.getOfferAds(activity)) {
			// customPackage is what gets cached, and an empty one is skipped.
			if (!"".equals(ad.customPackage)) {
				loader.cacheImage(activity, ad.customPackage);
			}
		}
		if (activity instanceof LoadingActivity) {
			((LoadingActivity) activity).forwardAfterDelay(1000);
		}
	}

	/** Shows the next effective spot of the rotation; stops at the end of the list. */
	public void showPopAdCheck(Activity activity) {
		showSpot(activity, false);
	}

	private void showSpot(Activity activity, boolean conditinalJump) {
		// Nothing to show before the first startSpots.
		if (SpotCache.spotIterator == null) {
			return;
		}
		// Keys that are not effective are passed over. After the last key nothing shows until
		// startSpots runs again.
		while (SpotCache.spotIterator.hasNext()) {
			String key = (String) SpotCache.spotIterator.next();
			if (spotManager.isSpotEffective(activity, key)) {
				spotManager.showSpot(activity, key, conditinalJump);
				// One spot per call; the iterator stays past the shown key, so showPopAdCheck goes
				// on from there.
				return;
			}
		}
	}

	/** Carries out an ad click: 1 opens its URL, 2 its package's market page, 3 either. */
	public void toAction(Context context, ClickAction action) {
		AdItem ad = action.item;
		// The market link is the default, and its id is empty when packageName is empty and
		// priority is 2.
		String uri = "market://details?id=" + ad.packageName;
		// && binds tighter than ||, so this is the URL for 1, or for 3 with no packageName.
		if (action.priority == 1 || action.priority == 3 && "".equals(ad.packageName)) {
			uri = ad.url;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
		// NEW_TASK lets a non-Activity context start the activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Throws ActivityNotFoundException when no app handles the URI.
		context.startActivity(intent);
	}

	/** The self spot: an offer's image over the activity. */
	public void toSpot(final Activity activity, boolean isSpot) {
		List<AdItem> ads = Configure.getAdModel(activity).getIconPushAds();
		// No ad with an icon means no spot.
		if (ads.isEmpty()) {
			return;
		}
		final AdItem ad = ads.get(random(ads.size()));
		final GameAdLayout layout = new GameAdLayout(activity);
		ImageView image = (ImageView) layout.findViewById(layout.imageId);
		new ImageLoader().loadImage(activity, image, ad.iconUrl);
		image.setOnClickListener(new AdClick(activity, layout, ad));
		// A null ad makes the close button only remove the layout.
		layout.findViewById(layout.closeButtonId).setOnClickListener(new AdClick(activity, layout, null));
		activity.addContentView(layout, layout.getLayoutParams());
	}

	/** The full image spot: a cached full image of an offer over the activity. */
	public void toSpotFullImg(Activity activity, String type) {
		List<AdItem> ads = Configure.getSpotFullAds(activity);
		if (ads.isEmpty()) {
			return;
		}
		AdItem ad = ads.get(random(ads.size()));
		// The file name is the key after its last '/'; "a/b/c.png" gives "c.png", and a key with
		// no '/' is used whole.
		String name = ad.getKey().substring(ad.getKey().lastIndexOf("/") + 1);
		SplashLayout layout = new SplashLayout(activity);
		ImageView image = (ImageView) layout.findViewById(layout.backgroundId);
		// Read from cacheDir/large, where CacheImageTask saves.
		image.setImageBitmap(FileUtil.getInstance(activity).decodeBitmap(activity.getCacheDir() + "/large/" + name));
		image.setOnClickListener(new AdClick(activity, layout, ad));
		layout.findViewById(layout.closeId).setOnClickListener(new AdClick(activity, layout, null));
		activity.addContentView(layout, layout.getLayoutParams());
	}

	/** Removes a spot's layout; with an offer, opens it first. */
	static class AdClick implements View.OnClickListener {
		final Context context;
		final View layout;
		final AdItem ad;

		AdClick(Context context, View layout, AdItem ad) {
			this.context = context;
			this.layout = layout;
			this.ad = ad;
		}

		@Override
		public void onClick(View v) {
			// A null ad only closes the spot.
			if (ad != null) {
				ClickAction action = new ClickAction();
				action.priority = ad.getPriority();
				action.item = ad;
				getSDK().toAction(context, action);
			}
			((ViewGroup) layout.getParent()).removeView(layout);
		}
	}

	public static String getAdmobBannerId() {
		// Configure.context is null until Configure.init runs; the same holds for the getters
		// below.
		return Configure.getConfigParams(Configure.context, "admob_banner");
	}

	public static String getAdmobSpotId() {
		return Configure.getConfigParams(Configure.context, "admob_spot");
	}

	public static String getBd_AppId() {
		return Configure.getConfigParams(Configure.context, ChannelKeys.bdAppIdKey);
	}

	public static String getBd_Sp() {
		return Configure.getConfigParams(Configure.context, ChannelKeys.bdSpotKey);
	}

	public static String getJX_spot() {
		return Configure.getConfigParams(Configure.context, "jx_spot");
	}

	/** Adds the rules that put a banner in its place. */
	public static RelativeLayout.LayoutParams getBannerParams(AdBannerType type, RelativeLayout.LayoutParams params) {
		// The type is not read, so every banner goes to the bottom center.
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		return params;
	}

	/** 0 to n-1. */
	public static int random(int n) {
		// n must be positive, because nextInt throws for 0; the callers here return early on empty
		// lists.
		return new Random().nextInt(n);
	}
}
