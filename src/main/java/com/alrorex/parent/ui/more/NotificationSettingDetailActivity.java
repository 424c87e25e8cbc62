/*
 * Shows one school notification: its subject, body text and attachments, taken from intent extras
 * or, when opened from a notification, fetched from the server by message id. On creation it
 * reports the message status to the server, fills the views, and, when the account has translation
 * turned on, asks the repository to translate the body and subject into the saved language. The
 * original and translated texts are kept side by side, so the translate button can switch between
 * them without a new request once a translation has arrived. Leaving through the back key, the
 * back image or a menu item may start the daily report screen when the application's activity
 * count is one or less.
 */
package com.alrorex.parent.ui.more;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alrorex.parent.R;
import com.alrorex.parent.api.MessageApi;
import com.alrorex.parent.bean.CenterBasicBean;
import com.alrorex.parent.bean.TranslateBody;
import com.alrorex.parent.bean.TranslateInfo;
import com.alrorex.parent.bean.notifymessage.MessageMediaBean;
import com.alrorex.parent.bean.notifymessage.MessageTypeBean;
import com.alrorex.parent.bean.notifymessage.UserMessageBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.RxBaseObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.http.RetrofitBase;
import com.alrorex.parent.http.interfaces.NetRequestListenerLgt;
import com.alrorex.parent.support.helper.RequestHolder;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.support.utility.http.UrlUtil;
import com.alrorex.parent.ui.BaseActivity;
import com.alrorex.parent.ui.main.DailyReportActivity;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.parent.utils.DialogUtils;
import com.alrorex.publicmodel.utils.GsonParseUtil;
import com.alrorex.publicmodel.utils.SharedPreferencesUtils;
import com.alrorex.publicmodel.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Keeps the message fields and their translated copies together; isTranslate records which of the
 * two pairs is on screen.
 */
public class NotificationSettingDetailActivity extends BaseActivity implements View.OnClickListener {

    protected CenterBasicBean centerBasicBean;
    private LinearLayout lay_enclosure;
    private LinearLayout notification_detail_layout;
    private ImageView imv_back;
    private TextView tvTitle;
    TextView tv_notification_detail;
    private TextView tv_file_name;
    private ImageView ivTranslation;
    private LinearLayout llTransLateTip;

    /**
     * Replaced by the intent extra and later by the fetched detail; it can be null when the extra
     * is absent, which setViewContent treats as no attachments.
     */
    private ArrayList<MessageMediaBean> mediaList = new ArrayList<>();
    public static String TAG = NotificationSettingDetailActivity.class.getSimpleName();

    private String messageId;
    private String content;
    private String subject;
    private TextView tvMediasSize;

    /**
     * True only when the intent carries IS_NOTIFICATION; the message id then comes from
     * MESSAGE_ID, the detail is fetched, and the status reply is not passed on to the log.
     */
    boolean isNotification = false;

