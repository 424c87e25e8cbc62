/*
 * Static helpers that build and show modal dialogs for the parent app: a bottom-anchored wheel
 * picker for a relationship, short tip and confirm dialogs, a translation prompt, a check-in
 * entrance grid, a drop-off message composer with a free-text follow-up, and several one-button
 * notices. Most helpers get a fresh themed Dialog from getDialog, inflate a layout, make the
 * window background transparent, and wire click listeners that dismiss the dialog before reporting
 * through DialogCallBackListener or ReplyDialogCallBackListener. The drop-off composer keeps its
 * state in two local lists that its listeners share, and it recomputes that state through the
 * private helpers syncTemplateDate, getSubmitContent, isShowITTemplate, getSelectedChildId and
 * setSendBackGround. The static fields relationship and mToast are shared by every call.
 */
package com.alrorex.parent.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.ChildDetailBean;
import com.alrorex.parent.bean.checkin.CheckInEntranceBean;
import com.alrorex.parent.bean.checkin.CheckInTemplateListBean;
import com.alrorex.parent.bean.checkin.ParentAttendanceInfoBean;
import com.alrorex.parent.bean.relationship.RelationshipBean;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.NetConnectUtil;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.ui.adapter.checkin.CheckInChildInfoAdapter;
import com.alrorex.parent.ui.adapter.checkin.CheckInEntranceAdapter;
import com.alrorex.parent.ui.adapter.checkin.SelectCommonWordsAdapter;
import com.alrorex.parent.ui.main.SettingLanguageActivity;
import com.alrorex.publicmodel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.regex.Matcher;

public class DialogUtils {

    /**
     * Holds the label picked on the wheel between setDialogToWindow and its Done click. It is
     * static, so a second relationship dialog overwrites the value of the first.
     */
    private static String relationship;

    /**
     * Thirteen fixed relationship labels exposed to other callers; the sibling entry carries its
     * age note inside the label text.
     */
    public static String[] arr_relationship = new String[]{"Father", "Mother", "Stepfather", "Stepmother",
            "Foster Father", "Foster Mother", "Grandfather", "Grandmother", "Aunt", "Uncle",
            "Sibling (need to be 18 to sign up)", "Other Father Figure", "Other Mother Figure"};

    /**
     * Each Dialog-based helper gets a new Dialog themed with R.style.dialog; nothing is cached, so
     * every call creates and shows a separate window.
     */
    private static Dialog getDialog(FragmentActivity context) {
        return new Dialog(context, R.style.dialog);
    }

    /**
     * Builds the AlertDialog first and only then decides when to show it. If the application
     * already holds relationships, it shows at once; otherwise RelationshipBean loads them and the
     * dialog is shown on success. On a load error nothing appears, and when offline only a toast
     * appears.
     */
    public static void showDialogRelationshipSelector(final Activity activity, final String currentRelationship,
                                                      final DialogCallBackListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_wheelview, null);

        final TextView tvDone = (TextView) dialogView.findViewById(R.id.tv_done);
        final TextView tvCancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        final WheelView wheelView = (WheelView) dialogView.findViewById(R.id.wheelView);

        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        wheelView.setCyclic(false);

