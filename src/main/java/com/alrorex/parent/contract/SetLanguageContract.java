/*
 * Declares a language-picker screen. The view exposes a confirm button, layouts, a list and a
 * restart hook. The model loads language lists from the network or a local database and saves them
 * locally, and the presenter ties the two together.
 */
package com.alrorex.parent.contract;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alrorex.parent.bean.LanguageListBean;
import com.alrorex.parent.listener.OnNetCallBackListener;
import com.alrorex.publicmodel.base.BasePresenter;
import com.alrorex.publicmodel.base.BaseView;

public class SetLanguageContract {

    public interface SetLanguageContractView extends BaseView<SetLanguageContractPresenter> {

        Button getBtnConfirm(); // 语言切换确定按钮

        RelativeLayout getLayoutLanguage(); // 语言切换布局

        RecyclerView getRecyclerView(); // recycler列表

        LinearLayout getLayoutProgress(); // 进度条控件

        void reStartActivity(Activity activity, Intent intent); // 重启activity

    }

    /**
     * Unlike the model interfaces in AddReportContract and PushNotificationSettingContract, this
     * one does not extend BaseModel. It reports both network and local results through the same
     * OnNetCallBackListener type.
     */
    public interface SetLanguageModelService {

        /**
         * 获取最新语言列表，对比version
         *
         * @param version 当前version
         * @param l       回调
         */
        void getLanguageListFromNet(long version, String local, OnNetCallBackListener l);

        /**
         * 保存语言列表到本地数据库
         *
         * @param languageList 语言列表
         */
        void setLanguageListToLocal(LanguageListBean languageList);

        /**
         * 从本地数据库获取语言列表
         *
         * @param l 回调
         */
        void getLanguageListFromLocal(OnNetCallBackListener l);

    }

    public interface SetLanguageContractPresenter extends BasePresenter<SetLanguageContractView> {
        void getLanguageListFromNet();

        void saveLanguageListToLocal(LanguageListBean languageList);

        void getLanguageListFromLocal();

        /**
         * Separate from saveLanguageListToLocal, this takes no list, so the chosen language has to
         * come from presenter or view state.
         */
        void saveLanguageToLocal();

    }

}