    /**
     * Reused buffer that is cleared on every request; content goes in before subject, and
     * translateTextSuccess reads results in that same order.
     */
    private List<TranslateBody.TranslateMessageInfoBean> textsNeedTranslate = new ArrayList<>();
    /**
     * An empty string means no translation has arrived yet; the translate dialog callback uses
     * this to choose between showing the cache and sending a new request.
     */
    private String contentTranslated = "";
    private String subjectTranslated = "";
    private boolean isTranslate = false;
    private Repository repository;
    CustomProgressDialog progressDialog;
    public RequestHolder holder = new RequestHolder();
    String userId;
    TextView tv_link;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.status_bar_color_new2);
        setContentView(R.layout.activity_notification_detail);
        messageId = getIntent().getStringExtra("id");
        content = getIntent().getStringExtra("content");
        subject = getIntent().getStringExtra("subject");
        // getParcelableArrayListExtra returns null when no list was put in the intent.
        mediaList = getIntent().getParcelableArrayListExtra("messagemedialist");
        isNotification = getIntent().getBooleanExtra("IS_NOTIFICATION", false);
        // The detail request is asynchronous, so its callback later overwrites the content,
        // subject and attachments filled in from the extras below; setNotificationStatus in
        // initData also uses the MESSAGE_ID value.
        if (isNotification) {
            messageId = getIntent().getStringExtra("MESSAGE_ID");
            getNotificationDetailSingle(messageId);
        }
        // initView must run first because initData writes into the views; initData creates the
        // repository, so the translation request below has to come after it.
        initView();
        initListener();
        initData(savedInstanceState);

        if (GlobalApplication.getInstance().getAccountBean().isImTranslationOpen()) {
            ivTranslation.setVisibility(View.VISIBLE);
            translateSchoolMessage(UserDataSPHelper.getTranslateLanguage());
        } else {
            ivTranslation.setVisibility(View.GONE);
        }
    }

    private void initView() {
        llTransLateTip = (LinearLayout) findViewById(R.id.ll_transLate_tip);
        ivTranslation = (ImageView) findViewById(R.id.iv_translation);
        tvMediasSize = (TextView)findViewById(R.id.tv_medias_size);
        tv_file_name = (TextView) findViewById(R.id.tv_file_name);
        lay_enclosure = (LinearLayout) findViewById(R.id.lay_enclosure);
        notification_detail_layout = (LinearLayout) findViewById(R.id.notification_detail_layout);
        imv_back = (ImageView) findViewById(R.id.imv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tv_notification_detail = (TextView) findViewById(R.id.tv_notification_detail);
        tv_link = (TextView) findViewById(R.id.tv_link);

        notification_detail_layout.setOnClickListener(this);
        imv_back.setOnClickListener(this);
        ivTranslation.setOnClickListener(this);

        imv_back.setImageResource(R.drawable.icon_in_kind_left_back);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_translation:
                // Ignores taps while the translate button is hidden.
                if (ivTranslation.getVisibility() == View.GONE)
                    return;
                // The callback runs when the dialog is confirmed and covers three cases: showing a
                // translation restores the originals; a cached translation is shown again, with
                // the original subject kept if only one string came back; with no cache a new
                // request is sent.
                DialogUtils.showTranslateDialogTipsAndCallback(NotificationSettingDetailActivity.this,isTranslate,false, new DialogUtils.DialogCallBackListener() {
                    @Override
                    public void onClickDown(String msg) {
                        if (isTranslate) {
                            isTranslate = false;
                            recoveryTranslateText();
                        } else {
                            if (!TextUtils.isEmpty(contentTranslated)) {
                                isTranslate = true;
                                tv_notification_detail.setText(contentTranslated);
                                tvTitle.setText(TextUtils.isEmpty(subjectTranslated) ? subject : subjectTranslated);
                                ivTranslation.setImageResource(R.drawable.icon_translate_blue);
                            } else {
                                translateSchoolMessage(UserDataSPHelper.getTranslateLanguage());
                            }
                        }
                    }
                });
                break;
            case R.id.imv_back:
                onFinish();
                break;
        }
    }

    private void initListener() {

    }

    private void initData(Bundle savedInstanceState) {
        // translateSchoolMessage uses this repository, so it must exist before onCreate calls for
        // a translation.
        repository = new Repository(this);
        progressDialog = new CustomProgressDialog(this);
        ProgressDialogUtil.bindRequests(holder, progressDialog);
        userId = GlobalApplication.getInstance().getUserId_2();

        // Sends the status update for the current messageId; a successful reply is only logged,
        // and only when not opened from a notification.
        setNotificationStatus();

        //老师发送的文字
        tv_notification_detail.setText(content);
        //消息标题
        tvTitle.setText(subject);

        //设置附件信息
        setViewContent();

        lay_enclosure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopWindows();
            }
        });

    }

    private void setViewContent(){
        // The attachment row is shown only for at least one attachment, and the first one stands
        // for all of them: three files starting with "plan.pdf" show a count of 3 and the name
        // "plan.pdf..." with the pdf icon.
        if (mediaList != null && mediaList.size() > 0) {
            lay_enclosure.setVisibility(View.VISIBLE);
            tvMediasSize.setText(mediaList.size()+" "+getResources().getString(R.string.attachment));
            tv_file_name.setText(setAnnexName(mediaList.get(0).getFileName(), mediaList.size()));
            tv_file_name.setCompoundDrawables(setDrawableLeft(getResIcon(mediaList.get(0).getFileType())), null, null, null);
        } else {
            lay_enclosure.setVisibility(View.GONE);
        }
    }

    private void showPopWindows() {
        // The popup lists every attachment; the window behind drops to alpha 0.4 while it is open
        // and returns to 1 when it closes.
        PopAttachmentNotify popAttachment = new PopAttachmentNotify(this, mediaList);
        popAttachment.showAtLocation(lay_enclosure.getRootView(), Gravity.CENTER, 0, 0);
        darkenBackground(0.4f);
        popAttachment.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, the home button included, finishes the screen.
        onFinish();
        return super.onOptionsItemSelected(item);
    }

    private void translateSchoolMessage(String language) {
        // The tip shows while the request runs; every reply, timeout or error hides it.
        llTransLateTip.setVisibility(View.VISIBLE);
        repository.getTranslateText(getTranslateBody(language)).compose(RxSchedulersHelper.<TranslateInfo>to_Main())
                .subscribe(new RxBaseObserver<TranslateInfo>() {
                    @Override
                    public void timeOut() {
                        llTransLateTip.setVisibility(View.GONE);
                        Toast.makeText(NotificationSettingDetailActivity.this, getResources().getString(R.string.net_error_time_out), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void error() {
                        llTransLateTip.setVisibility(View.GONE);
                        Toast.makeText(NotificationSettingDetailActivity.this, getResources().getString(R.string.net_error_toast), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void success(TranslateInfo value) {
                        translateTextSuccess(value);
                    }
                });
    }

    /**
     * Results are read by position, index 0 as content and index 1 as subject; an empty list
     * leaves the original text and isTranslate unchanged, so the next confirm sends another
     * request.
     */
    private void translateTextSuccess(TranslateInfo translateInfo) {
        List<String> stringList = translateInfo.getTranslations();
        llTransLateTip.setVisibility(View.GONE);
        if (stringList.size() > 0) {
            contentTranslated = stringList.get(0);
            tv_notification_detail.setText(contentTranslated);

            if (stringList.size() > 1) {
                subjectTranslated = stringList.get(1);
                tvTitle.setText(subjectTranslated);
            }

            isTranslate = true;
            ivTranslation.setImageResource(R.drawable.icon_translate_blue);
        }
    }

    /**
     * Only the originals are restored; the cached translations stay, so turning translation on
     * again needs no request.
     */
    private void recoveryTranslateText() {
        isTranslate = false;
        tv_notification_detail.setText(content);
        tvTitle.setText(subject);
        ivTranslation.setImageResource(R.drawable.icon_translate_black);
    }

    private TranslateBody getTranslateBody(String language) {
        TranslateBody translateBody = new TranslateBody();
        translateBody.setLang(language);
        translateBody.setTranslateMessageInfo(getTextsNeedTranslate());
        // Feature tag sent exactly as written with the request.
        translateBody.setFeature("SCHOOl_MSG");
        return translateBody;
    }

    private List<TranslateBody.TranslateMessageInfoBean> getTextsNeedTranslate() {
        textsNeedTranslate.clear();
        // Content must stay first and subject second to match how translateTextSuccess indexes the
        // results.
        textsNeedTranslate.add(new TranslateBody.TranslateMessageInfoBean(content));
        textsNeedTranslate.add(new TranslateBody.TranslateMessageInfoBean(subject));
        return textsNeedTranslate;
    }
    private void setNotificationStatus(){
        MessageApi messageApi = RetrofitBase.retrofit().create(MessageApi.class);
        Call<String> call = messageApi.setMessagesDetails(UrlUtil.setMessagesStatus(messageId));
        Context context = getBaseContext();
        RetrofitBase.AddToEnqueue(context, call, new NetRequestListenerLgt() {
            @Override
            public void onRequestSuc(int requestCode, Response response) {
                // In notification mode the reply is ignored, because the detail fetch fills the
                // screen instead.
                if(!isNotification){
                    setNotificationDetail(((String) response.body()).toString());
                }
            }
            @Override
            public void onRequestFail(int requestCode, String response) {
                ToastShowHelper.showToast(response,true,false);
            }
        });
    }


    /**
     * Only logs the raw status reply.
     */
    private void setNotificationDetail(String response){
        Log.d(TAG,"设置信息详情："+response);
    }


    /*
     * 改变背景透明度
     */
    private void darkenBackground(Float bgcolor) {
        // Lowering the window alpha with FLAG_DIM_BEHIND set dims the whole activity behind the
        // popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }


    /**
     * 设置附件名称
     */
    public String setAnnexName(String annex, int count) {
        // Adds an ellipsis when more files exist: "a.doc" with count 2 becomes "a.doc...", and
        // with count 1 it stays "a.doc".
        if (count > 1) {
            annex = annex + "...";
        }
        return annex;
    }

    /**
     * 设置文件 左边的 drawableLeft
     */
    public Drawable setDrawableLeft(int drawableLeft) {
        Drawable drawable = getResources().getDrawable(drawableLeft);
        // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
        // drawable's minimum size here.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * 设置附件左边图标
     */
    public int getResIcon(String iconType) {
        int resIcon;
        // Matching is case-sensitive and any unlisted type gets the word icon, so "PDF" shows
        // ic_word; a null type throws NullPointerException from the String switch.
        switch (iconType) {
            case "ppt":
            case "pptx":
                resIcon = R.drawable.ic_ppt;
                break;
            case "doc":
            case "docx":
                resIcon = R.drawable.ic_word;
                break;
            case "pdf":
                resIcon = R.drawable.ic_pdf;
                break;
            case "xls":
            case "xlsx":
                resIcon = R.drawable.ic_exce;
                break;
            default:
                resIcon = R.drawable.ic_word;
                break;
        }
        return resIcon;
    }

    /**
     * Any parse failure is caught and printed, and the views keep whatever the intent extras
     * provided.
     */
    private void getNotificationDetailSingle(String messageId){
        MessageApi messageApi = RetrofitBase.retrofit().create(MessageApi.class);
        Call<String> call = messageApi.getMessagesDetailSingle(UrlUtil.getMessagesDetailSingle(messageId));
        Context context = getBaseContext();
        RetrofitBase.AddToEnqueue(context, call, new NetRequestListenerLgt() {
            @Override
            public void onRequestSuc(int requestCode, Response response) {
                try {
                    UserMessageBean.UserMessagesBean messagesBeans = GsonParseUtil.parseBeanFromJson(((String) response.body()).toString(), UserMessageBean.UserMessagesBean.class);
                    setNotificationDetail(messagesBeans);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onRequestFail(int requestCode, String response) {
                ToastShowHelper.showToast(response,true,false);
            }
        });
    }

    /**
     * Stores "messagetype" as true only when the list is non-empty and MessageTypeImp reports
     * unread messages across roles, and false otherwise; a parse failure leaves the stored flag as
     * it was.
     */
    private void getMessageUnreadCount(){
        MessageApi messageApi = RetrofitBase.retrofit().create(MessageApi.class);
        Call<String> messageTypeCall = messageApi.getMessageTypes(UrlUtil.getMessageTypes());
        RetrofitBase.AddToEnqueue(this, messageTypeCall, new NetRequestListenerLgt() {
            public void onRequestSuc(final int requestCode, Response response) {
                try {
                    MessageTypeBean mtypeBeans = GsonParseUtil.parseBeanFromJson(((String) response.body()).toString(), MessageTypeBean.class);
                    if (mtypeBeans.getMessageTypes().size() > 0) {
                        if (MessageTypeImp.getAllRoleUnreadCount(mtypeBeans.getMessageTypes())) {
                            SharedPreferencesUtils.putBoolean(NotificationSettingDetailActivity.this, "messagetype", true);
                        } else {
                            SharedPreferencesUtils.putBoolean(NotificationSettingDetailActivity.this, "messagetype", false);
                        }
                    } else {
                        SharedPreferencesUtils.putBoolean(NotificationSettingDetailActivity.this, "messagetype", false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onRequestFail(int statusCode, String response) {
                ToastShowHelper.showToast(response, true, false);
            }
        });
    }
    /**
     * Replaces the intent values with server values and refreshes the attachment row; the cast
     * requires the parsed media list to be an ArrayList at runtime.
     */
    private void setNotificationDetail(UserMessageBean.UserMessagesBean messagesBeans){
        Log.d(TAG,"设置信息详情："+messagesBeans.toString());

        mediaList = (ArrayList<MessageMediaBean>) messagesBeans.getMessageMedia();
        content = messagesBeans.getContent();
        tv_notification_detail.setText(content);
        subject = messagesBeans.getSubject();
        tvTitle.setText(subject);
        setViewContent();
    }

    @Override
    public void onBackPressed() {
        // The back key finishes through the superclass and then runs the same check as onFinish.
        super.onBackPressed();
        hasFinish();
    }

    private void onFinish() {
        finish();
        hasFinish();
    }

    /**
     * With an activity count of 0 or 1 the daily report screen is started; with 2 or more nothing
     * is started.
     */
    private void hasFinish() {
        if (GlobalApplication.getInstance().getAppActivityBackGroundCount() <= 1) {
            Intent intent = new Intent(this, DailyReportActivity.class);
            startActivity(intent);
        }
    }
}
