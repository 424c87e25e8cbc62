/*
 * Splits push-notification settings into three parts: a view exposing the master switch, a layout
 * and a list; a model that fetches and saves per-item settings through listener callbacks; and a
 * presenter that drives both.
 */
package com.alrorex.parent.contract;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.widget.LinearLayout;

import com.alrorex.parent.bean.PutNotificationBody;
import com.alrorex.parent.listener.OnGetPushSettingListener;
import com.alrorex.parent.listener.OnSetPushSettingListener;
import com.alrorex.publicmodel.base.BaseModel;
import com.alrorex.publicmodel.base.BasePresenter;
import com.alrorex.publicmodel.base.BaseView;

public class PushNotificationSettingContract {

    public interface PushNotificationSettingContractView extends BaseView<PushNotificationSettingContractPresenter> {

        LinearLayout getAllItemSettingLay();

        RecyclerView getItemSettingRecy();

        SwitchCompat getReceiveNotification();

    }

    public interface PushNotificationSettingContractModel extends BaseModel {

        /**
         * 获取所有的Item的接收设置状态
         * @param listener
         */
        void getItemSettingList(OnGetPushSettingListener listener);

        /**
         * 设置 接收或者不接受每个Item的通知
         * @param listener
         */
        void setPushSetting(PutNotificationBody notificationBody, OnSetPushSettingListener listener);

    }

    public interface PushNotificationSettingContractPresenter extends BasePresenter<PushNotificationSettingContractView> {

        void getItemSettingList();

        /**
         * Takes no arguments, unlike the model's setPushSetting, which needs a PutNotificationBody
         * and a listener, so the presenter has to supply both itself.
         */
        void setPushSetting();
    }
}
