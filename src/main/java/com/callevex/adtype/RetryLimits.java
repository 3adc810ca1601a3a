/*
 * Holds retry, timeout, failure and batch limits as public mutable ints, and isEnabled reports
 * true while maxFailures is zero or more.
 */
package com.callevex.adtype;

/**  
 * 重试限定
 */
public class RetryLimits {

	/**
	 * 最大重试次数
	 */
	public int maxRetries = 3;
	/**
	 * 超时最大重试次数
	 */
	public int maxTimeouts = 3;
	/**
	 * 加载失败最大重试次数
	 */
	public int maxFailures = 3;
	/**
	 * 批量数
	 */
	public int maxBatch = 2;

	public boolean isEnabled() {
		// 最大失败数>-1时视为启用
		return maxFailures > -1;
	}
}
