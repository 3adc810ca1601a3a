package com.callevex.adtype;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Resource ids by name, the network state and the SDK's paths. */
public class ResourceHelper {

	/** The config server's base URL, set by NetApiAccessor. */
	public static String baseUrl;
	/** SerialStore's session file, inside the app's files (set by Configure.init). */
	public static String sessionFile;

	/**
	 * getIdentifier gives 0 when the app's package has no resource of that name and type; the same
	 * holds for the two methods below.
	 */
	public static int getDrawableId(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}

	public static int getDimenId(Context context, String name) {
		return context.getResources().getIdentifier(name, "dimen", context.getPackageName());
	}

	public static int getStringId(Context context, String name) {
		return context.getResources().getIdentifier(name, "string", context.getPackageName());
	}

	/**
	 * Needs the ACCESS_NETWORK_STATE permission; false when there is no active network.
	 */
	public static boolean isNetworkAvailable(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
