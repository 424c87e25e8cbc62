/*
 * Wraps View.postOnAnimation, which runs the runnable on the next animation frame and exists only
 * from API level 16.
 */
package com.alrorex.parent.support.communication.easeui.widget.photoview;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
class SDK16 {
	public static void postOnAnimation(View view, Runnable runnable) {
		view.postOnAnimation(runnable);
	}
}
