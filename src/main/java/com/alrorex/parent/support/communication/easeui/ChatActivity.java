/*
 * Hosts one chat conversation. It shows a blocking dialog, logs in to the Hyphenate IM server with
 * the stored account, and builds the toolbar, input bar and message list only after the login
 * callback posts what 1 to localHandler. It then loads server history and quiet hours. Every
 * outgoing message (text, voice, image, video, file, home observation) passes through sendMessage,
 * which adds quiet-hour, sender, child and chat-type data before handing it to EMClient. Incoming
 * messages reach mMessageListener and may wait for a server translation before the list refreshes.
 * Server history pages are rebuilt as local EMMessage objects in insertRecordMessageToLocal, with
 * timestamp as the paging cursor; chatType 2 is a group and 3 a chat room.
 */
package com.alrorex.parent.support.communication.easeui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMMucSharedFile;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.chat.adapter.message.EMAImageMessageBody;
import com.hyphenate.chat.adapter.message.EMAMessage;
import com.hyphenate.chat.adapter.message.EMATextMessageBody;
import com.hyphenate.chat.adapter.message.EMAVideoMessageBody;
import com.hyphenate.chat.adapter.message.EMAVoiceMessageBody;
import com.hyphenate.util.EMLog;
import com.alrorex.parent.R;
import com.alrorex.parent.api.Api;
import com.alrorex.parent.api.MessageApi;
import com.alrorex.parent.bean.AccountBean;
import com.alrorex.parent.bean.ChildDetailBean;
import com.alrorex.parent.bean.MessageCallbackBean;
import com.alrorex.parent.bean.NotePicBean;
import com.alrorex.parent.bean.ResponseError;
import com.alrorex.parent.bean.TranslateBody;
import com.alrorex.parent.bean.TranslateInfo;
import com.alrorex.parent.bean.communication.AppleExtBean;
import com.alrorex.parent.bean.communication.ChattingRecordBean;
import com.alrorex.parent.bean.communication.OfficeTime;
import com.alrorex.parent.bean.communication.OfficeTimeDetail;
import com.alrorex.parent.bean.moment.LocalFileBean;
import com.alrorex.parent.framework.repository.data.impl.NetRepositoryImpl;
import com.alrorex.parent.framework.rx.RxBaseObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.utils.DownloadUtil;
import com.alrorex.parent.framework.utils.FileSizeUtils;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.global.GlobalConstant;
import com.alrorex.parent.http.HttpFactory;
import com.alrorex.parent.http.RetrofitBase;
import com.alrorex.parent.http.interfaces.NetRequestListenerLgt;
import com.alrorex.parent.support.communication.RequestOrResultCodeConstant;
import com.alrorex.parent.support.communication.easeui.utils.EaseCommonUtils;
import com.alrorex.parent.support.communication.easeui.utils.Utils;
import com.alrorex.parent.support.communication.easeui.widget.EaseChatExtendMenu;
import com.alrorex.parent.support.communication.easeui.widget.EaseMessageListView;
import com.alrorex.parent.support.communication.easeui.widget.chatrow.EaseChatRow;
import com.alrorex.parent.support.communication.easeui.widget.chatrow.EaseChatRowVoicePlayClickListener;
import com.alrorex.parent.support.communication.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.alrorex.parent.support.communication.hyphnate.HyphnateHelper;
import com.alrorex.parent.support.communication.model.CommunicationModel;
import com.alrorex.parent.support.communication.model_imp.CommunicationModelImp;
import com.alrorex.parent.support.communication.widget.VideoInputDialog;
import com.alrorex.parent.support.helper.ChatActivityInterface;
import com.alrorex.parent.support.helper.FileUploadApiHelper;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.helper.album.ExtractVideoInfoUtil;
import com.alrorex.parent.support.libs.http.FilterTokenHttpResponseHandler;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.FileUtility;
import com.alrorex.parent.support.utility.GsonParseUtil;
import com.alrorex.parent.support.utility.ImageUtility;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.support.utility.PropertyUtil;
import com.alrorex.parent.support.utility.TakePhotoHelper;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.support.utility.http.UrlUtil;
import com.alrorex.parent.ui.communication.GroupMemberActivity;
import com.alrorex.parent.ui.communication.HomeObservationActivity;
import com.alrorex.parent.ui.main.DailyReportActivity;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.parent.ui.widget.ErrorFragment;
import com.alrorex.parent.ui.widget.TakePictureAndVideoActivity;
import com.alrorex.publicmodel.base.BaseObserver;
import com.alrorex.publicmodel.utils.PermissionUtils;
import com.alrorex.publicmodel.utils.RxSchedulers;
import com.alrorex.publicmodel.utils.StatusBarUtil;
import com.alrorex.publicmodel.utils.ToastUtils;
import com.linj.camera.view.MediaBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vincent.videocompressor.VideoCompress;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okhttp3.ResponseBody;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ChatActivity extends BaseActivity {
    /**
     * Ids for the extend-menu entries: itemIds picks which ones initView registers, and
     * MyItemClickListener dispatches on them. ITEM_LOCATION is registered with the quick-reply
     * drawable and its click toggles quick replies instead of picking a place. The file, video,
     * call and location ids have switch cases, but only the ids in itemIds are ever registered.
     */
    static final int ITEM_HOME_OBSERVATION = 8;
    static final int ITEM_TAKE_PICTURE = 1;
    static final int ITEM_PICTURE = 2;
    static final int ITEM_FILE = 4;
    /**
     * Permission request code used by requestVideo; onRequestPermissionsResult matches it and
     * calls startVideo again once every result is granted. Some request codes here share values
     * with activity-result codes, for example 11. That does no harm because permission results and
     * activity results arrive in different callbacks.
     */
    public static final int REQUEST_CODE_ASK_PERMISSIONS = 100;
    static final int REQUEST_CAMERA_PERMISSIONS = 9;
    static final int REQUEST_PHOTO_ALBUM_PERMISSIONS = 11;
    static final int REQUEST_VIDEO_PERMISSIONS = 10;

    /**
     * Activity-result codes checked in onActivityResult. REQUEST_CODE_CAMERA receives the capture
     * list from TakePictureAndVideoActivity. Results for REQUEST_CODE_MAP and
     * REQUEST_CODE_SELECT_VIDEO are accepted but produce no message.
     */
    protected static final int REQUEST_CODE_MAP = 1;
    protected static final int REQUEST_CODE_CAMERA = 2;
    protected static final int REQUEST_CODE_LOCAL = 3;

    protected static final int REQUEST_CODE_SELECT_VIDEO = 11;
    protected static final int REQUEST_CODE_SELECT_FILE = 12;
    /**
     * Context-menu item ids. They are added in onCreateContextMenu and compared in
     * onContextItemSelected, so they only need to differ from one another within that menu.
     */
    private static final int delete = 100;
    private static final int translate = 200;
    private static final int saveToLocal = 300;
    private static final int copy = 400;

    protected static final int REQUEST_CODE_GROUP_DETAIL = 13;
    protected static final int REQUEST_CODE_HOME_OBSERVATION = 14;

    /**
     * Values returned by the custom row provider's getCustomChatRowType for call messages, split
     * by direction; every other message gets 0.
     */
    protected static final int MESSAGE_TYPE_SENT_CALL = 2;

    protected static final int MESSAGE_TYPE_RECV_CALL = 1;
    /**
     * Intent extra set to true when TakePictureAndVideoActivity is opened from this screen.
     */
    public static final String IS_CHAT = "isChat";
    protected File mCameraFile;


    /**
     * Copy of the long-pressed message's isTranslate attribute, taken in onBubbleLongClick before
     * the context menu opens. onCreateContextMenu uses it to choose between the see-original and
     * see-translation labels, and the translate item sets the attribute to its opposite.
     */
    boolean isTranslate;
    static final int ITEM_VIDEO_CALL = 6;
    static final int ITEM_VOICE_CALL = 5;
    static final int ITEM_VIDEO = 7;
    static final int ITEM_LOCATION = 3;


    /**
     * Three parallel arrays read with the same index in initView: label, icon and id for each
     * extend-menu entry. The loop is bounded by itemStrings.length, so the other two arrays must
     * be at least as long or registration throws ArrayIndexOutOfBoundsException.
     */
    protected int[] itemStrings = {R.string.chat_observation, R.string.chat_photo, R.string.chat_image, R.string.chat_file};
    protected int[] itemdrawables = {R.drawable.ic_home_observation,
            R.drawable.ic_photography, R.drawable.ic_image_album, R.drawable.ic_quick_reply};
    protected int[] itemIds = {ITEM_HOME_OBSERVATION, ITEM_TAKE_PICTURE, ITEM_PICTURE, ITEM_LOCATION};

    @BindView(R.id.input_view)
    ChatInputView mInputView;
    @BindView(R.id.pb_loading_message)
    ProgressBar mLoadingProgressBar;
    private ChildDetailBean childBean;
    private CustomProgressDialog customProgressDialog;

    /**
     * Number of messages loaded from the local database in one step. It applies both when
     * initConversation tops up the first screen and when MsgListScrollListener loads older
     * history; a step that returns fewer than pageSize turns haveMoreData off.
     */
    protected int pageSize = 10;
    /**
     * Scroll-paging flags for MsgListScrollListener. isFirstLoad hides the spinner on the first
     * top-of-list load only, haveMoreData stops further loads after a short page, and isLoading
     * blocks a second load while one is in flight.
     */
    protected boolean isFirstLoad = true;
    protected boolean haveMoreData = true;
    /**
     * Set true only by the login success callback. onResume skips listener registration and list
     * refresh until then, because the message list is not initialised before login completes.
     */
    private boolean imLogin = false;
    protected boolean isLoading;
    /**
     * Conversation for toChatUsername, set by initConversation. For a chat room it stays null
     * until joinChatRoom succeeds.
     */
    protected EMConversation mConversation;
    protected String toChatUsername;
    private GlobalApplication application;

    private Activity context;
    @BindView(R.id.message_list)
    EaseMessageListView mMessageListView;
    /**
     * Message last long-pressed in the list. Every context-menu action (delete, translate toggle,
     * save, copy) works on this message, not only delete.
     */
    private EMMessage mToDeleteMessage;
    private int mPosition;
    ProgressDialog pd;
    private static String SENDER_NAME = "roleName";
    private String TAG = getClass().getSimpleName();
    protected int chatType;
    private DefaultGroupChangeListener groupChangeListener;
    private DefaultChatRoomChangeListener chatRoomChangeListener;
    private CommunicationModel model;
    private OfficeTime officeTime;
    Dialog builder;
    private static final String RECEIVER_MESSAGE = "receiverMessage";
    private static final String RECORDS_MESSAGE = "recordsMessage";
    /**
     * State for paging server history in getChattingRecordsFromNet. timestamp starts empty for the
     * first page and then holds the timestamp of the last record received. isRefresh marks a
     * pull-to-refresh whose header must be closed. isFirstLoading stays true until the user first
     * pulls to refresh.
     */
    private boolean isRefresh = false;
    private boolean isFirstLoading = true;
    private String timestamp = "";
    NetRepositoryImpl repository;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Static reference to the most recently created instance, set in initData; initChatRoom uses
     * it as the Context for its error toasts.
     */
    public static ChatActivity activityInstance;
    @BindView(R.id.ll_progressBar)
    RelativeLayout llProgressBar;
    CustomProgressDialog progressDialog;
    /**
     * Receives the IM login result. The login callbacks post here instead of touching views. The
     * Handler is created in a field initialiser with no Looper, so it is bound to the main thread
     * that constructs the activity. what 0 (failure) only closes the login dialog; what 1
     * (success) builds the screen and starts listening.
     */
    Handler localHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    break;
                case 1:
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // initView2 must run first: for group and single chats it initialises
                    // mMessageListView through initConversation, and the refresh below and the
                    // message listener depend on that.
                    initView2();


                    application.onImNotice();

                    HyphnateHelper.getInstance().pushActivity(context);
                    if (mMessageListener != null) {
                        EMClient.getInstance().chatManager().addMessageListener(mMessageListener);
                    }
                    mMessageListView.refresh();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Receives incoming messages while registered, from login or onResume until onStop. Messages
     * for other conversations go to the notifier. Messages for this conversation are either passed
     * to translateTxt or marked as untranslated and shown at once.
     */
    EMMessageListener mMessageListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            for (EMMessage message : messages) {
                // Group and chat-room messages are keyed by their recipient, which is the group or
                // room id, while single-chat messages are keyed by their sender. Either way
                // username can be compared with toChatUsername.
                String username = null;
                // 群组消息
                if (message.getChatType() == EMMessage.ChatType.GroupChat
                        || message.getChatType() == EMMessage.ChatType.ChatRoom) {
                    username = message.getTo();
                } else {
                    // 单聊消息
                    username = message.getFrom();
                }

                // 如果是当前会话的消息，刷新聊天页面
                if (username.equals(toChatUsername)) {
                    // The sender's language defaults to en when the message carries no language
                    // attribute.
                    String send_language = message.getStringAttribute("language", "en");
                    String local_language = UserDataSPHelper.getTranslateLanguage();

                    // Translation is requested only when the account has IM translation on and
                    // neither language string contains the other. For example, sender zh-CN with
                    // local zh match by containment and the message is shown as it is; sender es
                    // with local en is translated.
                    if (GlobalApplication.getInstance().getAccountBean().isImTranslationOpen() && !local_language.contains(send_language) && !send_language.contains(local_language)) {
                        message.setAttribute("isStartTranslate", true);
                        translateTxt(message, RECEIVER_MESSAGE);
                    } else {
                        // translateText -1 marks a message with no translation. The local time is
                        // set to now before the message is saved, and then the list scrolls to the
                        // end and the notifier vibrates and plays a tone.
                        message.setAttribute("translateText", "-1");
                        message.setAttribute("isTranslate", false);
                        message.setLocalTime(System.currentTimeMillis());
                        mConversation.updateMessage(message);
                        mMessageListView.refreshSelectLast();
                        HyphnateHelper.getInstance().getNotifier().vibrateAndPlayTone(message);
                    }
                } else {
                    // 如果消息不是和当前聊天ID的消息
                    HyphnateHelper.getInstance().getNotifier().onNewMsg(message);
                }
            }
        }


        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        // Read, delivered and changed notifications only redraw the list.
        @Override
        public void onMessageRead(List<EMMessage> messages) {
            mMessageListView.refresh();

        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
            mMessageListView.refresh();
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
            mMessageListView.refresh();
        }
    };
    /**
     * Retry state for the retryWhen in translateTxt. The counter is reset each time translateTxt
     * starts a translation request. The wait is currentRetryCount * 1000 +
     * 1000 ms, which gives 2000, 3000 and 4000 ms for the first three retries.
     */
    private int maxConnectCount = 3;
    private int currentRetryCount = 0;
    private int waitRetryTime = 0;

    /**
     * Setup order: bind the views, show the blocking login dialog, read the intent extras, then
     * start the IM login. Everything that needs the conversation waits for localHandler's what 1
     * message.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.status_bar_color_new2);
        context = this;
        application = (GlobalApplication) this.getApplication();
        setContentView(R.layout.em_activity_chat);
        repository = new NetRepositoryImpl(getApplicationContext());
        ButterKnife.bind(this);
        initLoginImDialog();
        initData();
        loginIm();


    }

    private void initData() {
        activityInstance = this;
        customProgressDialog = new CustomProgressDialog(this);

        toChatUsername = getIntent().getStringExtra("userId");
        // chatType defaults to 2 (group chat) when the extra is absent. childBean is needed later;
        // initView2 finishes the activity when it is missing.
        chatType = getIntent().getIntExtra("chatType", 2);
        childBean = getIntent().getParcelableExtra("childBean");

    }

    /**
     * The login dialog cannot be cancelled by touch, but releasing Back while it shows finishes
     * the activity. onKey returns false, so the event is not consumed.
     */
    private void initLoginImDialog() {
        progressDialog = new CustomProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    ChatActivity.this.finish();
                }
                return false;
            }
        });
        progressDialog.show();


    }

    /**
     * 登录IM聊天服务器
     */
    private void loginIm() {

        // Credentials come from the stored account's communication info. Both callbacks hand their
        // result to localHandler instead of updating views directly.
        String userName = UserDataSPHelper.getAccount().getCommInfo().getUsername();
        String pwd = UserDataSPHelper.getAccount().getCommInfo().getPassword();

        EMClient.getInstance().login(userName, pwd, new EMCallBack() {
            @Override
            public void onSuccess() {
                // Groups and conversations are loaded from the local store before success is
                // signalled. This lets the later getGroup and getConversation calls in
                // setToolbarTitle and initConversation find them.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                Message msg = new Message();
                imLogin = true;
                msg.what = 1;
                localHandler.sendMessage(msg);
                Log.d("ChatTrace", "登录聊天服务器成功！");
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                Message msg = new Message();
                imLogin = false;
                msg.what = 0;
                localHandler.sendMessage(msg);
                Log.d("ChatTrace", "登录聊天服务器失败！");
            }
        });
    }

    private void initView2() {
        // The screen is built only when the intent carried a childBean; without one the activity
        // closes. The local conversation is shown first, then the server history request starts.
        // model is created before getQuietHours because that method reads from it.
        if (childBean == null) {
            finish();
        } else {
            Log.i("ChatTrace", "childBean chatActivity: " + childBean.toString());
            GlobalApplication.getInstance().setCurrentChatChildBean(childBean);
            setToolbarTitle();
            getActionBarToolbar().setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            initView();
            // While isFirstLoading is true, the network callback calls getChattingRecordsSuccess
            // again, so the conversation is read a second time after the server history has been
            // imported.
            getChattingRecordsSuccess();
            llProgressBar.setVisibility(View.GONE);
            getChattingRecordsFromNet();
            model = new CommunicationModelImp(this);
            getQuietHours();

        }
    }

    private void getChattingRecordsSuccess() {
        // 3 = 聊天室, 2 = 群聊
        if (chatType != 3) {
            // Chat rooms are skipped here because their conversation is created only after
            // joinChatRoom succeeds in initChatRoom.
            initConversation();

        }

        // Group chats register a listener that closes the screen when the user is removed or the
        // group is destroyed. Chat rooms register their own listener and start joining. onDestroy
        // removes whichever listener was added.
        if (chatType == 2 && groupChangeListener == null) {
            groupChangeListener = new DefaultGroupChangeListener();
            EMClient.getInstance().groupManager().addGroupChangeListener(groupChangeListener);
        } else if (chatType == 3 && chatRoomChangeListener == null) {
            chatRoomChangeListener = new DefaultChatRoomChangeListener();
            EMClient.getInstance().chatroomManager().addChatRoomChangeListener(chatRoomChangeListener);
            initChatRoom();
        }
    }

    private void initView() {
        MyItemClickListener extendMenuItemClickListener = new MyItemClickListener();
        // Extend-menu entries are registered before mInputView.init() is called.
        for (int i = 0; i < itemStrings.length; i++) {
            mInputView.registerExtendMenuItem(itemStrings[i], itemdrawables[i], itemIds[i], extendMenuItemClickListener);
        }
        mInputView.init();

        mInputView.setViewEventListener(new ChatInputView.ChatInputViewEventListener() {
            @Override
            public void onSendMessage(CharSequence content) {
                // Blank input is ignored, so no empty text message is ever created.
                if (!TextUtils.isEmpty(content)) {
                    sendTextMessage(content.toString());
                }
            }

            @Override
            public void onMicClick() {
                // Voice recording runs in a dialog. When the recording view reports completion,
                // the dialog closes and the file path and length go to sendVoiceMessage.
                VoiceRecordDialog dialog = new VoiceRecordDialog(ChatActivity.this);
                dialog.setRecordCallback(new VoiceRecordView.VoiceRecordCallback() {
                    @Override
                    public void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength) {
                        dialog.dismiss();
                        sendVoiceMessage(voiceFilePath, voiceTimeLength);
                    }
                });
                dialog.show();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh turns isFirstLoading off for the rest of the activity's life.
                // Later loads therefore skip the full-screen progress bar and use the delayed list
                // seek instead, and the request continues from the current timestamp cursor.
                isFirstLoading = false;
                isRefresh = true;
                getChattingRecordsFromNet();

            }
        });
    }

    private void setToolbarTitle() {
        // The title falls back to the conversation id. Group chats prefer the child's display name
        // and ask the group manager only when childBean is null. Chat rooms use the room name when
        // the room is known locally. chatType 1 keeps the id.
        String title = toChatUsername;
        if (chatType == 1) {

        } else if (chatType == 2) {

            if (childBean != null) {
                title = childBean.getDisplay_name();

            } else {
                EMGroup group = EMClient.getInstance().groupManager().getGroup(toChatUsername);
                if (group != null) {
                    title = group.getGroupName();
                }
            }
        } else if (chatType == 3) {
            EMChatRoom chatRoom = EMClient.getInstance().chatroomManager().getChatRoom(toChatUsername);

            if (chatRoom != null) {
                title = chatRoom.getName();
            }
        }
        getSupportActionBar().setTitle(title);
    }

    private void initConversation() {

        // The third argument true creates the conversation when none exists. All of its messages
        // are marked as read when the screen opens.
        mConversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, EaseCommonUtils.getConversationType(chatType), true);

        if (mConversation != null) {
            mConversation.markAllMessagesAsRead();
            final List<EMMessage> msgs = mConversation.getAllMessages();
            int msgCount = msgs != null ? msgs.size() : 0;
            // Tops up the first screen to at most pageSize messages. Example: 3 in memory, 50
            // stored and pageSize 10 load 7 messages before the oldest in-memory id. With nothing
            // in memory, msgId stays null and is passed that way.
            if (msgCount < mConversation.getAllMsgCount() && msgCount < pageSize) {
                String msgId = null;
                if (msgs != null && msgs.size() > 0) {
                    msgId = msgs.get(0).getMsgId();
                }
                mConversation.loadMoreMsgFromDB(msgId, pageSize - msgCount);
            }
            initMessageListView();
        }
    }

    private void initMessageListView() {
        // Group conversations show sender nicknames. The list is registered for a context menu,
        // which onBubbleLongClick opens from code. Touching the list hides the keyboard and the
        // extend menu but returns false, so scrolling and clicks still reach the list.
        mMessageListView.init(toChatUsername, chatType, newCustomChatRowProvider());
        if (mConversation != null && mConversation.isGroup()) {
            mMessageListView.setShowUserNick(true);
        }

        mMessageListView.setOnScrollListener(new MsgListScrollListener());

        registerForContextMenu(mMessageListView);
        mMessageListView.setItemClickListener(new EaseMessageListView.MessageListItemClicksListener() {
            @Override
            public void onResendClick(final EMMessage message) {
                resendMessage(message);
            }


            @Override
            public boolean onBubbleClick(EMMessage message) {
                return false;
            }

            @Override
            public void onBubbleLongClick(EMMessage message) {
                // Stores the pressed message and its translation state before showContextMenu,
                // because onCreateContextMenu and onContextItemSelected read both fields.
                mToDeleteMessage = message;
                isTranslate = mToDeleteMessage.getBooleanAttribute("isTranslate", false);
                mMessageListView.showContextMenu();
            }

            @Override
            public void onUserAvatarClick(String username) {

            }

            @Override
            public void onUserAvatarLongClick(String username) {
            }

            @Override
            public void getItemPosition(int position) {
                mPosition = position;
            }
        });

        mMessageListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Utils.hideKeyboard(mInputView.getEditText());
                mInputView.hideExtendMenuContainer();
                return false;
            }
        });

        mMessageListView.refreshSelectLast();
    }

    protected void initChatRoom() {
        // A blocking dialog shows while joining. The success callback posts to the UI thread and
        // continues only if the activity is still alive and the joined room is still
        // toChatUsername. It then sets the title and creates the conversation.
        final ProgressDialog pd = ProgressDialog.show(this, "", "Joining......");

        EMClient.getInstance().chatroomManager().joinChatRoom(toChatUsername, new EMValueCallBack<EMChatRoom>() {

            @Override
            public void onSuccess(EMChatRoom value) {
                EMLog.d(TAG, "join room success: " + value.getId());
                runOnUiThread(new Runnable() {
                    public void run() {
                        if (!ChatActivity.this.isFinishing() && toChatUsername.equals(value.getId())) {
                            pd.dismiss();
                            setToolbarTitle();
                            initConversation();
                        }
                    }
                });
            }

            @Override
            public void onError(final int error, String errorMsg) {
                // On failure, closing the dialog and the toast for codes
                // EMError.CHATROOM_INVALID_ID, 703 and 704 are posted to the UI thread, but
                // finish() is called directly in the callback. The activity is therefore already
                // finishing when the toast appears; other codes finish without a toast.
                EMLog.d(TAG, "join room failure : " + error);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pd.dismiss();

                        switch (error) {
                            case EMError.CHATROOM_INVALID_ID:
                                Toast.makeText(activityInstance, "Invalid chatroom id", Toast.LENGTH_LONG).show();
                                break;
                            case 703:
                                Toast.makeText(activityInstance, "user has no permission for the operation", Toast.LENGTH_LONG).show();
                                break;
                            case 704:
                                Toast.makeText(activityInstance, "chat room members full", Toast.LENGTH_LONG).show();
                                break;
                            default:
                                break;

                        }
                    }
                });
                finish();
            }
        });
    }

    @Override
    public void onCreateContextMenu(android.view.ContextMenu menu, View v, android.view.ContextMenu.ContextMenuInfo menuInfo) {

        String translatStr = "";

        if (isTranslate) {
            translatStr = getResources().getString(R.string.see_original);
        } else {
            translatStr = getResources().getString(R.string.see_translate);
        }

        // Delete is always offered when a message is selected. The translate toggle appears only
        // for received messages marked isStartTranslate whose sender language is not contained in
        // the local translate language. Save appears for received images and videos, and copy for
        // any text message.
        if (mToDeleteMessage != null) {

            if (mToDeleteMessage.getBooleanAttribute("isStartTranslate", false) && mToDeleteMessage.direct() == EMMessage.Direct.RECEIVE && !UserDataSPHelper.getTranslateLanguage().contains(mToDeleteMessage.getStringAttribute("language", "en"))) {
                menu.add(0, delete, 0, getResources().getString(R.string.chat_del));
                menu.add(0, translate, 0, translatStr);
            } else {
                menu.add(0, delete, 0, getResources().getString(R.string.chat_del));
            }

            boolean receive = (mToDeleteMessage.direct() == EMMessage.Direct.RECEIVE);
            if (receive && (mToDeleteMessage.getType() == EMMessage.Type.VIDEO || mToDeleteMessage.getType() == EMMessage.Type.IMAGE)) {
                menu.add(0, saveToLocal, 0, getResources().getString(R.string.save_media_to_local));
            }

            if (mToDeleteMessage.getType() == EMMessage.Type.TXT) {
                menu.add(0, copy, 0, getResources().getString(R.string.copy));
            }
        }
        super.onCreateContextMenu(menu, v, menuInfo);
    }


    @Override
    public boolean onContextItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == delete) {
            // Delete asks for confirmation first. On confirm, the message is removed from the
            // conversation store and also from the adapter's message list, and then the list is
            // refreshed.
            ErrorFragment.showErrorFragment(ChatActivity.this, GlobalApplication.getInstance().getString(R.string.dialog_title_warning), GlobalApplication.getInstance().getString(R.string.msg_delete_message), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case AlertDialog.BUTTON_POSITIVE:

                            if (mConversation != null) {
                                mConversation.removeMessage(mToDeleteMessage.getMsgId());
                                if (mMessageListView.getMessageAdapter().getMessages() != null) {
                                    List<EMMessage> result = mMessageListView.getMessageAdapter().getMessages();
                                    result.remove(mToDeleteMessage);
                                }
                            }
                            mMessageListView.refresh();
                            break;

                        default:
                            break;
                    }
                    dialog.dismiss();
                }
            }, true, android.R.string.cancel, android.R.string.ok);
        }
        // Flips isTranslate on the in-memory message and redraws the list; the change is not
        // written back through updateMessage.
        if (item.getItemId() == translate) {
            if (isTranslate) {
                mToDeleteMessage.setAttribute("isTranslate", false);
                mMessageListView.refresh();
            } else {
                mToDeleteMessage.setAttribute("isTranslate", true);
                mMessageListView.refresh();
            }
        } else if (item.getItemId() == saveToLocal) {
            // record_image is set true on every message rebuilt from server history in
            // insertRecordMessageToLocal. Those messages hold the server URL as their local path,
            // so they go through the download-based save.
            boolean isImageFromReport = mToDeleteMessage.getBooleanAttribute("record_image", false);
            if (isImageFromReport) {
                saveRecordMediaToLocal();
            } else {
                saveMediaToLocal();
            }
        } else if (item.getItemId() == copy) {
            EMTextMessageBody emtxtbody = (EMTextMessageBody) mToDeleteMessage.getBody();
            String showmsg = emtxtbody.getMessage();
            boolean isTranslate = mToDeleteMessage.getBooleanAttribute("isTranslate", false);
            // Copy uses the translation when the message is currently shown translated and a
            // translation exists. The stored text begins with the R.string.translated label and a
            // space; that prefix is removed first, so only the translated words reach the
            // clipboard.
            String translateText = mToDeleteMessage.getStringAttribute("translateText", "").replace(getResources().getString(R.string.translated) + " ", "");

            if (isTranslate && !TextUtils.isEmpty(translateText)) {
                showmsg = translateText;
            }

            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText(null, showmsg));
                // The clip is read back only to check that one is stored before the confirmation
                // toast is shown.
                if (clipboard.hasPrimaryClip()) {
                    ClipData clipData = clipboard.getPrimaryClip();
                    ClipData.Item item1 = clipData.getItemAt(0);
                    CharSequence text = item1.getText();
                    Toast.makeText(ChatActivity.this,
                            getResources().getString(R.string.text_copied_to_clipboard), Toast.LENGTH_SHORT).show();

                }
            }
        }

        return super.onContextItemSelected(item);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        Toolbar toolbar = getActionBarToolbar();
        toolbar.inflateMenu(R.menu.em_chat_menu);

        if (GlobalApplication.getInstance().getAccountBean().isImTranslationOpen()) {
            menu.findItem(R.id.menu_translate).setVisible(true);
        }
        if (chatType == 2) {
            menu.findItem(R.id.menu_group_detail).setVisible(true);
            menu.findItem(R.id.menu_chatroom_detail).setVisible(false);

        }
        if (chatType == 3) {
            menu.findItem(R.id.menu_group_detail).setVisible(false);
            menu.findItem(R.id.menu_chatroom_detail).setVisible(true);
        }

        // Toolbar clicks: translate shows an explanatory dialog only, and group detail opens
        // GroupMemberActivity with the group id and, when present, the child. Other items,
        // including chat-room detail, do nothing here. The listener returns false for every item.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent i = new Intent();
                switch (item.getItemId()) {
                    case R.id.menu_translate:

                        AlertDialog.Builder builder = new AlertDialog.Builder(ChatActivity.this);
                        builder.setTitle(getString(R.string.auto_translate));
                        builder.setMessage(getString(R.string.automatically_translated_alert_message));
                        builder.setPositiveButton(getString(R.string.translate_dialog_done), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        AlertDialog dialog = builder.create();
                        dialog.show();
                        break;
                    case R.id.menu_group_detail:
                        i.setClass(ChatActivity.this, GroupMemberActivity.class);
                        if (childBean != null) {
                            i.putExtra("childBean", childBean);
                        }
                        i.putExtra("groupId", toChatUsername);
                        startActivity(i);
                        break;
                    default:
                        break;
                }


                return false;

            }
        });

        return true;
    }


    /**
     * 发送文本消息
     *
     * @param content message content
     */
    protected void sendTextMessage(String content) {
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        sendMessage(message);
    }

    /**
     * 发送语音消息
     *
     * @param filePath
     * @param length
     */
    protected void sendVoiceMessage(String filePath, int length) {
        EMMessage message = EMMessage.createVoiceSendMessage(filePath, length, toChatUsername);
        sendMessage(message);
    }

    /**
     * send image
     *
     * @param imagePath
     */
    protected void sendImageMessage(String imagePath) {
        EMMessage message = EMMessage.createImageSendMessage(imagePath, false, toChatUsername);
        sendMessage(message);
    }

    /**
     * send location
     *
     * @param latitude
     * @param longitude
     * @param locationAddress
     */
    protected void sendLocationMessage(double latitude, double longitude, String locationAddress) {
        EMMessage message = EMMessage.createLocationSendMessage(latitude, longitude, locationAddress, toChatUsername);
        sendMessage(message);
    }

    /**
     * send video
     *
     * @param videoPath
     * @param thumbPath
     * @param videoLength
     */
    public void sendVideoMessage(String videoPath, String thumbPath, int videoLength) {
        EMMessage message = EMMessage.createVideoSendMessage(videoPath, thumbPath, videoLength, toChatUsername);
        sendMessage(message);
    }

    /**
     * send file
     *
     * @param filePath
     */
    protected void sendFileMessage(String filePath) {
        EMMessage message = EMMessage.createFileSendMessage(filePath, toChatUsername);
        sendMessage(message);
    }

    /**
     * send message
     *
     * @param message
     */
    protected void sendMessage(EMMessage message) {
        // Quiet-hour check. When officeTime says now is quiet, the message gets isQuietHour and
        // the matching period is looked up from the current hour and minute. The toast is only a
        // warning and the message is still sent. Weekend quiet takes priority over the period
        // text. officeTime can still be null if getQuietHours has not produced a value.
        OfficeTimeDetail officeTimeDetail = null;
        if (Utility.isInQuietHour(officeTime)) {
            message.setAttribute("isQuietHour", true);
            try {
                GregorianCalendar gcal = new GregorianCalendar();

                officeTimeDetail = Utility.isInTimeAera(gcal.get(Calendar.HOUR_OF_DAY), gcal.get(Calendar.MINUTE), officeTime.getQuietTimeEntities());

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (Utility.isWeekendQuiet(officeTime)) {
            ToastShowHelper.showToast(GlobalApplication.getInstance().getString(R.string.quiet_hour_tips, getString(R.string.quiet_weekend_tips)), true, true);
        } else if (officeTimeDetail != null) {
            ToastShowHelper.showToast(GlobalApplication.getInstance().getString(R.string.quiet_hour_tips, officeTimeDetail.getFromTime() + "~" + officeTimeDetail.getToTime()), true, true);
        }

        // Attributes are added before sending: sender and child data from onSetMessageAttributes,
        // then the chat type (chatType 1 keeps the message's own type), then push fields read from
        // childBean, which must be non-null here.
        if (message != null) {
            onSetMessageAttributes(message);

            if (chatType == 2) {
                message.setChatType(EMMessage.ChatType.GroupChat);
            } else if (chatType == 3) {
                message.setChatType(EMMessage.ChatType.ChatRoom);
            }

            message.setAttribute("groupIdForPushMessage", childBean.getGroupId());

            message.setAttribute("childIdForPushMessage", childBean.getId()
            );
            message.setAttribute("toChatUsernameForPushMessage", toChatUsername
            );

            EMClient.getInstance().chatManager().sendMessage(message);
            mMessageListView.refreshSelectLast();
        }
    }

    /**
     * Maps the SDK type's enum name to the label sent in MessageCallbackBean; a type not listed
     * gives an empty string.
     */
    public String getType(EMMessage message) {
        String type = "";
        switch (message.getType().name()) {
            case "TXT":
                type = "Text";
                break;
            case "IMAGE":
                type = "Image";
                break;
            case "VIDEO":
                type = "Video";
                break;
            case "VOICE":
                type = "Voice";
                break;
            case "LOCATION":
                type = "Location";
                break;
            case "FILE":
                type = "File";
                break;
            case "CMD":
                type = "Cmd";
                break;
        }
        return type;
    }

    /**
     * Returns the text of a text body and null for every other body type.
     */
    public String getMsgContent(EMMessage message) {
        EMMessageBody emaBody = message.getBody();
        String content = null;
        if (emaBody instanceof EMTextMessageBody) {
            EMTextMessageBody textMessageBody = (EMTextMessageBody) emaBody;
            content = textMessageBody.getMessage();
        }
        return content;
    }

    public void resendMessage(EMMessage message) {
        // Resetting the status to CREATE comes first; the server is then notified about the
        // message before it is sent again. The recipient list starts with the owner, taken from
        // the local group or fetched from the server when absent. Members are then fetched 20 at a
        // time until the cursor is empty or a page is short. Example: 45 members take three calls
        // returning 20, 20 and 5.
        message.setStatus(EMMessage.Status.CREATE);
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                List<String> memberList = new ArrayList<>();
                //阻塞获取群组信息
                EMGroup group = EMClient.getInstance().groupManager().getGroup(toChatUsername);
                if (group == null) {
                    group = EMClient.getInstance().groupManager().getGroupFromServer(toChatUsername);
                }
                if (group != null) {
                    //获取群主
                    String owner = group.getOwner();
                    memberList.add(owner);


                }
                EMCursorResult<String> result = null;
                do {
                    result = EMClient.getInstance().groupManager().fetchGroupMembers(toChatUsername, result != null ? result.getCursor() : "", 20);
                    memberList.addAll(result.getData());


                } while (!TextUtils.isEmpty(result.getCursor()) && result.getData().size() == 20);
                e.onNext(memberList);
            }
        }).flatMap(new Function<List<String>, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(List<String> strings) throws Exception {
                // Removes the first entry equal to the sender, so the callback's recipient list
                // leaves them out. The payload is the body's toString() text.
                for (int i = 0; i < strings.size(); i++) {
                    if (strings.get(i).equals(message.getFrom())) {
                        strings.remove(i);
                        break;
                    }
                }

                MessageCallbackBean messageCallbackBean = new MessageCallbackBean();
                messageCallbackBean.setMessageId(message.getMsgId());
                messageCallbackBean.setFrom(message.getFrom());
                messageCallbackBean.setChatGroupId(toChatUsername);
                messageCallbackBean.setTo(strings);
                messageCallbackBean.setMessageType(getType(message));
                messageCallbackBean.setPayload(message.getBody().toString());
                return repository.messageCallback(messageCallbackBean);
            }
        }).compose(RxSchedulersHelper.<ResponseBody>to_Main()).subscribe(new RxBaseObserver<ResponseBody>() {
            // Only a successful callback leads to the resend. On timeout or error nothing is sent
            // and the message keeps status CREATE.
            @Override
            public void timeOut() {

            }

            @Override
            public void error() {

            }

            @Override
            public void success(ResponseBody value) {
                EMClient.getInstance().chatManager().sendMessage(message);
                mMessageListView.refreshSelectLast();
            }
        });

    }

    protected void sendPicByUri(Uri selectedImage) {
        // Resolves a content URI to a file path through the DATA column. A null path or the text
        // "null" shows the can't-find toast. When the resolver returns no cursor, the URI's own
        // path is tried as a file.
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String picturePath = cursor.getString(columnIndex);
            cursor.close();
            cursor = null;

            if (picturePath == null || picturePath.equals("null")) {
                Toast toast = Toast.makeText(this, R.string.cant_find_pictures, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            sendImageMessage(picturePath);
        } else {
            File file = new File(selectedImage.getPath());
            if (!file.exists()) {
                Toast toast = Toast.makeText(this, R.string.cant_find_pictures, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;

            }
            sendImageMessage(file.getAbsolutePath());
        }

    }

    protected void onSelectPicByPath(String filePath) {

        if (TextUtils.isEmpty(filePath)) {
            Toast toast = Toast.makeText(this, R.string.cant_find_pictures, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }
        sendImageMessage(filePath);
        return;

    }


    /**
     * Only the content and file schemes produce a path. Any other scheme, a failed query or a
     * missing file ends with the not-exist toast. The size limit is 10 * 1024 * 1024 = 10,485,760
     * bytes, so a file of exactly that size is still sent.
     */
    protected void sendFileByUri(Uri uri) {
        String filePath = null;
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            try {
                Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    filePath = cursor.getString(column_index);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            filePath = uri.getPath();
        }
        File file = filePath != null ? new File(filePath) : null;
        if (file == null || !file.exists()) {
            Toast.makeText(this, R.string.chat_file_not_exist, Toast.LENGTH_SHORT).show();
            return;
        }
        //limit the size < 10M
        if (file.length() > 10 * 1024 * 1024) {
            Toast.makeText(this, R.string.chat_file_too_large, Toast.LENGTH_SHORT).show();
            return;
        }
        sendFileMessage(filePath);
    }

    protected void selectPicFromCamera() {
        // Requires external storage. On API 23 and above the camera opens only when
        // PermissionUtils reports nothing missing. Otherwise the missing permissions are requested
        // with REQUEST_CAMERA_PERMISSIONS, and onRequestPermissionsResult calls toTakeMedia once
        // all are granted.
        if (!EaseCommonUtils.isSdcardExist()) {
            Toast.makeText(this, R.string.sd_card_does_not_exist, Toast.LENGTH_SHORT).show();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtils.checkVideoPermission(this).size() == 0) {
                toTakeMedia();

            } else {
                requestPermissions(PermissionUtils.checkVideoPermission(this).toArray(new String[PermissionUtils.checkVideoPermission(this).size()]), REQUEST_CAMERA_PERMISSIONS);
            }

        } else {
            toTakeMedia();
        }


    }

    private void toTakeMedia() {
        // Captured items come back under REQUEST_CODE_CAMERA as a media_list of MediaBean.
        Intent intent = new Intent(ChatActivity.this, TakePictureAndVideoActivity.class);
        intent.putExtra(IS_CHAT, true);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    protected void selectPicFromLocal() {
        // Multi-select picker for up to 4 items of any MIME type; the result returns under
        // REQUEST_CODE_LOCAL.
        Matisse.from(this)
                .choose(MimeType.allOf())
                .countable(true)
                .maxSelectable(4)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .theme(R.style.Matisse_Dracula)
                .forResult(REQUEST_CODE_LOCAL);
    }

    private void selectLocalPictureOrVideo() {
        TakePhotoHelper.choosePhoto(this, 4, -1);

    }

    protected void selectFileFromLocal() {
        // Below API 19 any openable file type can be picked; from 19 on, the picker lists external
        // images only. The result arrives as REQUEST_CODE_SELECT_FILE and goes to sendFileByUri.
        Intent intent = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);

        } else {
            intent = new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(intent, REQUEST_CODE_SELECT_FILE);
    }

    protected void selectLoaction() {
        // Repairable Play Services problems show the system error dialog, and missing Play
        // Services show a toast. A picked place returns under REQUEST_CODE_MAP.
        try {
            PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
            Intent intent = builder.build(this);
            startActivityForResult(intent, REQUEST_CODE_MAP);
        } catch (GooglePlayServicesRepairableException e) {
            GooglePlayServicesUtil.getErrorDialog(e.getConnectionStatusCode(), this, 0).show();
        } catch (GooglePlayServicesNotAvailableException e) {
            Toast.makeText(this, "Google Play Services is not available.",
                    Toast.LENGTH_LONG)
                    .show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; cancelled pickers and capture screens fall through
        // without action.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CAMERA:

                    // Pictures from the camera are sent as they are. Videos go through
                    // compressVideo first, which sends them only after its size check.
                    List<MediaBean> items = data.getParcelableArrayListExtra("media_list");
                    if (items != null && items.size() > 0) {
                        for (MediaBean item : items) {
                            if ("picture".equals(item.getType())) {


                                sendImageMessage(item.filePath);
                            } else if ("video".equals(item.getType())) {

                                compressVideo(item.filePath, item.thumbnailPath, item.getLength());
                            }
                        }
                    }

                    break;
                case RequestOrResultCodeConstant.REQUSETCODE_SELECTIMAGE:
                    // A selected item with no type is treated as a picture: its path comes from
                    // the original URI, or from the file path when that fails, and the image is
                    // rewritten under a new dated name before sending. An item with a type is
                    // treated as a video: its name, existence and non-zero length are checked, its
                    // duration is read, and it is added to the media store and given a thumbnail
                    // before compression.
                    List<LocalFileBean> imgpath = data.getParcelableArrayListExtra("checkItems");

                    try {
                        for (LocalFileBean fileBean : imgpath) {
                            String picTempPath = null;
                            if (TextUtils.isEmpty(fileBean.getType())) {
                                picTempPath = ImageUtility.parsePathFromUri(getContentResolver(), fileBean.getOriginalUri());
                                if (TextUtils.isEmpty(picTempPath)) {
                                    picTempPath = fileBean.getFilePath();
                                }
                            } else {
                                picTempPath = fileBean.getFilePath();
                            }
                            // An empty path, a missing name or an empty file returns from
                            // onActivityResult, so later items in the list are not processed. An
                            // exception also stops the loop and is only logged.
                            if (!TextUtils.isEmpty(picTempPath) && !"null".equalsIgnoreCase(picTempPath)) {
                                Log.d(TAG, "选择的文件类型为：" + fileBean.getType());
                                if (TextUtils.isEmpty(fileBean.getType())) {

                                    String picName = TakePhotoHelper.createPicNameByDate();
                                    picTempPath = ImageUtility.formatImage(picTempPath, picName);
                                    onSelectPicByPath(picTempPath);

                                } else {
                                    String videoName = ImageUtility.getNameForPath(picTempPath);
                                    if (TextUtils.isEmpty(videoName)) {

                                        return;
                                    }
                                    File videoFile = new File(picTempPath);
                                    if (!videoFile.exists() || videoFile.length() <= 0) {

                                        return;
                                    }

                                    long time = Long.parseLong(new ExtractVideoInfoUtil(picTempPath).getVideoLength());
                                    ImageUtility.insertVideoToContentProbider(this, videoName, picTempPath);

                                    String previewPath = ImageUtility.getVideoThum(picTempPath);

                                    compressVideo(picTempPath, previewPath, (int) time);


                                }
                            } else {

                                return;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, "错误信息为：" + e.getMessage());
                    }

                    break;

                case REQUEST_CODE_MAP: // location
                    break;
                case REQUEST_CODE_SELECT_FILE: // file
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            sendFileByUri(uri);
                        }
                    }
                    break;
                case REQUEST_CODE_SELECT_VIDEO: // video

                    break;
                // Refreshes the quick-reply text shown by the input view.
                case ChatInputView.REQUEST_EDIT_QUICK_REPLY:
                    mInputView.updateLocalQuickReplyText();
                    break;
                case REQUEST_CODE_HOME_OBSERVATION:
                    // A home-observation result is sent only when the text is non-empty and the
                    // media list exists; the list itself may be empty.
                    String content = data.getStringExtra("content");
                    List<MediaBean> list = data.getParcelableArrayListExtra("mediaList");
                    if (!TextUtils.isEmpty(content) && list != null) {
                        sendHomeObservationMessage(content, list);
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Compresses into the activity image cache under the same file name, so two sources with the
     * same name share one target path. While it runs it shows progressDialog, the same instance
     * used during login. An empty filePath does nothing.
     */
    private void compressVideo(String filePath, String previewPath, int videoLength) {
        if (!TextUtils.isEmpty(filePath)) {
            final String targetFicPath = GlobalConstant.ACTIVITY_IMAGECACHE_PATH + FileUtility.getFileName(filePath);

            VideoCompress.compressVideoLow(filePath, targetFicPath, new VideoCompress.CompressListener() {
                @Override
                public void onStart() {
                    ProgressDialogUtil.showLoading(progressDialog);
                }

                @Override
                public void onSuccess() {
                    ChatActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ProgressDialogUtil.dismissDialog(progressDialog);

                            // The compressed size from FileSizeUtils is compared with 10. Above
                            // that the video is rejected with the too-large toast; otherwise it is
                            // sent with the original thumbnail and length.
                            Double fizeSize = FileSizeUtils.getFileOrFilesSize(targetFicPath, 3);
                            if (fizeSize > 10) {
                                ToastUtils.showToast(ChatActivity.this, ChatActivity.this.getResources().getString(R.string.chat_file_too_large));
                            } else {
                                sendVideoMessage(targetFicPath, previewPath, videoLength);
                            }


                        }
                    });


                }

                @Override
                public void onFail() {
                    ChatActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ProgressDialogUtil.dismissDialog(progressDialog);
                        }
                    });
                }

                @Override
                public void onProgress(float percent) {

                }
            });
        }
    }


    private void sendHomeObservationMessage(String content, List<MediaBean> list) {
        EMMessage message;
        // The first media item decides the message shape. No media gives plain text. A picture
        // gives a text message whose pictures SendObservationPictureTask uploads and attaches as
        // pictureN attributes before sending. A video or audio item gives a media message from
        // that first item, with the text in ObservationText, and later items are not sent. Any
        // other type sends nothing.
        if (list.isEmpty()) {
            message = EMMessage.createTxtSendMessage(content, toChatUsername);
            sendMessage(message);
        } else {
            MediaBean mediaBean = list.get(0);
            switch (mediaBean.getType()) {
                case "picture":
                    message = EMMessage.createTxtSendMessage(content, toChatUsername);
                    message.setAttribute("ObservationType", "Picture");
                    SendObservationPictureTask sendObservationPictureTask = new SendObservationPictureTask(message);
                    sendObservationPictureTask.execute(list);
                    break;

                case "video":
                    message = EMMessage.createVideoSendMessage(mediaBean.filePath, mediaBean.thumbnailPath, mediaBean.getLength(), toChatUsername);
                    message.setAttribute("ObservationType", "Video");
                    message.setAttribute("ObservationText", content);
                    sendMessage(message);
                    break;

                case "audio":
                    message = EMMessage.createVoiceSendMessage(mediaBean.filePath, mediaBean.getLength(), toChatUsername);
                    message.setAttribute("ObservationType", "Audio");
                    message.setAttribute("ObservationText", content);
                    sendMessage(message);
                    break;
            }
        }
    }


    private void startHomeObservation() {
        // The result returns as REQUEST_CODE_HOME_OBSERVATION with content and mediaList extras.
        Intent intent = new Intent(this, HomeObservationActivity.class);
        intent.putExtra("chatGroupId", toChatUsername);
        startActivityForResult(intent, REQUEST_CODE_HOME_OBSERVATION);
    }

    private void startVideo() {
        // When permissions are missing, requestVideo starts the system request and returns false,
        // so the no-permission toast appears while the prompt is open. A full grant later calls
        // startVideo again from onRequestPermissionsResult.
        if (requestVideo(this)) {

            VideoInputDialog.show(getSupportFragmentManager());
        } else {
            ToastShowHelper.showToast(getString(R.string.record_no_permission), true, true);
        }
    }

    private boolean requestVideo(Activity activity) {
        // Collects only the camera and microphone permissions not yet granted. Below API 23 no
        // runtime check is made and true is returned.
        if (afterM()) {
            List<String> permissions = new ArrayList<>();
            if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if (permissions.size() == 0) {
                return true;
            } else {
                activity.requestPermissions(permissions.toArray(new String[permissions.size()]), REQUEST_CODE_ASK_PERMISSIONS);
                return false;
            }
        }

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // REQUEST_CODE_ASK_PERMISSIONS needs every result granted. An empty grantResults array,
        // which is delivered when the request is interrupted, leaves haspermission true;
        // startVideo then checks the permissions again itself.
        if (requestCode == REQUEST_CODE_ASK_PERMISSIONS) {
            boolean haspermission = true;
            for (int permission : grantResults) {
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    haspermission = false;
                    break;
                }
            }
            if (haspermission) {
                startVideo();
            }
        } else if (requestCode == REQUEST_CAMERA_PERMISSIONS) {
            if (PermissionUtils.checkPermissionsIsChecked(grantResults)) {
                toTakeMedia();
            }
        } else if (requestCode == REQUEST_PHOTO_ALBUM_PERMISSIONS) {

            if (PermissionUtils.checkPermissionsIsChecked(grantResults)) {
                selectLocalPictureOrVideo();
            }
        }

    }

    /**
     * check sdk version for 23
     *
     * @return
     */
    private boolean afterM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    private void startVoiceCall() {
        // The call entries only warn when the client is disconnected and close the extend menu; no
        // call is started here.
        if (!EMClient.getInstance().isConnected())
            Toast.makeText(this, R.string.not_connect_to_server, Toast.LENGTH_SHORT).show();
        mInputView.hideExtendMenuContainer();
    }

    private void startVideoCall() {
        if (!EMClient.getInstance().isConnected())
            Toast.makeText(this, R.string.not_connect_to_server, Toast.LENGTH_SHORT).show();
        mInputView.hideExtendMenuContainer();
    }

    private EaseCustomChatRowProvider newCustomChatRowProvider() {
        // The provider reports two custom row types. Messages with the is_video_call or
        // is_voice_call attribute get MESSAGE_TYPE_RECV_CALL or MESSAGE_TYPE_SENT_CALL by
        // direction, and all others get 0. getCustomChatRow returns null for every message.
        return new EaseCustomChatRowProvider() {
            @Override
            public int getCustomChatRowTypeCount() {
                //目前只有语音和视频
                return 2;
            }

            @Override
            public int getCustomChatRowType(EMMessage message) {
                if (message.getBooleanAttribute("is_video_call", false)
                        || message.getBooleanAttribute("is_voice_call", false)) {
                    return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_CALL : MESSAGE_TYPE_SENT_CALL;
                }
                return 0;
            }

            @Override
            public EaseChatRow getCustomChatRow(final EMMessage message, final int position, BaseAdapter adapter) {
                if (message.getBooleanAttribute("is_video_call", false)) {
                } else if (message.getBooleanAttribute("is_voice_call", false)) {
                }
                return null;
            }
        };
    }

    protected void onSetMessageAttributes(EMMessage message) {
        AppleExtBean apleBean = null;
        // Sender fields come from the account bean and the child's avatar, and roleName is always
        // Family Member. The push extension (em_apns_ext) is built only when an account bean
        // exists.
        if (GlobalApplication.getInstance().getAccountBean() != null) {
            AccountBean accountBean = GlobalApplication.getInstance().getAccountBean();

            message.setAttribute("senderId", accountBean.getUser_id());
            message.setAttribute("senderName", accountBean.getUser_name());
            message.setAttribute("senderAvatar", childBean.getAvatar_url());
            apleBean = new AppleExtBean(accountBean.getUser_id(), accountBean.getUser_name(), childBean.getAvatar_url());

            String senderName = "Family Member";
            message.setAttribute(SENDER_NAME, senderName);

            apleBean.setGroupId(toChatUsername);
            String firstMsg = "";
            // Push preview for media. The app language is lowercased and checked in the order zh,
            // en, pt, es, and the first substring match wins. Example: app language en-US with an
            // image gives "<user name>:Picture". Text messages and other languages leave firstMsg
            // empty, so no em_push_content is set.
            String translateLanguage = Utility.getCurrentAppLanguage().toLowerCase();

            if (translateLanguage.contains("zh")) {
                if (message.getType() == EMMessage.Type.IMAGE) {
                    firstMsg = "图片";
                } else if (message.getType() == EMMessage.Type.VOICE) {
                    firstMsg = "语音";
                } else if (message.getType() == EMMessage.Type.VIDEO) {
                    firstMsg = "视频";
                }
            } else if (translateLanguage.contains("en")) {
                if (message.getType() == EMMessage.Type.IMAGE) {
                    firstMsg = "Picture";
                } else if (message.getType() == EMMessage.Type.VOICE) {
                    firstMsg = "Voice";
                } else if (message.getType() == EMMessage.Type.VIDEO) {
                    firstMsg = "Video";
                }
            } else if (translateLanguage.contains("pt")) {
                if (message.getType() == EMMessage.Type.IMAGE) {
                    firstMsg = "Cenário";
                } else if (message.getType() == EMMessage.Type.VOICE) {
                    firstMsg = "Voz";
                } else if (message.getType() == EMMessage.Type.VIDEO) {
                    firstMsg = "Vídeo";
                }
            } else if (translateLanguage.contains("es")) {
                if (message.getType() == EMMessage.Type.IMAGE) {
                    firstMsg = "Imagen";
                } else if (message.getType() == EMMessage.Type.VOICE) {
                    firstMsg = "Voz";
                } else if (message.getType() == EMMessage.Type.VIDEO) {
                    firstMsg = "Vídeo";
                }
            }

            if (!TextUtils.isEmpty(firstMsg)) {
                apleBean.setEm_push_content(accountBean.getUser_name() + ":" + firstMsg);
            }
        }
        // These attributes are set even without an account bean. childBean's post form and the
        // user's translate language go with every message; mMessageListener reads language on the
        // receiving side to decide whether to translate.
        message.setAttribute("groupId", childBean.getGroupId());
        message.setAttribute("childBean", childBean.createPostChildBean().toString());
        message.setAttribute("isParents", true);
        message.setAttribute("language", UserDataSPHelper.getTranslateLanguage());
        if (apleBean != null) {
            JSONObject jsonObject = apleBean.createMessageObject();
            message.setAttribute("em_apns_ext", jsonObject);
        }

    }

    private void translateTxt(final EMMessage message, final String type) {
        // Only text bodies are sent for translation. Other types are marked untranslated with
        // translateText -1, and live received ones are also saved and shown.
        if (message.getType() == EMMessage.Type.TXT) {
            EMTextMessageBody emtxtbody = (EMTextMessageBody) message.getBody();
            String showmsg = emtxtbody.getMessage();
            List<TranslateBody.TranslateMessageInfoBean> translateString = new ArrayList<>();
            TranslateBody.TranslateMessageInfoBean translateMessageInfoBean = new TranslateBody.TranslateMessageInfoBean();
            translateMessageInfoBean.setMessage(showmsg);
            // The enrollment id comes from the message's own childBean attribute. If that JSON
            // cannot be parsed, the id stays null and is sent as null.
            String childBeanString = message.getStringAttribute("childBean", "");
            String enrollmentId = null;
            try {
                ChildDetailBean childBean = GsonParseUtil.parseBeanFromJson(childBeanString, ChildDetailBean.class);
                enrollmentId = childBean.getId();
                Log.d("111", enrollmentId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            translateMessageInfoBean.setEnrollmentId(enrollmentId);

            translateMessageInfoBean.setMessageGroupId(message.conversationId());

            translateMessageInfoBean.setMessageId(message.getMsgId());
            translateString.add(translateMessageInfoBean);

            TranslateBody translateBody = new TranslateBody();
            // The target language is the stored translate language, or the system language when
            // none is stored. The request carries exactly one message and the feature CHAT.
            if (!TextUtils.isEmpty(UserDataSPHelper.getTranslateLanguage())) {
                translateBody.setLang(UserDataSPHelper.getTranslateLanguage());
            } else {
                translateBody.setLang(Utility.getSystemLanguage());
            }
            translateBody.setTranslateMessageInfo(translateString);
            translateBody.setFeature("CHAT");
            currentRetryCount = 0;
            Observable<TranslateInfo> translateInfoObservable = HttpFactory.getInstance().initHttp(Api.class).getTranslateText(translateBody);
            // Retries only network failures (IOException or TimeoutException), waiting longer each
            // time, while currentRetryCount is below maxConnectCount. Any other error, or a
            // network failure after the limit is reached, ends the stream with an error that
            // reaches onHandleError.
            translateInfoObservable.retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
                @Override
                public ObservableSource<?> apply(@NonNull Observable<Throwable> throwableObservable) throws Exception {
                    return throwableObservable
                            .flatMap(new Function<Throwable, ObservableSource<?>>() {
                                @Override
                                public ObservableSource<?> apply(@NonNull Throwable throwable) throws Exception {
                                    Log.d(TAG, "发生异常 = " + throwable.toString());

                                    // 根据异常类型选择是否重试
                                    // 即当发生的异常 = 网络异常 = IO异常 才选择重试
                                    if (throwable instanceof IOException || throwable instanceof TimeoutException) {
                                        Log.d(TAG, "属于IO异常，需重试");

                                        if (currentRetryCount < maxConnectCount) {
                                            // 设置等待时间
                                            currentRetryCount++;
                                            Log.d(TAG, "重试次数 = " + currentRetryCount);
                                            waitRetryTime = currentRetryCount * 1000 + 1000;
                                            Log.d(TAG, "等待时间 =" + waitRetryTime);

                                            // 实现重试
                                            // 通过返回的Observable发送的事件 = Next事件，从而使得retryWhen（）重订阅，最终实现重试功能
                                            return Observable.just(1).delay(waitRetryTime, TimeUnit.MILLISECONDS);
                                        } else {
                                            // 若重试次数已 > 设置重试次数，则不重试
                                            // 通过发送error来停止重试（可在观察者的onError（）中获取信息
                                            return Observable.error(new Throwable("重试次数已超过设置次数 = " + currentRetryCount + "，即 不再重试"));
                                        }

                                    } else {
                                        return Observable.error(new Throwable("发生了非网络异常（非I/O异常）"));
                                    }
                                }
                            });

                }
            }).compose(RxSchedulers.compose())
                    .subscribe(new BaseObserver<TranslateInfo>() {
                        @Override
                        protected void onHandleSuccess(TranslateInfo translateInfo) {
                            // Stores the first translation prefixed with the translated label and
                            // a space; the copy action strips that prefix again. Server-history
                            // messages are updated here too, since insertRecordMessageToLocal has
                            // already stored them by now. Live messages are saved, shown and
                            // announced with vibration and tone only once translation finishes.
                            message.setAttribute("translateText", getResources().getString(R.string.translated) + " " + translateInfo.getTranslations().get(0));
                            message.setAttribute("isTranslate", true);
                            if (mConversation != null) {

                                mConversation.updateMessage(message);
                            }
                            Log.i(TAG, "翻译成功 ");

                            if (type.equalsIgnoreCase(RECEIVER_MESSAGE)) {
                                mMessageListView.refreshSelectLast();
                                HyphnateHelper.getInstance().getNotifier().vibrateAndPlayTone(message);
                            }

                        }

                        @Override
                        protected void onHandleError(String msg) {
                            // On failure the message is marked untranslated. Only live received
                            // messages are saved, shown and announced here, so their arrival is
                            // still signalled when translation fails.
                            EMTextMessageBody emtxtbody = (EMTextMessageBody) message.getBody();
                            String showmsg = emtxtbody.getMessage();
                            message.setAttribute("translateText", "-1");
                            message.setAttribute("isTranslate", false);
                            if (type.equalsIgnoreCase(RECEIVER_MESSAGE)) {
                                mConversation.updateMessage(message);
                                Log.i(TAG, "翻译失败 ");
                                mMessageListView.refreshSelectLast();
                                HyphnateHelper.getInstance().getNotifier().vibrateAndPlayTone(message);

                            }
                        }
                    });
        } else {
            message.setAttribute("translateText", "-1");
            message.setAttribute("isTranslate", false);
            if (type.equalsIgnoreCase(RECEIVER_MESSAGE)) {

                mConversation.updateMessage(message);
                mMessageListView.refreshSelectLast();
            }
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // A new intent for the same conversation keeps this instance. A different userId finishes
        // it and starts a fresh one with the new intent, so toChatUsername never changes within
        // one instance.
        String username = intent.getStringExtra("userId");
        Log.i("ChatTrace", "toChatUsername : " + toChatUsername);
        Log.i("ChatTrace", "username : " + username);
        if (!TextUtils.isEmpty(toChatUsername) && toChatUsername.equals(username)) {
            super.onNewIntent(intent);
        } else {
            finish();
            startActivity(intent);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration runs only after login; before that, the success branch of localHandler does
        // the same work. The listener is added here and removed in onStop, so it follows the
        // visible lifetime.
        if (imLogin) {
            application.onImNotice();
            HyphnateHelper.getInstance().pushActivity(this);

            if (mMessageListener != null) {
                EMClient.getInstance().chatManager().addMessageListener(mMessageListener);
            }
            mMessageListView.refresh();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the onImNotice calls in onResume and in the login success branch.
        application.offImNotice();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops receiving messages while hidden, stops any voice playback, and closes the login or
        // compression dialog if it is showing.
        if (mMessageListener != null) {
            EMClient.getInstance().chatManager().removeMessageListener(mMessageListener);
        }
        HyphnateHelper.getInstance().popActivity(this);

        if (EaseChatRowVoicePlayClickListener.currentPlayListener != null && EaseChatRowVoicePlayClickListener.isPlaying) {
            EaseChatRowVoicePlayClickListener.currentPlayListener.stopPlayVoice();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes whichever listener getChattingRecordsSuccess registered, and leaves the chat
        // room when the screen is destroyed.
        super.onDestroy();
        if (groupChangeListener != null) {
            EMClient.getInstance().groupManager().removeGroupChangeListener(groupChangeListener);
        }

        if (chatRoomChangeListener != null) {
            EMClient.getInstance().chatroomManager().removeChatRoomListener(chatRoomChangeListener);
        }

        if (chatType == 3) {
            EMClient.getInstance().chatroomManager().leaveChatRoom(toChatUsername);
        }
        if (pd != null && pd.isShowing()) pd.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Finishes only when mInputView.onBackPressed() returns true; otherwise the press is left
        // to the input view. A chat room is left here as well as in onDestroy.
        if (mInputView.onBackPressed()) {
            finish();
            if (chatType == 3) {
                EMClient.getInstance().chatroomManager().leaveChatRoom(toChatUsername);
            }
        }

    }

    private void backToDailyReportActivity() {
        // Opens DailyReportActivity without finishing this screen.
        Intent intent = new Intent(this, DailyReportActivity.class);
        startActivity(intent);
    }

    private void getQuietHours() {
        // Cached quiet hours are loaded first so sendMessage has them at once. The network
        // response then replaces officeTime when it parses, and the raw response is saved to the
        // local cache whether or not parsing succeeded.
        if (childBean != null) {
            officeTime = model.getQuietHoursFromLoacal(childBean.getGroupId());

            model.getQuietHoursFromNet(childBean.getGroupId(), new FilterTokenHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    super.onSuccess(statusCode, headers, responseString);
                    try {
                        OfficeTime officeTimeTemp = GsonParseUtil.parseBeanFromJson(responseString, OfficeTime.class);
                        officeTime = officeTimeTemp;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    model.saveQuietHoursToLocal(childBean.getGroupId(), responseString);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    super.onFailure(statusCode, headers, responseString, throwable);
                }
            });
        }
    }

    private void saveMediaToLocal() {
        // Images, videos and voice messages follow the same path. An existing local file is copied
        // through NotePicBean.savePicToTempFile; otherwise the remote file is downloaded, with a
        // share-secret header when the body has a secret. Only the local-image case shows a toast
        // here; downloads report through downloadMedia.
        if (mToDeleteMessage.getType() == EMMessage.Type.IMAGE) {
            EMImageMessageBody imgBody = (EMImageMessageBody) mToDeleteMessage.getBody();
            File file = new File(imgBody.getLocalUrl());
            if (file.exists()) {
                NotePicBean notePicBean = new NotePicBean(imgBody.getLocalUrl());
                notePicBean.savePicToTempFile();
                if (PropertyUtil.isCn()) {
                    ToastShowHelper.showToast("保存成功！", false, false);
                } else {
                    ToastShowHelper.showToast("Save Success!", false, false);
                }

            } else if (imgBody.getRemoteUrl() != null) {
                Map<String, String> maps = new HashMap<>();
                if (!TextUtils.isEmpty(imgBody.getSecret())) {
                    maps.put("share-secret", imgBody.getSecret());
                }
                String picPath = GlobalConstant.SAVEPIC_PATH + TakePhotoHelper.createPicNameByDate();
                downloadMedia(imgBody.getRemoteUrl(), picPath, maps, "image");
            }
        } else if (mToDeleteMessage.getType() == EMMessage.Type.VIDEO) {
            EMVideoMessageBody imgBody = (EMVideoMessageBody) mToDeleteMessage.getBody();
            File file = new File(imgBody.getLocalUrl());
            if (file.exists()) {
                NotePicBean notePicBean = new NotePicBean(imgBody.getLocalUrl());
                notePicBean.savePicToTempFile();

            } else if (imgBody.getRemoteUrl() != null) {
                Map<String, String> maps = new HashMap<>();
                if (!TextUtils.isEmpty(imgBody.getSecret())) {
                    maps.put("share-secret", imgBody.getSecret());
                }
                String picPath = GlobalConstant.SAVEPIC_PATH + TakePhotoHelper.createPicNameByDate("mp4");
                downloadMedia(imgBody.getRemoteUrl(), picPath, maps, "video");
            }
        } else if (mToDeleteMessage.getType() == EMMessage.Type.VOICE) {
            EMVoiceMessageBody imgBody = (EMVoiceMessageBody) mToDeleteMessage.getBody();
            File file = new File(imgBody.getLocalUrl());
            if (file.exists()) {
                NotePicBean notePicBean = new NotePicBean(imgBody.getLocalUrl());
                notePicBean.savePicToTempFile();

            } else if (imgBody.getRemoteUrl() != null) {
                Map<String, String> maps = new HashMap<>();
                if (!TextUtils.isEmpty(imgBody.getSecret())) {
                    maps.put("share-secret", imgBody.getSecret());
                }
                // Voice downloads are written to VIDEO_CACHE_PATH under an aac name.
                String picPath = GlobalConstant.VIDEO_CACHE_PATH + TakePhotoHelper.createPicNameByDate("aac");
                downloadMedia(imgBody.getRemoteUrl(), picPath, maps, "voice");
            }
        }
    }

    private void saveRecordMediaToLocal() {
        // Messages rebuilt from server history hold the server URL as their local URL, so that URL
        // is passed to DownloadUtil as the source. Only the file name of a generated path is kept,
        // and the file is written to ACTIVITY_IMAGECACHE_PATH. Images with no local URL are
        // skipped, and voice messages have no branch.
        String ObservationType = mToDeleteMessage.getStringAttribute("ObservationType", "");
        String message = mToDeleteMessage.getStringAttribute("ObservationType", "");
        if (mToDeleteMessage.getType() == EMMessage.Type.IMAGE) {
            EMImageMessageBody imgBody = (EMImageMessageBody) mToDeleteMessage.getBody();
            if (imgBody.getLocalUrl() != null) {

                String picPath = GlobalConstant.IMAGE_CACHE_PATH + TakePhotoHelper.createPicNameByDate();
                File tempFIle = new File(picPath);
                String filename = tempFIle.getName();

                String localUrl = imgBody.getLocalUrl();

                downloadRecordMedia(localUrl, GlobalConstant.ACTIVITY_IMAGECACHE_PATH, filename, mToDeleteMessage.getType().toString());

            }
        } else if (mToDeleteMessage.getType() == EMMessage.Type.VIDEO) {
            EMVideoMessageBody imgBody = (EMVideoMessageBody) mToDeleteMessage.getBody();
            String picPath = GlobalConstant.VIDEO_CACHE_PATH + TakePhotoHelper.createPicNameByDate("mp4");
            File tempFIle = new File(picPath);
            String filename = tempFIle.getName();

            downloadRecordMedia(imgBody.getLocalUrl(), GlobalConstant.ACTIVITY_IMAGECACHE_PATH, filename, mToDeleteMessage.getType().toString());

        }
    }


    private void downloadRecordMedia(final String localFilePath, final String path, final String fileName, final String type) {
        // Shows a spinner dialog, stored in pd, whose text shows the percentage and which closes
        // on success or failure. On success the saved file is announced to the media scanner.
        final String stsMsg = getResources().getString(R.string.Downloading2);
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setCanceledOnTouchOutside(false);
        pd.setMessage(stsMsg);
        pd.show();
        DownloadUtil.get().download(localFilePath, path, fileName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                ChatActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        File file = new File(path, fileName);
                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri contentUri = Uri.fromFile(new File(file.getPath()));
                        mediaScanIntent.setData(contentUri);
                        GlobalApplication.getInstance().getApplicationContext().sendBroadcast(mediaScanIntent);
                        ToastShowHelper.showToast(ChatActivity.this.getResources().getString(R.string.toast_save_successfully), false, false);
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }

                    }
                });

            }

            @Override
            public void onDownloading(int progress, String currentTrans, String unitString) {
                EMLog.d(TAG, "Progress: " + progress);
                final String downloadingText = getResources().getString(R.string.Downloading2);
                runOnUiThread(new Runnable() {

                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
                    @Override
                    public void run() {
                        if (!ChatActivity.this.isFinishing() && !ChatActivity.this.isDestroyed()) {
                            pd.setMessage(downloadingText + progress + "%");
                        }
                    }
                });
            }

            @Override
            public void onDownloadFailed() {
                // path is the target directory here, so the partial file is path plus fileName;
                // the isFile check keeps a directory from being deleted.
                File file = new File(path, fileName);
                if (file.exists() && file.isFile()) {
                    file.delete();
                }
                runOnUiThread(new Runnable() {

                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
                    @Override
                    public void run() {

                        if (!ChatActivity.this.isFinishing() && !ChatActivity.this.isDestroyed()) {
                            pd.dismiss();
                            ToastShowHelper.showToast(getResources().getString(R.string.notification_downloaded_failed), false, false);
                        }
                    }
                });
            }
        });
    }

    @SuppressLint("NewApi")
    private void downloadMedia(final String remoteFilePath, final String localFilePath, Map<String, String> header, final String type) {
        final String stsMsg = getResources().getString(R.string.Downloading2);
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setCanceledOnTouchOutside(false);
        pd.setMessage(stsMsg);
        pd.show();
        // Downloads into a temp_ file in the same folder and renames it on success, so an
        // interrupted download never takes the final name. Example: /dir/a.jpg is fetched as
        // /dir/temp_a.jpg. On error the temp file is deleted.
        final File temp = new File(localFilePath);
        final String tempPath = temp.getParent() + "/temp_" + temp.getName();
        final EMCallBack callback = new EMCallBack() {

            @Override
            public void onSuccess() {
                ChatActivity.this.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        File file = new File(localFilePath);
                        new File(tempPath).renameTo(file);
                        if (!ChatActivity.this.isFinishing() && !ChatActivity.this.isDestroyed()) {
                            NotePicBean notePicBean = new NotePicBean(localFilePath);
                            notePicBean.savePicToTempFile();
                            // When PropertyUtil.isCn() is true, the image is also inserted into
                            // MediaStore before the scan broadcast; a FileNotFoundException there
                            // shows the failed toast instead.
                            if (PropertyUtil.isCn()) {

                                try {
                                    MediaStore.Images.Media.insertImage(getContentResolver(),
                                            file.getAbsolutePath(), file.getName(), null);

                                    ToastShowHelper.showToast(getResources().getString(R.string.toast_save_successfully), false, false);
                                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                    Uri contentUri = Uri.fromFile(new File(file.getPath()));
                                    mediaScanIntent.setData(contentUri);
                                    GlobalApplication.getInstance().getApplicationContext().sendBroadcast(mediaScanIntent);


                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                    ToastShowHelper.showToast(getResources().getString(R.string.notification_downloaded_failed), false, false);
                                } catch (NullPointerException e) {

                                }
                            } else {
                                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                Uri contentUri = Uri.fromFile(new File(file.getPath()));
                                mediaScanIntent.setData(contentUri);
                                GlobalApplication.getInstance().getApplicationContext().sendBroadcast(mediaScanIntent);
                                ToastShowHelper.showToast(getResources().getString(R.string.toast_save_successfully), false, false);

                            }


                            if (pd != null) {
                                pd.dismiss();
                            }

                        }
                    }
                });
            }

            @Override
            public void onError(int error, final String msg) {
                EMLog.e(TAG, "offline file transfer error:" + msg);
                File file = new File(tempPath);
                if (file.exists() && file.isFile()) {
                    file.delete();
                }
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if (!ChatActivity.this.isFinishing() && !ChatActivity.this.isDestroyed()) {
                            pd.dismiss();

                        }
                    }
                });
            }

            @Override
            public void onProgress(final int progress, String status) {
                EMLog.d(TAG, "Progress: " + progress);
                final String downloadingText = getResources().getString(R.string.Downloading2);
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if (!ChatActivity.this.isFinishing() && !ChatActivity.this.isDestroyed()) {

                            pd.setMessage(downloadingText + progress + "%");
                        }
                    }
                });
            }
        };

        EMClient.getInstance().chatManager().downloadFile(remoteFilePath, tempPath, header, callback);

    }

    protected void showNoPermissionsDialog(final int type) {
        // Explains the missing permission. Only the camera type re-requests CAMERA on confirm;
        // other types just close the dialog.
        builder = new Dialog(this, R.style.dialog);
        builder.setContentView(R.layout.dialog_no_baby);
        Button sure = (Button) builder.findViewById(R.id.dialog_sure);
        TextView content = (TextView) builder.findViewById(R.id.dialog_content);
        content.setText(R.string.there_need_phone_permission);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == REQUEST_CAMERA_PERMISSIONS) {
                    ActivityCompat.requestPermissions(ChatActivity.this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSIONS);
                }
                builder.dismiss();
            }
        });
        builder.setCanceledOnTouchOutside(true);
        builder.show();

    }

    private void getChattingRecordsFromNet() {
        // Requests 20 records for the conversation and the child id in upper case, starting at
        // timestamp, which is empty for the first page. On success the cursor moves to the last
        // record's timestamp and the records are inserted locally. While isFirstLoading is true,
        // the conversation is then set up again so that it includes them.
        if (childBean != null) {
            if (isFirstLoading) {
                llProgressBar.setVisibility(View.VISIBLE);
            }


            MessageApi messageApi = RetrofitBase.retrofit().create(MessageApi.class);
            Call<String> call = messageApi.getChattingRecords(UrlUtil.getChattingRecords(toChatUsername, "20", childBean.getId().toUpperCase(), timestamp));
            RetrofitBase.AddToEnqueue(this, call, new NetRequestListenerLgt() {

                @Override
                public void onRequestSuc(int statusCode, Response response) {
                    List<ChattingRecordBean> chattingRecordsBean = new ArrayList<>();
                    Object res = response.body();
                    if (res != null) {
                        try {

                            chattingRecordsBean = GsonParseUtil.parseBeanFromJson(res.toString(), new TypeToken<List<ChattingRecordBean>>() {
                            });
                            if (chattingRecordsBean.size() > 0) {
                                timestamp = String.valueOf(chattingRecordsBean.get(chattingRecordsBean.size() - 1).getTimestamp());
                            }
                            insertRecordMessageToLocal(chattingRecordsBean);
                            if (isFirstLoading) {
                                getChattingRecordsSuccess();


                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    final List<ChattingRecordBean> finalChattingRecordsBean = chattingRecordsBean;
                    // After one second, loads that are not the first refresh the list and seek to
                    // the last of the new records. When no records came back but the conversation
                    // has messages, the list seeks to position 1 instead. First loads skip this
                    // step.
                    ScheduledExecutorService scheduExec = Executors.newScheduledThreadPool(5);
                    scheduExec.schedule(new Runnable() {
                        @Override
                        public void run() {
                            if (!isFirstLoading) {
                                mMessageListView.refresh();
                                if (finalChattingRecordsBean.size() > 0) {
                                    mMessageListView.refreshSeekTo(finalChattingRecordsBean.size() - 1);
                                } else if (mConversation.getAllMessages().size() > 0) {
                                    mMessageListView.refreshSeekTo(1);
                                }
                            }
                        }
                    }, 1, TimeUnit.SECONDS);
                    scheduExec.shutdown();

                    loadDataFinish();

                }

                @Override
                public void onRequestFail(int statusCode, String responseString) {
                    // On failure the progress ends and the conversation is set up from local data
                    // only; the parsed error is not shown.
                    loadDataFinish();
                    getChattingRecordsSuccess();

                    ResponseError responseError = null;
                    try {
                        responseError = GsonParseUtil.parseBeanFromJson(responseString, ResponseError.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            });
        }
    }

    private void loadDataFinish() {
        // Ends both progress indicators: the full-screen bar, and the refresh header when a
        // pull-to-refresh started this load.
        llProgressBar.setVisibility(View.GONE);

        if (isRefresh) {
            smartRefreshLayout.finishRefresh();
            isRefresh = false;
        }


    }

    private void insertRecordMessageToLocal(List<ChattingRecordBean> chattingRecordsBean) {

        // Builds EMMessage objects from server records, skipping any whose id already exists in
        // the conversation (ids compared ignoring case). Example: server ids A, B, C with B stored
        // locally build only A and C.
        EMConversation mConversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, EaseCommonUtils.getConversationType(chatType), true);

        //获得所有消息
        List<EMMessage> msgs = mConversation.getAllMessages();

//        新记录
        List<EMMessage> messages = new ArrayList<>();
        // for group chat type
        for (int i = 0; i < chattingRecordsBean.size(); i++) {
            boolean localHaveThisRecord = false;
            ChattingRecordBean bean = chattingRecordsBean.get(i);
            String conversationId = bean.getTo();
            String sender = bean.getFrom();
            for (int j = 0; j < msgs.size(); j++) {
                if (msgs.get(j).getMsgId().equalsIgnoreCase(bean.getMsg_id())) {
                    localHaveThisRecord = true;
                }
            }
            if (localHaveThisRecord) {
                continue;
            }


            // Starts with an empty text body as a placeholder. Each branch below replaces it, and
            // a body type no branch recognises keeps the empty text.
            EMAMessage emaMessage = EMAMessage.createReceiveMessage(sender, conversationId, new EMATextMessageBody(""), 1);

            ChattingRecordBean.PayloadBean.ExtBean extBean = bean.getPayload().getExt();
            ChattingRecordBean.PayloadBean.BodiesBean bodyBean = bean.getPayload().getBodies().get(0);

            // Observation records. Audio becomes a voice body with the server URL, length and
            // secret. Video becomes a video body that uses the URL as both file and thumbnail,
            // plus the secret. Any other observation type becomes text plus picture1 to picture4
            // attributes when present. ObservationType and ObservationText are copied onto the
            // message.
            if (hasKey(bean.getPayload().getExt(), "ObservationType")) {
                String obserText = extBean.getObservationText();
                String type = extBean.getObservationType();
                if (type.equalsIgnoreCase("Audio")) {
                    String SecretKey = bodyBean.getSecret();
                    EMAVoiceMessageBody mEMAVoiceMessageBody = new EMAVoiceMessageBody(bodyBean.getUrl(), bodyBean.getLength());
                    mEMAVoiceMessageBody.setSecretKey(SecretKey);
                    emaMessage = EMAMessage.createReceiveMessage(sender, conversationId, mEMAVoiceMessageBody, 1);
                } else if (type.equalsIgnoreCase("Video")) {
                    String SecretKey = bodyBean.getSecret();
                    EMAVideoMessageBody mEMAVideoMessageBody = new EMAVideoMessageBody(bodyBean.getUrl(), bodyBean.getUrl());
                    mEMAVideoMessageBody.setSecretKey(SecretKey);
                    emaMessage = EMAMessage.createReceiveMessage(sender, conversationId, mEMAVideoMessageBody, 1);
                } else {
                    String msgTxt = bodyBean.getMsg();
                    emaMessage = EMAMessage.createReceiveMessage(sender, conversationId, new EMATextMessageBody(msgTxt), 1);
                    if (hasKey(extBean, "picture1")) {
                        emaMessage.setAttribute("picture1", extBean.getPicture1());
                    }
                    if (hasKey(bean.getPayload().getExt(), "picture2")) {
                        emaMessage.setAttribute("picture2", extBean.getPicture2());
                    }
                    if (hasKey(bean.getPayload().getExt(), "picture3")) {
                        emaMessage.setAttribute("picture3", extBean.getPicture3());
                    }
                    if (hasKey(bean.getPayload().getExt(), "picture4")) {
                        emaMessage.setAttribute("picture4", extBean.getPicture4());
                    }
                }

                emaMessage.setAttribute("ObservationType", type);
                emaMessage.setAttribute("ObservationText", obserText);
            } else {
                // Plain records map body types txt, img, audio and video, matched ignoring case,
                // to bodies whose path and thumbnail are the server URL. Images also get size,
                // file length and secret, and audio is marked as listened.
                String type = bodyBean.getType();
                String localPath;
                String thumbnailLocalPath;
                thumbnailLocalPath = bodyBean.getUrl();
                localPath = bodyBean.getUrl();

                if (type.equalsIgnoreCase(EMMessage.Type.TXT.toString())) {
                    String msg = bodyBean.getMsg();

                    emaMessage = EMAMessage.createReceiveMessage(sender, conversationId, new EMATextMessageBody(msg), 1);
                } else if (type.equalsIgnoreCase("img")) {
                    EMAImageMessageBody mEMAImageMessageBody = new EMAImageMessageBody(localPath, thumbnailLocalPath);
                    mEMAImageMessageBody.setSize(bodyBean.getSize().getWidth(), bodyBean.getSize().getHeight());
                    mEMAImageMessageBody.setFileLength(bodyBean.getFile_length());
                    mEMAImageMessageBody.setSecretKey(bodyBean.getSecret());
                    emaMessage = EMAMessage.createReceiveMessage(sender, conversationId, mEMAImageMessageBody, 1);
                } else if (type.equalsIgnoreCase("audio")) {
                    EMAVoiceMessageBody mEMAVoiceMessageBody = new EMAVoiceMessageBody(localPath, bodyBean.getLength());
                    emaMessage = EMAMessage.createReceiveMessage(sender, conversationId, mEMAVoiceMessageBody, 1);
                    emaMessage.setListened(true);

                } else if (type.equalsIgnoreCase(EMMessage.Type.VIDEO.toString())) {
                    EMAVideoMessageBody mEMAVideoMessageBody = new EMAVideoMessageBody(localPath, thumbnailLocalPath);
                    mEMAVideoMessageBody.setFileLength(bodyBean.getFile_length());
                    emaMessage = EMAMessage.createReceiveMessage(sender, conversationId, mEMAVideoMessageBody, 1);
                }
            }
            // Fields set on every rebuilt message: sender display data and language from the ext,
            // record_image true for the save path, group chat type, and the record's id, time and
            // direction. The message is also marked acked, delivered and read, with status 2.
            emaMessage.setAttribute("senderAvatar", extBean.getSenderAvatar());
            emaMessage.setAttribute("senderName", extBean.getSenderName());
            emaMessage.setAttribute(SENDER_NAME, extBean.getRoleName());
            emaMessage.setAttribute("language", extBean.getLanguage());

            emaMessage.setAttribute("record_image",true);
            emaMessage.setChatType(EMAMessage.EMAChatType.GROUP);
            emaMessage.setMsgId(bean.getMsg_id());
            emaMessage.setConversationId(toChatUsername);
            emaMessage.setDirection(getDirection(sender));
            emaMessage.setFrom(bean.getFrom());
            emaMessage.setIsAcked(true);
            emaMessage.setIsDeliverAcked(true);
            emaMessage.setIsRead(true);
            emaMessage.setLocalTime(bean.getTimestamp());
            emaMessage.setTimeStamp(bean.getTimestamp());
            emaMessage.setTo(bean.getTo());
            emaMessage.setStatus(2);
            EMMessage recordMessage = new EMMessage(emaMessage);

            // This check uses the HTTP header language and tests containment one way only (local
            // contains sender), unlike the two-way test in mMessageListener. translateTxt runs
            // asynchronously with RECORDS_MESSAGE, so translateText is set on the object later.
            String local_language = Utility.getLocalLanguageForHttpHeader();
            String send_language = recordMessage.getStringAttribute("language", "en");

            if (GlobalApplication.getInstance().getAccountBean().isImTranslationOpen() && !local_language.contains(send_language)) {
                emaMessage.setAttribute("isStartTranslate", true);
                translateTxt(recordMessage, RECORDS_MESSAGE);
            } else {
                emaMessage.setAttribute("translateText", "-1");
                emaMessage.setAttribute("isTranslate", false);
                emaMessage.setLocalTime(System.currentTimeMillis());
            }

            //保存到数据库
            if (isFirstLoading && mConversation.getAllMsgCount() <= 0) {
                // Records are inserted directly only on a first load into an empty conversation;
                // every new record is also passed to importMessages. Any new record sets
                // haveMoreData true so scroll paging can resume.
                mConversation.insertMessage(recordMessage);
            }

            messages.add(recordMessage);
        }
        if (messages.size() > 0) {
            haveMoreData = true;
        }

        EMClient.getInstance().chatManager().importMessages(messages);
    }

    /**
     * A sender equal to the logged-in user, ignoring case, is outgoing. The ordinal is returned
     * because EMAMessage.setDirection takes an int.
     */
    private int getDirection(String sender) {
        String msgSender = EMClient.getInstance().getCurrentUser();

        if (msgSender.equalsIgnoreCase(sender)) {
            return EMAMessage.EMADirection.SEND.ordinal();
        }

        return EMAMessage.EMADirection.RECEIVE.ordinal();
    }


    /**
     * Uploads the observation pictures in the background and then sends the message. count and
     * total drive the progress dialog. sendSuccess stops the loop after a reported failure and
     * decides whether onPostExecute sends.
     */
    public class SendObservationPictureTask extends AsyncTask<List<MediaBean>, Integer, Boolean> {
        EMMessage message;
        volatile int count = 0;
        int total = 0;
        boolean sendSuccess=true;


        public SendObservationPictureTask(EMMessage message) {
            super();
            this.message = message;

        }

        @Override
        protected Boolean doInBackground(List<MediaBean>... params) {
            // A null or empty list returns null. Null entries are skipped, so total counts only
            // real items.
            final List<MediaBean> mediaBeanList = params[0];
            if (mediaBeanList == null || mediaBeanList.isEmpty()) {
                return null;
            }


            final List<NotePicBean> list = new ArrayList<>();
            for (MediaBean item :
                    mediaBeanList) {
                if (item != null) {
                    NotePicBean notePicBean = new NotePicBean(item.filePath);
                    list.add(notePicBean);
                }
            }
            total = list.size();
            publishProgress(count, total);
            final FileUploadApiHelper helper = FileUploadApiHelper.getInstance();
            // Each picture is saved to a temp file and uploaded through FileUploadApiHelper, using
            // a different upload call depending on PropertyUtil.isCn(). sendSuccess is checked
            // before each upload, so a failure reported before the next iteration ends the loop.
            for (final NotePicBean picBean : list) {
                if (!sendSuccess){
                    break;
                }
                picBean.savePicToTempFile();
                if (PropertyUtil.isCn()) {
                    helper.postPicMedialiuxing(picBean, new ChatActivityInterface() {
                        @Override
                        public void onRequestSuc(int code, Response response) {
                            try {

                                String result=response.body().toString();
                                // count is incremented before it is used, so attributes are
                                // numbered from 1 in order of completion: the first successful
                                // upload sets picture1 and picture1local. A response with an empty
                                // public_url still uses up a number.
                                count++;
                                publishProgress(count, total);

                                String public_url = new JSONObject(result).optString("public_url");
                                if (!TextUtils.isEmpty(public_url)) {
                                    message.setAttribute("picture" + count, public_url);
                                    message.setAttribute("picture" + count+"local", picBean.local_path);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onRequestFail(int statusCode, String responseString) {
                            ToastShowHelper.showToast(R.string.toast_send_failed, true, true);

                            sendSuccess=false;
                        }
                    });
                } else {
                    helper.postPicMediahaoran(ChatActivity.this, picBean, new FilterTokenHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, String responseString) {

                            onPostPicSuccess(responseString);
                        }

                        private synchronized void onPostPicSuccess(String responseString) {
                            try {
                                count++;
                                publishProgress(count, total);

                                String public_url = new JSONObject(responseString).optString("public_url");
                                if (!TextUtils.isEmpty(public_url)) {
                                    message.setAttribute("picture" + count, public_url);
                                    message.setAttribute("picture" + count+"local", picBean.local_path);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

                            // -1 is a failure marker. onProgressUpdate shows the failed toast for
                            // it and never reads a second value in that case.
                            publishProgress(-1);
                            sendSuccess=false;
                        }


                    });
                }


            }
            return sendSuccess;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // Values are (done, total) for the progress text; for example, 2 and 4 fill the
            // send_observation_picture string with those numbers. A lone -1 means an upload
            // failed.
            if (values[0] == -1) {
                ToastShowHelper.showToast(R.string.toast_send_failed, true, true);
            } else {
                if (!ChatActivity.this.isFinishing()) {
                    ProgressDialogUtil.show(customProgressDialog, getString(R.string.send_observation_picture, values[0], values[1]));
                }
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // The dialog is closed first, and the message is sent only when doInBackground
            // returned true.
            if (!ChatActivity.this.isFinishing()) {
                ProgressDialogUtil.dismissDialog(customProgressDialog);
            }
            if (result){
                sendMessage(message);
            }

        }
    }

    /**
     * Closes the chat when the user is removed from the group or the group is destroyed; other
     * group events are ignored.
     */
    private class DefaultGroupChangeListener extends GroupChangeListener {
        @Override
        public void onUserRemoved(String s, String s1) {
            super.onUserRemoved(s, s1);
            finish();
        }

        @Override
        public void onGroupDestroyed(String s, String s1) {
            super.onGroupDestroyed(s, s1);
            finish();
        }

        @Override
        public void onMuteListAdded(String s, List<String> list, long l) {

        }

        @Override
        public void onMuteListRemoved(String s, List<String> list) {

        }

        @Override
        public void onAdminAdded(String s, String s1) {

        }

        @Override
        public void onAdminRemoved(String s, String s1) {

        }

        @Override
        public void onOwnerChanged(String s, String s1, String s2) {

        }

        @Override
        public void onMemberJoined(String s, String s1) {

        }

        @Override
        public void onMemberExited(String s, String s1) {

        }

        @Override
        public void onAnnouncementChanged(String s, String s1) {

        }

        @Override
        public void onSharedFileAdded(String s, EMMucSharedFile emMucSharedFile) {

        }

        @Override
        public void onSharedFileDeleted(String s, String s1) {

        }
    }

    private class DefaultChatRoomChangeListener extends ChatRoomChangeListener {

        /**
         * Closes the chat when the room is destroyed. Member join and exit events show a snackbar,
         * posted to the UI thread.
         */
        @Override
        public void onChatRoomDestroyed(String roomId, String roomName) {
            super.onChatRoomDestroyed(roomId, roomName);
            finish();
        }

        @Override
        public void onMemberJoined(String roomId, final String participant) {
            super.onMemberJoined(roomId, participant);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Snackbar.make(mMessageListView, participant + " joined", Snackbar.LENGTH_SHORT).show();
                }
            });
        }

        @Override
        public void onMemberExited(String roomId, String roomName, final String participant) {
            super.onMemberExited(roomId, roomName, participant);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Snackbar.make(mMessageListView, participant + " exited", Snackbar.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * 列表滑到顶部时从本地数据库加载更早的消息
     */
    private class MsgListScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, final int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Loads only when the first visible row is 0, nothing is loading, more history may
            // exist and the conversation is not empty. The first trigger does not show the
            // spinner. pageSize older messages are read from the database before the oldest one in
            // memory; a failed read hides the spinner and returns.
            synchronized (mMessageListView) {
                Log.i("ChatTrace", "firstVisibleItem: " + firstVisibleItem);

                if (firstVisibleItem == 0 && !isLoading && haveMoreData && mConversation.getAllMessages().size() != 0) {
                    isLoading = true;
                    if (!isFirstLoad) {//是否是第一次加载
                        mLoadingProgressBar.setVisibility(View.VISIBLE);
                    }

                    isFirstLoad = false;
                    EMMessage firstMsg = mConversation.getAllMessages().get(0);
                    final List<EMMessage> messages;//获得消息并加载进帮助类
                    try {
                        messages = mConversation.loadMoreMsgFromDB(firstMsg.getMsgId(), pageSize);
                    } catch (Exception e) {
                        mLoadingProgressBar.setVisibility(View.INVISIBLE);
                        return;
                    }

                    // After a one-second pause on a worker thread, the UI thread seeks to the last
                    // message of the new batch, which sits just above where the list top was. A
                    // batch shorter than pageSize ends paging; for example, 7 messages with
                    // pageSize 10 set haveMoreData false. isLoading is cleared at the end.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                // silence
                            }
                            ChatActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (messages.size() != 0) {
                                        //默认当前指定
                                        if (messages.size() > 0) {
                                            mMessageListView.refreshSeekTo(messages.size() - 1);
                                        }
                                        //加载的小于指定数目，说明列表已全部加载
                                        if (messages.size() != pageSize) {
                                            haveMoreData = false;
                                        }
                                    } else {
                                        haveMoreData = false;
                                    }
                                    mLoadingProgressBar.setVisibility(View.INVISIBLE);
                                    isLoading = false;
                                }
                            });
                        }
                    }).start();
                } else {
                    Log.i("ChatTrace", "ssssssssss");
                }
            }
        }
    }

    class MyItemClickListener implements EaseChatExtendMenu.EaseChatExtendMenuItemClickListener {

        @Override
        public void onClick(int itemId, View view) {
            // Album entry: on API 23 and above the picker opens only when checkFilePermission
            // reports nothing missing. Otherwise the permissions listed by checkVideoPermission
            // are requested with REQUEST_PHOTO_ALBUM_PERMISSIONS. ITEM_LOCATION toggles quick
            // replies.
            switch (itemId) {
                case ITEM_TAKE_PICTURE:
                    selectPicFromCamera();
                    break;
                case ITEM_PICTURE:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (PermissionUtils.checkFilePermission(ChatActivity.this).size() == 0) {
                            selectLocalPictureOrVideo();
                        } else {
                            requestPermissions(PermissionUtils.checkVideoPermission(ChatActivity.this).toArray(new String[PermissionUtils.checkVideoPermission(ChatActivity.this).size()]), REQUEST_PHOTO_ALBUM_PERMISSIONS);
                        }
                    } else {
                        selectLocalPictureOrVideo();
                    }
                    break;
                case ITEM_LOCATION:
                    // 第三个入口为快捷回复
                    mInputView.toggleQuickReply();
                    break;
                case ITEM_FILE:
                    selectFileFromLocal();
                    break;
                case ITEM_VIDEO:
                    startVideo();
                    break;
                case ITEM_HOME_OBSERVATION:
                    startHomeObservation();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 用此方法来判断json中有没有某个key
     */
    private boolean hasKey(ChattingRecordBean.PayloadBean.ExtBean extBean, String key) {
        // Serialises the bean with Gson and checks the resulting JSON object for the key. Gson
        // leaves out null fields by default, so a key counts as present only when its field is
        // non-null; for example, an ExtBean with a null ObservationType returns false for that
        // key.
        Gson gson = new Gson();
        String jsonString = gson.toJson(extBean);
        JsonParser parser = new JsonParser();
        JsonObject object = (JsonObject) parser.parse(jsonString);

        return object.has(key);
    }
}
