/*
 * Builds the ordered list of entry items shown in the home screen's check-in area, each pairing a
 * drawable id, a localized title and one of the type constants. getCheckInEntrance always adds the
 * quick-note, message and QR-scan items. It adds the health-check item only when the global
 * application flag is on, and the in-kind item only when a shared-preferences flag is true. The
 * red-point icon variants for message and in-kind are picked from a parameter and from another
 * preference.
 */
package com.alrorex.parent.bean.checkin;

import android.app.Activity;

import com.alrorex.parent.R;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.publicmodel.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckInEntranceBean {

    /**
     * Each item's type field holds one of these values, so items can be told apart by type rather
     * than by title text or list position, both of which vary.
     */
    public static final String PICK_UP = "pickUp";//快速留言
    public static final String HEALTH_CHECK = "healthCheck";//健康调查
    public static final String MESSAGE = "message";//站内信
    public static final String IN_KIND = "inKind";//实物报告
    public static final String ATTENDANCE_NAME = "attendanceName";//出勤


    private int iconId;//item icon
    private String title;//item title
    private String type; //item 类型


    public CheckInEntranceBean(int iconId, String title, String type) {
        this.iconId = iconId;
        this.title = title;
        this.type = type;
    }

    /**
     * 获取首页 check in 入口列表
     */
    public static List<CheckInEntranceBean> getCheckInEntrance(Activity activity, boolean showMessageRedPoint) {
        // Items are appended in a fixed order: quick note, optional health check, message,
        // optional in-kind, scan; so the list holds 3 to 5 items, e.g. 5 when both optional
        // features are on.
        List<CheckInEntranceBean> checkInEntranceBeanList = new ArrayList<>();
        CheckInEntranceBean dropOffBean = new CheckInEntranceBean(R.drawable.icon_quick_reply,
                activity.getResources().getString(R.string.quick_note), PICK_UP);
        checkInEntranceBeanList.add(dropOffBean);
        // Read from the application singleton on every call, so a rebuilt list reflects the
        // current switch.
        if (GlobalApplication.getInstance().isAgencyOpenHealthCheck()) {
            CheckInEntranceBean healthCheckBean = new CheckInEntranceBean(R.drawable.icon_health_check,
                    activity.getResources().getString(R.string.health_questionnaire), HEALTH_CHECK);
            checkInEntranceBeanList.add(healthCheckBean);
        }
        int iconMessageId;
        // The caller decides whether the message icon carries the red dot; only the icon differs,
        // the type stays MESSAGE.
        if (showMessageRedPoint) {
            iconMessageId = R.drawable.icon_message_red_point;
        } else {
            iconMessageId = R.drawable.icon_message;
        }
        CheckInEntranceBean messageBean = new CheckInEntranceBean(iconMessageId,
                activity.getResources().getString(R.string.action_bar_message), MESSAGE);
        checkInEntranceBeanList.add(messageBean);
        //check in in kind入口
        if (SharedPreferencesUtils.getBoolean(GlobalApplication.getInstance().getApplicationContext(), "isInKindOpened", false)) {
            int iconInKindId;
            // The in-kind red dot comes from a separate preference and is only consulted once the
            // in-kind item is being added.
            if (SharedPreferencesUtils.getBoolean(GlobalApplication.getInstance().getApplicationContext(), "inKindRedPoint", false)) {
                iconInKindId = R.drawable.icon_in_kind_red_point;
            } else {
                iconInKindId = R.drawable.icon_in_kind;
            }
            CheckInEntranceBean inKindBean = new CheckInEntranceBean(iconInKindId,
                    activity.getResources().getString(R.string.left_menu_in_kind_report), IN_KIND);
            checkInEntranceBeanList.add(inKindBean);
        }
        // The scan item is tagged with ATTENDANCE_NAME, not a scan-specific type.
        CheckInEntranceBean scanBean = new CheckInEntranceBean(R.drawable.icon_qr_scan,
                activity.getResources().getString(R.string.qr_scanner), ATTENDANCE_NAME);
        checkInEntranceBeanList.add(scanBean);
        return checkInEntranceBeanList;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(final int iconId) {
        this.iconId = iconId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
