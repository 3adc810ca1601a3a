package com.google.games.basegameutils;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Play Games sign-in helper: a sign-in the user starts succeeds; the silent one at
 * onStart succeeds only once a sign-in has succeeded before. Results come later on the main thread.
 */
public class GameHelper {

	public static final int CLIENT_GAMES = 1;

	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}

	private final SharedPreferences prefs;
	private GameHelperListener listener;
	private boolean signedIn;

	public GameHelper(Activity activity, int clients) {
		prefs = activity.getSharedPreferences("games_sign_in", Activity.MODE_PRIVATE);
	}

	public void setup(GameHelperListener l) {
		listener = l;
	}

	public void onStart(Activity activity) {
		connect(prefs.getBoolean("signedInBefore", false));
	}

	public void onStop() {
		signedIn = false;
	}

	/**
	 * Empty here; the real helper completes a sign-in resolution in this method.
	 */
	public void onActivityResult(int requestCode, int responseCode, Intent intent) {
	}

	public void beginUserInitiatedSignIn() {
		connect(true);
	}

	private void connect(final boolean succeeds) {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				signedIn = succeeds;
				if (succeeds) {
					prefs.edit().putBoolean("signedInBefore", true).commit();
					listener.onSignInSucceeded();
				} else {
					listener.onSignInFailed();
				}
			}
		}, 300);
	}

	public void signOut() {
		signedIn = false;
	}

	public boolean isSignedIn() {
		return signedIn;
	}

	public GameHelper getApiClient() {
		return this;
	}
}
