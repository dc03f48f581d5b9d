package com.alibaba.wireless.security.framework.util;

/**
 * Logging entry points; output is disabled.
 */
public class SgLog {
	/**
	 * Tag kept public and mutable; the logging methods below never read it, so changing it has no
	 * effect on output.
	 */
	public static String TAG = "SGFramework";
	
	public static void info(String msg) {
	}

	public static void error(String msg, Throwable e) {
	}

	public static void debug(String msg) {
	}
}
