/*
 * Drives a language picker list. initData builds the service and adapter, reads the stored
 * timestamp and device language, and asks the network for the list; it must run before the other
 * methods, which use what it creates. Network and local results both arrive in onSuccess or
 * onFail. These either show and cache a non-empty list or fall back to the local copy. A click
 * records the code and name. An Activity view then saves the choice and restarts; any other view
 * only stores the translation language and jumps.
 */
package com.alrorex.parent.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.LanguageBean;
import com.alrorex.parent.bean.LanguageListBean;
import com.alrorex.parent.bean.relationship.RelationshipBean;
import com.alrorex.parent.contract.SetLanguageContract;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.listener.OnNetCallBackListener;
import com.alrorex.parent.service.SetLanguageModelServiceImpl;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.GsonParseUtil;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.ui.adapter.LanguageAdapter;
import com.alrorex.parent.ui.main.DailyReportActivity;

import java.util.ArrayList;
import java.util.List;

public class SetLanguagePresenterImpl implements SetLanguageContract.SetLanguageContractPresenter, OnNetCallBackListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Both start empty, so saveLanguageToLocal does nothing until a list item has been clicked.
     */
    private String languageCode = "";
    private String languageName = "";
    private Activity activity;
    private Intent intent;
    private String deviceLanguage;
    private long timeStamp;

    private SetLanguageContract.SetLanguageContractView view;
    private LanguageAdapter languageAdapter;
    private SetLanguageModelServiceImpl languageService;
    private List<LanguageBean> list;

    public SetLanguagePresenterImpl(SetLanguageContract.SetLanguageContractView view) {
        this.view = view;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public void setLanguageAdapter(LanguageAdapter languageAdapter) {
        this.languageAdapter = languageAdapter;
    }

    public void setLanguageService(SetLanguageModelServiceImpl languageService) {
        this.languageService = languageService;
    }

    @Override
    public void initData() {
        // This replaces any activity set through setActivity. The intent is only rebuilt when a
        // current activity exists, otherwise it keeps its earlier value.
        activity = GlobalApplication.getInstance().getCurrentActivity();
        if (activity != null) {
            intent = new Intent(GlobalApplication.getInstance().getCurrentActivity(), DailyReportActivity.class);
        }
        // Like the activity, these replace anything given through the setters.
        languageService = new SetLanguageModelServiceImpl();
        list = new ArrayList<>();
        // The adapter starts on an empty list that setNewData later replaces.
        languageAdapter = new LanguageAdapter(R.layout.item_pop_change_language, list);
        view.getRecyclerView().setAdapter(languageAdapter);
        languageAdapter.setOnItemClickListener(this);
        timeStamp = UserDataSPHelper.getLanguageTime();
        deviceLanguage = Utility.getSystemLanguage();
        getLanguageListFromNet();
    }

    @Override
    public void getLanguageListFromNet() {
        // The presenter is the listener, so the result comes back to onSuccess or onFail.
        languageService.getLanguageListFromNet(timeStamp,deviceLanguage,this);
    }

    @Override
    public void getLanguageListFromLocal() {
        languageService.getLanguageListFromLocal(this);
    }

    @Override
    public void saveLanguageListToLocal(LanguageListBean languageListBean) {
        languageService.setLanguageListToLocal(languageListBean);
    }


    @Override
    public void saveLanguageToLocal() {
        // Null or empty means no language was picked.
        if (languageCode == null||"".equals(languageCode)) {
            return;
        }
        //  保存设置的 选择的翻译语言
        UserDataSPHelper.saveTranslateLanguage(languageCode);
        UserDataSPHelper.saveTranslateLanguageName(languageName);

        // Only the codes accepted by isSupportLanguage also become the app's user language and are
        // posted. Any other code is kept only as the translation language.
        if (isSupportLanguage(languageCode)) {
            //  保存为使用语言
            UserDataSPHelper.saveUserLanguage(languageCode);
            setUserLanguage(languageCode);
            Utility.onPostLanguageToNetSuccess(activity, languageCode);
        }
        // The relationship categories are fetched again for the activity, with callbacks that
        // ignore every outcome.
        RelationshipBean.getRelationshipCategory(activity, new RelationshipBean.GetRelationshipCallBack() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void networkNotConnected() {

            }

            @Override
            public void onError(String error_message) {

            }
        });
    }


    @Override
    public void onSuccess(String obj, Class beanClass) {
        // A body that fails to parse or cast is logged and, like onFail, falls back
        // to the local list, unless it is the local list itself.
        try {
            LanguageListBean languageListBean = (LanguageListBean) GsonParseUtil.parseBeanFromJson(obj, beanClass);
            isLanguageListEmpty(languageListBean);
        } catch (Exception e) {
            e.printStackTrace();
            // Comparing with the cached string means a cached list that itself fails to parse is
            // not requested again.
            if (!TextUtils.equals(obj, UserDataSPHelper.getLanguageList())) {
                getLanguageListFromLocal();
            }
        }
    }

    @Override
    public void onFail(String reason) {
        getLanguageListFromLocal();
        // The local load starts before the failure reason is shown as a toast.
        ToastShowHelper.showToast(reason, true, false);
    }

    public void isLanguageListEmpty(LanguageListBean languageListBean) {
        if (languageListBean.getLanguageList() == null || languageListBean.getLanguageList().size() == 0) {
            getLanguageListFromLocal();
        } else {
            setLanguageList(languageListBean.getLanguageList());
            // Only a non-empty list is shown and then cached; an empty one goes to the local copy
            // instead.
            saveLanguageListToLocal(languageListBean);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked item is read from the adapter's data at the given position.
        LanguageBean bean = (LanguageBean) adapter.getData().get(position);
        languageAdapter.setChoose(bean.getCode() + "");
        // Refreshes the row the adapter now reports as chosen, and then the clicked row.
        languageAdapter.notifyItemChanged(languageAdapter.getChooseItem());
        languageAdapter.notifyItemChanged(position);
        languageCode = bean.getCode();
        languageName = bean.getName();
        // The parameter named view shadows the field, so this.view is needed to pass the contract
        // view.
        isActivity(this.view);
    }

    /**
     * 当前是Activity还是Fragment
     */
    public void isActivity(SetLanguageContract.SetLanguageContractView view) {
        if (view instanceof Activity) {
            saveLanguageToLocal();
            // Uses the activity and intent stored by initData.
            reStartActivity(activity, intent, languageCode);
        } else {
            // Outside an Activity only the translation language is saved, and the page is not
            // restarted.
            setUserLanguage(languageCode);
        }
    }

    public void setLanguageList(List<LanguageBean> languageListBean) {
        if (languageListBean != null) {
            languageAdapter.setNewData(languageListBean);
            // Scrolls to the stored translation language, then swaps the progress layout for the
            // list.
            scrollToPosition(view.getRecyclerView(), languageListBean, UserDataSPHelper.getTranslateLanguage());
            view.getLayoutProgress().setVisibility(View.GONE);
            view.getLayoutLanguage().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 判断语言是不是支持的语言
     */
    public boolean isSupportLanguage(String language) {
        boolean isSuport = false;
        // Null is not supported.
        if (language == null) return isSuport;

        // Both the bare codes and the region codes are accepted: "pt-BR" returns true, while "fr"
        // or "pt-PT" return false.
        switch (language) {
            case "en":
            case "zh":
            case "pt":
            case "es":
                //兼容老的接口语言
            case "en-US":
            case "zh-CN":
            case "pt-BR":
            case "es-US":
                isSuport = true;
                break;
            default:
                isSuport = false;
                break;
        }
        return isSuport;
    }

    /**
     * 设置用户使用的语言
     */
    public void setUserLanguage(String language) {
        // An empty language skips saving, but jumpActivity(null) is still called.
        if (!TextUtils.isEmpty(language)) {
            UserDataSPHelper.saveTranslateLanguage(language);
            UserDataSPHelper.saveTranslateLanguageName(languageName);
        }
        view.jumpActivity(null);
    }

    /**
     * 重新启动页面
     */
    public void reStartActivity(Activity activity, Intent intent, String language) {
        view.reStartActivity(activity, intent);
    }


    /**
     * 将已选好的 语言定位到  列表中间位置
     */
    public void scrollToPosition(RecyclerView recyclerView, List<LanguageBean> languageList, String language) {
        // The loop does not stop at the first match, so the last match at index 4 or more decides
        // the scroll. If "zh" is at 5 and "zh-CN" at 9 and the stored code is "zh-CN", it scrolls
        // to 5.
        for (int i = 0; i < languageList.size(); i++) {
            // A code matches exactly or as the language part before a region, so a stored code
            // such as "zh-CN" matches a list code "zh". Scrolling to four rows earlier puts the
            // match near the middle, e.g. a match at index 10 scrolls to 6; matches at indexes 0
            // to 3 do not scroll.
            if (language.equals(languageList.get(i).getCode()) || language.startsWith(languageList.get(i).getCode() + "-")) {
                if (i - 4 >= 0) {
                    recyclerView.scrollToPosition(i - 4);
                }
            }
        }
    }
}
