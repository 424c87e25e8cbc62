/*
 * Shows the signed-in parent's chat conversations and keeps the list current. Creating the
 * activity shows a blocking dialog, logs into the EMClient chat server with the stored
 * credentials, and posts the result to localHandler; on success the presenter loads conversations
 * and calls initView back. Incoming-message events, and translations that finish, schedule a
 * debounced sort-and-redraw through handler. When PropertyUtil.isCn() is false, a header list of
 * notification types is also fetched, and this shifts every conversation row down by one position.
 * Leaving with Back returns whether any conversation still has unread messages.
 */
package com.alrorex.parent.ui.communication;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.alrorex.parent.R;
import com.alrorex.parent.api.Api;
import com.alrorex.parent.api.MessageApi;
import com.alrorex.parent.bean.ChildDetailBean;
import com.alrorex.parent.bean.TranslateBody;
import com.alrorex.parent.bean.TranslateInfo;
import com.alrorex.parent.bean.communication.Conversation;
import com.alrorex.parent.bean.communication.NomalConversation;
import com.alrorex.parent.bean.notifymessage.MessageTypeBean;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.http.HttpFactory;
import com.alrorex.parent.http.RetrofitBase;
import com.alrorex.parent.http.interfaces.NetRequestListenerLgt;
import com.alrorex.parent.support.communication.RequestOrResultCodeConstant;
import com.alrorex.parent.support.communication.easeui.ChatActivity;
import com.alrorex.parent.support.communication.presenter.ConversationPresenter;
import com.alrorex.parent.support.communication.presenter.LoginImPresenter;
import com.alrorex.parent.support.communication.viewfeture.ConversationView;
import com.alrorex.parent.support.communication.viewfeture.LoginImView;
import com.alrorex.parent.support.helper.RequestHolder;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.GsonParseUtil;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.support.utility.PropertyUtil;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.support.utility.http.UrlUtil;
import com.alrorex.parent.ui.adapter.communication.ConversationAdapter;
import com.alrorex.parent.ui.more.NotificationListActivity;
import com.alrorex.parent.ui.more.NotificationTypeAdapter;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.parent.utils.LanguageUtil;
import com.alrorex.publicmodel.base.BaseObserver;
import com.alrorex.publicmodel.utils.LogUtils;
import com.alrorex.publicmodel.utils.RxSchedulers;
import com.alrorex.publicmodel.utils.SharedPreferencesUtils;
import com.alrorex.publicmodel.utils.StatusBarUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import retrofit2.Call;
import retrofit2.Response;

public class CommunicationActivity extends FragmentActivity implements ConversationView, AdapterView.OnItemClickListener, LoginImView {

    private ListView listView;
    private ConversationAdapter adapter;
    private ConversationPresenter presenter;
    /**
     * The adapter holds this same instance, so it is only ever mutated in place (cleared,
     * refilled, sorted) and never reassigned.
     */
    private List<NomalConversation> conversationList = new LinkedList<>();
    private CommuService mCommuService;
    private CustomProgressDialog customProgressDialog;
    /**
     * Paired with customProgressDialog in onCreate through ProgressDialogUtil.bindRequests.
     */
    private RequestHolder holder = new RequestHolder();
    private LoginImPresenter loginImPresenter;
    private ImageView imv_act_top_back;
    private TextView text_act_top;

    private View headView;
    private ImageView imv_act_top_right;
    private ListView listMessage;//消息notification集合
    private ArrayList<MessageTypeBean.MessageTypesBean> typeBeanList;//Notification类型列表
    private NotificationTypeAdapter mNotificationTypeAdapter;//消息类型Adapter

    /**
     * Intent extra keys read by NotificationListActivity. They carry the tapped notification type
     * and its display name.
     */
    public static final String TYPE = "type";
    public static final String TITLE_NAME = "titleName";

