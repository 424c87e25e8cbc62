/*
 * Builds the Intents that notification and email taps launch, each addressed through the
 * application context to a video, report, message or in-kind screen and carrying the ids the
 * target needs. Each builder does its work inside a try block, and on any exception it swaps in a
 * bare intent with no extras and no flags, so callers always get a non-null Intent.
 * FLAG_ACTIVITY_NEW_TASK is set because these intents start activities from a non-Activity
 * context.
 */
package com.alrorex.parent.support.utility;

import android.content.Intent;
import android.text.TextUtils;

import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.ui.inKindNew.InKindHomeActivity;
import com.alrorex.parent.ui.main.DailyReportActivity;
import com.alrorex.parent.ui.main.Report2Activity;
import com.alrorex.parent.ui.main.song.PlayVideoUsingVideoViewActivity;
import com.alrorex.parent.ui.main.song.PlayVideoUsingVideoViewActivity_;
import com.alrorex.parent.ui.more.NotificationSettingDetailActivity;
import com.alrorex.parent.ui.more.WebViewActivity2;

public class CustomNotificationInentProvider {

	public static Intent getNotificationIntent(String reportId,
			String childId) {

		Intent lVideoIntent = null;
		try {
			lVideoIntent = new Intent(GlobalApplication.getInstance(),
					PlayVideoUsingVideoViewActivity_.class);

			// The target intent is built before this check, so an empty reportId discards it and
			// returns the DailyReportActivity fallback, which lacks reportId, childId and the
			// NEW_TASK flag.
			if (TextUtils.isEmpty(reportId)) {
				throw new Exception("report id can't be null!");
			}

			lVideoIntent.putExtra("isNotification", true);
			lVideoIntent.putExtra("reportId", reportId);
			lVideoIntent.putExtra("childId", childId);
			lVideoIntent
					.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		} catch (Exception e) {
			e.printStackTrace();

			lVideoIntent = new Intent(GlobalApplication.getInstance(),
					DailyReportActivity.class);
		}

		return lVideoIntent;
	}

	public static Intent getEmailIntent(String reportId,
			String childId) {
		Intent lVideoIntent = null;
		try {
			lVideoIntent = new Intent(GlobalApplication.getInstance(),
					PlayVideoUsingVideoViewActivity_.class);

			if (TextUtils.isEmpty(reportId)) {
				throw new Exception("report id can't be null!");
			}

			// Goes to the same target as getNotificationIntent; only the isEmail extra tells the
			// two apart for the receiving screen.
			lVideoIntent.putExtra("isEmail", true);
			lVideoIntent.putExtra("reportId", reportId);
			lVideoIntent.putExtra("childId", childId);
			lVideoIntent
					.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		} catch (Exception e) {
			e.printStackTrace();

			lVideoIntent = new Intent(GlobalApplication.getInstance(),
					DailyReportActivity.class);
		}

		return lVideoIntent;
	}
	public static Intent playWebVideo(String reportId,
									   String childId) {

		Intent lVideoIntent = null;
		try {
			// Unlike the two methods above, this targets PlayVideoUsingVideoViewActivity itself
			// and sets both isEmail and isNotification to true.
			lVideoIntent = new Intent(GlobalApplication.getInstance(),
					PlayVideoUsingVideoViewActivity.class);

			if (TextUtils.isEmpty(reportId)) {
				throw new Exception("report id can't be null!");
			}

			lVideoIntent.putExtra("isEmail", true);
			lVideoIntent.putExtra("isNotification", true);
			lVideoIntent.putExtra("reportId", reportId);
			lVideoIntent.putExtra("childId", childId);
			lVideoIntent
					.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		} catch (Exception e) {
			e.printStackTrace();

			lVideoIntent = new Intent(GlobalApplication.getInstance(),
					DailyReportActivity.class);
		}

		return lVideoIntent;
	}

	public static Intent getReportIntent(String reportId,
			String childId) {
		Intent lSchoolReportIntent = null;
		try {
			// The target depends on PropertyUtil.isCn(): Report2Activity when true,
			// DailyReportActivity otherwise. The catch repeats the same choice, so a failure keeps
			// the target but drops the extras and the flag.
			if (PropertyUtil.isCn()) {
				lSchoolReportIntent = new Intent(GlobalApplication.getInstance(),
						Report2Activity.class);

			} else {
				lSchoolReportIntent = new Intent(GlobalApplication.getInstance(),
						DailyReportActivity.class);
			}
			

			if (TextUtils.isEmpty(reportId)) {
				throw new Exception("report id can't be null!");
			}
			lSchoolReportIntent.putExtra("isNotification", true);
			lSchoolReportIntent.putExtra("reportId", reportId);
			lSchoolReportIntent.putExtra("childId", childId);
			lSchoolReportIntent
					.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		} catch (Exception e) {
			e.printStackTrace();

			if (PropertyUtil.isCn()) {
				lSchoolReportIntent = new Intent(GlobalApplication.getInstance(),
						Report2Activity.class);

			} else {
				lSchoolReportIntent = new Intent(GlobalApplication.getInstance(),
						DailyReportActivity.class);
			}
		}

		return lSchoolReportIntent;
	}


	public static Intent getAgencyMessageDetailIntent(String messageId, String contentType) {
		Intent lNoticeDetailIntent = null;
		try {
			// Any contentType other than "text", compared ignoring case, opens the web view
			// screen. A null contentType throws NullPointerException here and falls through to the
			// DailyReportActivity fallback.
			if (!contentType.equalsIgnoreCase("text")) { //不是纯文本, 是网页
				lNoticeDetailIntent = new Intent(GlobalApplication.getInstance(),
						WebViewActivity2.class);
			} else {
				lNoticeDetailIntent = new Intent(GlobalApplication.getInstance(),
						NotificationSettingDetailActivity.class);
			}


			if (TextUtils.isEmpty(messageId)) {
				throw new Exception("message id can't be null!");
			}
			// The extra keys here are upper-case MESSAGE_ID and IS_NOTIFICATION, unlike the
			// camel-case keys used by the report and video builders.
			lNoticeDetailIntent.putExtra("MESSAGE_ID", messageId);
			lNoticeDetailIntent.putExtra("IS_NOTIFICATION", true);
			lNoticeDetailIntent
					.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		} catch (Exception e) {
			e.printStackTrace();
			lNoticeDetailIntent = new Intent(GlobalApplication.getInstance(),
					DailyReportActivity.class);
		}
		return lNoticeDetailIntent;
	}

	/**
	 * No id is checked here; null ids are stored as null extras and the intent still goes to
	 * InKindHomeActivity.
	 */
	public static Intent getInKindReportDetailIntent(String messageId, String selectChildId, String messageType) {
		Intent i = null;
		try {
			i = new Intent(GlobalApplication.getInstance(),
					InKindHomeActivity.class);
			i.putExtra("MESSAGE_ID", messageId);
			i.putExtra("selectChildId", selectChildId);
			i.putExtra("msgType", messageType);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		} catch (Exception e) {
			e.printStackTrace();
			i = new Intent(GlobalApplication.getInstance(),
					DailyReportActivity.class);
		}
		return i;
	}
}
