package com.alrorex.parent.global;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.alrorex.parent.bean.AccountBean;
import com.alrorex.parent.bean.ChildDetailBean;
import com.alrorex.parent.bean.inKindNew.InKindsActivitiesBean;
import com.alrorex.parent.support.database.ParentChildrenDBDao;
import com.alrorex.parent.support.communication.hyphnate.HyphnateHelper;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.PropertyUtil;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The application: loads the properties, opens the chat client and the WeChat API, keeps the
 * signed-in account and the data the screens share, and tracks the current activity.
 */
public class GlobalApplication extends Application {

    private static GlobalApplication instance;

    private AccountBean accountBean;
    private IWXAPI wxApi;
    private Activity mCurrentActivity;
    /** Activities created and not yet destroyed. */
    private int appActivityBackGroundCount;

    private final List<ChildDetailBean> allStudentsInfo = new ArrayList<>();
    private Map<String, String> relationshipMap = new HashMap<>();
    private List<String> relationships = new ArrayList<>();
    private List<String> inKindSettingStatus = new ArrayList<>();
    private List<InKindsActivitiesBean.ActivityTypesBean.ActivitiesBean> activitiesBeanList = new ArrayList<>();
    private ChildDetailBean currentChatChildBean;
    private boolean agencyOpenCheck;
    private boolean agencyOpenHealthCheck;
    private boolean upLoadedReallyAvatar;

    /** Notifies new chat messages while no chat screen shows them; the chat screen turns it off. */
    private boolean imNoticeListening;
    private final EMMessageListener imNoticeListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            for (EMMessage message : messages) {
                HyphnateHelper.getInstance().getNotifier().onNewMsg(message);
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    public static GlobalApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // UrlUtil reads its hosts from the properties once, when it is first loaded.
        PropertyUtil.initProperties(this);
        reloadAccountBean();

        HyphnateHelper.getInstance().init(this);
        offImNotice();

        wxApi = WXAPIFactory.createWXAPI(this, PropertyUtil.getWXAppId(), true);
        wxApi.registerApp(PropertyUtil.getWXAppId());

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                appActivityBackGroundCount++;
                mCurrentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                mCurrentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                appActivityBackGroundCount--;
                if (mCurrentActivity == activity) {
                    mCurrentActivity = null;
                }
            }
        });
    }

    /** Reads the account from the stored login response; with none stored the account is empty. */
    public void reloadAccountBean() {
        AccountBean bean = UserDataSPHelper.getAccount();
        accountBean = bean != null ? bean : new AccountBean();
    }

    public AccountBean getAccountBean() {
        return accountBean;
    }

    public void setAccountBean(AccountBean accountBean) {
        this.accountBean = accountBean;
    }

    public String getUserId_2() {
        return accountBean.getUser_id();
    }

    public String getUserEmail() {
        return accountBean.getPrimary_email();
    }

    /** The signed-in parent's children: a cache refilled from the stored children once a caller clears it. */
    public List<ChildDetailBean> getAllStudentsInfo() {
        if (allStudentsInfo.isEmpty() && accountBean != null && accountBean.getUser_id() != null) {
            allStudentsInfo.addAll(ParentChildrenDBDao.getChildren(accountBean.getUser_id()));
        }
        return allStudentsInfo;
    }

    public Map<String, String> getRelationshipMap() {
        return relationshipMap;
    }

    public void setRelationshipMap(Map<String, String> relationshipMap) {
        this.relationshipMap = relationshipMap;
    }

    public List<String> getRelationships() {
        return relationships;
    }

    public void setRelationships(List<String> relationships) {
        this.relationships = relationships;
    }

    public List<String> getInKindSettingStatus() {
        return inKindSettingStatus;
    }

    public void setInKindSettingStatus(List<String> inKindSettingStatus) {
        this.inKindSettingStatus = inKindSettingStatus;
    }

    public List<InKindsActivitiesBean.ActivityTypesBean.ActivitiesBean> getActivitiesBeanList() {
        return activitiesBeanList;
    }

    public void setActivitiesBeanList(List<InKindsActivitiesBean.ActivityTypesBean.ActivitiesBean> activitiesBeanList) {
        this.activitiesBeanList = activitiesBeanList;
    }

    public ChildDetailBean getCurrentChatChildBean() {
        return currentChatChildBean;
    }

    public void setCurrentChatChildBean(ChildDetailBean currentChatChildBean) {
        this.currentChatChildBean = currentChatChildBean;
    }

    public boolean isAgencyOpenCheck() {
        return agencyOpenCheck;
    }

    public void setAgencyOpenCheck(boolean agencyOpenCheck) {
        this.agencyOpenCheck = agencyOpenCheck;
    }

    public boolean isAgencyOpenHealthCheck() {
        return agencyOpenHealthCheck;
    }

    public void setAgencyOpenHealthCheck(boolean agencyOpenHealthCheck) {
        this.agencyOpenHealthCheck = agencyOpenHealthCheck;
    }

    public boolean isUpLoadedReallyAvatar() {
        return upLoadedReallyAvatar;
    }

    public void setUpLoadedReallyAvatar(boolean upLoadedReallyAvatar) {
        this.upLoadedReallyAvatar = upLoadedReallyAvatar;
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public Activity getmCurrentActivity() {
        return mCurrentActivity;
    }

    public int getAppActivityBackGroundCount() {
        return appActivityBackGroundCount;
    }

    /** The chat screen is showing: it notifies the messages itself. */
    public void onImNotice() {
        if (imNoticeListening) {
            EMClient.getInstance().chatManager().removeMessageListener(imNoticeListener);
            imNoticeListening = false;
        }
    }

    /** No chat screen is showing: new messages are notified from here. */
    public void offImNotice() {
        if (!imNoticeListening) {
            EMClient.getInstance().chatManager().addMessageListener(imNoticeListener);
            imNoticeListening = true;
        }
    }
}
