/*
 * Shows a centred popup for picking the app language. It inflates its own layout, creates a
 * SetLanguagePresenterImpl with itself as the view, and asks it to initialise and fetch the
 * language list. The popup opens in a loading state, and the contract getters expose the list, the
 * two layouts and the button. The confirm button calls saveLanguageToLocal and then notifies the
 * optional listener. reStartActivity finishes every activity tracked by AppManager and then starts
 * the given intent.
 */
package com.alrorex.parent.ui.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.alrorex.parent.R;
import com.alrorex.parent.contract.SetLanguageContract;
import com.alrorex.parent.listener.OnLanguageBtnClickListener;
import com.alrorex.parent.presenter.SetLanguagePresenterImpl;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.publicmodel.utils.AppManager;
import com.alrorex.publicmodel.utils.RecycleViewUtils;

public class PopChangeLanguage extends PopupWindow implements SetLanguageContract.SetLanguageContractView, View.OnClickListener {

    private Context context;
    private View popView;
    private Button btnConfirm;
    private RecyclerView recyclerView;
    private RelativeLayout layoutLanguage;
    private LinearLayout layoutProgress;
    private SetLanguageContract.SetLanguageContractPresenter setLanguagePresenterImp;
    /**
     * Optional. When it is null, the confirm button only saves.
     */
    private OnLanguageBtnClickListener onLanguageBtnClickListener;

    public void setOnLanguageBtnClickListener(OnLanguageBtnClickListener onLanguageBtnClickListener) {
        this.onLanguageBtnClickListener = onLanguageBtnClickListener;
    }

    /**
     * initView runs first so the views the getters return exist before the presenter is created
     * and starts loading. setPopupWindow also needs popView from initView.
     */
    public PopChangeLanguage(Context context) {
        super(context);
        this.context=context;
        initView();
        initData();
        setPopupWindow();
    }

    /**
     * 初始化View
     */
    private void initView(){
        // Inflated with no parent, so the XML root's layout params are not applied and the popup's
        // size comes from setWidth and setHeight.
        popView= LayoutInflater.from(context).inflate(R.layout.pop_change_language, null);
        recyclerView = (RecyclerView)popView.findViewById(R.id.recy_language_list);
        layoutLanguage = (RelativeLayout) popView.findViewById(R.id.lay_language);
        layoutProgress = (LinearLayout) popView.findViewById(R.id.lay_progress);
        btnConfirm = (Button)popView.findViewById(R.id.btn_confirm);
        // Loading state first: the progress layout is visible and the list layout is hidden until
        // something switches them.
        layoutProgress.setVisibility(View.VISIBLE);
        layoutLanguage.setVisibility(View.GONE);
        btnConfirm.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    private void initData(){
        setLanguagePresenterImp=new SetLanguagePresenterImpl(this);
        setLanguagePresenterImp.initData();
        setLanguagePresenterImp.getLanguageListFromNet();
    }

    /**
     * 设置popupWindow
     */
    @SuppressLint("InlinedApi")
    private void setPopupWindow(){
        setContentView(popView);
        // Casts context to Activity, so a non-Activity context throws ClassCastException here.
        int width= Utility.getDisplayWidth((Activity) context);
        int height=Utility.getDisplayHeight((Activity) context);
        Log.i("Width","setPopupWindow: "+width);
        Log.i("Height","setPopupWindow: "+height);
        // Integer division runs before the multiply. A 1080 by 1920 display gives 1080/10*9 = 972
        // wide and 1920/5*4 = 1536 high, and a width of 1085 also gives 972 because 1085/10
        // truncates to 108.
        setWidth(width/10*9);
        setHeight(height/5*4);
        setFocusable(true);//设置PopupWindow可获得焦点
        setOutsideTouchable(false);//在PopupWindow焦点以外的地方触摸不生效
        // A fully transparent drawable, so nothing is painted around popView's own content.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.center_pop_anim_style);
        // Returning true consumes every touch on popView. Only a release whose y, measured from
        // popView, is less than the root view's top dismisses the popup.
        popView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                int height = popView.getRootView().getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_confirm:
                // The listener runs only after saveLanguageToLocal has returned.
                setLanguagePresenterImp.saveLanguageToLocal();
                if(onLanguageBtnClickListener != null){
                    onLanguageBtnClickListener.onBtnClick(view);
                }
                break;
        }
    }

    /**
     * 设置presenter
     */
    @Override
    public void setPresenter(SetLanguageContract.SetLanguageContractPresenter presenter) {
        // Replaces the presenter created in initData with whichever one is passed in.
        this.setLanguagePresenterImp=presenter;
    }

    /**
     * The dialog callbacks and jumpActivity are empty here, so calls to them have no effect.
     */
    @Override
    public void showLoadingDialog(String title, String msg, boolean cancelBtnFlag) {
    }

    @Override
    public void canelLoadingDialog() {
    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    /**
     * 返回上下文
     */
    @Override
    public Context getContext() {
        return context;
    }

    /**
     * 返回RecyclerView
     */
    @Override
    public RecyclerView getRecyclerView() {
        // On each call, passes the list to RecycleViewUtils.getVerticalLayoutManager and ignores
        // that method's return value before returning the list.
        RecycleViewUtils.getVerticalLayoutManager(context,recyclerView);
        return recyclerView;
    }

    /**
     * 返回语言选择的外层布局
     */
    @Override
    public RelativeLayout getLayoutLanguage() {
        return layoutLanguage;
    }

    /**
     * 返回加载动画的外层布局
     */
    @Override
    public LinearLayout getLayoutProgress() {
        return layoutProgress;
    }

    /**
     * 点击按钮
     */
    @Override
    public Button getBtnConfirm() {
        return btnConfirm;
    }

    @Override
    public void reStartActivity(Activity activity, Intent intent) {
        // Does nothing if either argument is null. Transitions are turned off before and after
        // finishing all tracked activities, so starting the intent shows no animation.
        if (activity != null && intent != null) {
            activity.overridePendingTransition(0, 0);
            AppManager.getAppManager().finishAllActivity();
            activity.overridePendingTransition(0, 0);
            activity.startActivity(intent);
        }
    }
}
