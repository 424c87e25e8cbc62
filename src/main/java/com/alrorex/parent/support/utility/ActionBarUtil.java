/*
 * Applies per-screen action bar setup: each public config method builds an ActionBarConfig with
 * that screen's title and icon and hands it to configActionBar, which pushes the settings onto the
 * activity's native ActionBar. Title text, up indicator, icon, display flags and an optional
 * right-aligned custom view are all set in one pass, and the framework's own title TextView is
 * widened and centered. setTitle changes only the title and can follow any config call.
 */
package com.alrorex.parent.support.utility;

import android.app.ActionBar;
import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.ui.AboutActivity;
import com.alrorex.publicmodel.utils.SharedPreferencesUtils;

public class ActionBarUtil {

	/**
	 * Does nothing when the activity or config is null, or when the activity has no action bar.
	 */
	private static void configActionBar(Activity activity,
			ActionBarConfig config) {
		if (activity == null || config == null) {
			return;
		}

		ActionBar ab = activity.getActionBar();
		if (ab != null) {
			// A resource id of -1 means no title resource. A non-empty string title is applied
			// after it, so when both are set the string wins.
			if (config.getTitleResId() != -1)
				ab.setTitle(config.getTitleResId());
			if (!TextUtils.isEmpty(config.getTitle()))
				ab.setTitle(config.getTitle());

			// The custom up arrow is set only above API 17 (JELLY_BEAN_MR1), and only when up
			// navigation is requested for this screen.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1 && config.isDisplayHomeAsUpEnabled()) {
				ab.setHomeAsUpIndicator(activity.getResources().getDrawable(
						R.drawable.icon_in_kind_left_back));
			}

			DisplayMetrics metric = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
			float density = metric.density; // 屏幕密度（0.75 / 1.0 / 1.5）
			int widthMax = metric.widthPixels; // 屏幕宽度（像素）
			// Looks up the framework's own title view id by name, so the title can be restyled
			// without a custom layout.
			int titleId = Resources.getSystem().getIdentifier("action_bar_title",
					"id", "android");
			TextView tvTitle = (TextView) activity.findViewById(titleId);
			 // findViewById returns null if the id is not found in this activity's window, and
			 // the title styling below is then skipped.
			if (tvTitle != null) {
			 // Stretching the view to the full screen width in pixels is what lets CENTER gravity
			 // center the text across the whole bar, rather than within the text's own width.
			 tvTitle.setWidth(widthMax);
			 tvTitle.setGravity(Gravity.CENTER);
		tvTitle.setTextColor(ContextCompat.getColor(activity,R.color.black_353535));
			}

			ab.setIcon(config.getIconResId());
			ab.setDisplayHomeAsUpEnabled(config.isDisplayHomeAsUpEnabled());
			ab.setDisplayShowHomeEnabled(config.isDisplayShowHomeEnabled());
			ab.setHomeButtonEnabled(config.isHomeButtonEnabled());
			ab.setDisplayShowTitleEnabled(config.isDisplayShowTitleEnabled());
			ab.setDisplayShowCustomEnabled(config.isDisplayShowCustomEnabled());
			// A custom view is inflated only when custom display is on and the layout id is not
			// -1. It is placed with RIGHT gravity, and because it is inflated with a null parent,
			// its root layout params from XML are not applied.
			if(config.isDisplayShowCustomEnabled()&&config.getCustomViewResId()!=-1){
				ActionBar.LayoutParams lp = new ActionBar.LayoutParams(
						Gravity.RIGHT);
				View customView = LayoutInflater.from(activity).inflate(config.getCustomViewResId(),null);
				ab.setCustomView(customView,lp);
			}
		}
	}

	/**
	 * Changes only the title text and keeps every other action bar setting from an earlier config
	 * call. With no action bar it does nothing.
	 */
	public static void setTitle(Activity activity, String title) {
		ActionBar ab = activity.getActionBar();
		if (ab != null) {
			ab.setTitle(title);
		}
	}



	public static void configSignUp(Activity activity) {
		ActionBarConfig config = new ActionBarConfig(R.string.lable_signup,
				R.drawable.bar_bg, true, true);
		configActionBar(activity, config);
	}

	public static void configLogin(Activity activity) {
		ActionBarConfig config = new ActionBarConfig(R.string.lable_login,
				R.drawable.bar_bg, true, true);
		configActionBar(activity, config);
	}

	public static void configEditCustomText(Activity activity) {
		ActionBarConfig config = new ActionBarConfig(
				R.string.lable_edit_fast_reply, R.drawable.bar_bg, true, true);
		configActionBar(activity, config);
	}
	
	public static void configRegister(Activity activity) {
		ActionBarConfig config = new ActionBarConfig(R.string.lable_register,
				R.drawable.bar_bg, true, true);
		configActionBar(activity, config);
	}


	public static void configPDF(Activity activity) {
		ActionBarConfig config = new ActionBarConfig(
				R.string.dialog_title_reading, R.drawable.bar_bg, true, true);
		configActionBar(activity, config);
	}
	public static void configMessage(Activity activity){
		ActionBarConfig config = new ActionBarConfig(
				R.string.action_bar_message, R.drawable.bar_bg, true, true);
		configActionBar(activity, config);
	}

	public static void configChatActivity(Activity activity,String titleName) {
		ActionBarConfig config = new ActionBarConfig(titleName,
				R.drawable.bar_bg, true, true);
		configActionBar(activity, config);
	}
	public static void configImForceOffline(Activity activity) {
	ActionBarConfig config = new ActionBarConfig(activity.getString(R.string.force_offline),
			R.drawable.bar_bg, true, true);
	configActionBar(activity, config);
	}
	/**
	 * The icon depends on the saved "inKindRedPoint" flag: true selects plg_left_menu, while false
	 * or unset selects lg_left_menu. A title resource id of -1 skips the resource title, and up
	 * navigation is turned off after construction so the up indicator is not replaced.
	 */
	public static void configReport(Activity activity) {
		int idIcon;
		if (SharedPreferencesUtils.getBoolean(GlobalApplication.getInstance().getApplicationContext(), "inKindRedPoint", false)) {
			idIcon = R.drawable.plg_left_menu;
		}else{
			idIcon = R.drawable.lg_left_menu;
		}
		ActionBarConfig config = new ActionBarConfig(-1, idIcon, true,
				true);
		config.setDisplayHomeAsUpEnabled(false);
		config.setDisplayShowTitleEnabled(true);
		configActionBar(activity, config);
	}
	
	public static void configVideo(Activity activity) {
		ActionBarConfig config = new ActionBarConfig(activity.getString(R.string.chat_video),
				R.drawable.bar_bg, true, true);
		configActionBar(activity, config);
	}

	public static void configGroupMember(Activity groupMemberActivity) {
		ActionBarConfig config = new ActionBarConfig(R.string.group_member_info, R.drawable.bar_bg, true,
				true);
		configActionBar(groupMemberActivity,config);
	}

	public static void configAbout(AboutActivity aboutActivity) {
		ActionBarConfig config = new ActionBarConfig(R.string.about, R.drawable.bar_bg, true,true);
		configActionBar(aboutActivity,config);
	}

	public static void configPlayVideo(Activity activity) {
		ActionBarConfig config = new ActionBarConfig(activity.getString(R.string.dialog_title_songpreview),
				R.drawable.bar_bg, true, true);
		configActionBar(activity, config);
	}
	
	public static void configPreview(Activity preview) {
		ActionBarConfig config = new ActionBarConfig(R.string.preview, R.drawable.bar_bg, true, true);
		configActionBar(preview,config);
	}
	/**
	 * Passes the actionbar_selectall layout, which configActionBar inflates only if this config
	 * turns custom display on.
	 */
	public static void configCopyToStudents(Activity selectTogroup) {
		ActionBarConfig config = new ActionBarConfig(R.drawable.bar_bg, R.string.title_activity_selectChildren, true,
				true,true, R.layout.actionbar_selectall);

		configActionBar(selectTogroup,config);
	}

	public static void configWebView(Activity inKindHomeActivity,String title) {
		ActionBarConfig config = new ActionBarConfig(title, R.drawable.bar_bg, true,true);
		configActionBar(inKindHomeActivity,config);
	}
}
