/*
 * Shows an alert dialog with a title, a message and one or two buttons, opened through static
 * showErrorFragment overloads that allow only one instance at a time. Each overload does nothing
 * while the static fragment field is set, and onDismiss clears that field, so a request made while
 * a dialog is up is dropped. The options travel in the arguments Bundle, initData reads them back
 * inside onCreateDialog, and one listener serves both buttons.
 */
package com.alrorex.parent.ui.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.MyDialogFragment;
import android.util.Log;

import com.alrorex.parent.R;

public class ErrorFragment extends MyDialogFragment {

	public static final String TITLE = "title";
	public static final String MESSAGE = "message";
	public static final String SHOW_NATIVE_BUTTON = "showNetiveButton";
	public static final String POSITIVE_STRING = "positive_button_res_id";
	public static final String NEGATIVE_STRING = "negative_button_res_id";

	private String title;
	private String message;
	/**
	 * When true, a negative button is added next to the positive one.
	 */
	private boolean showNetiveButton ;
	/**
	 * These hold string resource ids for the button labels. -1, the default when a key is absent,
	 * selects the platform's OK or Cancel text.
	 */
	private int positive_button_res_id;
	private int negative_button_res_id;
	/**
	 * Set directly by the static methods rather than stored in the arguments, so it is null if the
	 * framework recreates the fragment.
	 */
	private DialogInterface.OnClickListener listener;
	/**
	 * The instance currently shown. While it is non-null, every showErrorFragment call returns at
	 * once.
	 */
	private static ErrorFragment fragment = null;
	
	private void initData() {

		// Expects arguments to be present, and each showErrorFragment overload sets them before
		// showing.
		Bundle mBundle = getArguments();
		title = mBundle.getString(TITLE);
		message = mBundle.getString(MESSAGE);
		showNetiveButton = mBundle.getBoolean(SHOW_NATIVE_BUTTON, false);
		positive_button_res_id = mBundle.getInt(POSITIVE_STRING, -1);
		negative_button_res_id = mBundle.getInt(NEGATIVE_STRING, -1);
		Log.d("TAG",  "获取到的传入参数为：title="+title +",message="+message);
	}


	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		Log.e("TAG", "**onCreateDialog**");

		initData();
		// 使用AlertDialog 创建 一个 Dialog,
		// 起标题为 mybundle 的值, 消息(msg) 为 mssage, 一个key 为 "ok" 按钮 ,
		if (showNetiveButton) {

			// Both buttons report to the same listener, which can tell them apart by the 'which'
			// argument (BUTTON_POSITIVE or BUTTON_NEGATIVE).
			return new AlertDialog.Builder(getActivity())
					.setIcon(R.drawable.ic_dialog_app)
					.setTitle(title)
					.setMessage(message)
					.setPositiveButton(
							positive_button_res_id == -1 ? android.R.string.ok
									: positive_button_res_id, listener)
					.setNegativeButton(
							negative_button_res_id == -1 ? android.R.string.cancel
									: negative_button_res_id, listener)
					.create();
		} else {

			// Only one button here; a negative label id in the arguments is ignored.
			return new AlertDialog.Builder(getActivity())
					.setIcon(R.drawable.ic_dialog_app)
					.setTitle(title)
					.setMessage(message)
					.setPositiveButton(
							positive_button_res_id == -1 ? android.R.string.ok
									: positive_button_res_id, listener)
					.create();
		}

	}

	@Override
	public void onDismiss(DialogInterface dialog) {

		super.onDismiss(dialog);
		// Clearing the static field lets the next showErrorFragment call show a new dialog.
		fragment = null;
	}	
	
	
	/**
	 * title：标题，message：消息。
	 * 
	 * @param activity
	 * @param title
	 * @param message
	 * @param listener
	 */
	public static void showErrorFragment(FragmentActivity activity,
			String title, String message,
			DialogInterface.OnClickListener listener) {

		// Stores no button options, so the dialog gets a single OK button.
		if (fragment == null) {
			fragment = new ErrorFragment();
			Bundle bundle = new Bundle();
			bundle.putString(TITLE, title);
			bundle.putString(MESSAGE, message);
			fragment.listener = listener;
			fragment.setArguments(bundle);
			// The class name serves as the fragment tag.
			fragment.showAllowingStateLoss(activity.getSupportFragmentManager(),
					fragment.getClass().getName());
		}
	}

	/**
	 * title：标题，message：消息。
	 * 
	 * @param activity
	 * @param title
	 * @param message
	 * @param listener
	 * @param showNetiveButton
	 */
	public static void showErrorFragment(Activity activity,
			String title, String message,
			DialogInterface.OnClickListener listener,
			boolean showNetiveButton, int negativeRseid, int postiveResid) {

		// The label ids arrive negative first but are stored under their own keys. Passing -1 for
		// either one keeps the platform default label.
		if (fragment == null) {
			fragment = new ErrorFragment();
			Bundle bundle = new Bundle();
			bundle.putString(TITLE, title);
			bundle.putString(MESSAGE, message);
			bundle.putBoolean(SHOW_NATIVE_BUTTON, showNetiveButton);
			bundle.putInt(ErrorFragment.POSITIVE_STRING, postiveResid);
			bundle.putInt(ErrorFragment.NEGATIVE_STRING, negativeRseid);
			fragment.listener = listener;
			fragment.setArguments(bundle);
			// The cast requires the activity to be a FragmentActivity and throws
			// ClassCastException otherwise.
			fragment.showAllowingStateLoss(
					((FragmentActivity) activity).getSupportFragmentManager(),
					fragment.getClass().getName());
		}
	}

	/**
	 * title：标题，message：消息。
	 * 
	 * @param activity
	 * @param title
	 * @param message
	 */
	public static void showErrorFragment(Activity activity,
			String title, String message) {

		if (fragment == null) {
			fragment = new ErrorFragment();
			Bundle bundle = new Bundle();
			bundle.putString(TITLE, title);
			bundle.putString(MESSAGE, message);
			// No listener is set, so the single OK button simply closes the dialog.
			fragment.listener = null;
			fragment.setArguments(bundle);
			fragment.showAllowingStateLoss(
					((FragmentActivity) activity).getSupportFragmentManager(),
					fragment.getClass().getName());
		}
	}



	// 如不需要取消按钮(negativeRseid),也就是只有一个确定按钮
	public static void showErrorFragment(Activity activity,
			String title, String message, int postiveResid,
			DialogInterface.OnClickListener listener) {
		// Only the positive label id is stored, and showNetiveButton defaults to false, so no
		// negative button appears.
		if (fragment == null) {
			fragment = new ErrorFragment();
			Bundle bundle = new Bundle();
			bundle.putString(TITLE, title);
			bundle.putString(MESSAGE, message);

			bundle.putInt(ErrorFragment.POSITIVE_STRING, postiveResid);

			fragment.listener = listener;
			fragment.setArguments(bundle);
			fragment.showAllowingStateLoss(
					((FragmentActivity) activity).getSupportFragmentManager(),
					fragment.getClass().getName());
		}
	}
}