        // An empty cached list (size below 1) means the options must be fetched before the wheel
        // can be filled.
        if (GlobalApplication.getInstance().getRelationships().size() < 1) {
            RelationshipBean.getRelationshipCategory(activity, new RelationshipBean.GetRelationshipCallBack() {
                @Override
                public void onError(String errorMsg) {
                }

                @Override
                public void onSuccess() {
                    // Runs later from the loader callback, reusing the views and dialog captured
                    // above, so they must stay final.
                    DialogUtils.setDialogToWindow(activity, listener, tvDone, tvCancel, wheelView, dialog, currentRelationship);
                }

                @Override
                public void networkNotConnected() {
                    ToastUtils.showToast(activity, activity.getResources().getString(R.string.network_not_connect));
                }
            });
        } else {
            DialogUtils.setDialogToWindow(activity, listener, tvDone, tvCancel, wheelView, dialog, currentRelationship);
        }
    }

    /**
     * Copies the options, preselects the current relationship, wires the wheel and buttons, shows
     * the dialog, then resizes its window into a full-width sheet anchored at the bottom. The
     * relationship label reaches the listener only when Done is tapped while online.
     */
    public static void setDialogToWindow(final Activity activity, final DialogCallBackListener listener, TextView tv_done,
                                         TextView tv_cancel, WheelView wheelView, final AlertDialog dialog, final String currentRelationship) {

        // A copy is taken so the adapter and listeners index a fixed snapshot even if the
        // application's list changes while the dialog is open.
        final List<String> mOptionsItems = new ArrayList<>(GlobalApplication.getInstance().getRelationships());
        wheelView.setAdapter(new ArrayWheelAdapter<>(mOptionsItems));
        // Index stays 0 when currentRelationship is empty or matches nothing. The comparison
        // ignores case, and the loop does not break, so with duplicates the last match wins.
        // Example: "mother" against [Father, Mother] gives index 1.
        int index = 0;
        if (!TextUtils.isEmpty(currentRelationship)) {
            for (int i = 0; i < mOptionsItems.size(); i++) {
                if (currentRelationship.equalsIgnoreCase(mOptionsItems.get(i))) {
                    index = i;
                }
            }
        }
        wheelView.setCurrentItem(index);
        // 与滚轮当前显示的选项保持一致
        relationship = mOptionsItems.isEmpty() ? null : mOptionsItems.get(index);

        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Tracks every wheel move so Done reports whatever is centred at that moment.
                relationship = mOptionsItems.get(index);
            }
        });

        tv_done.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // When offline, the dialog closes without calling the listener, so the caller sees
                // no result.
                if (!NetConnectUtil.isNetworkConnected(activity)) {
                    ToastUtils.showToast(activity, activity.getResources().getString(R.string.network_not_connect));
                    dialog.dismiss();
                } else {
                    // Falls back to the first option when no label was recorded, which requires
                    // mOptionsItems to be non-empty.
                    if (TextUtils.isEmpty(relationship)) {
                        relationship = mOptionsItems.get(0);
                    }
                    // The listener receives the label itself, for example "Mother", not its index.
                    listener.onClickDown(relationship);
                    dialog.dismiss();
                }
            }
        });

        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        // The window is anchored at the bottom only after show(), and its size is applied after
        // that.
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }

        // Width is the full screen width in pixels, and height is 400dp converted to pixels by
        // Utility.dip2px, so the picker keeps a fixed height on every screen.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); //获取对话框当前的参数值
        p.width = dm.widthPixels; //宽度
        p.height = Utility.dip2px(400); //高度
        dialog.getWindow().setAttributes(p); //设置生效

        if (window != null) {
            // Zero decor padding lets the content reach both screen edges. The transparent
            // background leaves only the layout's own background visible, and EnterExitAnimation
            // animates opening and closing.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setWindowAnimations(R.style.EnterExitAnimation);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * 提示框
     *
     * @param isCanceledOnTouchOutside 点击外部是否可取消
     */
    public static void showEasyDialogTips(final FragmentActivity activity, final String content, boolean isCanceledOnTouchOutside, boolean isShowButton) {

        // Only dismisses on OK; no result is reported to the caller.
        final Dialog builder = getDialog(activity);
        builder.setContentView(R.layout.dialog_easy_tip_view);

        TextView tv_dialog_ok = (TextView) builder.findViewById(R.id.tv_dialog_ok);
        LinearLayout ll_button = (LinearLayout) builder.findViewById(R.id.ll_button);
        // With the button row hidden, the dialog closes only through the back key or, when
        // isCanceledOnTouchOutside is true, a touch outside it.
        if (isShowButton) {
            ll_button.setVisibility(View.VISIBLE);
        } else {
            ll_button.setVisibility(View.GONE);
        }

        TextView tv_dialog_content = (TextView) builder.findViewById(R.id.tv_dialog_content);
        tv_dialog_content.setText(content);

        // A transparent window background removes the theme's frame, so only the inflated layout's
        // background is drawn.
        Window window = builder.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }

        tv_dialog_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });

        builder.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        builder.show();
    }

    /**
     * 提示框  添加SpannableString
     *
     * @param isCanceledOnTouchOutside 点击外部是否可取消
     */
    public static void showEasyDialogTips2(final FragmentActivity activity, SpannableString spannableString,
                                           boolean isCanceledOnTouchOutside, boolean isShowButton) {

        // Same flow as showEasyDialogTips, but the text is a SpannableString, so any spans set by
        // the caller (colour, links, size) are kept.
        final Dialog builder = getDialog(activity);
        builder.setContentView(R.layout.dialog_easy_tip_view);

        TextView tv_dialog_ok = (TextView) builder.findViewById(R.id.tv_dialog_ok);
        LinearLayout ll_button = (LinearLayout) builder.findViewById(R.id.ll_button);
        if (isShowButton) {
            ll_button.setVisibility(View.VISIBLE);
        } else {
            ll_button.setVisibility(View.GONE);
        }

        TextView tv_dialog_content = (TextView) builder.findViewById(R.id.tv_dialog_content);
        // setText with a Spannable keeps the caller's span formatting in the content view.
        tv_dialog_content.setText(spannableString);

        Window window = builder.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }

        tv_dialog_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });

        builder.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        builder.show();
    }

    /**
     * 提示框
     * 显示cancel，点击确定时回调
     *
     * @param isCanceledOnTouchOutside 点击外部是否可取消
     */
    public static void showEasyDialogTipsAndCallback(final FragmentActivity activity, final String content,
                                                     boolean isCanceledOnTouchOutside, final DialogCallBackListener listener) {
        // Delegates with the cancel button made visible; OK dismisses and then calls the listener.
        hideOrShowButtonCancelAndListener(activity, content, isCanceledOnTouchOutside, true, listener);
    }

    /**
     * 提示框
     * 隐藏或显示cancel  和一个返回
     *
     * @param isCanceledOnTouchOutside 点击外部是否可取消
     */
    public static void hideOrShowButtonCancelAndListener(final FragmentActivity activity, final String content,
                                                         boolean isCanceledOnTouchOutside, boolean isShowCancel, final DialogCallBackListener listener) {
        // Shared by the tip-with-callback helpers. OK dismisses and reports an empty string;
        // cancel only dismisses.
        final Dialog builder = getDialog(activity);
        builder.setContentView(R.layout.dialog_easy_tip_view);

        TextView tv_dialog_ok = (TextView) builder.findViewById(R.id.tv_dialog_ok);
        TextView tv_dialog_cancel = (TextView) builder.findViewById(R.id.tv_dialog_cancel);

        TextView tv_dialog_content = (TextView) builder.findViewById(R.id.tv_dialog_content);
        tv_dialog_content.setText(content);

        // Cancel is only ever made visible here, never hidden, so with isShowCancel false its
        // visibility is whatever the layout declares.
        if (isShowCancel) {
            tv_dialog_cancel.setVisibility(View.VISIBLE);
        }

        Window window = builder.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }

        // The dialog is dismissed before the listener runs, so a listener that opens another
        // dialog does not stack it on this one.
        tv_dialog_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
                // The listener always receives "", never the content shown. A null listener would
                // throw when OK is tapped.
                listener.onClickDown("");
            }
        });

        tv_dialog_cancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });

        builder.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        builder.show();
    }

    /**
     * 翻译相关提示框
     * 点击跳转到语言切换界面
     *
     * @param editLanguage 是否显示语言选择
     */
    public static void showTranslateDialogTipsAndCallback(final FragmentActivity activity,
                                                          boolean isTranslateTip, boolean editLanguage, final DialogCallBackListener listener) {
        // The two flags combine: editLanguage adds the title and current-language row, and
        // isTranslateTip chooses whether OK offers translate or show original. If account
        // translation is off, the OK row is removed entirely.
        final Dialog builder = getDialog(activity);
        builder.setContentView(R.layout.dialog_in_kind_translate_tip_view);

        TextView tvDialogOk = (TextView) builder.findViewById(R.id.tv_dialog_ok);
        TextView tvTitle = (TextView) builder.findViewById(R.id.tv_title);
        LinearLayout llLanguage = (LinearLayout) builder.findViewById(R.id.ll_language);
        LinearLayout llButtonOk = (LinearLayout) builder.findViewById(R.id.ll_button_ok);
        TextView tvSelectedLanguage = (TextView) builder.findViewById(R.id.tv_selected_language);
        TextView tvDialogCancel = (TextView) builder.findViewById(R.id.tv_dialog_cancel);
        TextView tvDialogContent = (TextView) builder.findViewById(R.id.tv_dialog_content);
        View viewMiddle = builder.findViewById(R.id.view_middle);

        // The label comes from the stored language name when present. Otherwise the stored code is
        // mapped: unsupported codes give English, and supported ones are checked for "zh", then
        // "es", then "pt". Example: "pt-BR" gives languages[2] and "zh-CN" gives languages[3].
        // languages is a static field, so it is initialised before this runs even though it is
        // declared below.
        if (editLanguage) {
            tvTitle.setVisibility(View.VISIBLE);
            llLanguage.setVisibility(View.VISIBLE);
            String language;
            if (!TextUtils.isEmpty(UserDataSPHelper.getTranslateLanguageName())) {
                language = UserDataSPHelper.getTranslateLanguageName();
            } else {
                String languageCode = UserDataSPHelper.getTranslateLanguage();
                if (!Utility.isSupportLanguage(languageCode)) {
                    language = languages[0];
                } else {
                    if (languageCode.toLowerCase().contains("zh")) {
                        language = languages[3];
                    } else if (languageCode.toLowerCase().contains("es")) {
                        language = languages[1];
                    } else if (languageCode.toLowerCase().contains("pt")) {
                        language = languages[2];
                    } else {
                        language = languages[0];
                    }
                }
            }
            tvSelectedLanguage.setText(language);
        }

        // false uses the in_kind_show_translate strings with blue_006CFF text on OK; true uses the
        // in_kind_show_original strings with red_ff1c41.
        if (!isTranslateTip) {
            tvDialogContent.setText(R.string.in_kind_show_translate_tip);
            tvDialogOk.setText(R.string.in_kind_show_translate);
            tvDialogOk.setTextColor(ContextCompat.getColor(activity, R.color.blue_006CFF));
        } else {
            tvDialogContent.setText(R.string.in_kind_show_original_tip);
            tvDialogOk.setText(R.string.in_kind_show_original);
            tvDialogOk.setTextColor(ContextCompat.getColor(activity, R.color.red_ff1c41));
        }

        // Runs after the text choice above and overrides its content text. With translation off,
        // the OK row and the middle divider are hidden, leaving cancel and, if editLanguage is
        // true, the language row.
        if (!GlobalApplication.getInstance().getAccountBean().isImTranslationOpen()) {
            tvDialogContent.setText(R.string.language_setting_tips);
            llButtonOk.setVisibility(View.GONE);
            viewMiddle.setVisibility(View.GONE);
        }

        Window window = builder.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }

        // The language row closes this dialog and opens SettingLanguageActivity without calling
        // the listener.
        llLanguage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
                activity.startActivity(new Intent(activity, SettingLanguageActivity.class));
            }
        });

        tvDialogOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
                listener.onClickDown("");
            }
        });

        tvDialogCancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });

        // Touching outside closes the dialog without a callback, the same as cancel.
        builder.setCanceledOnTouchOutside(true);
        builder.show();
    }

    /**
     * Order matters to the mapping above: index 0 is the English default, 1 Spanish, 2 Brazilian
     * Portuguese, 3 Simplified Chinese.
     */
    private final static String[] languages = {"English", "Español", "Português do Brasil", "简体中文"};

    /**
     * Shows a full-width sheet with a 3-column grid of check-in entrances from
     * CheckInEntranceBean. Tapping an entry dismisses the sheet and reports that entry's type
     * string; cancel and outside touches report nothing.
     */
    public static void showSelectCheckInDialog(final FragmentActivity activity, boolean showMessageRedPoint, final DialogCallBackListener listener) {
        final Dialog builder = getDialog(activity);

        View viewDialog = LayoutInflater.from(activity).inflate(R.layout.dialog_select_check_in_view, null);

        // 获取当前Activity所在的窗体
        Display display = activity.getWindowManager().getDefaultDisplay();
        // 使用Point来获取屏幕的尺寸
        Point size = new Point();
        // 将当前屏幕的尺寸信息存储到Point对象中
        display.getSize(size);
        // The content view gets the full screen width with wrap-content height, so the grid spans
        // the screen instead of the theme's default dialog width.
        int width = size.x;
        ViewGroup.LayoutParams layoutParams = new LayoutParams(width, LayoutParams.WRAP_CONTENT);

        builder.setContentView(viewDialog, layoutParams);

        TextView tvCancel = (TextView) builder.findViewById(R.id.tv_cancel);
        RecyclerView recyclerView = (RecyclerView) builder.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));

        Window window = builder.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            window.setWindowAnimations(R.style.EnterExitAnimation);
        }

        // Kept final because the click listener indexes this same list, the one handed to the
        // adapter, by position.
        final List<CheckInEntranceBean> checkInEntranceBeans = CheckInEntranceBean.getCheckInEntrance(activity, showMessageRedPoint);
        CheckInEntranceAdapter checkInEntranceAdapter = new CheckInEntranceAdapter(activity, R.layout.item_check_in_entrance, checkInEntranceBeans);
        recyclerView.setAdapter(checkInEntranceAdapter);
        checkInEntranceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                builder.dismiss();
                listener.onClickDown(checkInEntranceBeans.get(position).getType());
            }
        });

        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });

        builder.setCanceledOnTouchOutside(true);
        builder.show();
    }

    /**
     * Shows the prompt to upload a real avatar. Upload dismisses and reports ""; the close icon
     * only dismisses.
     */
    public static void showUploadReallyAvatarDialog(final FragmentActivity activity, final DialogCallBackListener listener) {
        final Dialog builder = getDialog(activity);
        builder.setContentView(R.layout.dialog_upload_avatar_view);
        ImageView ivCancel = (ImageView) builder.findViewById(R.id.iv_cancel);
        TextView tvUploadAvatar = (TextView) builder.findViewById(R.id.tv_upload_avatar);
        Window window = builder.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }

        // The per-user show flag is cleared as soon as the dialog is built, before any tap, so
        // closing the prompt also counts as seen.
        UserDataSPHelper.setShowUploadReallyAvatar(GlobalApplication.getInstance().getUserId_2(), false);

        ivCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });

        tvUploadAvatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
                listener.onClickDown("");
            }
        });

        builder.setCanceledOnTouchOutside(false);
        builder.show();
    }

    /**
     * Drop-off composer. The top row lists the children to choose, and the list below offers
     * message templates; FILL_IN templates have two blanks, one for sleep text and one for fed
     * text. Send reports the composed content and the selected child ids through onClickDown.
     * Customize opens a free-text dialog whose text is reported through onClickAdd. The send
     * background goes green or grey as child selection and content change, while send itself
     * revalidates everything on tap.
     */
    public static void showDropOffDialog(final FragmentActivity activity, final List<CheckInTemplateListBean.TemplateListBean> templateListBeanList,
                                         final ReplyDialogCallBackListener listener) {
        final Dialog builder = getDialog(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View viewDialog = inflater.inflate(R.layout.dialog_pick_up_send_view, null);

        // 获取当前Activity所在的窗体
        Display display = activity.getWindowManager().getDefaultDisplay();
        // 使用Point来获取屏幕的尺寸
        Point size = new Point();
        // 将当前屏幕的尺寸信息存储到Point对象中
        display.getSize(size);
        int width = size.x;
        ViewGroup.LayoutParams layoutParams = new LayoutParams(width, LayoutParams.WRAP_CONTENT);

        builder.setContentView(viewDialog, layoutParams);
        LinearLayout llRootView = (LinearLayout) builder.findViewById(R.id.ll_root_view);
        TextView tvCancel = (TextView) builder.findViewById(R.id.tv_cancel);
        final TextView tvSend = (TextView) builder.findViewById(R.id.tv_send);
        final TextView tvCustomize = (TextView) builder.findViewById(R.id.tv_customize);
        RecyclerView recyclerView = (RecyclerView) builder.findViewById(R.id.recyclerView);
        // Children scroll horizontally in one row, and templates scroll vertically in the second
        // list.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        final RecyclerView tempRecyclerView = (RecyclerView) builder.findViewById(R.id.tempRecyclerView);
        tempRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        // childList mirrors every student held by the application, and templateList is the
        // filtered list the template adapter displays. Both are final and shared by all listeners
        // below, which mutate them in place.
        final List<ParentAttendanceInfoBean.ChildListBean> childList = new ArrayList<>();
        final List<CheckInTemplateListBean.TemplateListBean> templateList = new ArrayList<>();

        final List<ChildDetailBean> childDetailBeanList = GlobalApplication.getInstance().getAllStudentsInfo();
        for (int i = 0; i < childDetailBeanList.size(); i++) {
            ChildDetailBean childDetailBean = childDetailBeanList.get(i);
            // Each child is copied into a ChildListBean carrying the fields the child adapter and
            // isShowITTemplate need, including the sleep-and-eating flag.
            ParentAttendanceInfoBean.ChildListBean bean = new ParentAttendanceInfoBean.ChildListBean();
            bean.setId(childDetailBean.getId());
            bean.setAvatar(childDetailBean.getAvatar_url());
            bean.setClassName(childDetailBean.getGroupName());
            bean.setName(childDetailBean.getDisplay_name());
            bean.setSchoolName(childDetailBean.getSchoolName());
            bean.setShowSleepAndEating(childDetailBean.isShowSleepAndEating());
            childList.add(bean);
        }

        // With exactly one child, it is selected automatically, the child row is hidden and send
        // starts green before any content is checked. With several children, send starts grey;
        // with none, send keeps the layout's own background.
        if (childList.size() == 1) {
            recyclerView.setVisibility(View.GONE);
            childList.get(0).setSelect(true);
            tvSend.setBackground(ContextCompat.getDrawable(activity, R.drawable.bd_green_10b3b7_radius4));
        } else if (childList.size() > 1) {
            tvSend.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_grey_bdbdbd_radius3));
        }

        final CheckInChildInfoAdapter mCheckInChildInfoAdapter =
                new CheckInChildInfoAdapter(activity, R.layout.item_check_in_child_info, childList);
        recyclerView.setAdapter(mCheckInChildInfoAdapter);

        // Must run after the single-child auto-select so isShowITTemplate already sees that
        // selection. One child who shows sleep and eating therefore gets the FILL_IN templates
        // from the start.
        syncTemplateDate(templateList, childList, templateListBeanList);
        final SelectCommonWordsAdapter selectCommonWordsAdapter =
                new SelectCommonWordsAdapter(activity, R.layout.item_check_in_customize, templateList, tempRecyclerView);
        // Stores the text typed into the sleep or fed blank of the row at position; any other type
        // string stores nothing. Send turns green only if this text is non-empty, at least one
        // child is selected and both blanks of that row are filled. Example: sleep "2h" with fed
        // still empty keeps send grey.
        selectCommonWordsAdapter.setEditTextListener(new SelectCommonWordsAdapter.EditTextListener() {
            @Override
            public void callBack(int position, String type, String charSequence) {
                if ("sleep".equalsIgnoreCase(type)) {
                    templateList.get(position).setInputSleepText(charSequence);
                } else if ("fed".equalsIgnoreCase(type)) {
                    templateList.get(position).setInputFedText(charSequence);
                }
                if (!TextUtils.isEmpty(charSequence)) {
                    if (getSelectedChildId(childList).size() >= 1 && !TextUtils.isEmpty(templateList.get(position).getInputSleepText()) &&
                            !TextUtils.isEmpty(templateList.get(position).getInputFedText())) {
                        tvSend.setBackground(ContextCompat.getDrawable(activity, R.drawable.bd_green_10b3b7_radius4));
                    } else {
                        tvSend.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_grey_bdbdbd_radius3));
                    }
                } else {
                    tvSend.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_grey_bdbdbd_radius3));
                }
            }

            @Override
            public void focusChange(EditText input) {
                // A field gaining focus gets touch focus and the soft keyboard through
                // setEditTextFocus.
                setEditTextFocus(input);
            }
        });
        tempRecyclerView.setAdapter(selectCommonWordsAdapter);
        // Toggles the tapped child, then checks whether the FILL_IN templates are still allowed.
        // The flag is 0 when isShowITTemplate is true and 1 otherwise, and the template list is
        // rebuilt only when the flag flips. Example: selecting child A, who shows sleep and
        // eating, allows FILL_IN; adding child B, who does not, removes them and moves the
        // selection to the first remaining template.
        mCheckInChildInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The keyboard is hidden first so an open blank does not stay in edit mode while
                // selection changes.
                hideSoftInput(view, activity);
                int isShowItTemplateOld;
                if (isShowITTemplate(childList)) {
                    isShowItTemplateOld = 0;
                } else {
                    isShowItTemplateOld = 1;
                }

                boolean isSelect = childList.get(position).isSelect();
                childList.get(position).setSelect(!isSelect);
                mCheckInChildInfoAdapter.notifyDataSetChanged();

                // Send is recomputed right away because the number of selected children has
                // changed, even when the template list is not rebuilt.
                setSendBackGround(getSubmitContent(templateList), childList, tvSend, activity);

                int isShowItTemplateNow;
                if (isShowITTemplate(childList)) {
                    isShowItTemplateNow = 0;
                } else {
                    isShowItTemplateNow = 1;
                }

                if (isShowItTemplateOld != isShowItTemplateNow) {
                    // All templates are deselected before the rebuild because syncTemplateDate
                    // only sets the first item and would otherwise leave an older flag set on a
                    // shared bean.
                    for (int i = 0; i < templateList.size(); i++) {
                        templateList.get(i).setSelected(false);
                    }
                    syncTemplateDate(templateList, childList, templateListBeanList);
                    selectCommonWordsAdapter.notifyDataSetChanged();
                    setSendBackGround(getSubmitContent(templateList), childList, tvSend, activity);
                }
            }
        });

        // Handles taps inside a template row. On the already-selected row, a tap on a blank
        // records which blank is active and focuses it with the keyboard. On another row, that row
        // becomes the only selected one, the red-line hint is cleared, the list refreshes and send
        // is recomputed.
        selectCommonWordsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both lookups return null when the row is not currently laid out, which is why
                // each use below is null-checked.
                EditText etSleep = (EditText) adapter.getViewByPosition(tempRecyclerView, position, R.id.et_sleep);
                EditText etFed = (EditText) adapter.getViewByPosition(tempRecyclerView, position, R.id.et_fed);
                if (templateList.get(position).isSelected()) {
                    if (view.getId() == R.id.et_sleep) {
                        // setInputFedTextSelect records which blank is active: false means sleep,
                        // true means fed.
                        templateList.get(position).setInputFedTextSelect(false);
                        if (etSleep != null) {
                            setEditTextFocus(etSleep);
                        }
                    } else if (view.getId() == R.id.et_fed) {
                        templateList.get(position).setInputFedTextSelect(true);
                        if (etFed != null) {
                            setEditTextFocus(etFed);
                        }
                    }
                } else {
                    // Exactly one template ends up selected, because getSubmitContent reads only
                    // the first selected one.
                    for (int i = 0; i < templateList.size(); i++) {
                        if (position == i) {
                            templateList.get(i).setSelected(true);
                        } else {
                            templateList.get(i).setSelected(false);
                        }
                    }

                    selectCommonWordsAdapter.setShowRedLineTip(false);
                    selectCommonWordsAdapter.notifyDataSetChanged();

                    setSendBackGround(getSubmitContent(templateList), childList, tvSend, activity);

                    // A tap on the row body turns off touch focus on both blanks before requesting
                    // focus and then hides the keyboard, so selecting a row does not start typing.
                    // A tap on a blank only records which blank is active.
                    if (view.getId() == R.id.ll_item_view) {
                        if (etSleep != null) {
                            etSleep.setFocusableInTouchMode(false);
                            etSleep.requestFocus();
                        }

                        if (etFed != null) {
                            etFed.setFocusableInTouchMode(false);
                            etFed.requestFocus();
                        }
                        hideSoftInput(view, activity);
                    } else if (view.getId() == R.id.et_sleep) {
                        templateList.get(position).setInputFedTextSelect(false);
                    } else if (view.getId() == R.id.et_fed) {
                        templateList.get(position).setInputFedTextSelect(true);
                    }
                }
            }
        });

        Window window = builder.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }

        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });

        // Checks in order: with no child selected, a select_child toast; with empty content (no
        // selected template, or a FILL_IN template with a blank missing), the red-line hint plus a
        // toast; otherwise the dialog dismisses and the content and ids are reported.
        // showTextToast reuses one Toast, so repeated taps replace the message instead of queueing
        // it.
        tvSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> childIds = getSelectedChildId(childList);
                String content = getSubmitContent(templateList);
                if (childIds.size() < 1) {
                    showTextToast(activity, activity.getResources().getString(R.string.select_child));
                } else if (TextUtils.isEmpty(content)) {
                    selectCommonWordsAdapter.setShowRedLineTip(true);
                    selectCommonWordsAdapter.notifyDataSetChanged();
                    showTextToast(activity, activity.getResources().getString(R.string.layout_hint_inPutWords));
                } else {
                    builder.dismiss();
                    listener.onClickDown(content, childIds);
                }
            }
        });

        // Requires at least one selected child. It deselects every template, greys send and opens
        // the free-text dialog with the layout's default send label. When that dialog returns
        // text, this dialog is dismissed and the text goes to onClickAdd with the child ids read
        // again at that moment.
        tvCustomize.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> childIds = getSelectedChildId(childList);
                if (childIds.size() < 1) {
                    ToastUtils.showToast(activity, activity.getResources().getString(R.string.select_child));
                } else {
                    for (int i = 0; i < templateList.size(); i++) {
                        templateList.get(i).setSelected(false);
                    }
                    selectCommonWordsAdapter.notifyDataSetChanged();

                    tvSend.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_grey_bdbdbd_radius3));
                    showCustomizePickUpDialog(activity, "", new DialogCallBackListener() {
                        @Override
                        public void onClickDown(String content) {
                            builder.dismiss();
                            List<String> childIds = getSelectedChildId(childList);
                            listener.onClickAdd(content, childIds);
                        }
                    });
                }
            }
        });

        // A tap on the empty root area hides the keyboard without changing any selection.
        llRootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInput(v, activity);
            }
        });

        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        // Outside touches do not close the composer, so typed blanks are not lost by an accidental
        // tap; cancel, send and the customize path close it.
        builder.setCanceledOnTouchOutside(false);
        builder.show();
    }

    /**
     * Null until the first showTextToast call, then kept and reused for the rest of the process.
     */
    private static Toast mToast = null;

    /**
     * A single Toast is reused, so repeated messages replace the one on screen instead of
     * queueing. It is held statically and keeps the application context.
     */
    private static void showTextToast(FragmentActivity context, String msg) {
        if (mToast == null) {
            mToast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(msg);
        }
        mToast.show();
    }

    /**
     * Makes the field focusable in touch mode again, undoing the row-tap path that turned it off.
     * It then requests focus both ways and asks the input method to show the keyboard.
     * Focusability must be restored first, or the focus requests are refused.
     */
    private static void setEditTextFocus(EditText input) {
        input.setCursorVisible(true);

        input.setFocusable(true);
        input.setFocusableInTouchMode(true);
        input.requestFocus();
        input.requestFocusFromTouch();
        InputMethodManager inputManager =
                (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.showSoftInput(input, 0);
        }
    }

    /**
     * Refills templateList in place because the template adapter holds that same list object.
     * FILL_IN templates are included only when isShowITTemplate is true. The first entry is then
     * selected on the shared bean, and flags on other items are not cleared here. Example:
     * [FILL_IN, A, B] with no child selected gives [A, B] with A selected.
     */
    private static void syncTemplateDate(List<CheckInTemplateListBean.TemplateListBean> templateList, List<ParentAttendanceInfoBean.ChildListBean> childList,
                                         List<CheckInTemplateListBean.TemplateListBean> templateListBeanList) {
        templateList.clear();
        if (isShowITTemplate(childList)) {
            templateList.addAll(templateListBeanList);
        } else {
            //选中的孩子 不是所有孩子 都不展示睡眠和饮食 所以需要筛选掉 填空类型的模版
            for (int i = 0; i < templateListBeanList.size(); i++) {
                if (!"FILL_IN".equalsIgnoreCase(templateListBeanList.get(i).getContentType())) {
                    templateList.add(templateListBeanList.get(i));
                }
            }
        }
        if (templateList.size() > 0) {
            templateList.get(0).setSelected(true);
        }
    }

    /**
     * Green only when content is non-empty and at least one child is selected; every other case is
     * grey.
     */
    private static void setSendBackGround(String content, List<ParentAttendanceInfoBean.ChildListBean> childList,
                                          TextView tvSend, FragmentActivity context) {
        if (!TextUtils.isEmpty(content) && getSelectedChildId(childList).size() >= 1) {
            tvSend.setBackground(ContextCompat.getDrawable(context, R.drawable.bd_green_10b3b7_radius4));
        } else {
            tvSend.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_grey_bdbdbd_radius3));
        }
    }

    /**
     * Uses only the first selected template, then stops. A FILL_IN template needs both blanks,
     * otherwise the result is "". The first "@" becomes the sleep text plus "\n\r", and every
     * remaining "@" becomes the fed text. Example: "Slept @ ate @" with "2h" and "rice" gives
     * "Slept 2h\n\r ate rice". Other templates return tempContent unchanged, and no selection
     * returns "".
     */
    private static String getSubmitContent(List<CheckInTemplateListBean.TemplateListBean> templateListBeanList) {
        String content = "";
        for (int i = 0; i < templateListBeanList.size(); i++) {
            CheckInTemplateListBean.TemplateListBean templateListBean = templateListBeanList.get(i);
            if (templateListBean.isSelected()) {
                if ("FILL_IN".equalsIgnoreCase(templateListBean.getContentType())) {
                    if (TextUtils.isEmpty(templateListBean.getInputSleepText()) || TextUtils.isEmpty(templateListBean.getInputFedText())) {
                        content = "";
                    } else {
                        // replaceFirst treats "$" and "\" in its replacement as regex syntax, so
                        // the sleep text is quoted; String.replace is literal and needs no
                        // quoting.
                        content = templateListBean.getTempContent()
                                .replaceFirst("@", Matcher.quoteReplacement(templateListBean.getInputSleepText() + "\n\r"))
                                .replace("@", templateListBean.getInputFedText());
                    }
                } else {
                    content = templateListBeanList.get(i).getTempContent();
                }
                break;
            }
        }
        return content;
    }

    /**
     * True only when at least one child is selected and every selected child shows sleep and
     * eating. Example: selected A (shows) and B (does not) gives false; no selection also gives
     * false.
     */
    private static boolean isShowITTemplate(List<ParentAttendanceInfoBean.ChildListBean> childList) {
        boolean hadSelectedChild = false;
        //判断是否有选中的孩子
        for (int i = 0; i < childList.size(); i++) {
            if (childList.get(i).isSelect()) {
                hadSelectedChild = true;
                break;
            }
        }

        //选择的一个孩子都没有 视为不选中选填类型的模版
        if (hadSelectedChild) {
            for (int i = 0; i < childList.size(); i++) {
                if (childList.get(i).isSelect()) {
                    //没有展示睡眠和饮食的孩子 就不用添加有关选填类型的模版
                    if (!childList.get(i).isShowSleepAndEating()) {
                        return false;
                    }
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Ids come back in child-list order, and an empty list means nothing is selected; callers test
     * size() against 1.
     */
    private static List<String> getSelectedChildId(List<ParentAttendanceInfoBean.ChildListBean> childList) {
        List<String> childIds = new ArrayList<>();
        for (int i = 0; i < childList.size(); i++) {
            if (childList.get(i).isSelect()) {
                childIds.add(childList.get(i).getId());
            }
        }
        return childIds;
    }

    /**
     * Uses the given view's window token, so the view must be attached to the dialog's window for
     * the keyboard to close.
     */
    private static void hideSoftInput(View view, FragmentActivity context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * A free-text entry dialog. An empty sendButtonText keeps the layout's label. Send does
     * nothing while the field is empty, with no toast and the dialog staying open; a
     * whitespace-only entry has non-zero length and is accepted. Otherwise it dismisses and
     * reports the typed text.
     */
    public static void showCustomizePickUpDialog(final FragmentActivity activity, String sendButtonText, final DialogCallBackListener listener) {
        final Dialog builder = getDialog(activity);
        builder.setContentView(R.layout.dialog_pick_up_customize_view);
        final EditText etCustomize = (EditText) builder.findViewById(R.id.et_customize);
        TextView tvCancel = (TextView) builder.findViewById(R.id.tv_cancel);
        TextView tvSend = (TextView) builder.findViewById(R.id.tv_send);
        if (!TextUtils.isEmpty(sendButtonText)) {
            tvSend.setText(sendButtonText);
        }
        Window window = builder.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }

        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });

        tvSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(etCustomize.getText().toString())) {
                    builder.dismiss();
                    listener.onClickDown(etCustomize.getText().toString());
                }
            }
        });

        builder.setCanceledOnTouchOutside(false);
        builder.show();
    }

    @SuppressLint("StringFormatInvalid")
    public static void showHealthcardClose(final FragmentActivity activity, String date) {
        final Dialog builder = getDialog(activity);
        builder.setContentView(R.layout.dialog_healthcard_close_view);

        TextView tvContent = (TextView) builder.findViewById(R.id.tv_content);
        TextView tvOk = (TextView) builder.findViewById(R.id.tv_ok);

        // Reorders a dash-separated "year-month-day" value into "month/day/year", so "a-b-c"
        // becomes "b/c/a". Extra parts after the third are dropped, fewer than three parts leave
        // the string unchanged, and date must be non-null.
        String[] dateArray = date.split("-");
        String dateStr;
        if (dateArray.length >= 3) {
            dateStr = dateArray[1] + "/" + dateArray[2] + "/" + dateArray[0];
        } else {
            dateStr = date;
        }

        // The reordered date fills the placeholder in the healthcard_close_tip format string.
        tvContent.setText(String.format(activity.getResources().getString(R.string.healthcard_close_tip), dateStr));
        Window window = builder.getWindow();

        // The per-user notice flag is cleared as soon as the dialog is built, so the notice counts
        // as shown even if the user never taps OK.
        UserDataSPHelper.setShowHealthcardCloseTip(GlobalApplication.getInstance().getUserId_2(), false);

        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }

        tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });

        // Only OK or the back key closes the notice; outside touches are ignored.
        builder.setCanceledOnTouchOutside(false);
        builder.show();
    }

    /**
     * Shows a notice with the caller's title. The whole ll_button row is the tap target, which
     * dismisses and reports "". The back key can still cancel the notice without any callback.
     */
    public static void showQuarantineChildDialogTips(final FragmentActivity activity, final String title,
                                                     final DialogCallBackListener listener) {
        final Dialog builder = getDialog(activity);
        builder.setContentView(R.layout.dialog_quarantine_child_view);

        LinearLayout llButton = (LinearLayout) builder.findViewById(R.id.ll_button);
        TextView tvTitle = (TextView) builder.findViewById(R.id.tv_title);
        tvTitle.setText(title);

        Window window = builder.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }

        llButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
                listener.onClickDown("");
            }
        });

        builder.setCanceledOnTouchOutside(false);
        builder.show();
    }

    /**
     * Reports "fill_later" from snooze and "to_fill_health_card" from OK. The dismiss listener
     * also reports "dialog_dismiss" on every dismissal, so each button tap produces two callbacks
     * and callers must handle both strings.
     */
    public static void showMorningCheckDialogTips(final FragmentActivity activity,
                                                  final DialogCallBackListener listener) {
        final Dialog builder = getDialog(activity);
        builder.setContentView(R.layout.dialog_reminder_healthcard_view);

        TextView tvSnooze = (TextView) builder.findViewById(R.id.tv_snooze);
        TextView tvOk = (TextView) builder.findViewById(R.id.tv_ok);

        Window window = builder.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }

        tvSnooze.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
                listener.onClickDown("fill_later");
            }
        });

        tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
                listener.onClickDown("to_fill_health_card");
            }
        });

        // Also fires after a back-key cancel, which is then the only callback the caller receives.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onClickDown("dialog_dismiss");
            }
        });

        builder.setCanceledOnTouchOutside(false);
        builder.show();
    }

    /**
     * A single-button notice; OK or a touch outside closes it with no callback.
     */
    public static void showCameraPermissionTips(final FragmentActivity activity) {
        final Dialog builder = getDialog(activity);
        builder.setContentView(R.layout.dialog_camera_permission_view);

        TextView tvOk = (TextView) builder.findViewById(R.id.tv_ok);

        Window window = builder.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }

        tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });

        builder.setCanceledOnTouchOutside(true);
        builder.show();
    }

    /**
     * Shows the given QR bitmap with a title. A long press opens a confirmation tip with cancel.
     * Confirming closes the tip itself, then this dialog, and reports "" to the caller; cancelling
     * leaves the QR dialog open.
     */
    public static void showIdentifyTheQRCode(final FragmentActivity activity, final String title,
                                             final Bitmap qrCode, final DialogCallBackListener dialogCallBackListener) {
        final Dialog builder = getDialog(activity);
        builder.setContentView(R.layout.dialog_identify_qr_code_view);

        ImageView ivQrCode = (ImageView) builder.findViewById(R.id.iv_qr_code);
        TextView tvContent = (TextView) builder.findViewById(R.id.tv_content);
        tvContent.setText(title);
        ivQrCode.setImageBitmap(qrCode);

        Window window = builder.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }

        ivQrCode.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showEasyDialogTipsAndCallback(activity,
                        activity.getResources().getString(R.string.confirm_ientify_qr_code_tip), false, new DialogCallBackListener() {
                            @Override
                            public void onClickDown(String text) {
                                builder.dismiss();
                                dialogCallBackListener.onClickDown("");
                            }
                        });
                // Returning false leaves the long press unconsumed; no click listener is set on
                // the image, so nothing else runs.
                return false;
            }
        });

        builder.setCanceledOnTouchOutside(true);
        builder.show();
    }

    /**
     * Copies the bitmap's ARGB pixels row by row, with stride equal to the width, into an
     * RGBLuminanceSource, binarises it with HybridBinarizer and decodes with QRCodeReader using a
     * UTF-8 character-set hint. The pixel buffer needs width times height ints: 1080x1920 is
     * 2,073,600 ints, about 8.3 MB.
     */
    private static Result parsePic(Bitmap bitmap) {
        Result result = null;
        Hashtable<DecodeHintType, String> hints = new Hashtable<>();
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        int lWidth = bitmap.getWidth();
        int lHeight = bitmap.getHeight();
        int[] lPixels = new int[lWidth * lHeight];
        bitmap.getPixels(lPixels, 0, lWidth, 0, 0, lWidth, lHeight);
        RGBLuminanceSource rgbLuminanceSource = new RGBLuminanceSource(lWidth, lHeight, lPixels);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(rgbLuminanceSource));
        QRCodeReader reader = new QRCodeReader();

        try {
            result = reader.decode(binaryBitmap, hints);
        } catch (Exception e) {
            // Any decode failure, including an image with no QR code, is only logged, and the
            // method returns null.
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The string's meaning depends on the dialog: a relationship label, an entrance type, custom
     * text, a fixed token such as "fill_later", or "" for a plain confirmation.
     */
    public interface DialogCallBackListener {
        void onClickDown(String text);
    }

    /**
     * onClickDown carries the composed template content; onClickAdd carries free text from the
     * customize dialog. Both come with the selected child ids.
     */
    public interface ReplyDialogCallBackListener {
        void onClickDown(String text, List<String> childId);

        void onClickAdd(String text, List<String> childId);
    }

}
