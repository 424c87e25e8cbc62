/*
 * Lets the user choose the app language, with this activity serving as the view of
 * SetLanguageContract and SetLanguagePresenterImpl doing the work. The presenter is created in
 * initData and reaches the screen only through this view's getters for the list, the list and
 * progress layouts, and the confirm button, which starts hidden. Pressing confirm hands the save
 * to the presenter. jumpActivity and reStartActivity are the callbacks through which the contract
 * lets the presenter close this screen or restart the app's activities.
 */
package com.alrorex.parent.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrorex.parent.R;
import com.alrorex.parent.contract.SetLanguageContract;
import com.alrorex.parent.presenter.SetLanguagePresenterImpl;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.utils.LanguageUtil;
import com.alrorex.publicmodel.base.BaseActivity;
import com.alrorex.publicmodel.utils.AppManager;
import com.alrorex.publicmodel.utils.RecycleViewUtils;
import com.alrorex.publicmodel.utils.StatusBarUtil;

public class SettingLanguageActivity extends BaseActivity implements SetLanguageContract.SetLanguageContractView {
    @BindView(R.id.tv_language_title)
    TextView tvLanguageTitle;
    @BindView(R.id.recy_language_list)
    RecyclerView recyLanguageList;
    @BindView(R.id.lay_language)
    RelativeLayout layLanguage;
    @BindView(R.id.lay_progress)
    LinearLayout layProgress;
    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbarActionbar;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Key under which a language list bean can be passed in an Intent extra.
     */
    public static final String LANGUAGE_LIST_BEAN = "languageListBean";

    /**
     * Set in initData or replaced through setPresenter; the last one set handles confirm clicks.
     */
    private SetLanguageContract.SetLanguageContractPresenter setLanguagePresenterImp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initRootView() {
        StatusBarUtil.setStatusBarColor(this, R.color.status_bar_color_new2);
        setContentView(R.layout.activity_setting_language);
    }

    @Override
    public void initView() {
        // Confirm starts hidden; only code holding it through getBtnConfirm can show it again.
        btnConfirm.setVisibility(View.GONE);
        toolbarActionbar.setNavigationIcon(R.drawable.icon_in_kind_left_back);
        setSupportActionBar(toolbarActionbar);
        toolbarActionbar.setNavigationOnClickListener(mToobarNavigationOnClick);
    }

    @Override
    public void initData() {
        // The presenter receives this view, then initData on it fills the screen through the
        // getters below.
        setLanguagePresenterImp = new SetLanguagePresenterImpl(this);
        setLanguagePresenterImp.initData();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void setPresenter(SetLanguageContract.SetLanguageContractPresenter setLanguageContractPresenter) {
        this.setLanguagePresenterImp = setLanguageContractPresenter;
    }


    /**
     * No loading dialog is used; calls to this and canelLoadingDialog have no effect.
     */
    @Override
    public void showLoadingDialog(String message, String title, boolean isShow) {

    }

    @Override
    public void canelLoadingDialog() {

    }

    @Override
    public void jumpActivity(Intent intent) {
        // Only a null intent has an effect, closing this screen; a non-null intent is ignored and
        // nothing starts.
        if (intent == null) {
            finish();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public RecyclerView getRecyclerView() {
        // The layout manager is set again on every call, so each caller gets the list ready for
        // vertical layout.
        RecycleViewUtils.getVerticalLayoutManager(this, recyLanguageList);
        return this.recyLanguageList;
    }

    @Override
    public RelativeLayout getLayoutLanguage() {
        return this.layLanguage;
    }

    @Override
    public LinearLayout getLayoutProgress() {
        return this.layProgress;
    }

    @Override
    public Button getBtnConfirm() {
        return this.btnConfirm;
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        // Assumes initData has already created the presenter; with the field still null this click
        // would throw.
        setLanguagePresenterImp.saveLanguageToLocal();
    }

    @Override
    public void reStartActivity(Activity activity, Intent intent) {
        // Does nothing unless both the activity and the intent are given.
        if (activity != null && intent != null) {
            // Zero transitions suppress animation while every activity tracked by AppManager is
            // finished and the new intent is started from the given activity.
            activity.overridePendingTransition(0, 0);
            AppManager.getAppManager().finishAllActivity();
            activity.overridePendingTransition(0, 0);
            activity.startActivity(intent);
            UserDataSPHelper.getCurrentChildren();
        }
    }

    /**
     * The toolbar's back icon simply closes this screen, without saving any choice.
     */
    View.OnClickListener mToobarNavigationOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };


    @Override
    protected void attachBaseContext(Context newBase) {
        // Same wrapping as the settings screen, so this screen's resources load through
        // LanguageUtil's context.
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase));
    }
}