    /**
     * Dismisses customProgressDialog unless the activity is finishing, then re-sorts and redraws
     * the list. Most callers first remove pending what=0 messages and then post a new one 100 ms
     * later, so a burst collapses into one refresh. For example, events at 0, 40 and 80 ms give a
     * single refresh at about 180 ms. The handler is created while the activity is constructed, so
     * it runs on the main thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (CommunicationActivity.this != null && !CommunicationActivity.this.isFinishing()) {
                ProgressDialogUtil.dismissDialog(customProgressDialog);
            }
            refresh();
        }
    };
    /**
     * Overwritten for each received message in emMessageListener. translateTxt looks up its own
     * final copy, so async callbacks do not depend on this field.
     */
    EMConversation conversation;

    /**
     * presenter and loginImPresenter must exist before buildLayout, because buildLayout starts the
     * chat login, whose success path calls presenter.getConversation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.status_bar_color_new2);
        setContentView(R.layout.communication);
        mCommuService = new CommuService();
        presenter = new ConversationPresenter(this);
        loginImPresenter = new LoginImPresenter(this);
        initTopView();
        buildLayout();
        // Fetched only for non-Cn builds. buildLayout creates listMessage under the same
        // condition, so requestNotSuccess has a list to fill.
        if(!PropertyUtil.isCn()){
            getMessageUnreadCount();
        }
        // On success, groups are reloaded from local storage through the presenter. Failure is
        // only logged.
        mCommuService.getGroupForNet(GlobalApplication.getInstance().getUserId_2(), new CommuService.GroupListener() {
            @Override
            public void onSuccess() {
                LogUtils.print("从服务器获取聊天群组成功");
                presenter.getGroupsFromLocal();
            }

            @Override
            public void onFail() {
                LogUtils.print("从服务器获取聊天群组失败");
            }
        });
        customProgressDialog = new CustomProgressDialog(this);
        ProgressDialogUtil.bindRequests(holder, customProgressDialog);
    }


    /**
     * The right-hand icon is hidden. Back is routed through onBackPressed so that the unread
     * result is set before finishing.
     */
    private void initTopView() {
        imv_act_top_back = (ImageView) findViewById(R.id.imv_act_top_back);
        imv_act_top_right = (ImageView) findViewById(R.id.imv_act_top_right);
        text_act_top = (TextView) findViewById(R.id.text_act_top);
        text_act_top.setText(R.string.action_bar_message);
        text_act_top.setTextColor(ContextCompat.getColor(this, R.color.black_353535));

        imv_act_top_right.setVisibility(View.GONE);

        imv_act_top_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }

    /**
     * For non-Cn builds the header is added before setAdapter, which older ListView versions
     * require. The header takes position 0, and onItemClick compensates for it.
     */
    private void buildLayout() {

        listView = (ListView) findViewById(R.id.list);
        if(!PropertyUtil.isCn()){
            headView = LayoutInflater.from(this).inflate(R.layout.headview_listview,null);
            listMessage = (ListView) headView.findViewById(R.id.listMessage);
            // The nested list is made non-focusable so it does not take focus from the outer
            // list's rows and their item clicks.
            listMessage.setFocusable(false);
            listMessage.setFocusableInTouchMode(false);
            listMessage.requestFocus();
            listView.addHeaderView(headView);
        }
        adapter = new ConversationAdapter(this, R.layout.communication_topic_item, conversationList);
        listView.setAdapter(adapter);

        // The dialog must be created first, because loginIm and localHandler dismiss it by calling
        // progressDialog directly.
        initLoginImDialog();
        loginIm();
        listView.setOnItemClickListener(this);
    }


