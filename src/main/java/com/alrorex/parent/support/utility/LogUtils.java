/*
 * Logs through the Logger library and prints strings that look like JSON as formatted JSON.
 */
package com.alrorex.parent.support.utility;

import com.orhanobut.logger.Logger;

public class LogUtils {

	private static final boolean DEBUG = true;

	public static void print(String msg) {
		if (DEBUG) {
			// A null msg throws here. The JSON check is a text heuristic, not a parse.
			if (msg.startsWith("{") && msg.endsWith("}") && msg.contains(":") && msg.contains(",")) {
				Logger.json(msg);
			} else {
				Logger.d(msg);
			}
		}
	}

	public static void print(String tag, String msg) {
		if (DEBUG) {
			Logger.t(tag).d(msg);
		}
	}
}
