package com.alrorex.parent.ui.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.alrorex.parent.R;
import com.alrorex.parent.api.MessageApi;
import com.alrorex.parent.api.body.EventOpenCenterID;
import com.alrorex.parent.bean.AccountBean;
import com.alrorex.parent.bean.ChildDetailBean;
import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.NoteAnnexBean;
import com.alrorex.parent.bean.NoteBean;
import com.alrorex.parent.bean.RegisterDeviceBean;
import com.alrorex.parent.bean.ResponseError;
import com.alrorex.parent.bean.StatusBean;
import com.alrorex.parent.bean.TranslateBody;
import com.alrorex.parent.bean.TranslateInfo;
import com.alrorex.parent.bean.ViewRemindBean;
import com.alrorex.parent.bean.checkin.CalendarDateBean;
import com.alrorex.parent.bean.checkin.CheckInSwitchBean;
import com.alrorex.parent.bean.checkin.CheckInTemplateListBean;
import com.alrorex.parent.bean.checkin.ChildrenFormsFillInfoBean;
import com.alrorex.parent.bean.event.EventNotifyBean;
import com.alrorex.parent.bean.inKindNew.InKindRedPointBean;
import com.alrorex.parent.bean.login.ParentReminderResponseBean;
import com.alrorex.parent.bean.notifymessage.MessageTypeBean;
import com.alrorex.parent.framework.repository.api.Api;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.ProgressDialogObserver;
import com.alrorex.parent.framework.rx.RxBaseObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.utils.DensityUtil;
import com.alrorex.parent.framework.widger.CommonPopWindow;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.http.EventApi;
import com.alrorex.parent.http.HttpFactory;
import com.alrorex.parent.http.RetrofitBase;
import com.alrorex.parent.http.interfaces.NetRequestListenerLgt;
import com.alrorex.parent.support.communication.RequestOrResultCodeConstant;
import com.alrorex.parent.support.communication.presenter.LoginImPresenter;
import com.alrorex.parent.support.communication.viewfeture.LoginImView;
import com.alrorex.parent.support.database.DailyReportByDateDBDao;
import com.alrorex.parent.support.database.ParentChildrenDBDao;
import com.alrorex.parent.support.enums.NoteType;
import com.alrorex.parent.support.event.RefreshReportEvent;
import com.alrorex.parent.support.helper.DisplayContentParser;
import com.alrorex.parent.support.helper.ReminderSetHelper;
import com.alrorex.parent.support.helper.ReportCoverHelper;
import com.alrorex.parent.support.helper.RequestHolder;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.libs.http.FilterTokenHttpResponseHandler;
import com.alrorex.parent.support.libs.http.RequestHandle;
import com.alrorex.parent.support.libs.pulltorefresh.PullToRefreshBase;
import com.alrorex.parent.support.libs.pulltorefresh.PullToRefreshListView;
import com.alrorex.parent.support.libs.pulltorefresh.extras.SoundPullEventListener;
import com.alrorex.parent.support.shareprefernceshelper.SharePrefernceUtil;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.CustomNotificationInentProvider;
import com.alrorex.parent.support.utility.DateAndTimeUtility;
import com.alrorex.parent.support.utility.LogUtil;
import com.alrorex.parent.support.utility.LogUtils;
import com.alrorex.parent.support.utility.MediaUtil;
import com.alrorex.parent.support.utility.NetConnectUtil;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.support.utility.PropertyUtil;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.support.utility.http.ReportTask;
import com.alrorex.parent.support.utility.http.UrlUtil;
import com.alrorex.parent.ui.adapter.ChildrenListNavAdapterLG;
import com.alrorex.parent.ui.adapter.ReportAdapter;
import com.alrorex.parent.ui.checkin.CheckInScanQRCodeActivity;
import com.alrorex.parent.ui.checkin.ChildrenFillInfoActivity;
import com.alrorex.parent.ui.checkin.HeathSelfCheckActivity;
import com.alrorex.parent.ui.checkin.UploadReallyAvatarActivity;
import com.alrorex.parent.ui.communication.CommunicationActivity;
import com.alrorex.parent.ui.events.EventDetailActivity;
import com.alrorex.parent.ui.events.EventNotifyActivity;
import com.alrorex.parent.ui.events.RelationshipActivity;
import com.alrorex.parent.ui.inKind.AddInKindActivity;
import com.alrorex.parent.ui.inKindNew.InKindHomeActivity;
import com.alrorex.parent.ui.more.MessageTypeImp;
import com.alrorex.parent.ui.more.NotificationListActivity;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.parent.ui.widget.MyListView;
import com.alrorex.parent.utils.DialogUtils;
import com.alrorex.publicmodel.base.BaseObserver;
import com.alrorex.publicmodel.pathFab.ButtonData;
import com.alrorex.publicmodel.pathFab.ButtonEventListener;
import com.alrorex.publicmodel.pathFab.SectorMenuButton;
import com.alrorex.publicmodel.utils.CacheUtil;
import com.alrorex.publicmodel.utils.GsonParseUtil;
import com.alrorex.publicmodel.utils.PermissionUtils;
import com.alrorex.publicmodel.utils.RxSchedulers;
import com.alrorex.publicmodel.utils.SharedPreferencesUtils;
import com.alrorex.publicmodel.utils.StatusBarUtil;
import com.alrorex.publicmodel.utils.ToastUtils;
import com.alrorex.publicmodel.widget.view.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.http.Header;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ReportFragment extends Fragment implements AdapterView.OnItemClickListener, LoginImView, AbsListView.OnScrollListener {

    private static final String TAG = "ReportFragment";
    public static final String CHILD_LIST = "childList";
    public static final String EVENT_NOTIFY_LIST = "eventNotifyList";
    public static final String HAS_UNREAD_MESSAGE = "hasUnreadMessage";
    public static final int MESSAGE_CODE = 99;

    View remindView;
    TextView tvRemindContent;
    TextView tvThank;
    ImageView ivRemindPhoto;
    CommonPopWindow popRemind;

    ImageView parentRemindIvPhoto;
    TextView parentRemindTvContent;
    TextView parentRemindTvLink;
    TextView parentRemindTvSure;
    CommonPopWindow popParentRemind;
    View parentReminderPopView;
    ParentReminderResponseBean parentReminderResponseBean;

    private SectorMenuButton sectorMenuButton;


    SearchView.OnCloseListener closeListener = new SearchView.OnCloseListener() {
        @Override
        public boolean onClose() {
            closeSearchViewShowBar();
            return false;
        }
    };

    SearchView.OnQueryTextListener textChangeListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String s) {
            closeSearchView();
            if (!(TextUtils.isEmpty(s.trim()))) {
                searchResult(s);
            }
            return true;
        }

        @Override
        public boolean onQueryTextChange(String s) {
            searchResult(s);
            return false;
        }
    };

    private void searchResult(String searchKey) {
        List<NoteBean> templeList = new ArrayList<NoteBean>(allReportList);
        if (!TextUtils.isEmpty(searchKey.trim())) {
            searchKey = searchKey.toLowerCase().trim();
            for (int i = templeList.size() - 1; i > -1; i--) {
                if (templeList.get(i) == null) {
                    templeList.remove(i);
                } else if (templeList.get(i).getType() == null) {
                    templeList.remove(i);
                } else if (!templeList.get(i).getPayload().toLowerCase().contains(searchKey) && !new DisplayContentParser(getActivity()).getPayLoad(templeList.get(i)).toLowerCase().contains(searchKey)
                        && !searchKey.contains(templeList.get(i).getType().toString().toLowerCase())
                        && !templeList.get(i).getType().toString().toLowerCase().contains(searchKey)
                        && !(("media".contains(searchKey) || searchKey.contains("media")) && templeList.get(i).getType().equals(NoteType.Song))
                        && !(("video".contains(searchKey) || searchKey.contains("video")) && templeList.get(i).getType().equals(NoteType.BOOK_VIDEO))
                        && !(("book".contains(searchKey) || searchKey.contains("book")) && (templeList.get(i).getType().equals(NoteType.Reading) || templeList.get(i).getType().equals(NoteType.BOOK_VIDEO)))
                        && !(NoteType.Bottle.equals(templeList.get(i).getType()) && NoteType.Meal.toString().toLowerCase().contains(searchKey))) {
                    if (templeList.get(i).getAnnexMedias() != null && templeList.get(i).getAnnexMedias().size() > 0) {
                        boolean flag = false;
                        for (NoteAnnexBean bean : templeList.get(i).getAnnexMedias()) {
                            if (bean.getFileName().toLowerCase().contains(searchKey)) {
                                flag = true;
                                break;
                            }
                        }
                        if (flag) {
                            continue;
                        }
                    }
                    templeList.remove(i);
                }
            }
        }
        synchronized (locker) {
            listViewAddAll(templeList);
            showEmptyEngagement(showingReportList);
            reportAdapter.notifyDataSetChanged();
        }
    }

    public synchronized void listViewAddAll(List<NoteBean> templeList) {
        showingReportList.clear();
        showingReportList.addAll(templeList);
        String lan = UserDataSPHelper.getTranslateLanguage();
        if (GlobalApplication.getInstance().getAccountBean().isImTranslationOpen()) {
            if (!isShowOriginal && !PropertyUtil.isCn()) {
                translateReport(lan);
            }
            if (PropertyUtil.isCn()) {
            }
        }
    }

    private void closeSearchView() {
        if (searchViewLG != null) {
            InputMethodManager imm = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(searchViewLG.getWindowToken(), 0);
            }
            searchViewLG.clearFocus();
        }
    }

    private View footerView;
    private View listEmptyView;
    // 标题栏
    public ImageView imvMore;
    public TextView tvTitle;
    ActionBar ab;
    private Spinner spinnerChildName;
    private ImageView ivArrowsDown;
    private RelativeLayout llChildNameSelect;
    private CircleImageView imv_avatar;

    private ChildrenListNavAdapterLG mChildrenListNavAdapterLG;
    public PullToRefreshListView listView;
    private ReportAdapter reportAdapter;

    private ImageView headImageView;
    private TextView tvChildName, tvSnooze;
    private View contentView;
    private View viewTitleBar;
    private ReportCoverHelper imageHelper;

    private List<NoteBean> showingReportList = new ArrayList<NoteBean>();
    private List<NoteBean> allReportList = new ArrayList<NoteBean>();
    private List<ChildDetailBean> childrenList = new ArrayList<ChildDetailBean>();
    protected PopupWindow popupWindow;
    private RequestHolder childHolder = new RequestHolder();
    private Map<String, AsyncTask> reportDBHandleMap = new HashMap<>();
    private Map<String, RequestHandle> reportNetHandleMap = new HashMap<>();
    private Map<String, RequestHandle> reportNetMoreHandleMap = new HashMap<>();
    private Map<String, List<NoteBean>> reportMap = new HashMap<>();
    private ReminderSetHelper reminderSetHelper;
    private Object locker = new Object();
    public static final int REQUEST_CALENDAR_PERMISSIONS = 0;
    public static final int REQUEST_CAMARE_PERMISSIONS = 1;
    public static final int REQUEST_FILE_PHONE_PERMISSIONS = 2;
    int positionInAdapter;
    private String selectedChildId;//当前选中的孩子 id
    private boolean isShow = false;
    private int spinnerChildNameIndex = 0;
    private RelativeLayout rlEmptyEngagement;
    private static final int THERE_NO_BABY = -1;
    private TextView schoolTv;
    private TextView classTv;
    RelativeLayout rlParent;
    private boolean showMessageRedPoint;
    private DailyReportActivity mActivity;

    private ImageView ivLeftMenu;
    private ImageView ivMessage;
    private SearchView searchViewLG;
    private TextView tv_title;
    private ImageView mFbCheckIn;
    private ImageView ivTranslation;
    private List<TranslateBody.TranslateMessageInfoBean> textsNeedTranslate = new ArrayList<>();
    private boolean isTranslate = false;
    private boolean isShowOriginal = false;
    private CardView cvNewSchoolMessage;// 学校新消息提醒
    private TextView tvNewSchoolMessage;
    private ImageView ivRedPoint;
    private MessageTypeBean.MessageTypesBean messageTypesBean;
    private ImageView ivEventDot;
    private TextView tvCheckIn;
    private CustomProgressDialog progressDialog;
    Dialog builder;
    private LinearLayout llMorningCheck;
    private boolean checkInOpen = false;
    private List<EventNotifyBean.ListBean> invitations = new ArrayList<>();

    private String parentAttendanceAvatar;

    private final Handler handler = new MyHandler(this);

    EMMessageListener emMessageListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            //收到消息
            for (EMMessage message : messages) {
                if (!Utility.isNotification(message)) {
                    // 把当前激活的用户的会话更新到缓存里
                    mConversation = EMClient.getInstance().chatManager().getConversation(message.getTo());
                    //根据聊天语言开关条件判断是否需要进行翻译
                    if (GlobalApplication.getInstance().getAccountBean().isImTranslationOpen()) {
                        //翻译语言和消息的 language 不相同时需要进行翻译
                        if (!(UserDataSPHelper.getTranslateLanguage().contains(message.getStringAttribute("language", "en")))) {
                            message.setAttribute("isStartTranslate", true);
                            translateTxt(message);
                        } else {
                            message.setAttribute("translateText", "-1");
                            message.setAttribute("isTranslate", false);
                            if (mConversation != null) {
                                mConversation.updateMessage(message);
                            }
                            if (!"admin".equals(message.getFrom())) {
                                handler.removeMessages(0);
                                handler.sendEmptyMessageDelayed(0, 100);
                            }
                        }
                    } else {
                        message.setAttribute("translateText", "-1");
                        message.setAttribute("isTranslate", false);
                        if (mConversation != null) {
                            mConversation.updateMessage(message);
                        }
                        if (!"admin".equals(message.getFrom())) {
                            handler.removeMessages(0);
                            handler.sendEmptyMessageDelayed(0, 100);
                        }
                    }
                }
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            //收到透传消息
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
            //收到已读回执
            handler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, 100);
        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
            //收到已送达回执
            handler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, 100);
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            //消息被撤回
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
            //消息状态变动
            handler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, 100);
        }

    };

    private int maxConnectCount = 3;
    private int currentRetryCount = 0;
    private int waitRetryTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Log.i(TAG, TAG + "----------------------------------onCreate()");
        setHasOptionsMenu(true);

        progressDialog = new CustomProgressDialog(getActivity());
        EventBus.getDefault().register(this);
        repository = new Repository(getActivity());

        if (!PropertyUtil.isCn()) {
            getInKindRedPoint();
            //同步FCM设备token给服务器
            if (!UserDataSPHelper.getDeviceTokenStatus()) {
                RegisterDeviceBean.uploadFCMToken(getActivity());
            }

        }

        initPaentReminderPop();
        //清理图片缓存
        try {
            if (CacheUtil.getCacheSizeLong(getActivity()) > 80 * 1024 * 1024) {
                CacheUtil.clearAllCache(getActivity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.i(TAG, TAG + "----------------------------------onViewCreated()");
        initViews();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.i(TAG, TAG + "----------------------------------onActivityCreated()");
        initData(savedInstanceState);
    }

    @Override
    public void onPause() {
        MediaUtil.getInstance().stop();
        searchViewLG.onActionViewCollapsed();
        closeSearchViewShowBar();
        Log.i(TAG, TAG + "----------------------------------onPause()");
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i(TAG, TAG + "----------------------------------onDestroyView()");
        cancelAll();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, TAG + "----------------------------------onDestroy()");
        if (progressDialog != null) {
            ProgressDialogUtil.dismissDialog(progressDialog);
            progressDialog = null;
        }
    }

    private void initPaentReminderPop() {

        parentReminderPopView = getLayoutInflater().inflate(R.layout.pop_parent_reminder_layout, null);
        parentRemindIvPhoto = parentReminderPopView.findViewById(R.id.iv_photo);
        parentRemindTvLink = parentReminderPopView.findViewById(R.id.tv_link);
        parentRemindTvContent = parentReminderPopView.findViewById(R.id.tv_content);
        parentRemindTvSure = parentReminderPopView.findViewById(R.id.tv_sure);
        parentRemindTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dimissParentReminder();
                if (parentReminderResponseBean != null && parentReminderResponseBean.getEnrollments().size() > 0) {
                    showParentReminder(parentReminderResponseBean.getEnrollments().get(0));
                    parentReminderResponseBean.getEnrollments().remove(0);
                }
            }
        });


    }

    @SuppressLint("SetTextI18n")
    public void showParentReminder(ParentReminderResponseBean.EnrollmentsBean enrollmentsBean) {
        parentRemindTvLink.setText(getResources().getString(R.string.you_and) +
                " " + enrollmentsBean.getEnrollmentName() + getResources().getString(R.string.build_relationship));
        parentRemindTvLink.setText(getResources().getString(R.string.parend_reminders1) +
                " " + enrollmentsBean.getEnrollmentName() + getResources().getString(R.string.parend_reminders2) +
                " " + enrollmentsBean.getEnrollmentName() + getResources().getString(R.string.parend_reminders3));


        Glide.with(getActivity()).load(enrollmentsBean.getHeadImage()).into(parentRemindIvPhoto);
        popParentRemind = new CommonPopWindow.PopupWindowBuilder(getActivity()).setView(parentReminderPopView)
                .enableBackgroundDark(true)
                .size(DensityUtil.getScreenWhite(getActivity()) - DensityUtil.dp2px(26), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBgDarkAlpha(0.7f)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create().showAtLocation(rlParent, Gravity.CENTER, 0, 0);
    }

    public void dimissParentReminder() {
        popParentRemind.dissmiss();
    }

    public ReportFragment newInstance(String childId, boolean isNotification) {
        ReportFragment fragment = new ReportFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isNotification", isNotification);
        bundle.putString("childId", childId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void buildActionBar() {
        if (!PropertyUtil.isCn()) {
            if (SharedPreferencesUtils.getBoolean(GlobalApplication.getInstance().getApplicationContext()
                    , "inKindRedPoint", false)) {
                ivRedPoint.setVisibility(View.VISIBLE);
            } else {
                ivRedPoint.setVisibility(View.GONE);
            }
        }
    }

    public void reflashList() {
        listView.setRefreshing();
    }

    private void initTopSectorMenuButton() {
        List<ButtonData> buttonDatas = new ArrayList<>();
        int[] drawable = {R.mipmap.like, R.mipmap.mark, R.mipmap.search, R.mipmap.copy};
        for (int i = 0; i < 4; i++) {
            ButtonData buttonData = ButtonData.buildIconButton(getActivity(), drawable[i], 0);
            buttonData.setBackgroundColorId(getActivity(), R.color.status_bar_color_new2);
            buttonDatas.add(buttonData);
        }

        sectorMenuButton.setButtonDatas(buttonDatas);
        setListener(sectorMenuButton);

    }

    private void setListener(SectorMenuButton sectorMenuButton) {
        sectorMenuButton.setButtonEventListener(new ButtonEventListener() {

            @Override
            public void onButtonClicked(int buttonIndex) {
                showToast("button" + buttonIndex);
                if (buttonIndex == 1) {
                    Intent intent = new Intent(getActivity(), AddInKindActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onExpand() {
                showToast("onExpand");
            }

            @Override
            public void onCollapse() {
            }
        });
    }

    private void showToast(String string) {
        Toast.makeText(getActivity(), string, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        Log.i(TAG, TAG + "----------------------------------onCreateOptionsMenu");
        inflater.inflate(R.menu.message, menu);
        initOptionsMenu();
    }


    private void getMessageUnreadCount(final int unreadChatMessage) {
        MessageApi messageApi = RetrofitBase.retrofit().create(MessageApi.class);
        Call<String> messageTypeCall = messageApi.getMessageTypes(UrlUtil.getMessageTypes());
        RetrofitBase.AddToEnqueue(getActivity(), messageTypeCall, new NetRequestListenerLgt() {
            @Override
            public void onRequestSuc(int code, Response response) {
                MessageTypeBean messageTypeBean = null;
                try {
                    messageTypeBean = GsonParseUtil.parseBeanFromJson(response.body().toString(), MessageTypeBean.class);
                    if (messageTypeBean.getMessageTypes().size() > 0 && MessageTypeImp.getAllRoleUnreadCount(messageTypeBean.getMessageTypes())) {
                        SharedPreferencesUtils.putBoolean(getActivity(), "messagetype", true);
                        refreshMessageIcon(true);
                    } else {
                        SharedPreferencesUtils.putBoolean(getActivity(), "messagetype", false);
                        if (unreadChatMessage < 1)
                            refreshMessageIcon(false);
                    }
                    for (int i = 0; i < messageTypeBean.getMessageTypes().size(); i++) {
                        messageTypesBean = messageTypeBean.getMessageTypes().get(i);
                        if ("AGENCY_MSG".equalsIgnoreCase(messageTypesBean.getType())) {
                            if (Integer.parseInt(messageTypesBean.getUnreadCount()) > 0) {
                                String content;
                                if (Integer.parseInt(messageTypesBean.getUnreadCount()) > 1) {
                                    content = getActivity().getResources().getString(R.string.new_message_tip_);
                                } else {
                                    content = getActivity().getResources().getString(R.string.new_message_tip);
                                }
                                cvNewSchoolMessage.setVisibility(View.VISIBLE);
                                tvNewSchoolMessage.setText(String.format(content, messageTypesBean.getUnreadCount()));
                            } else {
                                cvNewSchoolMessage.setVisibility(View.GONE);
                            }
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onRequestFail(int statusCode, String responseString) {
                if (unreadChatMessage < 1)
                    refreshMessageIcon(false);
            }
        });
    }

    // 初始化右上角Menu
    private void initOptionsMenu() {
        Log.i(TAG, TAG + "----------------------------------initOptionsMenu");
        if (!EMClient.getInstance().isLoggedInBefore()) {
            loginIm();
        } else {
            refreshUnreadMessage();
        }
    }

    // 登录IM
    private void loginIm() {
        Log.i(TAG, TAG + "----------------------------------loginIm");
        AccountBean accountBean = GlobalApplication.getInstance().getAccountBean();
        if (accountBean.getCommInfo() != null) {
            LoginImPresenter loginPresenter = new LoginImPresenter(this);
            loginPresenter.loginIM(accountBean.getCommInfo().getUsername(), accountBean.getCommInfo().getPassword());
        } else {
            loginImFail();
        }
    }

    // 刷新未读信息提示
    private void refreshUnreadMessage() {
        Log.i(TAG, TAG + "----------------------------------refreshUnreadMessage");
        int unreadNum = 0;
        boolean communicationOpen = false;
        for (ChildDetailBean childDetailBean : childrenList) {
            if (!childDetailBean.isComm_open()) {
                continue;
            }
            communicationOpen = true;

            List<EMGroup> groupList = EMClient.getInstance().groupManager().getAllGroups();
            if (groupList == null || groupList.isEmpty()) {
                continue;
            }
            for (EMGroup group : groupList) {
                if (childDetailBean.getId().equalsIgnoreCase(group.getDescription())) {
                    EMConversation conversation = EMClient.getInstance().chatManager().getConversation(group.getGroupId(), EMConversation.EMConversationType.GroupChat, true);
                    unreadNum += conversation.getUnreadMsgCount();
                    if (unreadNum > 0) {
                        break;
                    }
                }
            }
            if (unreadNum > 0) {
                break;
            }
        }
        if (communicationOpen) {
            ivMessage.setVisibility(View.VISIBLE);
            if (unreadNum > 0) {
                refreshMessageIcon(true);
            }

            if (!PropertyUtil.isCn()) {
                getMessageUnreadCount(unreadNum);
                ivMessage.setVisibility(View.GONE);
            }
        }

        if (PropertyUtil.isCn()) {
            if (GlobalApplication.getInstance().getAccountBean().isComm_open()) {
                ivMessage.setVisibility(View.VISIBLE);
            } else {
                ivMessage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_message:
                if (!EMClient.getInstance().isLoggedInBefore()) {
                    loginIm();
                    return super.onOptionsItemSelected(item);
                }
                if (childrenList != null && childrenList.size() > 0) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), CommunicationActivity.class);
                    startActivityForResult(intent, MESSAGE_CODE);
                } else {
                    ToastShowHelper.showToast(getString(R.string.no_child), false, false);
                }
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!PropertyUtil.isCn()) {
            initViewRemindPop();
        }
        Log.i(TAG, TAG + "----------------------------------onCreateView()");

        contentView = inflater.inflate(R.layout.fragment_report_lg, container, false);

        rlParent = contentView.findViewById(R.id.rl_parent);
        mFbCheckIn = contentView.findViewById(R.id.fb_check_in);
        if (PropertyUtil.isCn()) {
            mFbCheckIn.setVisibility(View.GONE);
        }
        buildLayout(inflater);
        Log.i("h_apple", TAG + "-------------------onCreateView()");
        if (!PropertyUtil.isCn()) {
            String childId = getArguments().getString("childId");
            boolean isNoticication = getArguments().getBoolean("isNotification");
            if (isNoticication && !TextUtils.isEmpty(childId)) {
                getReportFromNet(childId, true);
            }
        }
        listView.setRefreshing();
        return contentView;
    }

    /**
     * 初始化View
     */
    private void buildLayout(LayoutInflater inflater) {
        Log.i(TAG, TAG + "----------------------------------buildLayout");
        // 设置listview头部信息
        View headerView = LayoutInflater.from(getActivity()).inflate(
                R.layout.listview_header, null);
        headImageView = headerView.findViewById(R.id.layout_header_image);
        tvChildName = headerView.findViewById(R.id.tvChildName);
        imv_avatar = headerView.findViewById(R.id.imv_avatar);
        llChildNameSelect = headerView.findViewById(R.id.llChildNameSelect);
        spinnerChildName = (Spinner) headerView.findViewById(R.id.spinnerChildName);
        ivArrowsDown = headerView.findViewById(R.id.ivArrowsDown);
        imageHelper = new ReportCoverHelper(headImageView, this);
        schoolTv = headerView.findViewById(R.id.childSchool);
        classTv = headerView.findViewById(R.id.childclass);
        rlEmptyEngagement = headerView.findViewById(R.id.rlEmptyEngagement);
        ivEventDot = headerView.findViewById(R.id.iv_event_dot);
        cvNewSchoolMessage = headerView.findViewById(R.id.cv_new_school_message);
        tvNewSchoolMessage = headerView.findViewById(R.id.tv_new_school_message);
        tvCheckIn = headerView.findViewById(R.id.tv_check_in);
        tvSnooze = headerView.findViewById(R.id.tv_snooze);
        llMorningCheck = headerView.findViewById(R.id.ll_morning_check);
        //setting titlebar
        viewTitleBar = contentView.findViewById(R.id.view_title_bar);
        ViewGroup.LayoutParams params = viewTitleBar.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(getActivity());
        viewTitleBar.setLayoutParams(params);
        ivLeftMenu = contentView.findViewById(R.id.iv_left_menu);
        ivMessage = contentView.findViewById(R.id.iv_message);
        if (!PropertyUtil.isCn()) {
            ivMessage.setVisibility(View.GONE);
        }
        searchViewLG = contentView.findViewById(R.id.iv_search);
        tv_title = contentView.findViewById(R.id.tv_title);
        ivTranslation = contentView.findViewById(R.id.iv_translation);

        if (PropertyUtil.isCn()) {
            tv_title.setText("PLG");
        } else {
            ivTranslation.setVisibility(View.VISIBLE);

            tv_title.setText("Learning Genie");
        }

        ivRedPoint = contentView.findViewById(R.id.iv_red_point);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        SearchableInfo info = searchManager.getSearchableInfo(getActivity().getComponentName());
        searchViewLG.setSearchableInfo(info);
        listView = contentView.findViewById(R.id.report_listview);
        sectorMenuButton = contentView.findViewById(R.id.btn_show);
        initTopSectorMenuButton();
        getListView().addHeaderView(headerView);
        getListView().setHeaderDividersEnabled(false);
        getListView().setScrollingCacheEnabled(false);
        getListView().setOnItemClickListener(this);

        // 设置listview底部信息
        footerView = inflater.inflate(
                R.layout.listview_footer_layout, null);
        getListView().addFooterView(footerView);
        dismissFooterView();


        imv_avatar.setVisibility(View.VISIBLE);
        llChildNameSelect.setVisibility(View.VISIBLE);

        mChildrenListNavAdapterLG = new ChildrenListNavAdapterLG(getActivity(), childrenList, getChildId());
        spinnerChildName.setAdapter(mChildrenListNavAdapterLG);

        setSwitchChildStatusShow(childrenList.size() > 1);

        llChildNameSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (childrenList.size() > 1) {
                    showPopuWindow();
                }
            }
        });

        imv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (childrenList.size() > 1) {
                    showPopuWindow();
                }
            }
        });

        buildActionBar();
        //setting onclicklistener
        topSetOnClickListener();
    }

    /**
     * 顶部设置初始化
     */
    private void topSetOnClickListener() {

        //头部阴影图片，点击进入上传图片页面
        headImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageHelper.dialog();
            }
        });

        //头部菜单按钮
        ivLeftMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PropertyUtil.isCn()) {
                    ((Report2Activity) getActivity()).drawerLayout.openDrawer(Gravity.LEFT, true);
                } else {
                    mActivity = (DailyReportActivity) getActivity();
                    mActivity.onOptionsItemSelected();
                }
            }
        });

        //头部搜索按钮
        searchViewLG.setOnQueryTextListener(textChangeListener);
        searchViewLG.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivLeftMenu.setVisibility(View.GONE);
                tv_title.setVisibility(View.GONE);
                ivRedPoint.setVisibility(View.GONE);
                ivTranslation.setVisibility(View.GONE);
            }
        });
        searchViewLG.setOnCloseListener(closeListener);
        ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!EMClient.getInstance().isLoggedInBefore()) {
                    loginIm();
                }
                if (childrenList != null && childrenList.size() > 0) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), CommunicationActivity.class);
                    startActivityForResult(intent, MESSAGE_CODE);
                } else {
                    ToastShowHelper.showToast(getString(R.string.no_child), false, false);
                }
            }
        });

        ivTranslation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivTranslation.getVisibility() == View.GONE) {
                    return;
                }
                DialogUtils.showTranslateDialogTipsAndCallback(getActivity(), isTranslate, true, new DialogUtils.DialogCallBackListener() {
                    @Override
                    public void onClickDown(String s) {
                        if (isTranslate) {
                            isShowOriginal = true;
                            recoveryTranslateText();
                            UserDataSPHelper.setIsShowOriginal(true);
                        } else {
                            isShowOriginal = false;
                            UserDataSPHelper.setIsShowOriginal(false);
                            boolean isTranslated = isTranslated();
                            if (showingReportList.size() > 0 && isTranslated) {
                                reportAdapter.setTranslate(true);
                                reportAdapter.notifyDataSetChanged();
                                isTranslate = true;
                                ivTranslation.setImageResource(R.drawable.icon_translate_blue);
                            } else {
                                translateReport(UserDataSPHelper.getTranslateLanguage());
                            }
                        }
                    }
                });
            }
        });

        cvNewSchoolMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), NotificationListActivity.class);
                intent.putExtra("type", messageTypesBean.getType());
                intent.putExtra("titleName", messageTypesBean.getName());
                startActivityForResult(intent, RequestOrResultCodeConstant.READ_MESSAGE_REQUESTCODE);
            }
        });

        mFbCheckIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchViewLG.onActionViewCollapsed();
                closeSearchViewShowBar();
                DialogUtils.showSelectCheckInDialog(getActivity(), showMessageRedPoint, new DialogUtils.DialogCallBackListener() {
                    @Override
                    public void onClickDown(String s) {
                        if (s.equals("healthCheck")) {
                            if (childrenList.size() == 1) {
                                toHealthCheckActivity(UserDataSPHelper.getCurrentChildren());
                            } else if (childrenList.size() > 1) {
                                getChildrenFormsFillInfo();
                            }
                        } else if (s.equals("pickUp")) {
                            getTemplateList();
                        } else if (s.equals("attendanceName")) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (PermissionUtils.checkCameraPermissionOnly(getActivity()).size() == 0) {
                                    Intent intent = new Intent(getActivity(), CheckInScanQRCodeActivity.class);
                                    startActivity(intent);
                                } else {
                                    requestPermissions(PermissionUtils.checkCameraPermissionOnly(getActivity()).toArray(
                                            new String[PermissionUtils.checkCameraPermissionOnly(getActivity()).size()]), 7);
                                }
                            } else {
                                Intent intent = new Intent(getActivity(), CheckInScanQRCodeActivity.class);
                                startActivity(intent);
                            }
                        } else if (s.equals("inKind")) {
                            Intent intent = new Intent(getActivity(), InKindHomeActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("selectChildId", UserDataSPHelper.getCurrentChildren());
                            startActivity(intent);
                        } else if (s.equals("message")) {
                            if (childrenList != null && childrenList.size() > 0) {
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), CommunicationActivity.class);
                                startActivityForResult(intent, MESSAGE_CODE);
                            } else {
                                ToastShowHelper.showToast(getString(R.string.no_child), false, false);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 关闭search
     */
    private void closeSearchViewShowBar() {
        ivLeftMenu.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.VISIBLE);
        buildActionBar();
        if (!PropertyUtil.isCn()) {
            ivTranslation.setVisibility(View.VISIBLE);
        }
    }

    private void showPickUpNotifyContent(List<CheckInTemplateListBean.TemplateListBean> templateListBeanList) {
        DialogUtils.showDropOffDialog(getActivity(), templateListBeanList, new DialogUtils.ReplyDialogCallBackListener() {
            @Override
            public void onClickDown(String s, List<String> childIdList) {
                submitNotifyTeacherArrival(s, childIdList);
            }

            @Override
            public void onClickAdd(String s, List<String> childIdList) {
                addTemplate(s, childIdList);
            }
        });
    }

    private void submitNotifyTeacherArrival(final String s, final List<String> childIdList) {
        if (childIdList.size() <= 0) {
            if (TextUtils.isEmpty(selectedChildId)) {
                return;
            }
            childIdList.add(selectedChildId);
        }
        showProgressDialog();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), createJson(s, childIdList).toString());
        Observable<StatusBean> observable = HttpFactory.getInstance().initHttp(Api.class).notifyTeacherArrival(body);
        observable.compose(RxSchedulers.compose()).subscribe(new BaseObserver<StatusBean>() {
            @Override
            protected void onHandleSuccess(StatusBean statusBean) {
                dismissProgressDialog();
                ToastUtils.showToast(getActivity(), Objects.requireNonNull(getActivity()).getResources().getString(R.string.sent_successfully));
            }

            @Override
            protected void onHandleError(String msg) {
                dismissProgressDialog();
            }
        });
    }

    private void getTemplateList() {
        showProgressDialog();
        Observable<CheckInTemplateListBean> observable = HttpFactory.getInstance().initHttp(Api.class).getTemplateList("HEALTH_CHECK");
        observable.compose(RxSchedulers.compose()).subscribe(new BaseObserver<CheckInTemplateListBean>() {
            @Override
            protected void onHandleSuccess(CheckInTemplateListBean checkInTemplateListBean) {
                dismissProgressDialog();
                showPickUpNotifyContent(checkInTemplateListBean.getTemplateList());
            }

            @Override
            protected void onHandleError(String msg) {
                dismissProgressDialog();
                ToastUtils.showToast(GlobalApplication.getInstance().getApplicationContext(), msg);
            }
        });
    }

    private void addTemplate(final String content, final List<String> childIdList) {
        showProgressDialog();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("tempType", "HEALTH_CHECK");
            jsonObject.put("tempContent", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        Observable<CalendarDateBean> observable = HttpFactory.getInstance().initHttp(Api.class).addTemplate(body);
        observable.compose(RxSchedulers.compose()).subscribe(new BaseObserver<CalendarDateBean>() {

            @Override
            protected void onHandleSuccess(CalendarDateBean bean) {
                submitNotifyTeacherArrival(content, childIdList);
            }

            @Override
            protected void onHandleError(String msg) {
                dismissProgressDialog();
                ToastUtils.showToast(GlobalApplication.getInstance().getApplicationContext(), msg);
            }
        });

    }


    public JSONObject createJson(String s, List<String> childIdList) {
        JSONObject updateJson = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            updateJson.put("msg", s);
            for (int i = 0; i < childIdList.size(); i++) {
                jsonArray.put(childIdList.get(i));
            }
            updateJson.put("childIdList", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return updateJson;
    }

    private boolean isTranslated() {
        boolean isTranslated = false;
        for (int i = 0; i < showingReportList.size(); i++) {
            if (!TextUtils.isEmpty(showingReportList.get(i).getPayloadTranslatedReal())) {
                isTranslated = true;
                break;
            }
        }
        return isTranslated;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMARE_PERMISSIONS) {
            if (PermissionUtils.checkPermissionsIsChecked(grantResults)) {
                if (imageHelper != null) {
                    imageHelper.takePhoto();
                }
            } else {
                boolean hasRefuse = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
                if (!hasRefuse) {
                    UserDataSPHelper.setCameraPermissions();
                }
            }
        } else if (requestCode == REQUEST_CALENDAR_PERMISSIONS) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (reminderSetHelper == null) {
                    reminderSetHelper = new ReminderSetHelper(getActivity());
                }
            }
        } else if (requestCode == REQUEST_FILE_PHONE_PERMISSIONS) {
            Log.i(TAG, "requestCode == REQUEST_CALENDAR_PERMISSIONS---------------------");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i(TAG, TAG + "----------------------------------onStart()");
        if (checkPermission().size() > 0) {
            requestPermissions(checkPermission().toArray(new String[0]),
                    REQUEST_FILE_PHONE_PERMISSIONS);
        }
    }

    private List<String> checkPermission() {
        List<String> permissionsList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        return permissionsList;
    }

    protected void dismissFooterView() {
        View progressbar = footerView.findViewById(R.id.loading_progressbar);
        progressbar.setVisibility(View.GONE);
        footerView.findViewById(R.id.laod_failed).setVisibility(View.GONE);
    }

    public ListView getListView() {
        return listView.getRefreshableView();
    }

    protected void showFooterView() {
        View view = footerView.findViewById(R.id.loading_progressbar);
        view.setVisibility(View.VISIBLE);
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
        view.setAlpha(1.0f);
        footerView.findViewById(R.id.laod_failed).setVisibility(View.GONE);
    }

    protected void showErrorFooterView() {
        footerView.findViewById(R.id.loading_progressbar).setVisibility(View.GONE);
        footerView.findViewById(R.id.laod_failed).setVisibility(View.VISIBLE);
    }

    private void initViews() {
        Log.i(TAG, TAG + "----------------------------------initViews");
        reportAdapter = new ReportAdapter(getActivity(), this, listView, showingReportList);
        getListView().setAdapter(reportAdapter);
        showEmptyEngagement(showingReportList);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                Log.d("TAG", "onRefresh");
                Log.i("chuyibo", "刷新了");
                loadChildrenFromNet(getParentId(), true);
                plgReflash();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                positionInAdapter = i - getListView().getHeaderViewsCount();
                if (positionInAdapter >= 0) {
                    if (PropertyUtil.isCn()) {
                        NoteBean noteBean = (NoteBean) adapterView.getItemAtPosition(i);
                        if (noteBean.getType().equals(NoteType.IMPROVE_SCHEME)) {
                            Intent intent = new Intent(getActivity(), ClassDetailActivity.class);
                            intent.putExtra("NoteBean", noteBean);
                            startActivity(intent);
                        } else if (noteBean.getType().equals(NoteType.CHILD_REPORT)) {
                            Intent intent = new Intent(getActivity(), PLGTestReportActivity.class);
                            if (noteBean.getReportUrl() != null) {
                                intent.putExtra(PLGTestReportActivity.REPORT_URL, noteBean.getReportUrl());
                            }
                            intent.putExtra("childId", "" + selectedChildId);
                            intent.putExtra("NoteBean", noteBean);
                            startActivity(intent);
                        }
                    } else {
                        if (showingReportList.size() > 0 && NoteType.EVENT.equals(showingReportList.get(positionInAdapter).getType())) {
                            Intent intent = new Intent(getActivity(), EventDetailActivity.class);
                            intent.putExtra("eventId", showingReportList.get(positionInAdapter).getId_str());
                            intent.putExtra("voteValue", showingReportList.get(positionInAdapter).getVoteValue());
                            startActivityForResult(intent, 192);
                        }
                    }

                }
            }
        });

        SoundPullEventListener<ListView> listener = new SoundPullEventListener<ListView>(getActivity());
        listener.addSoundEvent(PullToRefreshBase.State.RELEASE_TO_REFRESH, R.raw.psst1);
        listener.addSoundEvent(PullToRefreshBase.State.RESET, R.raw.pop);
        Log.i("chuyibo", "setOnPullEventListener(listener)");
        listView.setOnPullEventListener(listener);

        listView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                LogUtil.d("----onLastItemVisible----");
                onLoadMore();
            }
        });

        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLoadMore();
            }
        });

    }

    public void plgReflash() {
        if (PropertyUtil.isCn()) {
            Report2Activity activity = (Report2Activity) getActivity();
            if (activity != null) {
                activity.plgReflash();
            }
        }
    }

    private void onLoadMore() {
        loadMoreFromNet(selectedChildId);
    }

    Repository repository;

    public void getRemindMsg(String eventId, long time) {
        UserDataSPHelper.getCurrentChildren();
        if (repositoryInstant()) return;
        repository.getViewRemind(UserDataSPHelper.getCurrentChildren(),
                eventId, getLocalTime(time))
                .compose(RxSchedulersHelper.to_Main())
                .subscribe(new ProgressDialogObserver<ViewRemindBean>(getActivity()) {
                    @Override
                    public void timeOut() {

                    }

                    @Override
                    public void error() {

                    }

                    @Override
                    public void success(ViewRemindBean value) {
                        if (value.isRemind()) {
                            showRemindPop(value);
                        }
                    }

                });
    }

    private boolean repositoryInstant() {
        if (repository == null) {
            FragmentActivity ac = null;
            try {
                ac = getActivity();
            } catch (Exception e) {
            }
            if (ac == null) {
                return true;
            }
            repository = new Repository(ac);
        }
        return false;
    }

    private void initViewRemindPop() {
        remindView = getLayoutInflater().inflate(R.layout.pop_view_remind_layout, null);
        ivRemindPhoto = remindView.findViewById(R.id.iv_remind_photo);
        tvThank = remindView.findViewById(R.id.tv_thank);
        tvRemindContent = remindView.findViewById(R.id.tv_remind_content);
    }

    public void showRemindPop(ViewRemindBean value) {
        FragmentActivity ac = null;
        try {
            ac = getActivity();
        } catch (Exception e) {
        }
        if (ac != null) {
            Glide.with(getActivity()).load(value.getAvatarUrl()).into(ivRemindPhoto);
        }
        tvThank.setText(value.getRemindTitle());
        tvRemindContent.setText(value.getRemindContent());

        if (popRemind == null) {
            popRemind = new CommonPopWindow.PopupWindowBuilder(GlobalApplication.getInstance().getApplicationContext()).setView(remindView)
                    .enableBackgroundDark(true)
                    .setBgDarkAlpha(0.7f)
                    .size(DensityUtil.getScreenWhite(GlobalApplication.getInstance().getApplicationContext()) - DensityUtil.dp2px(40), ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setFocusable(true)
                    .setOutsideTouchable(true)
                    .create();
        }
        popRemind.showAtLocation(rlParent, Gravity.CENTER, 0, 0);
    }

    public void dimissRemindPop() {
        popRemind.dissmiss();
    }

    public String getLocalTime(long time) {
        Date date = new Date(time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        return simpleDateFormat.format(date);
    }

    private void jumpReportItem() {
        mActivity = (DailyReportActivity) getActivity();
        HashMap<String, String> getMap = mActivity.getUrlParameter();
        if (getMap != null && getMap.get("childId") != null) {
            String getChildId = getMap.get("childId");
            Log.i("h_apple", childrenList.size() + "------ReportFragment -----------------------接收到孩子：" + getChildId);
            if (childrenInList(childrenList, getChildId)) {
                getMap.remove("childId"); // opened once; on resume the children may not be loaded yet, so the feed load calls this again
                switchChild(getChildId);
                String mediaType = getMap.get("fileType");
                if (mediaType != null) {
                    if (mediaType.equals("mp4")) {
                        Log.i("h_apple", "--------------------是视频类型。");
                        if ("Activity".equals(getMap.get("noteType"))) {
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), VideoPlayer.class);
                            String videoPath = getPathFromList(showingReportList, getMap.get("reportId"));
                            Log.i("h_apple", "--------------------是本地视频。" + getMap.get("noteType") + videoPath);
                            if (!TextUtils.isEmpty(videoPath)) {
                                intent.putExtra("Type", VideoPlayer.FileType.FILEPATH.toString());
                                intent.putExtra("PathOrUrl", videoPath);
                                getActivity().startActivity(intent);
                            } else {
                                ToastShowHelper.showToast("Parameter is error! Please refresh!", true, true);
                            }
                        } else {
                            Log.i("h_apple", "------------------------- Web视频" + getMap.get("reportId") + getMap.get("childId"));
                            Intent webIntent = CustomNotificationInentProvider.getEmailIntent(getMap.get("reportId"), getMap.get("childId"));
                            startActivity(webIntent);
                        }
                    } else {
                        Log.i("h_apple", "ReportFragment--------------------获取到的多媒体类型为：" + mediaType);
                        int jumpPosition = getPositionInList(showingReportList, getMap.get("reportId"));
                        Log.i("h_apple", "ReportFragment--------------------返回值为：" + jumpPosition);
                        if (jumpPosition != -2) {
                            listView.getRefreshableView().setSelection(jumpPosition + 1);
                        }

                    }
                } else {
                    Log.i("h_apple", "ReportFragment--------------------未获取到多媒体类型为：" + mediaType);
                }
            } else {
                Log.i("h_apple", "ReportFragment -----------------------需要选择的孩子不在列表中。：" + getChildId + "-----");
            }
        } else {
            Log.i("h_apple", "ReportFragment -----------------------未接受到孩子参数。");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Log.i(TAG, TAG + "----------------------------------onSaveInstanceState()");
        if (PropertyUtil.isCn()) {
            outState.putParcelableArrayList("childrenList", (ArrayList<? extends Parcelable>) childrenList);
        } else {
            outState.putParcelableArrayList("mChildrenList", (ArrayList<? extends Parcelable>) childrenList);

        }
        outState.putInt("positionInAdapter", positionInAdapter);
    }

    private void initData(Bundle savedInstanceState) {
        Log.i(TAG, TAG + "----------------------------------initData");
        if (savedInstanceState == null) {
            ChildrenDBAsyncTask task = new ChildrenDBAsyncTask(getActivity(), getParentId(), true);
            childHolder.addRequest(task);
            task.execute();
        } else {
            positionInAdapter = savedInstanceState.getInt("positionInAdapter");
            if (PropertyUtil.isCn()) {
                savedInstanceState.getParcelableArrayList("childrenList");
            } else {
                savedInstanceState.getParcelableArrayList("mChildrenList");
            }

            if (childrenList != null) {
                onLoadChildrenSuccess(childrenList, false, false);
            }
        }
        getReminderSetHelperInstance();
    }

    private void getReminderSetHelperInstance() {
        Log.i(TAG, "getReminderSetHelperInstance----------------------");
        List<String> permissionsList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 日历权限
            if (getActivity().checkSelfPermission(Manifest.permission.READ_CALENDAR)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.READ_CALENDAR);
            }

            // 日历权限
            if (getActivity().checkSelfPermission(Manifest.permission.WRITE_CALENDAR)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.WRITE_CALENDAR);
            }
            if (permissionsList.size() == 0) {
                Log.i(TAG, "permissionsList.size() == 0---------------------");
                reminderSetHelper = new ReminderSetHelper(getActivity());
            } else {
                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), REQUEST_CALENDAR_PERMISSIONS);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        positionInAdapter = position - getListView().getHeaderViewsCount();
    }

    @Override
    public void loginImSuccess() {
        refreshUnreadMessage();
    }

    @Override
    public void loginImFail() {
        if (!PropertyUtil.isCn()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!isShow && NetConnectUtil.isNetworkConnected(getActivity())) {
                        isShow = true;
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getString(R.string.dialog_titile_warning))
                                .setMessage(getString(R.string.connect_failuer_toast))
                                .setPositiveButton(getActivity().getResources().getString(R.string.retry_view_button_label), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        loginIm();
                                        isShow = false;
                                    }
                                }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                isShow = false;
                            }
                        }).create().show();
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        Log.i(TAG, TAG + "----------------------------------onResume()");
        super.onResume();
        if (!PropertyUtil.isCn()) {
            if (GlobalApplication.getInstance().getAccountBean().isImTranslationOpen()) {
                ivTranslation.setVisibility(View.VISIBLE);
                if (UserDataSPHelper.getIsShowOriginal()) {
                    recoveryTranslateText();
                } else {
                    translateReport(UserDataSPHelper.getTranslateLanguage());
                }
            } else {
                recoveryTranslateText();
            }
        }
        if (EMClient.getInstance().isConnected() && emMessageListener != null) {
            EMClient.getInstance().chatManager().addMessageListener(emMessageListener);
        }
        refreshUnreadMessage();
        getArguments();

        Log.i("h_apple", TAG + "-------------------onResume()");
        if (!PropertyUtil.isCn()) {
            jumpReportItem();
            buildActionBar();
        } else {
            ivEventDot.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i(TAG, TAG + "----------------------------------onStop()");
        if (EMClient.getInstance().isConnected() && emMessageListener != null) {
            EMClient.getInstance().chatManager().removeMessageListener(emMessageListener);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        switch (i) {
            case SCROLL_STATE_IDLE:// 滚动停止
                sectorMenuButton.setVisibility(View.VISIBLE);

                break;
            case SCROLL_STATE_TOUCH_SCROLL:// 滚动
            case SCROLL_STATE_FLING:// 手指抛动屏幕
                if (sectorMenuButton.isOpen()) {
                    sectorMenuButton.collapse();
                    sectorMenuButton.setOpen(false);
                }
                sectorMenuButton.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {

    }

    /**
     * 获取列表并刷新
     *
     * @param isUpdateChildWhenLoaded
     */
    public void loadChildrenFromNet(boolean isUpdateChildWhenLoaded) {
        loadChildrenFromNet(getParentId(), isUpdateChildWhenLoaded);
    }

    public void loadChildrenFromNet(String parentid, final boolean isUpdateChildWhenLoaded) {
        RequestHandle requestHandle = ReportTask.getChildren(getActivity(), parentid, new FilterTokenHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                dismissProgressDialog();
                listView.onRefreshComplete();
                ToastShowHelper.showFailedToast(responseString, false, false);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                dismissProgressDialog();
                if (PropertyUtil.isCn()) {
                    super.onSuccess(statusCode, headers, responseString);

                    List<ChildDetailBean> tempList = null;
                    try {
                        tempList = com.alrorex.parent.support.utility.GsonParseUtil.parseBeanFromJson(responseString, new TypeToken<List<ChildDetailBean>>() {
                        });
                    } catch (Exception e) {
                        Log.i("chuyibo", "刷新成功2");
                        e.printStackTrace();
                    }
                    if (tempList == null || tempList.size() == 0) {
                        listView.onRefreshComplete();
                        childrenList.clear();
                        showingReportList.clear();
                        mChildrenListNavAdapterLG.notifyDataSetChanged();
                        reportAdapter.notifyDataSetChanged();
                        tvChildName.setText("");
                        schoolTv.setText("");
                        classTv.setText("");
                        imv_avatar.setImageResource(R.drawable.avata_defaults_child);

                        setSwitchChildStatusShow(false);
                    } else {
                        if (!TextUtils.isEmpty(selectedChildId)) {
                            for (ChildDetailBean childDetailBean : tempList) {
                                if (childDetailBean.getId().equals(selectedChildId)) {
                                    selectedChildId = childDetailBean.getId();
                                    break;
                                }
                                selectedChildId = "";
                            }
                        }

                        if (TextUtils.isEmpty(selectedChildId)) {
                            Log.i("chuyibo", "刷新成功6");
                            if (tempList != null && tempList.size() > 0) {
                                selectedChildId = tempList.get(0).getId();
                                onLoadChildrenSuccess(tempList, true, isUpdateChildWhenLoaded);
                                changeLeftUserInfo();
                            } else {
                                changeEmptyUserInfo();
                            }
                        } else {
                            childrenList.clear();
                            for (ChildDetailBean childDetailBean : tempList) {
                                if (childDetailBean.getId().equals(selectedChildId)) {
                                    childDetailBean.setChecked(true);
                                }
                                childrenList.add(childDetailBean);
                            }
                            mChildrenListNavAdapterLG.notifyDataSetChanged();
                        }

                        if (childrenList != null) {
                            setSwitchChildStatusShow(childrenList.size() > 1);
                        }
                        getReportFromNet(selectedChildId, true);

                        if (tempList == null || tempList.size() <= 0) {
                            changeEmptyUserInfo();
                        }

                        String className = tempList.get(0).getGroupName();
                        LogUtils.print("zhw", "当前学生班级" + className);
                        resetHeadInfo();
                    }
                } else {
                    Log.d("TAG", "loadChildrenFromNet>>responseString=" + responseString);

                    super.onSuccess(statusCode, headers, responseString);
                    try {
                        List<ChildDetailBean> tempList = com.alrorex.parent.support.utility.GsonParseUtil.parseBeanFromJson(responseString, new TypeToken<List<ChildDetailBean>>() {
                        });
                        if (tempList.size() > 0) {
                            ChildDetailBean.createRelationshipMap(tempList);
                        }

                        onLoadChildrenSuccess(tempList, true, isUpdateChildWhenLoaded);
                        getReportFromNet(selectedChildId, true);
                        setEventRedDotStatue(tempList);
                        getEventsScanOpenStatus(tempList);
                        String className = tempList.get(0).getGroupName();
                        com.alrorex.publicmodel.utils.LogUtils.printPrivate("zhw", "当前孩子班级" + className, PropertyUtil.isApkInDebug(getActivity()));
                        resetHeadInfo();
                        if (tempList.size() > 0 && TextUtils.isEmpty(tempList.get(0).getRelationship()) && NetConnectUtil.isNetworkConnected(getActivity())) {
                            Intent intent = new Intent(getActivity(), RelationshipActivity.class);
                            intent.putParcelableArrayListExtra("childrenList", (ArrayList<? extends Parcelable>) tempList);
                            intent.putExtra("currentChildId", getChildId());
                            startActivityForResult(intent, 193);
                        } else {
                            getEventNotify();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onCancel() {
                Log.i("chuyibo", "333");
                super.onCancel();
                dismissProgressDialog();
                if (!isUpdateChildWhenLoaded) {
                    listView.onRefreshComplete();
                }
            }

            @Override
            public void onStart() {
                Log.i("chuyibo", "444");
                super.onStart();
                if (!listView.isRefreshing()) {
                    showProgressDialog();
                }
            }
        });
        childHolder.addRequest(requestHandle);
    }

    /**
     * 当孩子成功加载之后调用
     *
     * @param childDetailBeans       孩子信息
     * @param isFromNet              是否网络加载
     * @param isUpdateChildWhenLoaded
     */
    private void onLoadChildrenSuccess(List<ChildDetailBean>
                                               childDetailBeans, boolean isFromNet, boolean isUpdateChildWhenLoaded) {
        Log.i(TAG, TAG + "----------------------------------onLoadChildrenSuccess");
        if (childDetailBeans == null) {
            return;
        }
        synchronized (childrenList) {
            childrenList.clear();
            childrenList.addAll(childDetailBeans);
            setSwitchChildStatusShow(childrenList.size() > 1);
            if (childrenList.size() <= 0) {
                getListView().setEmptyView(listEmptyView);
                changeEmptyUserInfo();
                showNoBabyDialog(THERE_NO_BABY);
            }
            showEmptyEngagement(showingReportList);
            reportAdapter.notifyDataSetChanged();
            mChildrenListNavAdapterLG.notifyDataSetChanged();
            String currentChildId = UserDataSPHelper.getCurrentChildren();
            int showPosition = -1;
            for (int i = 0; i < childrenList.size(); i++) {
                if (childrenList.get(i).getId().equals(currentChildId)) {
                    showPosition = i;
                    break;
                }
            }
            int oldIndex = getChildIndex();
            if (showPosition != -1) {
                tvChildName.setText(childrenList.get(showPosition).getDisplay_name());
                childrenList.get(showPosition).setSelectChild(true);
                mChildrenListNavAdapterLG.notifyDataSetChanged();
                spinnerChildNameIndex = showPosition;
                switchChild(getChildId(showPosition));
                UserDataSPHelper.setCurrentChildren(selectedChildId);
            } else {
                // 默认显示第一个孩子
                if (childrenList.size() > 0) {
                    tvChildName.setText(childrenList.get(0).getDisplay_name());
                    childrenList.get(0).setSelectChild(true);
                    mChildrenListNavAdapterLG.notifyDataSetChanged();
                    spinnerChildNameIndex = 0;
                    switchChild(getChildId(0));
                    UserDataSPHelper.setCurrentChildren(selectedChildId);

                } else {
                    selectedChildId = null;
                    clearAndNotifyData();
                }

            }
            if (oldIndex == getChildIndex() && !isUpdateChildWhenLoaded) {
                switchChild(getChildId());
            }

        }
        initOptionsMenu();
        if (isFromNet) {
            ParentChildrenDBDao.deleteChild(getParentId());         //删除孩子信息
            ParentChildrenDBDao.insertChidren(getParentId(), childDetailBeans);  //更新孩子信息
        }

        GlobalApplication.getInstance().getAllStudentsInfo().clear();

    }

    private void changeLeftUserInfo() {

        for (ChildDetailBean bean : childrenList) {
            if (bean.getId().equals(selectedChildId)) {
                Glide.with(getActivity()).load(bean.getAvatar_url()).into(((Report2Activity) getActivity()).getImvAvatar());
                ((Report2Activity) getActivity()).getChildName().setText(GlobalApplication.getInstance().getAccountBean().getDisplay_name());
                ((Report2Activity) getActivity()).getChildAge().setText(bean.getDisplay_name());
                UserDataSPHelper.setCurrentChildren(selectedChildId);
                UserDataSPHelper.saveCurrentName(bean.getDisplay_name());
            }
        }
    }

    private void changeEmptyUserInfo() {
        if (PropertyUtil.isCn()) {
            Glide.with(getActivity()).load(R.drawable.avata_defaults_child).into(((Report2Activity) getActivity()).getImvAvatar());
            ((Report2Activity) getActivity()).getChildName().setText("您还没有添加宝宝哦~");
            ((Report2Activity) getActivity()).getChildAge().setText("");
            UserDataSPHelper.setCurrentChildren("");
            ParentChildrenDBDao.deleteChild(getParentId());         //删除孩子信息
            GlobalApplication.getInstance().getAllStudentsInfo().clear();
        } else {
            setSwitchChildStatusShow(false);
            Glide.with(getActivity()).load(R.drawable.report_head_default).into(headImageView);
            UserDataSPHelper.setCurrentChildren("");
            ParentChildrenDBDao.deleteChild(getParentId());         //删除孩子信息
            GlobalApplication.getInstance().getAllStudentsInfo().clear();
            if (showingReportList != null) {
                showingReportList.clear();
            }
            rlEmptyEngagement.setVisibility(View.VISIBLE);
            schoolTv.setText("");
            classTv.setText("");
            tvChildName.setText("");
        }
    }

    private void cancelAll(String childId) {
        if (!TextUtils.isEmpty(childId)) {
            RequestHandle pull = reportNetHandleMap.get(childId);
            if (pull != null) {
                pull.cancel(true);
                reportNetHandleMap.put(childId, null);
            }
            RequestHandle more = reportNetMoreHandleMap.get(childId);
            if (more != null) {
                more.cancel(true);
                reportNetMoreHandleMap.put(childId, null);
            }
        }

    }

    class ChildrenDBAsyncTask extends AsyncTask<String, Integer, List<ChildDetailBean>> {
        private Boolean isLoadFromNetAfterDBLoad = true;
        private WeakReference<Activity> reference;
        private String parentId;

        ChildrenDBAsyncTask(Activity activity, String parentId, Boolean isLoadFromNetAfterDBLoad) {
            reference = new WeakReference<Activity>(activity);
            this.isLoadFromNetAfterDBLoad = isLoadFromNetAfterDBLoad;
            this.parentId = parentId;
        }


        @Override
        protected void onPreExecute() {
            LogUtil.d("----ChildrenDBAsyncTask---onPreExecute-");
        }

        @Override
        protected List<ChildDetailBean> doInBackground(String... params) {
            return ParentChildrenDBDao.getChildren(parentId);
        }

        @Override
        protected void onPostExecute(List<ChildDetailBean> childDetailBeans) {
            super.onPostExecute(childDetailBeans);
            Activity activity = reference.get();
            if (activity == null) {
                listView.onRefreshComplete();
            } else {
                if (childDetailBeans != null && childDetailBeans.size() != 0) {
                    if (!NetConnectUtil.isNetworkConnected(GlobalApplication.getInstance().getApplicationContext())) {

                        onLoadChildrenSuccess(childDetailBeans, false, false);
                    }
                }

            }

        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            listView.onRefreshComplete();
        }
    }

    private void switchChild(String childid) {
        MediaUtil.getInstance().stop();
        Log.i(TAG, TAG + "----------------------------------switchChild");
        if (selectedChildId != null && !selectedChildId.equalsIgnoreCase(childid)) {
            cancelAll(selectedChildId);
            dismissFooterView();
            listView.onRefreshComplete();
        }
        selectedChildId = childid;
        if (TextUtils.isEmpty(childid)) {
            listView.onRefreshComplete();
        } else {
            resetHeadInfo();
            clearAndNotifyData();
            List<NoteBean> cacheList = getCacheReportList(childid);
            if (cacheList == null) {
                loadReportFromDB(selectedChildId, true);
            } else {
                onGetReportsSuccess(selectedChildId, cacheList, false, false);
            }
            Log.d("TAG", "selectedChildId=" + selectedChildId);
            imageHelper.setPicName(selectedChildId);
        }

    }

    private void resetHeadInfo() {
        int index = getChildIndex();
        if (index >= 0 && index < childrenList.size()) {
            ChildDetailBean childDetailBean = childrenList.get(index);
            schoolTv.setText(childDetailBean.getSchoolName());
            classTv.setText(childDetailBean.getGroupName());
            Glide.with(this).load("" + childDetailBean.getAvatar_url()).error(R.drawable.avata_defaults_child).into(imv_avatar);
        }
    }

    private void clearAndNotifyData() {
        showingReportList.clear();
        showEmptyEngagement(showingReportList);
        reportAdapter.notifyDataSetChanged();
    }

    private void loadReportFromDB(String childId, boolean isPullAction) {
        Log.i(TAG, TAG + "----------------------------------loadReportFromDB");
        if (reportDBHandleMap.get(childId) == null) {
            if (TextUtils.isEmpty(childId)) {
                listView.onRefreshComplete();
            } else {
                ReportDBAsyncTask task = new ReportDBAsyncTask(getActivity(), childId, isPullAction);
                reportDBHandleMap.put(childId, task);
                task.execute();
            }
        }
    }

    private void getReportFromNet(final String childId, final boolean isPullAction) {
        Log.i(TAG, TAG + "----------------------------------getReportFromNet");
        if (reportNetHandleMap.get(childId) == null) {
            if (TextUtils.isEmpty(childId)) {
                listView.onRefreshComplete();
            } else {
                String after_time = getAfterTimeFromNet(isPullAction);
                RequestHandle requestHandle = ReportTask.getReports(getActivity(), childId, after_time, getReadCount(), true, new FilterTokenHttpResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        super.onFailure(statusCode, headers, responseString, throwable);
                        dismissProgressDialog();
                        listView.onRefreshComplete();
                        reportNetHandleMap.put(childId, null);
                        allReportList.clear();
                        // 400 且错误码为 20702 时重新加载孩子列表
                        if (statusCode == 400) {
                            ResponseError responseError;
                            try {
                                responseError = com.alrorex.parent.support.utility.GsonParseUtil.parseBeanFromJson(responseString, ResponseError.class);
                                switch (responseError.getErrorCode()) {
                                    case "20702":
                                        loadChildrenFromNet(getParentId(), true);
                                        break;
                                    default:
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        ToastShowHelper.showSourceErrorToast(getActivity(), statusCode, responseString);
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                        super.onSuccess(statusCode, headers, responseString);
                        Log.d("TAG", "getReports>>responseString=" + responseString);
                        ReportFragment.this.handler.removeMessages(1);
                        try {
                            List<NoteBean> tempList = com.alrorex.parent.support.utility.GsonParseUtil.parseBeanFromJson(responseString, new TypeToken<List<NoteBean>>() {
                            });
                            onGetReportsSuccess(childId, tempList, true, isPullAction);
                            if (!PropertyUtil.isCn()) {
                                jumpReportItem();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dismissProgressDialog();
                        listView.onRefreshComplete();
                        reportNetHandleMap.put(childId, null);
                        reportAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                        super.onCancel();
                        dismissProgressDialog();
                        listView.onRefreshComplete();
                        reportNetHandleMap.put(childId, null);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (!listView.isRefreshing()) {
                            showProgressDialog();
                        }
                    }
                });
                reportNetHandleMap.put(childId, requestHandle);
            }

        }

    }

    class ReportDBAsyncTask extends AsyncTask<String, Integer, List<NoteBean>> {
        private Boolean isPullAction = true;
        private WeakReference<Activity> reference;
        private String childId;

        ReportDBAsyncTask(Activity activity, String childId, boolean isPullAction) {
            reference = new WeakReference<Activity>(activity);
            this.isPullAction = isPullAction;
            this.childId = childId;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected List<NoteBean> doInBackground(String... params) {
            return DailyReportByDateDBDao.getDailyReport(childId, getAfterTimeFromDB(isPullAction), getReadCount());
        }

        @Override
        protected void onPostExecute(List<NoteBean> result) {
            reportDBHandleMap.put(childId, null);
            Activity activity = reference.get();
            if (activity == null) {
                listView.onRefreshComplete();
            } else {
                if (result == null || result.size() == 0) {
                    getReportFromNet(childId, true);
                } else {
                    onGetReportsSuccess(childId, result, false, isPullAction);
                    listView.onRefreshComplete();
                }
            }

        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            listView.onRefreshComplete();
            reportDBHandleMap.put(childId, null);
        }
    }

    private void onGetReportsSuccess(final String childId, final List<NoteBean> tempList, boolean isFromNet, boolean isPullAction) {
        Log.i(TAG, TAG + "----------------------------------onGetReportsSuccess");
        if (tempList != null) {
            synchronized (locker) {
                allReportList.clear();
                allReportList.addAll(tempList);

                if (isFromNet || tempList.size() > 0) {
                    reportMap.put(childId, new ArrayList<>(tempList));
                }
            }
            if (searchViewLG != null) {
                searchResult(searchViewLG.getQuery().toString());
            }
            if (isFromNet) {
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        DailyReportByDateDBDao.deleteReport(childId);
                        DailyReportByDateDBDao.insertReportInfo(tempList, childId);
                        // the reminders are read from this cache, so once it is written
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    reminderSetHelper.getAllChildEvent(childrenList);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
                executor.shutdown();
            }
        }
    }

    private List<NoteBean> getCacheReportList(String childId) {
        Log.i(TAG, TAG + "----------------------------------getCacheReportList");
        return childId == null ? null : reportMap.get(childId);
    }

    private void loadMoreFromNet(final String childId) {
        Log.i(TAG, TAG + "----------------------------------loadMoreFromNet");
        if (
                reportNetMoreHandleMap.get(childId) == null) {
            if (TextUtils.isEmpty(childId) || showingReportList.size() == 0) {
                LogUtil.d("----loadMoreFromNet----01");
            } else {
                String after_time = getLoadMoreAfterTimeFromNet();
                RequestHandle requestHandle = ReportTask.getReports(getActivity(), getChildId(), after_time, getReadCount(), false, new FilterTokenHttpResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        super.onFailure(statusCode, headers, responseString, throwable);
                        LogUtil.d("----loadMoreFromNet----onFailure");
                        showErrorFooterView();
                        footerView.setEnabled(true);
                        reportNetMoreHandleMap.put(childId, null);
                        ToastShowHelper.showSourceErrorToast(getActivity(), statusCode, responseString);
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                        super.onSuccess(statusCode, headers, responseString);
                        LogUtil.d("----loadMoreFromNet----onSuccess");
                        Log.d("TAG", "loadMoreFromNet>>responseString=" + responseString);
                        try {
                            List<NoteBean> tempList = com.alrorex.parent.support.utility.GsonParseUtil.parseBeanFromJson(responseString, new TypeToken<List<NoteBean>>() {
                            });
                            onLoadMoreSuccess(childId, tempList, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dismissFooterView();
                        reportNetMoreHandleMap.put(childId, null);
                    }

                    @Override
                    public void onCancel() {
                        super.onCancel();
                        dismissFooterView();
                        reportNetMoreHandleMap.put(childId, null);
                        LogUtil.d("----loadMoreFromNet----onCancel");
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        LogUtil.d("----loadMoreFromNet----onStart");
                        footerView.setEnabled(false);
                        showFooterView();
                    }
                });
                reportNetMoreHandleMap.put(childId, requestHandle);
            }
        }

    }

    private void onLoadMoreSuccess(final String childId, final List<NoteBean> tempList, boolean isFromNet) {
        if (tempList != null) {
            synchronized (locker) {
                allReportList.addAll(tempList);

                if (isFromNet || tempList.size() > 0) {
                    reportMap.put(childId, new ArrayList<>(allReportList));
                }
            }
            searchResult(searchViewLG.getQuery().toString());

            if (isFromNet) {
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        DailyReportByDateDBDao.deleteReport(getChildId());
                        DailyReportByDateDBDao.insertReportInfo(tempList, getChildId());
                    }
                });
                executor.shutdown();

            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (imageHelper != null) {
            imageHelper.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 11:
                    showFormFillRemind();
                    if (GlobalApplication.getInstance().isAgencyOpenCheck()) {
                        showUploadAvatarDialog(parentAttendanceAvatar);
                    }
                    break;
                case MESSAGE_CODE:
                    boolean hasUnreadMessage = data.getBooleanExtra(HAS_UNREAD_MESSAGE, false);
                    if (hasUnreadMessage || SharedPreferencesUtils.getBoolean(getActivity(), "messagetype", false)) {
                        refreshMessageIcon(hasUnreadMessage);
                    } else {
                        refreshMessageIcon(false);
                    }
                    break;
                case RequestOrResultCodeConstant.EVENT_NOTIFY_SIGNATURE_REQUEST_CODE:
                    if (!invitations.isEmpty()) {
                        invitations.clear();
                    }
                    break;
                case 192:
                    if (data != null) {
                        data.getBooleanExtra("isNotifyEventRefresh", false);
                        data.getStringExtra("checkedInEventId");
                    }
                    if (!PropertyUtil.isCn()) {
                        listView.setRefreshing();
                    }
                    break;
                case 193:
                    getEventNotify();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * call cancel method each report task(pull\load more\load from db)
     */
    private void cancelAll() {
        ProgressDialogUtil.cacelAll(childHolder);

        for (ChildDetailBean childBean : childrenList) {
            final String childId = childBean.getId();
            if (!TextUtils.isEmpty(childId)) {
                final RequestHandle requestHolder = reportNetHandleMap.get(childId);
                if (requestHolder != null) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            requestHolder.cancel(true);
                        }
                    }).start();
                }
                final RequestHandle requestMoreHolder = reportNetMoreHandleMap.get(childId);
                if (requestMoreHolder != null) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            requestMoreHolder.cancel(true);
                        }
                    }).start();
                }
                final AsyncTask asyncTask = reportDBHandleMap.get(childId);
                if (asyncTask != null) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            asyncTask.cancel(true);
                        }
                    }).start();
                }
            }
        }
    }


    private String getChildId() {
        return !TextUtils.isEmpty(selectedChildId) ? selectedChildId : UserDataSPHelper.getCurrentChildren();
    }

    private String getChildId(int index) {
        return childrenList.size() > 0 ? childrenList.get(index).getId() : null;
    }

    private int getChildIndex() {
        int index = 0;
        try {
            index = spinnerChildNameIndex;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return index;
    }

    private String getParentId() {
        return GlobalApplication.getInstance().getAccountBean().getUser_id();
    }

    private String getLoadMoreAfterTimeFromNet() {
        return showingReportList.size() > 0 ? showingReportList.get(showingReportList.size() - 1).getCreate_at() : null;
    }

    private long getAfterTimeFromDB(boolean isPullAction) {
        return isPullAction ? System.currentTimeMillis() : (showingReportList.size() > 0 ? showingReportList.get(showingReportList.size() - 1).getCreateTimeLong() : System.currentTimeMillis());
    }

    private String getAfterTimeFromNet(boolean isPullAction) {
        return isPullAction ? getTomorrowTime() : (showingReportList.size() > 0 ? showingReportList.get(showingReportList.size() - 1).getCreate_at() : getTomorrowTime());
    }

    private String getTomorrowTime() {
        return DateAndTimeUtility.getTomorrowDate("yyyy-MM-dd HH:mm:ss.SSS");
    }

    private int getReadCount() {
        return 30;
    }

    public void refreshMessageIcon(final boolean hasUnreadMsg) {
        this.showMessageRedPoint = hasUnreadMsg;
        FragmentActivity ac = null;
        try {
            ac = getActivity();
        } catch (Exception e) {
        }
        if (ac != null) {
            ac.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (hasUnreadMsg) {
                        ivMessage.setImageResource(R.drawable.icon_tab_communication_checked);
                        if (!PropertyUtil.isCn()) {
                            mFbCheckIn.setImageResource(R.drawable.icon_fab_quick_reply);
                        }
                    } else {
                        ivMessage.setImageResource(R.drawable.icon_tab_communication);
                        if (!PropertyUtil.isCn()) {
                            if (SharedPreferencesUtils.getBoolean(GlobalApplication.getInstance().getApplicationContext(), "inKindRedPoint", false)) {
                                mFbCheckIn.setImageResource(R.drawable.icon_fab_in_kind);
                            } else {
                                mFbCheckIn.setImageResource(R.drawable.icon_fab_add);
                            }
                        }
                    }
                }
            });
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshReport(RefreshReportEvent event) {
        if (PropertyUtil.isCn()) {
            int selectPosition = 0;
            for (int i = 0; i < childrenList.size(); i++) {
                ChildDetailBean childDetailBean = childrenList.get(i);
                if (childDetailBean != null && !TextUtils.isEmpty(childDetailBean.getId()) && childDetailBean.getId().equalsIgnoreCase(event.getChildId())) {
                    selectPosition = i;
                    break;
                }
            }
            if (!TextUtils.isEmpty(event.getChildId())) {
                selectedChildId = event.getChildId();
                UserDataSPHelper.setCurrentChildren(selectedChildId);
                childrenList = ParentChildrenDBDao.getChildren(getParentId());
            } else {
                selectedChildId = UserDataSPHelper.getCurrentChildren();
            }
            if (ab != null) {
                ab.setSelectedNavigationItem(selectPosition);
            }
            if (PropertyUtil.isCn()) {
                changeLeftUserInfo();
            }
        } else {
            int selectPosition = 0;
            for (int i = 0; i < childrenList.size(); i++) {
                ChildDetailBean childDetailBean = childrenList.get(i);
                if (childDetailBean != null && !TextUtils.isEmpty(childDetailBean.getId()) && childDetailBean.getId().equalsIgnoreCase(event.getChildId())) {
                    selectPosition = i;
                    break;
                }
            }

            if (event.getChildId() != null)
                selectedChildId = event.getChildId();
            else
                selectedChildId = UserDataSPHelper.getCurrentChildren();
            tvChildName.setText(childrenList.get(selectPosition).getDisplay_name());
            childrenList.get(selectPosition).setSelectChild(true);
            mChildrenListNavAdapterLG.notifyDataSetChanged();
            spinnerChildNameIndex = selectPosition;
            switchChild(getChildId(selectPosition));
            UserDataSPHelper.setCurrentChildren(selectedChildId);
        }
    }

    /**
     * 获取元素的位置
     *
     * @param id
     * @return 元素位置，查找不到时返回 -2
     */
    private int getPositionInList(List<NoteBean> reportList, String id) {
        int position = -2;
        for (int i = 0; i < showingReportList.size(); i++) {
            NoteBean bean = reportList.get(i);
            if (id.equals(bean.getId_str())) {
                return i;
            }
        }
        return position;
    }

    /**
     * 获取本地路径
     *
     * @param reportList
     * @param id
     * @return
     */
    private String getPathFromList(List<NoteBean> reportList, String id) {
        String path = "";
        int index = getPositionInList(reportList, id);
        if (index == -2) {
            ToastShowHelper.showToast("Parameter is error!", true, true);
        } else {
            path = reportList.get(index).getMedia().get(0).getPublic_url();
        }
        return path;
    }

    // 判断是否在孩子列表当中
    private boolean childrenInList(List<ChildDetailBean> childrenList, String childId) {
        boolean inList = false;
        for (int index = 0; index < childrenList.size(); index++) {
            if (childrenList.get(index).getId().equals(childId)) {
                inList = true;
            }
        }
        return inList;
    }

    // 当前会话
    protected EMConversation mConversation;

    private void translateTxt(EMMessage message) {
        if (message.getType() == EMMessage.Type.TXT) {
            EMTextMessageBody body = (EMTextMessageBody) message.getBody();
            String txt = body.getMessage();//要翻译的text内容
            List<TranslateBody.TranslateMessageInfoBean> txtArray = new ArrayList<>();
            TranslateBody.TranslateMessageInfoBean bean = new TranslateBody.TranslateMessageInfoBean();
            bean.setMessage(txt);
            String childBeanString = message.getStringAttribute("childBean", "");
            String id = null;
            try {
                ChildDetailBean childBean = com.alrorex.parent.support.utility.GsonParseUtil.parseBeanFromJson(childBeanString, ChildDetailBean.class);
                id = childBean.getId();
                Log.d("111", id);
            } catch (Exception e) {
                e.printStackTrace();
            }
            bean.setEnrollmentId(id);
            bean.setMessageGroupId(message.conversationId());
            bean.setMessageId(message.getMsgId());
            txtArray.add(bean);

            TranslateBody translateBody = new TranslateBody();
            if (!TextUtils.isEmpty(UserDataSPHelper.getTranslateLanguage())) {
                translateBody.setLang(UserDataSPHelper.getTranslateLanguage());
            } else {
                translateBody.setLang(Utility.getSystemLanguage());
            }
            translateBody.setTranslateMessageInfo(txtArray);
            translateBody.setFeature("CHAT");
            currentRetryCount = 0;
            Observable<TranslateInfo> observable = HttpFactory.getInstance().initHttp(com.alrorex.parent.api.Api.class).getTranslateText(translateBody);
            observable.retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
                @Override
                public ObservableSource<?> apply(@NonNull Observable<Throwable> throwableObservable) throws Exception {
                    return throwableObservable.flatMap(new Function<Throwable, ObservableSource<?>>() {
                        @Override
                        public ObservableSource<?> apply(@NonNull Throwable throwable) throws Exception {
                            Log.d("ReportFragment", "发生异常 = " + throwable.toString());
                            Observable observable;
                            if (throwable instanceof IOException || throwable instanceof TimeoutException) {//网络异常
                                Log.d("ReportFragment", "属于IO异常，需重试");
                                if (currentRetryCount < maxConnectCount) {
                                    currentRetryCount++;
                                    Log.d("ReportFragment", "重试次数 = " + currentRetryCount);
                                    waitRetryTime = 1000 + currentRetryCount * 1000;
                                    Log.d("ReportFragment", "等待时间 =" + waitRetryTime);
                                    observable = Observable.just(1).delay(waitRetryTime, TimeUnit.MILLISECONDS);
                                } else {
                                    observable = Observable.error(new Throwable("重试次数已超过设置次数 = " + currentRetryCount + "，即 不再重试"));
                                }
                            } else {
                                observable = Observable.error(new Throwable("发生了非网络异常（非I/O异常）"));
                            }
                            return observable;
                        }
                    });
                }
            }).compose(RxSchedulers.compose()).subscribe(new BaseObserver<TranslateInfo>() {
                @Override
                protected void onHandleSuccess(TranslateInfo translateInfo) {
                    if (translateInfo != null && message != null) {
                        if (GlobalApplication.getInstance() != null) {
                            message.setAttribute("translateText", GlobalApplication.getInstance().getResources().getString(R.string.translated) + " " + translateInfo.getTranslations().get(0));
                        } else {
                            message.setAttribute("translateText", "Translated: " + translateInfo.getTranslations().get(0));
                        }
                        message.setAttribute("isTranslate", true);
                        if (mConversation != null) {
                            mConversation.updateMessage(message);
                        }
                        Log.i(TAG, "翻译成功 ");
                        if (!"admin".equals(message.getFrom())) {
                            handler.removeMessages(0);
                            handler.sendEmptyMessageDelayed(0, 100);
                        }
                    }
                }

                @Override
                protected void onHandleError(String msg) {
                    if (message != null) {
                        EMTextMessageBody body = (EMTextMessageBody) message.getBody();
                        body.getMessage();
                        message.setAttribute("translateText", "-1");
                        message.setAttribute("isTranslate", false);
                        mConversation.updateMessage(message);
                        Log.i(TAG, "翻译失败 ");
                        if (!"admin".equals(message.getFrom())) {
                            handler.removeMessages(0);
                            handler.sendEmptyMessageDelayed(0, 100);
                        }
                    }
                }
            });
        } else {
            message.setAttribute("translateText", "-1");
            message.setAttribute("isTranslate", false);
            mConversation.updateMessage(message);
            if (!"admin".equals(message.getFrom())) {
                handler.removeMessages(0);
                handler.sendEmptyMessageDelayed(0, 100);
            }
        }

    }

    /**
     * 打开软键盘
     *
     * @param activity 当前的activity
     * @param editText 输入的编辑框
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        if (activity == null || editText == null) {
            return;
        }
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }

    protected void showPopuWindow() {
        View contentView = LayoutInflater.from(getActivity()).inflate(
                R.layout.listview_pop_window, null);
        MyListView listView = contentView.findViewById(R.id.childListView);
        mChildrenListNavAdapterLG = new ChildrenListNavAdapterLG(getActivity(), childrenList, getChildId());
        listView.setAdapter(mChildrenListNavAdapterLG);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position,
                                    long id) {
                Log.i("chuyibo", "选中小孩");
                spinnerChildNameIndex = position;
                switchChild(getChildId(position));
                loadChildrenFromNet(getParentId(), true);
                UserDataSPHelper.setCurrentChildren(selectedChildId);
                tvChildName.setText(childrenList.get(position).getDisplay_name());
                childrenList.get(position).setSelectChild(true);
                for (int i = 0; i < childrenList.size(); i++) {
                    if (i != position) {
                        childrenList.get(i).setSelectChild(false);
                    }
                }
                mChildrenListNavAdapterLG.notifyDataSetChanged();
                popupWindow.dismiss();
            }

        });

        popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.d("mengdd", "onTouch : ");
                return false;
            }
        });

        // 设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置PopupWindow消失监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            public void onDismiss() {
                popupWindow = null;
            }
        });

        popupWindow.showAsDropDown(llChildNameSelect);
    }

    protected void showNoBabyDialog(final int type) {
        Log.i(TAG, type + "showNoBabyDialog---------------------");
        if (builder == null) {
            builder = new Dialog(getActivity(), R.style.dialog);

        }
        builder.setContentView(R.layout.dialog_no_baby);
        Button sure = builder.findViewById(R.id.dialog_sure);
        TextView content = builder.findViewById(R.id.dialog_content);
        if (type == THERE_NO_BABY) {
            content.setText(R.string.there_have_no_baby);
        } else if (type == REQUEST_CALENDAR_PERMISSIONS || type == REQUEST_FILE_PHONE_PERMISSIONS) {
            content.setText(R.string.there_need_phone_permission);
        }

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == THERE_NO_BABY) {
                    Log.i(TAG, "---------THERE_NO_BABY---------------------");
                } else if (type == REQUEST_CALENDAR_PERMISSIONS) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, REQUEST_CALENDAR_PERMISSIONS);
                    }
                    Log.i(TAG, "---------REQUEST_CALENDAR_PERMISSIONS---------------------");
                } else if (type == REQUEST_FILE_PHONE_PERMISSIONS) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                        if (checkPermission().size() > 0) {
                            requestPermissions(checkPermission().toArray(new String[checkPermission().size()]),
                                    REQUEST_FILE_PHONE_PERMISSIONS);
                        }
                    }
                }
                builder.dismiss();
            }
        });
        if (type == THERE_NO_BABY || type == REQUEST_CAMARE_PERMISSIONS) {
            builder.setCanceledOnTouchOutside(true);
        } else {
            builder.setCanceledOnTouchOutside(false);
        }

        if (!builder.isShowing()) {
            builder.show();
        }
    }

    /**
     * 判断是否显示无孩子页面
     *
     * @param reportList
     */
    private void showEmptyEngagement(List<NoteBean> reportList) {
        if (reportList.size() < 1) {
            rlEmptyEngagement.setVisibility(View.VISIBLE);
        } else {
            rlEmptyEngagement.setVisibility(View.GONE);
        }
    }

    /**
     * 获取event通知
     */
    private void getEventNotify() {
        if (!TextUtils.isEmpty(getChildId())) {
            if (!listView.isRefreshing()) {
                showProgressDialog();
            }
            Observable<EventNotifyBean> observable = HttpFactory.getInstance().initHttp(EventApi.class).getEventNotify(getChildId());
            observable.compose(RxSchedulers.compose()).subscribe(new BaseObserver<EventNotifyBean>() {
                @Override
                protected void onHandleSuccess(EventNotifyBean eventNotifyBean) {
                    dismissProgressDialog();
                    if (eventNotifyBean != null) {
                        if (TextUtils.isEmpty(eventNotifyBean.getAttendanceType())) {
                            tvCheckIn.setVisibility(View.GONE);
                        } else {
                            tvCheckIn.setVisibility(View.VISIBLE);
                            tvCheckIn.setText(eventNotifyBean.getAttendanceText(getActivity()));
                            if ("QUARANTINE".equalsIgnoreCase(eventNotifyBean.getAttendanceType()) || "DISTANCE_LEANING".equalsIgnoreCase(eventNotifyBean.getAttendanceType())) {
                                tvCheckIn.setBackgroundResource(R.drawable.bg_check_out_radius9);
                                tvCheckIn.setVisibility(View.VISIBLE);
                            } else {
                                tvCheckIn.setVisibility(View.GONE);
                            }
                        }

                        parentAttendanceAvatar = eventNotifyBean.getParentAttendanceAvatar();

                        getCheckInOpenStatus();
                        invitations.clear();
                        invitations.addAll(eventNotifyBean.getInvitations());
                        if (eventNotifyBean.getList().size() > 0) {
                            Intent intent = new Intent(getActivity(), EventNotifyActivity.class);
                            intent.putExtra("requireSignature", false);
                            intent.putParcelableArrayListExtra(EVENT_NOTIFY_LIST, (ArrayList<? extends Parcelable>) eventNotifyBean.getList());
                            startActivityForResult(intent, 192);
                        } else if (invitations.size() > 0) {
                            Intent intent = new Intent(getActivity(), EventNotifyActivity.class);
                            intent.putExtra("requireSignature", true);
                            intent.putParcelableArrayListExtra(EVENT_NOTIFY_LIST, (ArrayList<? extends Parcelable>) invitations);
                            startActivityForResult(intent, RequestOrResultCodeConstant.EVENT_NOTIFY_SIGNATURE_REQUEST_CODE);
                        }

                    }
                }

                @Override
                protected void onHandleError(String msg) {
                    dismissProgressDialog();
                    ToastUtils.showToast(GlobalApplication.getInstance().getApplicationContext(), msg);
                }
            });
        }

    }

    private void showUploadAvatarDialog(String avatarUrl) {
        if (!TextUtils.isEmpty(avatarUrl)) {
            GlobalApplication.getInstance().setUpLoadedReallyAvatar(true);
        } else {
            GlobalApplication.getInstance().setUpLoadedReallyAvatar(false);
            if (UserDataSPHelper.getShowUploadReallyAvatar(GlobalApplication.getInstance().getUserId_2())) {
                DialogUtils.showUploadReallyAvatarDialog(getActivity(), new DialogUtils.DialogCallBackListener() {
                    @Override
                    public void onClickDown(String s) {
                        Intent intent = new Intent(getActivity(), UploadReallyAvatarActivity.class);
                        startActivity(intent);
                    }
                });
            }
        }
        Objects.requireNonNull(getActivity()).sendBroadcast(new Intent("checkInUploadReallyAvatarBroadcast"));
    }

    /***
     * 设置是否显示有新event的红点
     */
    private void setEventRedDotStatue(List<ChildDetailBean> tempChildList) {
        boolean isShowRedDot = false;
        if (tempChildList.size() > 1) {
            for (int i = 0; i < tempChildList.size(); i++) {
                // 过滤掉当前宝宝信息
                if (!getChildId().equalsIgnoreCase(tempChildList.get(i).getId()) && tempChildList.get(i).isNotify()) {
                    isShowRedDot = true;
                    break;
                } else {
                    isShowRedDot = false;
                }
            }
        } else {
            isShowRedDot = false;
        }

        if (isShowRedDot) {
            ivEventDot.setVisibility(View.VISIBLE);
        } else {
            ivEventDot.setVisibility(View.GONE);
        }
    }


    private void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new CustomProgressDialog(GlobalApplication.getInstance().getApplicationContext());
        }
        if (!progressDialog.isShowing()) {
            ProgressDialogUtil.showLoading(progressDialog);
        }

    }

    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            ProgressDialogUtil.dismissDialog(progressDialog);
        }

    }

    private void setSwitchChildStatusShow(boolean isShow) {
        if (!isShow) {
            tvChildName.setCompoundDrawables(null, null, null, null);
        } else {
            Context context = getActivity();
            if (context == null) {
                context = GlobalApplication.getInstance().getApplicationContext();
            }
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.icon_arrow_down_white);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            tvChildName.setCompoundDrawables(null, null, drawable, null);
        }
    }

    private void getInKindRedPoint() {
        if (!PropertyUtil.isCn()) {
            MessageApi messageApi = RetrofitBase.retrofit().create(MessageApi.class);
            Call<String> messageTypeCall = messageApi.getMessageTypes(UrlUtil.getInKindRedPoint(DateAndTimeUtility.getLocalDate("yyyy-MM-dd"), true));
            RetrofitBase.AddToEnqueue(getActivity(), messageTypeCall, new NetRequestListenerLgt() {
                @Override
                public void onRequestSuc(int code, Response response) {
                    try {
                        InKindRedPointBean inKindRedPointBean = GsonParseUtil.parseBeanFromJson(response.body().toString(), InKindRedPointBean.class);
                        if (inKindRedPointBean != null && inKindRedPointBean.isHasPoint()) {
                            SharedPreferencesUtils.putBoolean(GlobalApplication.getInstance().getApplicationContext(), "inKindRedPoint", true);
                            mFbCheckIn.setImageResource(R.drawable.icon_fab_in_kind);
                        } else {
                            SharedPreferencesUtils.putBoolean(GlobalApplication.getInstance().getApplicationContext(), "inKindRedPoint", false);
                        }
                        if (inKindRedPointBean != null) {
                            SharedPreferencesUtils.putBoolean(GlobalApplication.getInstance().getApplicationContext(), "isInKindOpened", inKindRedPointBean.isInkindDisplayStatus());
                        }
                        getActivity().sendBroadcast(new Intent("broadcastInKindRedPoint"));
                        buildActionBar();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onRequestFail(int statusCode, String responseString) {
                    SharedPreferencesUtils.putBoolean(GlobalApplication.getInstance().getApplicationContext(), "inKindRedPoint", false);
                    buildActionBar();
                    FragmentActivity ac = null;
                    try {
                        ac = getActivity();
                    } catch (Exception e) {
                    }
                    if (ac != null) {
                        getActivity().sendBroadcast(new Intent("broadcastInKindRedPoint"));
                    }
                }
            });
        }


    }

    private void getEventsScanOpenStatus(List<ChildDetailBean> childBeanList) {
        ArrayList<String> centerIds = new ArrayList<>();
        for (int i = 0; i < childBeanList.size(); i++) {
            centerIds.add(childBeanList.get(i).getSchoolId());
        }
        EventOpenCenterID eventOpenCenterID = new EventOpenCenterID(centerIds);
        Observable<EventOpenCenterID> observable = HttpFactory.getInstance().initHttp(EventApi.class).getEventsScanOpenStatus(eventOpenCenterID);
        observable.compose(RxSchedulers.compose()).subscribe(new BaseObserver<EventOpenCenterID>() {
            @Override
            protected void onHandleSuccess(EventOpenCenterID eventOpenBean) {
                dismissProgressDialog();
                if (eventOpenBean != null) {
                    SharePrefernceUtil.putBoolean("alrorex_2.5plus", "eventScanOpen", eventOpenBean.isEventOpen());
                }
            }

            @Override
            protected void onHandleError(String msg) {
                dismissProgressDialog();
            }
        });
    }

    private void translateReport(String language) {
        repository.getTranslateText(getTranslateBody(language))
                .compose(RxSchedulersHelper.to_Main())
                .subscribe(new RxBaseObserver<TranslateInfo>() {
                    @Override
                    public void timeOut() {
                    }

                    @Override
                    public void error() {
                    }

                    @Override
                    public void success(TranslateInfo value) {
                        translateTextSuccess(value);
                    }

                });
    }

    private TranslateBody getTranslateBody(String language) {
        TranslateBody translateBody = new TranslateBody();
        translateBody.setLang(language);
        translateBody.setTranslateMessageInfo(getTextsNeedTranslate());
        translateBody.setFeature("EVENT");
        return translateBody;
    }

    private List<TranslateBody.TranslateMessageInfoBean> getTextsNeedTranslate() {
        textsNeedTranslate.clear();
        for (int i = 0; i < showingReportList.size(); i++) {
            NoteBean noteBean = showingReportList.get(i);
            if (NoteType.EVENT.equals(noteBean.getType())) {
                //eventTitle
                textsNeedTranslate.add(new TranslateBody.TranslateMessageInfoBean(noteBean.getEventTitle()));

            } else {
                //payload
                textsNeedTranslate.add(new TranslateBody.TranslateMessageInfoBean(noteBean.getPayload()));
            }

        }
        return textsNeedTranslate;

    }

    /**
     * 翻译成功
     *
     * @param translateInfo
     */
    public void translateTextSuccess(TranslateInfo translateInfo) {
        if (showingReportList.size() >= 1) {
            List<String> payload = new ArrayList<>(translateInfo.getTranslations());
            for (int i = 0; i < payload.size() && i < showingReportList.size(); i++) {
                showingReportList.get(i).setPayloadTranslated(payload.get(i));
            }
            isTranslate = true;
            reportAdapter.setTranslate(true);
            reportAdapter.notifyDataSetChanged();
            ivTranslation.setImageResource(R.drawable.icon_translate_blue);
        }
    }

    /**
     * 恢复翻译的信息
     */
    private void recoveryTranslateText() {
        isTranslate = false;
        reportAdapter.setTranslate(false);
        reportAdapter.notifyDataSetChanged();
        ivTranslation.setImageResource(R.drawable.icon_translate_black);
    }

    /**
     * 获取签到二维码所需开关
     */
    private void getCheckInOpenStatus() {
        Observable<CheckInSwitchBean> observable = HttpFactory.getInstance().initHttp(EventApi.class).getCheckInOpen();
        observable.compose(RxSchedulers.compose()).subscribe(new BaseObserver<CheckInSwitchBean>() {
            @Override
            protected void onHandleSuccess(CheckInSwitchBean checkInSwitchBean) {
                if (checkInSwitchBean != null) {
                    GlobalApplication.getInstance().setAgencyOpenHealthCheck(checkInSwitchBean.isAgencyOpenHealthCheck());
                    GlobalApplication.getInstance().setAgencyOpenCheck(checkInSwitchBean.isAgencyOpenCheck());
                    FragmentActivity ac = getActivity();
                    if (ac == null) {
                        GlobalApplication.getInstance().getApplicationContext().sendBroadcast(new Intent("checkInOpenBroadcast"));
                    } else {
                        ac.sendBroadcast(new Intent("checkInOpenBroadcast"));
                    }
                    if (checkInSwitchBean.isHealthCheckFormExpire() && UserDataSPHelper.getShowHealthcardCloseTip(GlobalApplication.getInstance().getUserId_2())) {
                        DialogUtils.showHealthcardClose(getActivity(), checkInSwitchBean.getFormExpireTime());
                    }

                }
                showFormFillRemind();
            }

            @Override
            protected void onHandleError(String msg) {
            }
        });
    }

    private void showFormFillRemind() {
        Observable<StatusBean> observable = HttpFactory.getInstance().initHttp(EventApi.class).showFormFillRemind();
        observable.compose(RxSchedulers.compose()).subscribe(new BaseObserver<StatusBean>() {
            @Override
            protected void onHandleSuccess(StatusBean statusBean) {
                if (statusBean != null && statusBean.isShow()) {
                    DialogUtils.showMorningCheckDialogTips(getActivity(), new DialogUtils.DialogCallBackListener() {
                        @Override
                        public void onClickDown(String s) {
                            if ("fill_later".equalsIgnoreCase(s)) {
                                snoozeFormFillRemind(false);
                                if (GlobalApplication.getInstance().isAgencyOpenCheck()) {
                                    showUploadAvatarDialog(parentAttendanceAvatar);
                                }
                            } else if ("to_fill_health_card".equalsIgnoreCase(s)) {
                                snoozeFormFillRemind(true);
                            }
                        }
                    });
                }
            }

            @Override
            protected void onHandleError(String msg) {
            }
        });
    }

    private void snoozeFormFillRemind(final boolean isToChildListPage) {
        if (NetConnectUtil.isNetworkConnected(getActivity())) {
            showProgressDialog();
            Observable<StatusBean> observable = HttpFactory.getInstance().initHttp(EventApi.class).snoozeFormFillRemind();
            observable.compose(RxSchedulers.compose()).subscribe(new BaseObserver<StatusBean>() {
                @Override
                protected void onHandleSuccess(StatusBean statusBean) {
                    dismissProgressDialog();
                    if (isToChildListPage) {
                        if (childrenList.size() == 1) {
                            toHealthCheckActivity(UserDataSPHelper.getCurrentChildren());
                        } else if (childrenList.size() > 1) {
                            getChildrenFormsFillInfo();
                        }
                    }
                }

                @Override
                protected void onHandleError(String msg) {
                    dismissProgressDialog();
                }
            });

        }
    }

    private void getChildrenFormsFillInfo() {
        if (repositoryInstant()) return;
        showProgressDialog();
        repository.getChildrenFormsFillInfo()
                .compose(RxSchedulersHelper.to_Main())
                .subscribe(new RxBaseObserver<ChildrenFormsFillInfoBean>() {
                    @Override
                    public void timeOut() {
                        dismissProgressDialog();
                        ToastUtils.showToast(GlobalApplication.getInstance().getApplicationContext(),
                                getResources().getString(R.string.net_error_time_out));
                    }


                    @Override
                    public void error() {
                        dismissProgressDialog();
                        ToastUtils.showToast(GlobalApplication.getInstance().getApplicationContext(),
                                getResources().getString(R.string.net_error_toast));
                    }

                    @Override
                    public void errorMsg(ErrorBean errorMsg) {
                        dismissProgressDialog();
                        ToastUtils.showToast(GlobalApplication.getInstance().getApplicationContext(),
                                errorMsg.getError_message());
                    }

                    @Override
                    public void success(ChildrenFormsFillInfoBean childrenFormsFillInfoBean) {
                        dismissProgressDialog();
                        List<ChildrenFormsFillInfoBean.ChildrenFillInfoListBean> childrenFillInfoListBeans = childrenFormsFillInfoBean.getChildrenFillInfoList();
                        if (childrenFillInfoListBeans.size() == 1) {
                            toHealthCheckActivity(childrenFillInfoListBeans.get(0).getId());
                        } else if (childrenFillInfoListBeans.size() >= 1) {
                            Intent intent = new Intent(getActivity(), ChildrenFillInfoActivity.class);
                            intent.putExtra("childInfoBean", childrenFormsFillInfoBean);
                            startActivityForResult(intent, 11);
                        }
                    }

                });
    }

    private void toHealthCheckActivity(String id) {
        Intent intent = new Intent(getActivity(), HeathSelfCheckActivity.class);
        intent.putExtra("childId", id);
        startActivityForResult(intent, 11);
    }

    /**
     * 声明一个 handler 刷新数据
     */
    class MyHandler extends Handler {
        WeakReference<ReportFragment> mActivity;

        MyHandler(ReportFragment reportFragment) {
            mActivity = new WeakReference<ReportFragment>(reportFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (PropertyUtil.isCn()) {
                final ReportFragment reportFragment = mActivity.get();
                if (reportFragment != null) {
                    switch (msg.what) {
                        case 0:
                            if (ivMessage != null && PropertyUtil.isCn()) {
                                ivMessage.setVisibility(View.VISIBLE);
                                reportFragment.refreshMessageIcon(true);
                            }
                            break;
                        case 5:
                            ReportFragment.this.initOptionsMenu();
                            ReportFragment.this.switchChild(getChildId());
                            UserDataSPHelper.setCurrentChildren(selectedChildId);
                            break;
                        default:
                            break;
                    }
                }
            } else {
                final ReportFragment reportFragment = mActivity.get();
                if (reportFragment != null && msg.what == 0 && PropertyUtil.isCn()) {
                    ivMessage.setVisibility(View.VISIBLE);
                    reportFragment.refreshMessageIcon(true);
                }

            }
        }
    }
}
