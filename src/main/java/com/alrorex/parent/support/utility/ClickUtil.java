/*
 * Throttles clicks across the app: one static timestamp, shared by every caller, decides whether a
 * click counts.
 */
package com.alrorex.parent.support.utility;

public class ClickUtil {

    private static long lastClickTime;
    private final static int CLICKMAXTIME = 2000;// 点击最大的时间：2秒
    /**
     * 步骤1：
     * ClickUtil.isFastDoubleClick()是公共方法，如果快速连续点击 很多次，也会被忽略。因此在使用时要在每个click事件的起始处放入，减少连续点击被忽略的可能性
     * 步骤2:
     *   void onClick(View v) {
     *          if (ClickUtil.isFastDoubleClick())
     *          return;
     *          ...
     *     }
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < CLICKMAXTIME) {  //间隔时间在2秒内则认为是快速双击
            return true;
        }
        // Only accepted clicks move the timestamp: a click at 0 ms is accepted, one at 1500 ms is
        // rejected, and one at 2000 ms is accepted.
        lastClickTime = time;
        return false;
    }

}