    /**
     * If no communication info is stored, the dialog is dismissed and no login is attempted.
     * Otherwise the SDK callbacks report through localHandler: what 1 for success and 2 for error.
     * This moves the handling onto the main thread, where the dialogs and the presenter are
     * touched.
     */
    private void loginIm(){
        if (UserDataSPHelper.getAccount().getCommInfo() == null){
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } else {
            String userName = UserDataSPHelper.getAccount().getCommInfo().getUsername();
            String pwd = UserDataSPHelper.getAccount().getCommInfo().getPassword();
            EMClient.getInstance().login(userName, pwd, new EMCallBack() {
                // Groups and conversations are loaded into memory before the success message is
                // posted, so presenter.getConversation sees them when localHandler runs.
                @Override
                public void onSuccess() {
                    // 加载所有群组到内存
                    EMClient.getInstance().groupManager().loadAllGroups();
                    // 加载所有会话到内存
                    EMClient.getInstance().chatManager().loadAllConversations();
                    Log.d("CommLog", "登录聊天服务器成功！");
                    Message msg = new Message();
                    msg.what = 1;
                    localHandler.sendMessage(msg);
                }

                @Override
                public void onProgress(int progress, String status) {
                }

                @Override
                public void onError(int code, String message) {
                    Message msg = new Message();
                    msg.what = 2;
                    localHandler.sendMessage(msg);
                    Log.d("CommLog", "登录聊天服务器失败！");


                }
            });
        }
    }

