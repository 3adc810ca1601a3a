package com.google.android.gms.games;

import android.content.Intent;

import com.google.games.basegameutils.GameHelper;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Google Play Games: a leaderboard service that keeps the best score submitted to each board. */
public class Games {

	public static final LeaderboardsApi Leaderboards = new LeaderboardsApi();

	public static class LeaderboardsApi {

		public final Map<String, Long> scores = new HashMap<String, Long>();

		public Intent getAllLeaderboardsIntent(GameHelper client) {
			return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
		}

		public void submitScore(GameHelper client, String leaderboardId, long score) {
			if (!client.isSignedIn()) {
				throw new IllegalStateException("GoogleApiClient is not connected yet.");
			}
			Long best = scores.get(leaderboardId);
			if (best == null || score > best) {
				scores.put(leaderboardId, score);
			}
		}
	}
}
