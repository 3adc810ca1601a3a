package com.util;

/** What the game's native side asks of the Java side. */
public interface JniCall {

	/**
	 * The action code selects the request; JniSdkImpl answers only ACTION_MORE.
	 */
	void jniCall(int action);

	void jniCallRank(int action, int result, int unLockStages, int rankLocks);
}
