/*
 * Shows a pull-to-refresh list of user messages of one type, with optional machine translation of
 * each message's summary and subject. Setup runs through initRootView, initView and initData;
 * initData reads the type and title from the launching Intent and starts the first load.
 * getDataFormNet replaces the whole list, and pull-up paging appends to it in getMoreDataFormNet.
 * Both paths end in the refresh listener installed by requestNetSuccess. Translation state is kept
 * in isTranslate and isShowOriginal, and the top-right icon is tinted blue while translated text
 * is shown.
 */
package com.alrorex.parent.ui.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrorex.parent.R;
import com.alrorex.parent.api.MessageApi;
import com.alrorex.parent.bean.TranslateBody;
import com.alrorex.parent.bean.TranslateInfo;
import com.alrorex.parent.bean.notifymessage.UserMessageBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.RxBaseObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.http.RetrofitBase;
import com.alrorex.parent.http.interfaces.NetRequestListenerLgt;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.libs.pulltorefresh.ILoadingLayout;
import com.alrorex.parent.support.libs.pulltorefresh.PullToRefreshBase;
import com.alrorex.parent.support.libs.pulltorefresh.PullToRefreshListViewNew;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.GsonParseUtil;
import com.alrorex.parent.support.utility.http.UrlUtil;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.parent.utils.DialogUtils;
import com.alrorex.parent.utils.LanguageUtil;
import com.alrorex.publicmodel.base.BaseActivity;
import com.alrorex.publicmodel.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NotificationListActivity extends BaseActivity {
    /**
     * Intent extra keys. The caller supplies the message type and the header title under these
     * names.
     */
    private final static String TYPE = "type";
    private final static String TITLE_NAME = "titleName";
    @BindView(R.id.imv_act_top_back)
    ImageView imvActTopBack;
    @BindView(R.id.text_act_top)
    TextView textActTop;
    @BindView(R.id.imv_act_top_right)
    ImageView imvActTopRight;
    @BindView(R.id.tv_act_top_right)
    TextView tvActTopRight;
    @BindView(R.id.rlay_act_top)
    RelativeLayout rlayActTop;
    @BindView(R.id.pull_refresh_list)
    PullToRefreshListViewNew pullRefreshList;
    @BindView(R.id.ll_transLate_tip)
    LinearLayout llTransLateTip;
    /**
     * The list the adapter and the click and refresh listeners work on. Each full reload replaces
     * it, and paging appends to the same object.
     */
    private ArrayList<UserMessageBean.UserMessagesBean> userMessagesList;
    private ArrayList<UserMessageBean.UserMessagesBean> tempUserMessagesList;
    private NotificationAdapter mAdapter;
    CustomProgressDialog dialog;
    /**
     * Only the first load shows the blocking progress dialog. Pull gestures clear this flag so
     * later loads rely on the list's own loading header.
     */
    private boolean isFirstProgress = true;
    String type;
    private String title;
    private Repository repository;
    private int notReadNum = 0;
    private List<TranslateBody.TranslateMessageInfoBean> textsNeedTranslate = new ArrayList<>();
    /**
     * True while the adapter is showing translated text.
     */
    private boolean isTranslate = false;
    /**
     * Set when the user switches back to the original text, so that later full reloads stop
     * auto-translating.
     */
    private boolean isShowOriginal = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initRootView() {
        StatusBarUtil.setStatusBarColor(this, R.color.status_bar_color_new2);
        setContentView(R.layout.activity_notification_list);
    }

    @Override
    public void initView() {
        imvActTopBack.setImageResource(R.drawable.icon_in_kind_left_back);
        textActTop.setTextColor(ContextCompat.getColor(this, R.color.black_353535));
        StatusBarUtil.setStatusBarColor(this, R.color.status_bar_color_new2);
        imvActTopRight.setVisibility(View.GONE);
        imvActTopRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The icon is hidden unless translation is available for this type and account, so
                // clicks on a hidden icon are ignored.
                if (imvActTopRight.getVisibility() == View.GONE) return;


                DialogUtils.showTranslateDialogTipsAndCallback(NotificationListActivity.this, isTranslate, false, new DialogUtils.DialogCallBackListener() {
                    @Override
                    public void onClickDown(String type) {

                        //取消翻译,恢复原文
                        if (isTranslate) {
                            // The user chose to see the original, which also disables
                            // auto-translation on the next reload.
                            isShowOriginal = true;

                            recoveryTranslateText();
                            //展示译文，无译文时请求翻译
                        } else {
                            isShowOriginal = false;

                            // Translations already stored on the messages are reused without a new
                            // request. Only summaryTranslated is checked, on any message.
                            boolean isTranslated = isTranslated();
                            if (userMessagesList.size()>0&&isTranslated){
                                mAdapter.setTranslate(true);
                                mAdapter.notifyDataSetChanged();
                                isTranslate = true;
                                imvActTopRight.setImageResource(R.drawable.icon_translate_blue);
                            }else {
                                translateSchoolMessage(UserDataSPHelper.getTranslateLanguage());
                            }

                        }

                    }
                });
            }
        });

        // The start proxy (true, false) labels the pull-down header, and the end proxy labels the
        // pull-up footer. Mode.BOTH enables both gestures.
        ILoadingLayout startLabels = pullRefreshList
                .getLoadingLayoutProxy(true, false);
        pullRefreshList.setMode(PullToRefreshBase.Mode.BOTH);
        startLabels.setPullLabel(getResources().getString(
                R.string.pull_down_refresh));
        startLabels.setRefreshingLabel(getResources().getString(
                R.string.loading_now));
        startLabels.setReleaseLabel(getResources().getString(
                R.string.let_go_refresh));

        ILoadingLayout endLabels = pullRefreshList.getLoadingLayoutProxy(false,
                true);
        endLabels.setPullLabel(getResources().getString(
                R.string.pull_up_get_more));
        endLabels.setRefreshingLabel(getResources().getString(R.string.loading_now));
        endLabels.setReleaseLabel(getResources().getString(
                R.string.let_go_get_more));
    }

    @Override
    public void initData() {
        repository = new Repository(this);
        dialog = new CustomProgressDialog(this);
        dialog.setAttr(R.string.progressdialog_loading);
        dialog.setCancelable(false);
        type = getIntent().getStringExtra(TYPE);
        title = getIntent().getStringExtra(TITLE_NAME);
        textActTop.setText(title);

        // With no type extra the icon starts hidden. getDataFormNet then defaults type to
        // AGENCY_MSG, so the check after loading can still show the icon.
        if (!TextUtils.isEmpty(type)&&"AGENCY_MSG".equals(type)&&GlobalApplication.getInstance().getAccountBean().isImTranslationOpen()) {
            imvActTopRight.setVisibility(View.VISIBLE);
            imvActTopRight.setImageResource(R.drawable.icon_translate_black);
        } else {
            imvActTopRight.setVisibility(View.GONE);
        }

        getDataFormNet();


    }

    @Override
    public void initListener() {
    }

    private void getDataFormNet() {
        if (isFirstProgress) {
            startProgressDialog();
        }
        // The list is reset before the request, so a failed request leaves an empty list for
        // onRequestFail to display.
        userMessagesList = new ArrayList<UserMessageBean.UserMessagesBean>();
        MessageApi messageApi = RetrofitBase.retrofit().create(MessageApi.class);
        if (TextUtils.isEmpty(type))
            type = "AGENCY_MSG";
        // An empty second argument asks for the first page. Paging passes the last item's time
        // instead.
        Call<String> messageTypeCall = messageApi
                .getMessagesList(UrlUtil.getMessagesList(type, ""));
        RetrofitBase.AddToEnqueue(messageTypeCall, this, new NetRequestListenerLgt() {

            @Override
            public void onRequestSuc(int request_code, Response response) {
                dismissProgressDialog();
                try {
                    UserMessageBean userMessageBean = GsonParseUtil.parseBeanFromJson(response.body().toString(), UserMessageBean.class);
                    userMessagesList = userMessageBean.getUserMessages();
                    requestNetSuccess(userMessagesList);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse failure, including a null body, is shown as an empty list plus an
                    // error toast instead of leaving the old adapter in place.
                    userMessagesList = new ArrayList<UserMessageBean.UserMessagesBean>();
                    requestNetSuccess(userMessagesList);
                    Toast.makeText(NotificationListActivity.this, getResources().getString(R.string.net_error_toast), Toast.LENGTH_SHORT).show();
                }

                // A parse failure is caught above, so execution still reaches here. It sees either
                // the new list or an empty one.
                if (userMessagesList.size() >= 1&&!TextUtils.isEmpty(type)&&"AGENCY_MSG".equals(type)&&GlobalApplication.getInstance().getAccountBean().isImTranslationOpen()){
                    imvActTopRight.setVisibility(View.VISIBLE);
                    imvActTopRight.setImageResource(R.drawable.icon_translate_black);

                    //未选择显示原文时，自动翻译
                    if (!isShowOriginal){
                        // Each full reload sends the whole new list for translation unless the
                        // user last asked for the original text.
                        translateSchoolMessage(UserDataSPHelper.getTranslateLanguage());
                    }
                }
            }

            @Override
            public void onRequestFail(int statusCode, String responseString) {
                dismissProgressDialog();
                requestNetSuccess(userMessagesList);
                ToastShowHelper.showSourceErrorToast(NotificationListActivity.this, statusCode, responseString);
            }
        }, false, R.string.progressdialog_loading);
    }

    /**
     * Builds a fresh adapter over the given list and rebinds both listeners. The parameter hides
     * the field, so the listeners use the list passed in. That is the same object as the field,
     * and getMoreDataFormNet appends to it.
     */
    private void requestNetSuccess(final ArrayList<UserMessageBean.UserMessagesBean> userMessagesList) {
        mAdapter = new NotificationAdapter(NotificationListActivity.this, userMessagesList, type);
        pullRefreshList.setAdapter(mAdapter);
        pullRefreshList.onRefreshComplete();
        mAdapter.notifyDataSetChanged();
        pullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                isFirstProgress = false;
                getDataFormNet();
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                isFirstProgress = false;
                // The last item's strReceiveAtLocal is the paging cursor. With an empty list there
                // is no cursor, so a full reload runs instead.
                if (userMessagesList.size() > 0) {
                    getMoreDataFormNet(userMessagesList.get(userMessagesList.size() - 1).getStrReceiveAtLocal());
                } else {
                    getDataFormNet();
                }

            }
        });
        pullRefreshList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The read flag changes only in memory, and the unread dot is hidden on the
                // clicked row's view.
                userMessagesList.get(position).setIsRead(true);
                view.findViewById(R.id.iv_userPoint).setVisibility(View.GONE);
                // Any content type other than "text" (compared case-insensitively), including
                // null, opens the HTML viewer. Plain text opens the detail screen along with the
                // message's media list.
                if (!"text".equalsIgnoreCase(userMessagesList.get(position).getContentType())) {


                    final Intent intent1 = new Intent(NotificationListActivity.this, WebViewActivity2.class);

                    intent1.putExtra("htmlData", userMessagesList.get(position).getContent());
                    intent1.putExtra("name", userMessagesList.get(position).getSubject());
                    intent1.putExtra("id", userMessagesList.get(position).getId());
                    intent1.putExtra("position", position);
                    intent1.putExtra("contentType", userMessagesList.get(position).getContentType());
                    startActivity(intent1);
                } else {

                    //消息详情
                    Intent notificationIntent = new Intent(NotificationListActivity.this, NotificationSettingDetailActivity.class);
                    notificationIntent.putExtra("id", userMessagesList.get(position).getId());
                    notificationIntent.putParcelableArrayListExtra("messagemedialist", (ArrayList) userMessagesList.get(position).getMessageMedia());
                    notificationIntent.putExtra("content", userMessagesList.get(position).getContent());
                    notificationIntent.putExtra("subject", userMessagesList.get(position).getSubject());
                    notificationIntent.putExtra("position", position);
                    startActivity(notificationIntent);
                }
            }
        });
    }

    /**
     * Shows the "translating" tip and sends every loaded message in one request. The tip is hidden
     * again on timeout or error, or in translateTextSuccess.
     */
    private void translateSchoolMessage(String lang) {
        llTransLateTip.setVisibility(View.VISIBLE);

        repository.getTranslateText(getTranslateBody(lang)).compose(RxSchedulersHelper.to_Main()).subscribe(new RxBaseObserver<TranslateInfo>() {
            @Override
            public void timeOut() {
                llTransLateTip.setVisibility(View.GONE);
                Toast.makeText(NotificationListActivity.this, getResources().getString(R.string.net_error_time_out), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void error() {
                llTransLateTip.setVisibility(View.GONE);
                Toast.makeText(NotificationListActivity.this,getResources().getString(R.string.net_error_toast), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void success(TranslateInfo TranslateInfo) {
                translateTextSuccess(TranslateInfo);
            }
        });

    }

    /**
     * Translations come back in the order getTextsNeedTranslate sent them: summary, subject,
     * summary, subject. For example, [s0, t0, s1, t1] splits into summaries [s0, s1] and subjects
     * [t0, t1].
     */
    private void translateTextSuccess(TranslateInfo TranslateInfo) {
        if (userMessagesList.size() >= 1) {
            //译文按 摘要、标题 交替排列
            List<String> translations = TranslateInfo.getTranslations();
            List<String> translationsSummery = new ArrayList<>();
            List<String> translationsSubject = new ArrayList<>();
            for (int i = 0; i < translations.size(); i++) {
                if (i % 2 == 0) {
                    translationsSummery.add(translations.get(i));
                } else {
                    translationsSubject.add(translations.get(i));
                }
            }

            for (int i = 0; i < userMessagesList.size(); i++) {
                // If fewer translations come back than there are messages, later messages keep
                // whatever translated text they had before.
                if (i <= translationsSummery.size() - 1) {
                    userMessagesList.get(i).setSummaryTranslated(translationsSummery.get(i));
                }
                if (i <= translationsSubject.size() - 1) {
                    userMessagesList.get(i).setSubjectTranslated(translationsSubject.get(i));
                }

            }

            isTranslate = true;

            mAdapter.setTranslate(true);
            mAdapter.notifyDataSetChanged();
            llTransLateTip.setVisibility(View.GONE);
            imvActTopRight.setImageResource(R.drawable.icon_translate_blue);


        }
    }

    private TranslateBody getTranslateBody(String lang) {
        TranslateBody translateBody = new TranslateBody();
        translateBody.setLang(lang);
        translateBody.setTranslateMessageInfo(getTextsNeedTranslate());
        // The feature string is sent exactly as written.
        translateBody.setFeature("SCHOOl_MSG");
        return translateBody;
    }

    /**
     * Reuses one field list, cleared on each call, and adds two entries per message. Three
     * messages give six entries.
     */
    private List<TranslateBody.TranslateMessageInfoBean> getTextsNeedTranslate() {
        textsNeedTranslate.clear();
        for (int i = 0; i < userMessagesList.size(); i++) {
            UserMessageBean.UserMessagesBean mTempMsg = userMessagesList.get(i);
            textsNeedTranslate.add(new TranslateBody.TranslateMessageInfoBean(mTempMsg.getSummary()));
            textsNeedTranslate.add(new TranslateBody.TranslateMessageInfoBean(mTempMsg.getSubject()));
        }
        return textsNeedTranslate;
    }



    /**
     * Only switches the adapter back to original text. Stored translations stay on the messages,
     * so isTranslated can reuse them later.
     */
    private void recoveryTranslateText() {
        isTranslate = false;
        mAdapter.setTranslate(false);
        mAdapter.notifyDataSetChanged();
        imvActTopRight.setImageResource(R.drawable.icon_translate_black);
    }


    private boolean isTranslated(){
        boolean isTranslated = false;
        for (int i = 0; i <userMessagesList.size(); i++) {
            if (!TextUtils.isEmpty(userMessagesList.get(i).getSummaryTranslated())){
                isTranslated = true;
                break;
            }

        }
        return isTranslated;
    }

    /**
     * Requests the page after the given cursor and appends it to userMessagesList. The progress
     * dialog is dismissed, but this path never shows it.
     */
    private void getMoreDataFormNet(String strReadAtLocal) {
        tempUserMessagesList = new ArrayList<UserMessageBean.UserMessagesBean>();
        tempUserMessagesList.clear();
        MessageApi messageApi = RetrofitBase.retrofit().create(MessageApi.class);
        Call<String> messageTypeCall = messageApi
                .getMessagesList(UrlUtil.getMessagesList(type,
                        strReadAtLocal));
        RetrofitBase.AddToEnqueue(messageTypeCall, this, new NetRequestListenerLgt() {

            @Override
            public void onRequestSuc(int request_code, Response response) {
                dismissProgressDialog();
                try {
                    UserMessageBean userMessageBean = GsonParseUtil.parseBeanFromJson(response.body().toString(), UserMessageBean.class);
                    tempUserMessagesList = userMessageBean.getUserMessages();
                    // The page is appended before requestMoreNetSuccess clears
                    // tempUserMessagesList. Because addAll copies the references into the main
                    // list, clearing the temporary list leaves the appended items intact.
                    userMessagesList.addAll(tempUserMessagesList);
                    requestMoreNetSuccess(tempUserMessagesList);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse failure keeps the already loaded items and only ends the footer's
                    // loading state.
                    pullRefreshList.onRefreshComplete();
                    Toast.makeText(NotificationListActivity.this, getResources().getString(R.string.net_error_toast), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRequestFail(int statusCode, String responseString) {
                dismissProgressDialog();
                pullRefreshList.onRefreshComplete();
                ToastShowHelper.showSourceErrorToast(NotificationListActivity.this, statusCode, responseString);
            }
        }, false, R.string.progressdialog_loading);

    }

    /**
     * While translated text is showing, the whole list is sent for translation again, not just the
     * new page, so the alternating index pairing still matches.
     */
    private void requestMoreNetSuccess(ArrayList<UserMessageBean.UserMessagesBean> tempUserMessagesList) {
        if (isTranslate){
            translateSchoolMessage(UserDataSPHelper.getTranslateLanguage());
        }
        tempUserMessagesList.removeAll(tempUserMessagesList);
        pullRefreshList.onRefreshComplete();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds an adapter over the last fetched page.
     */
    private void refreshAdapter() {
        mAdapter = new NotificationAdapter(this, tempUserMessagesList, type);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog so it does not stay attached to the destroyed activity.
        dismissProgressDialog();
    }



    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @OnClick(R.id.imv_act_top_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Creates the dialog on demand with the same settings as initData in case it was never
     * created.
     */
    protected void startProgressDialog() {
        if (dialog == null) {
            dialog = new CustomProgressDialog(this);
            dialog.setAttr(R.string.progressdialog_loading);
            dialog.setCancelable(false);
        }
        dialog.show();
    }

    protected void dismissProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context passes through LanguageUtil before it is attached, so this activity's
        // resources and strings resolve against the context that helper returns.
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase));
    }

}