    /**
     * Shown as soon as it is created. It is dismissed by loginIm, by either localHandler case, or
     * by onStop.
     */
    ProgressDialog progressDialog;
    /**
     * 构建似有对话框
     */
    private void initLoginImDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading......");
        progressDialog.setCancelable(false);
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // Releasing Back finishes the activity while login is pending, because the dialog
                // itself is not cancelable.
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    finish();
                }
                // Returning false lets the dialog handle the key normally after finish() has been
                // requested.
                return false;
            }
        });
        progressDialog.show();
    }


    @Override
    public void initView(List<NomalConversation> conversationList) {
        this.conversationList.clear();
        this.conversationList.addAll(conversationList);
        adapter.notifyDataSetChanged();
        // The copy replaces the list contents in place, because the adapter holds this same list
        // instance. The adapter is notified at once, and the sorted redraw is left to the
        // debounced handler.
        handler.sendEmptyMessageDelayed(0, 100);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**获取未读消息数*/
    public void getMessageUnreadCount() {
        final CustomProgressDialog dialog = new CustomProgressDialog(this);
        dialog.setAttr(R.string.progressdialog_loading);
        dialog.setCancelable(false);
        dialog.show();
        typeBeanList = new ArrayList<>();
        typeBeanList.clear();
        MessageApi messageApi = RetrofitBase.retrofit().create(MessageApi.class);
        Call<String> messageTypeCall = messageApi.getMessageTypes(UrlUtil.getMessageTypes());
        RetrofitBase.AddToEnqueue(this, messageTypeCall, new NetRequestListenerLgt() {
            @Override
            public void onRequestSuc(int code, Response response) {
                // isDestroyed() guards the dismiss so a response that arrives after destruction
                // does not touch a window that is gone.
                if (!isDestroyed()) {
                    dialog.dismiss();
                }
                try {
                    MessageTypeBean messageTypeBean = GsonParseUtil.parseBeanFromJson(response.body().toString(), MessageTypeBean.class);

                    if (messageTypeBean.getMessageTypes().size() > 0) {
                        typeBeanList.addAll(messageTypeBean.getMessageTypes());
                        requestNotSuccess(typeBeanList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onRequestFail(int statusCode, String responseString) {
                if (!isDestroyed()) {
                    dialog.dismiss();
                }
                // On failure the "messagetype" preference is stored as false and a source-error
                // toast is shown.
                SharedPreferencesUtils.putBoolean(CommunicationActivity.this,"messagetype",false);
                ToastShowHelper.showSourceErrorToast(CommunicationActivity.this, statusCode, responseString);
            }
        });

    }

    /**
     * Binds the fetched types to the header's own list. Its click index i refers directly to
     * messageTypeBeans, with no header offset.
     */
    private void requestNotSuccess(final ArrayList<MessageTypeBean.MessageTypesBean> messageTypeBeans) {
        mNotificationTypeAdapter = new NotificationTypeAdapter(this, messageTypeBeans);
        listMessage.setAdapter(mNotificationTypeAdapter);
        listMessage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(CommunicationActivity.this, NotificationListActivity.class);
                intent.putExtra(TYPE, messageTypeBeans.get(i).getType());
                intent.putExtra(TITLE_NAME, messageTypeBeans.get(i).getName());
                // Request code READ_MESSAGE_REQUESTCODE ties this launch to onActivityResult,
                // which refetches the message types on return.
                startActivityForResult(intent, RequestOrResultCodeConstant.READ_MESSAGE_REQUESTCODE);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Registers the message listener on every resume and removes it in onStop, so it receives
     * events only while the screen is visible. getConversation reloads the list on each return,
     * for example after leaving a chat.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (emMessageListener != null) {
            EMClient.getInstance().chatManager().addMessageListener(emMessageListener);
        }
        presenter.getConversation();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Dismissing progressDialog here stops the login dialog from outliving the visible screen. A
     * later login result still reaches localHandler, which checks isShowing first.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (emMessageListener != null) {
            EMClient.getInstance().chatManager().removeMessageListener(emMessageListener);
        }
    }

    /**
     * The conversation id is sent as the "userId" extra, together with chatType 2 and the child
     * bean. A null conversation does nothing. onActivityResult does not handle this request code;
     * the list is refreshed by onResume instead.
     */
    public void navToChatActivity(Context context, NomalConversation conversation) {
        if (conversation != null) {
            Intent intent = new Intent(context, ChatActivity.class);
            String userId =conversation.getConversation().conversationId();
            Log.i("CommLog","userId : " + userId);
            intent.putExtra("userId",conversation.getConversation().conversationId());
            intent.putExtra("chatType", 2);
            intent.putExtra("childBean", conversation.getChildBean());
            startActivityForResult(intent, RequestOrResultCodeConstant.REQUEST_CODE_BATCH_NOTIFICATION);
        }

    }

    /**
     * setResultAndData must run before super.onBackPressed finishes the activity, or the caller
     * would not receive the result.
     */
    @Override
    public void onBackPressed() {
        setResultAndData();
        super.onBackPressed();
    }

    /**
     * hasUnreadMessage is true when the unread counts sum above zero. For example, conversations
     * with 0 and 3 unread give true.
     */
    private void setResultAndData() {
        Intent intent = new Intent();
        intent.putExtra("hasUnreadMessage", getTotalUnreadNum() > 0);
        setResult(RESULT_OK, intent);

    }

    /**
     * Collections.sort uses NomalConversation's natural ordering, so the display order is defined
     * by its compareTo.
     */
    @Override
    public void refresh() {
        Collections.sort(conversationList);
        adapter.notifyDataSetChanged();
    }

    /**
     * In non-Cn builds the header occupies position 0. Tapping the header is ignored, and position
     * 3 opens conversationList.get(2). Cn builds have no header, so the position maps directly.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(PropertyUtil.isCn()){
            navToChatActivity(this, conversationList.get(position));
        }else if(position-1>=0){
            navToChatActivity(this, conversationList.get(position-1));
        }
    }

    /**
     * Summed as a long. An empty list gives 0.
     */
    private long getTotalUnreadNum() {
        long sum = 0;
        for (Conversation conversation : conversationList) {
            sum += conversation.getUnreadNum();
        }
        return sum;
    }

    /**
     * LoginImView callback. It only dismisses customProgressDialog, and skips that while
     * finishing.
     */
    @Override
    public void loginImSuccess() {
        if (CommunicationActivity.this != null && !CommunicationActivity.this.isFinishing()) {
            ProgressDialogUtil.dismissDialog(customProgressDialog);
        }
    }

    /**
     * Shows the login-error toast, then dismisses customProgressDialog the same way as
     * loginImSuccess.
     */
    @Override
    public void loginImFail() {
        ToastShowHelper.showToast(getResources().getString(R.string.login_error),
                false, false);
        if (CommunicationActivity.this != null && !CommunicationActivity.this.isFinishing()) {
            ProgressDialogUtil.dismissDialog(customProgressDialog);
        }
    }

    /**
     * Only READ_MESSAGE_REQUESTCODE is acted on, whatever the resultCode. The message types are
     * refetched so the header reflects messages read in NotificationListActivity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestOrResultCodeConstant.READ_MESSAGE_REQUESTCODE){
            if(!PropertyUtil.isCn()){
                getMessageUnreadCount();
            }
        }
    }

    /**
     * what 1 is a login success: dismiss and load conversations. what 2 is an error: dismiss only.
     * Any other value is ignored.
     */
    Handler localHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            switch (what) {
                case 1:
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    presenter.getConversation();
                    break;
                case 2:
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    break;
            }
        }
    };

    /**
     * Registered only between onResume and onStop. Each event that changes what the list shows
     * schedules the debounced refresh on handler.
     */
    EMMessageListener emMessageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            for (final EMMessage emMessage : messages) {
                // Looks up the conversation by the message recipient, which for group messages is
                // the group id.
                conversation = EMClient.getInstance().chatManager().getConversation(emMessage.getTo());
                // Translation runs only when the account has IM translation on and the message's
                // "language" attribute (default "en") is not contained in the user's
                // translate-language setting. Otherwise the message is stored as untranslated.
                if (GlobalApplication.getInstance().getAccountBean().isImTranslationOpen() && !UserDataSPHelper.getTranslateLanguage().contains(emMessage.getStringAttribute("language", "en"))) {
                    emMessage.setAttribute("isStartTranslate", true);
                    translateTxt(emMessage);
                } else {
                    // The same "-1" marker and isTranslate false are written by the failure and
                    // non-text paths of translateTxt.
                    emMessage.setAttribute("translateText", "-1");
                    emMessage.setAttribute("isTranslate", false);
                    if (conversation != null) {
                        conversation.updateMessage(emMessage);
                    }
                    handler.removeMessages(0);
                    handler.sendEmptyMessageDelayed(0, 100);
                }
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {

        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
            handler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, 100);
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
            handler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, 100);
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {

        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
            handler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, 100);

        }
    };

    /**
     * These retry fields are shared by every translation in flight, and each translateTxt call
     * resets currentRetryCount to 0.
     */
    private int maxConnectCount = 3;//发生错误时重试的次数
    private int currentRetryCount = 0;//当前已重试次数
    private int waitRetryTime = 0;//重试等待时间

    /**
     * Text messages are sent to the translate API as a one-item TranslateBody. The body holds the
     * text, the enrollment id parsed from the "childBean" attribute (null if parsing fails), the
     * conversation id and the message id. The result is written back as message attributes and the
     * list refresh is scheduled. Messages that are not text are marked untranslated without a
     * request.
     */
    private void translateTxt(final EMMessage emMessage) {
        final EMConversation conversation = EMClient.getInstance().chatManager().getConversation(emMessage.getTo());
        if (emMessage.getType() == EMMessage.Type.TXT) {
            EMTextMessageBody body = (EMTextMessageBody) emMessage.getBody();
            String text = body.getMessage();
            List<TranslateBody.TranslateMessageInfoBean> translateString = new ArrayList<>();

            TranslateBody.TranslateMessageInfoBean translateMessageInfoBean = new TranslateBody.TranslateMessageInfoBean();
            translateMessageInfoBean.setMessage(text);
            String childBeanString = emMessage.getStringAttribute("childBean", "");
            String id = null;
            try {
                ChildDetailBean childBean = GsonParseUtil.parseBeanFromJson(childBeanString, ChildDetailBean.class);
                id = childBean.getId();
                Log.d("111", id);
            } catch (Exception e) {
                e.printStackTrace();
            }
            translateMessageInfoBean.setEnrollmentId(id);
            //设置ConversationId
            translateMessageInfoBean.setMessageGroupId(emMessage.conversationId());
            //设置MessageId
            translateMessageInfoBean.setMessageId(emMessage.getMsgId());
            translateString.add(translateMessageInfoBean);

            TranslateBody body1 = new TranslateBody();
            //设置收信人语言
            if (!TextUtils.isEmpty(UserDataSPHelper.getUserLanguage())) {
                body1.setLang(UserDataSPHelper.getUserLanguage());
            } else {
                body1.setLang(Utility.getSystemLanguage());
            }
            body1.setTranslateMessageInfo(translateString);
            body1.setFeature("CHAT");
            currentRetryCount = 0;

            Observable<TranslateInfo> observable = HttpFactory.getInstance().initHttp(Api.class).getTranslateText(body1);
            // Only IOException and TimeoutException are retried, at most 3 times, with delays of
            // 1000 + n×1000 ms. Traced: the retries wait 2000, 3000 and 4000 ms, and a fourth
            // failure ends the stream with an error. Any other error fails at once.
            observable.retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
                @Override
                public ObservableSource<?> apply(@NonNull Observable<Throwable> throwableObservable) throws Exception {
                    return throwableObservable.flatMap(new Function<Throwable, ObservableSource<?>>() {
                        @Override
                        public ObservableSource<?> apply(@NonNull Throwable throwable) throws Exception {
                            // 如果发生了异常，需要根据异常的类型，决定如何重试
                            if (throwable instanceof IOException || throwable instanceof TimeoutException) {
                                /*
                                 * 仅在遇到IOException异常 或 超时问题时进行重连
                                 * 返回值 = 使用延迟触发原始网络请求，即重新触发原始的网络请求
                                 */
                                if (currentRetryCount < maxConnectCount) {
                                    currentRetryCount++; // 重试次数 +1
                                    // 设置 不断增加的 重新请求间距时间：重试次数越多，间距时间越大
                                    waitRetryTime = 1000 + currentRetryCount * 1000;
                                    // 返回Observable 发送连接失败信息 延迟一段指定时间后再执行被需要重试的请求
                                    return Observable.just(1).delay(waitRetryTime, TimeUnit.MILLISECONDS);

                                } else {
                                    // 若重试次数已达到设置重试次数，则不重试 & 发送错误信息
                                    return Observable.error(new Throwable("重试次数已超过设置次数 = " + currentRetryCount + "，即 不再重试"));
                                }
                            }
                            // 若发生的是非网络问题（非I/O异常），则直接发送错误信息
                            return Observable.error(new Throwable("发生了非网络异常（非I/O异常）"));
                        }
                    });
                }
            })
                    .compose(RxSchedulers.compose())
                    .subscribe(new BaseObserver<TranslateInfo>() {
                        @Override
                        protected void onHandleSuccess(TranslateInfo translateInfo) {
                            // The first translation is prefixed with the localized "translated"
                            // label. For example, the translations ["Hello"] store the label, a
                            // space and "Hello". At least one translation must be returned, or
                            // get(0) throws.
                            emMessage.setAttribute("translateText", getResources().getString(R.string.translated) + " " + translateInfo.getTranslations().get(0));
                            emMessage.setAttribute("isTranslate", true);
                            if (conversation != null) {
                                conversation.updateMessage(emMessage);
                            }
                            handler.removeMessages(0);
                            handler.sendEmptyMessageDelayed(0, 100);
                        }

                        @Override
                        protected void onHandleError(String msg) {
                            EMTextMessageBody body = (EMTextMessageBody) emMessage.getBody();
                            final String text = body.getMessage();
                            emMessage.setAttribute("translateText", "-1");
                            emMessage.setAttribute("isTranslate", false);
                            if (conversation != null) {
                                conversation.updateMessage(emMessage);
                            }
                            handler.removeMessages(0);
                            handler.sendEmptyMessageDelayed(0, 100);
                        }
                    });
        } else {
            emMessage.setAttribute("translateText", "-1");
            emMessage.setAttribute("isTranslate", false);
            if (conversation != null) {
                conversation.updateMessage(emMessage);
            }
        }
    }

    /**
     * Resources are resolved through the context that LanguageUtil returns, which includes the
     * "translated" label and the toast strings.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase));
    }
}
