/*
 * Presenter for the push-notification settings screen, acting as the model's result listener and
 * the adapter's toggle listener. initData must run first, since it creates the model, the item
 * list, the adapter and the reused request body. It then loads settings from the server when
 * online, or from the shared-preferences cache when offline. Each load result that is not null is
 * shown and written back to the cache, and a failed load falls back to that cache. Each toggle on
 * an item sends the main switch and the list of checked item types to the server, and a failed
 * save reloads the screen.
 */
package com.alrorex.parent.presenter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.ItemNotificationInfo;
import com.alrorex.parent.bean.PushNotificationSettingInfo;
import com.alrorex.parent.bean.PutNotificationBody;
import com.alrorex.parent.contract.PushNotificationSettingContract.PushNotificationSettingContractPresenter;
import com.alrorex.parent.contract.PushNotificationSettingContract.PushNotificationSettingContractView;
import com.alrorex.parent.listener.OnCheckedChangeListener;
import com.alrorex.parent.listener.OnGetPushSettingListener;
import com.alrorex.parent.listener.OnSetPushSettingListener;
import com.alrorex.parent.service.PushNotificationSettingModelImpl;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.GsonParseUtil;
import com.alrorex.parent.support.utility.NetConnectUtil;
import com.alrorex.parent.ui.adapter.PushNotificationSettingAdapter;
import com.alrorex.publicmodel.utils.RecycleViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ActPushNotificationSettingPresenterImpl implements PushNotificationSettingContractPresenter,
        OnGetPushSettingListener, OnSetPushSettingListener, OnCheckedChangeListener {

    /**
     * The constructor stores only this and mContext; every other field stays null until initData.
     */
    PushNotificationSettingContractView             mView;

    PushNotificationSettingModelImpl                mModel;

    Context                                          mContext;

    List<ItemNotificationInfo> mList;

    PushNotificationSettingAdapter                  mAdapter;

    /**
     * One body object, reused for every save request.
     */
    PutNotificationBody mBody;

    /**
     * A shared buffer for the checked item types. getRequestBody clears it before setItemSetting
     * refills it.
     */
    List<String> itemValues;

    String                                          mDialogString;

    public ActPushNotificationSettingPresenterImpl(PushNotificationSettingContractView view, Context context) {
        this.mView = view;
        this.mContext = context;
    }


    @Override
    public void initData() {
        mModel = new PushNotificationSettingModelImpl();
        mList = new ArrayList<>();
        mBody = new PutNotificationBody();
        itemValues = new ArrayList<>();

        mAdapter = new PushNotificationSettingAdapter(R.layout.item_notification_setting_list, mList);
        mAdapter.setOnCheckedChangeListener(this);
        RecycleViewUtils.getVerticalLayoutManager(mContext, mView.getItemSettingRecy());
        mView.getItemSettingRecy().setAdapter(mAdapter);

        // The dialog text is resolved once here and reused by each load and save.
        mDialogString = mContext.getResources().getString(R.string.progressdialog_loading);

        checkNet(NetConnectUtil.isNetworkConnected(mContext));
    }

    /**
     * 网络验证
     */
    public void checkNet(boolean isConnected) {
        // Offline, no dialog is shown and the cache goes straight to the success handler. A null
        // cache result changes nothing on screen.
        if (isConnected) {
            getItemSettingList();
        } else {
            onGetPushSettingSuccess(getSettingForLocal());
        }
    }

    /**
     * 获取保存所需保存数据
     */
    public PutNotificationBody getRequestBody (PutNotificationBody body){
        // Clearing is required, because setItemSetting only appends and earlier saves would
        // otherwise repeat their types.
        if (itemValues.size() > 0) {
            itemValues.clear();
        }

        if (body != null) {
            body.setAll(mView.getReceiveNotification().isChecked());
            // The adapter's data already holds each toggle, because onCheckedChanged sets the
            // status on the item object before this runs.
            setItemSetting(body, mAdapter.getData());
        }

        return body;
    }

    /**
     * item 保存设置
     */
    public void setItemSetting(PutNotificationBody body, List<ItemNotificationInfo> list) {
        // Keeps only the enabled items in list order. For example, A on, B off and C on gives
        // itemValues [A, C].
        for ( ItemNotificationInfo info : list) {
            if (info.isStatus()) {
                itemValues.add(info.getType());
            }
        }
        body.setItemValues(itemValues);
    }

    /**
     * 保存当前设置
     */
    public void saveSettingForLocal(PushNotificationSettingInfo pushNotificationSettingInfo) {
        if (pushNotificationSettingInfo != null) {
            // The whole info object, including the main switch and items, is stored as one JSON
            // string and replaces the previous one.
            String json = GsonParseUtil.getGson().toJson(pushNotificationSettingInfo);
            UserDataSPHelper.savePushSetting(json);
        }
    }

    /**
     * 获取本地存储的数据
     */
    public PushNotificationSettingInfo getSettingForLocal() {
        PushNotificationSettingInfo info = null;
        try {
            // Any parse failure or exception yields null, which onGetPushSettingSuccess ignores.
            info = GsonParseUtil.parseBeanFromJson(
                    UserDataSPHelper.getPushSetting(),
                    PushNotificationSettingInfo.class
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

        return info;
    }

    /**
     * 从服务端获取数据
     */
    @Override
    public void getItemSettingList() {
        mView.showLoadingDialog(null,mDialogString,false);
        mModel.getItemSettingList(this);
    }

    @Override
    public void setPushSetting() {
        mView.showLoadingDialog(null,mDialogString,false);
        mModel.setPushSetting(getRequestBody(mBody), this);
    }

    /**
     * 获取接口回传数据
     */
    @Override
    public void onGetPushSettingSuccess(PushNotificationSettingInfo pushNotificationSettingInfo) {

        // The dialog is cancelled even when the offline path never showed one.
        mView.canelLoadingDialog();

        if (pushNotificationSettingInfo != null) {
            // An empty or missing item list from the server keeps the items the adapter already
            // shows. They are filled before the main switch, whose listener saves them.
            if (pushNotificationSettingInfo.getItemSettings() != null && pushNotificationSettingInfo.getItemSettings().size() > 0) {
                mAdapter.setNewData(pushNotificationSettingInfo.getItemSettings());
            }

            // The item panel is shown only while the main switch is on.
            mView.getReceiveNotification().setChecked(pushNotificationSettingInfo.getAll().isStatus());
            if (pushNotificationSettingInfo.getAll().isStatus()) {
                mView.getAllItemSettingLay().setVisibility(View.VISIBLE);
            } else {
                mView.getAllItemSettingLay().setVisibility(View.GONE);
            }

            // Caching after display means the next offline open shows what the server last
            // returned.
            saveSettingForLocal(pushNotificationSettingInfo);
        }
    }

    @Override
    public void onGetPushSettingError(String error) {
        mView.canelLoadingDialog();

        // A failed load shows the last cached settings. With no cache, the screen stays as it is.
        onGetPushSettingSuccess(getSettingForLocal());
    }


    @Override
    public void onSetPushSettingSuccess() {
        // Nothing is re-cached here; the cache updates on the next successful load.
        mView.canelLoadingDialog();
    }

    @Override
    public void onSetPushSettingError(String error) {
        mView.canelLoadingDialog();

        // The setting was not stored, so the screen reloads what the server (or the cache) holds.
        getItemSettingList();
    }


    /**
     * 点击事件
     */

    @Override
    public void onCheckedChanged(ItemNotificationInfo info, CompoundButton buttonView, boolean isChecked) {
        // The status is set on the adapter's own item object, so the request body built next reads
        // the new value. Each toggle sends one save request.
        info.setStatus(isChecked);

        setPushSetting();
    }
}
