/*
 * Shows the selected child's totals for a month or a day range: the activity count, a money value
 * and a time length. It also opens the screens for adding, revising and viewing history. onCreate
 * sets up views and the default month, then asks the presenter for the children.
 * getChildrenSuccess picks a child and calls loadData, whose stats come back through fillData. The
 * popup list, the date dialog and the returning intents all update the shared fields
 * selectedChildId, schoolYearId, minDate and submitDateParams, then reload. Back press refreshes a
 * stored red-point flag, broadcasts it and closes only after that request answers.
 */
package com.alrorex.parent.ui.inKindNew;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.api.MessageApi;
import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.inKindNew.InKindChildrenBean;
import com.alrorex.parent.bean.inKindNew.InKindRedPointBean;
import com.alrorex.parent.bean.inKindNew.InKindsStatsBean;
import com.alrorex.parent.contract.inKindNew.InKindHomeContract;
import com.alrorex.parent.framework.ui.activity.base.MultistateActivity;
import com.alrorex.parent.framework.utils.DensityUtil;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.http.RetrofitBase;
import com.alrorex.parent.http.interfaces.NetRequestListenerLgt;
import com.alrorex.parent.presenter.inKindNew.InKindHomePresenter;
import com.alrorex.parent.support.communication.RequestOrResultCodeConstant;
import com.alrorex.parent.support.utility.DateAndTimeUtility;
import com.alrorex.parent.support.utility.ImageLoaderUtil;
import com.alrorex.parent.support.utility.http.UrlUtil;
import com.alrorex.parent.ui.adapter.inKindNew.ChildrenListAdapter;
import com.alrorex.parent.ui.widget.DateTimeDialogYMD;
import com.alrorex.parent.ui.widget.MyListView;
import com.alrorex.parent.utils.DialogUtils;
import com.alrorex.publicmodel.utils.GsonParseUtil;
import com.alrorex.publicmodel.utils.SharedPreferencesUtils;
import com.alrorex.publicmodel.utils.ToastUtils;
import com.alrorex.publicmodel.widget.view.CircleImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @description 吃播首页
 */
public class InKindHomeActivity extends MultistateActivity<InKindHomePresenter>
        implements InKindHomeContract.View, View.OnClickListener,DateTimeDialogYMD.OnDateChangeListener {
    /**
     * Intent extra keys passed to InKindReviseActivity. REPORTFREGMENT_CHILD_ID holds the string
     * "selectChildId" and is also read from this screen's own intent to preselect a child.
     */
    public static final String SCHOOL_YEAR_ID = "schoolYearId";
    public static final String MIN_DATE = "minDate";//最小时间
    public static final String SELECT_CHILD_NAME = "selectChildName";
    public static final String REPORTFREGMENT_CHILD_ID = "selectChildId";//报告fragment child的id
    private boolean allowedEnterRevises=true;   // 是否允许进入修改界面
    private boolean allowedEnterHistory=true;     // 是否允许进入history 界面
    private ImageView ivHistoryRedPoint;

    /**
     * Order matters here. initData writes to tvTitleMouth, which initView looks up, so initView
     * must run first. The children request goes last because its callback reads
     * reportFragmentChildId, which initData sets.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = InKindHomeActivity.this.getWindow();
        // Lets the layout draw under the status bar; on KitKat and later the status and navigation
        // bars are also made translucent.
        InKindHomeActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        showSuccessView();
        initView();
        initData();
        mPresenter.getInKindChildrenFromNet();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // After an update with more than one pending revision, the revise screen opens first with
        // request IN_KIND_PARENT_MODIFY_REQUEST_CODE. Its result reloads the stats in
        // onActivityResult, so loadData is not called directly on that path.
        if(intent.getBooleanExtra("inKindsUpdate",false)){
            //弹出是否加载提示框
            if(mInKindsStatsBean != null && mInKindsStatsBean.getTotalRevise() > 1){
                Intent intentRevise = new Intent(InKindHomeActivity.this, InKindReviseActivity.class);
                intentRevise.putExtra("isHistoryInto",false);
                intentRevise.putExtra("childId", selectedChildId);
                intentRevise.putExtra(SELECT_CHILD_NAME, selectedChildName);
                intentRevise.putExtra(SCHOOL_YEAR_ID, schoolYearId);
                intentRevise.putExtra(MIN_DATE, minDate);
                intentRevise.putExtra("dateParams", submitDateParams);
                startActivityForResult(intentRevise, RequestOrResultCodeConstant.IN_KIND_PARENT_MODIFY_REQUEST_CODE);
            }else{
                loadData();
            }

        }else{
            loadData();
        }

        // Applies to both update and add results. The child whose id matches the extra, ignoring
        // case, gets its history flag set; the loop stops at the first match. An empty or missing
        // id returns early, which is harmless because this is the last step.
        if(intent.getBooleanExtra("inKindsUpdate",false) || intent.getBooleanExtra("inKindsAdd",false) ){
            String reportChildId = intent.getStringExtra("reportChildId");
            if(TextUtils.isEmpty(reportChildId))return;
            for(int i = 0;i<childList.size();i++){
                if(reportChildId.equalsIgnoreCase(childList.get(i).getId())){
                    childList.get(i).setHistoryRedPoint(true);
                    break;
                }
            }
        }
    }

    /**
     * messageType drives a one-time jump to the revise screen inside fillData, and
     * reportFragmentChildId drives the default choice in getChildrenSuccess.
     */
    private void initData() {
        setMouthToTitle();
        reportFragmentChildId = getIntent().getStringExtra(REPORTFREGMENT_CHILD_ID);
        messageType = getIntent().getStringExtra("msgType");
        options = ImageLoaderUtil.createAvatarDisplayImageOptions();
    }

    /**
     * Keeps only year and month for the stats request by dropping the last three characters
     * ("-dd") of a "yyyy-MM-dd" string. The title shows the first to last day of the current
     * month.
     */
    private void setMouthToTitle() {
        String currentDate = DateAndTimeUtility.getLocalDate("yyyy-MM-dd");
        submitDateParams = currentDate.substring(0, currentDate.length() - 3);
        String mouth = DateAndTimeUtility.getCurrentMouthFirstDay() + " ~ " + DateAndTimeUtility.getCurrentMouthLastDay();
        tvTitleMouth.setText(mouth);
    }

    /**
     * Wires every tappable view to onClick. The three summary tiles are clickable too, and each
     * opens an explanation dialog.
     */
    private void initView() {
        ivHistoryRedPoint = findViewById(R.id.iv_history_red_point);
        childAvatar = findViewById(R.id.child_avatar);
        tvTotalActivities = findViewById(R.id.tv_total_activities);
        tvTotalValue = findViewById(R.id.tv_total_value);
        tvTitleTotalLength = findViewById(R.id.tv_title_total_length);
        tvTotalLength = findViewById(R.id.tv_total_length);
        rlRedPoint = findViewById(R.id.rl_red_point);
        tvRedPointNum = findViewById(R.id.tv_red_point_num);
        llTotalValue = findViewById(R.id.ll_total_value);
        rlTotalLength = findViewById(R.id.rl_total_length);
        llTotalActivities = findViewById(R.id.ll_total_activities);
        viewActivitiesValueMid = findViewById(R.id.view_activities_value_mid);
        viewActivitiesValueBottom = findViewById(R.id.view_activities_value_bottom);
        viewActivitiesValueBottomShort = findViewById(R.id.view_activities_value_bottom_);

        viewPopuwindowTop = findViewById(R.id.view_popuwindow_top);
        viewPopuwindowBackground = findViewById(R.id.view_popuwindow_background);

        ImageView ivRevise = findViewById(R.id.iv_revise);
        ImageView ivAdd = findViewById(R.id.iv_add);
        ImageView ivHistory = findViewById(R.id.iv_history);
        llBack = findViewById(R.id.ll_back);
        llSwitchDate = findViewById(R.id.ll_switch_date);
        llSwitchChild = findViewById(R.id.ll_switch_child);
        ivInKindRedPoint = findViewById(R.id.iv_in_kind_red_point);//小孩切换的上方的吃播修改记录小红点

        tvTitleMouth = findViewById(R.id.tv_title_mouth);

        ivRevise.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        ivHistory.setOnClickListener(this);
        llBack.setOnClickListener(this);
        llSwitchDate.setOnClickListener(this);
        llSwitchChild.setOnClickListener(this);

        llTotalValue.setOnClickListener(this);
        rlTotalLength.setOnClickListener(this);
        llTotalActivities.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_back:
                onBackPressed();
                break;

            case R.id.ll_switch_date:
                // The dialog stays null until a child is chosen, because initDateTimeDialog runs
                // only from getChildrenSuccess or a child switch, so a tap before the children
                // load does nothing.
                if(mDateTimeDialogYMD != null){
                    mDateTimeDialogYMD.hideOrShow();
                }
                break;

            case R.id.ll_switch_child:
                // The dim background's visibility guards against opening a second popup.
                // showPopupwindow sets it VISIBLE and the dismiss listener sets it GONE.
                if (viewPopuwindowBackground.getVisibility() != View.VISIBLE) {
                    showPopupwindow();
                }
                break;

            case R.id.ll_total_activities:
                // Builds "label1 + space + shown value + space + label2" and colors only the value
                // part green. For example, if label1 plus its space is 10 chars and the value text
                // is "12", the span covers 10 to 12. With no stats yet, or a zero total, a plain
                // no-activity tip is shown instead.
                if (mInKindsStatsBean != null && mInKindsStatsBean.getTotalActivities() > 0) {
                    String labelText1 = getString(R.string.in_kind_total_activity_dialog1) + " ";
                    String labelText2 = tvTotalActivities.getText().toString();
                    String labelText3 = " " + getString(R.string.in_kind_total_activity_dialog2);//中文要有个前置空格
                    SpannableString builder = new SpannableString(labelText1 + labelText2 + labelText3);

                    ForegroundColorSpan color = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.green_00b5b9));
                    builder.setSpan(color, labelText1.length(), labelText1.length() + labelText2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    DialogUtils.showEasyDialogTips2(InKindHomeActivity.this, builder, true, false);
                } else {
                    DialogUtils.showEasyDialogTips(InKindHomeActivity.this, getString(R.string.in_kind_no_activity_dialog), true, false);
                }
                break;

            case R.id.ll_total_value:
                // Same pattern as the activity tile, using the formatted "$" value text and gated
                // on a positive total value.
                if (mInKindsStatsBean != null && mInKindsStatsBean.getTotalValue() > 0) {
                    String labelText1 = getString(R.string.in_kind_total_value_dialog1) + " ";
                    String labelText2 = tvTotalValue.getText().toString();
                    String labelText3 = " " + getString(R.string.in_kind_total_value_dialog2);//中文要有个前置空格
                    SpannableString builder = new SpannableString(labelText1 + labelText2 + labelText3);

                    ForegroundColorSpan color = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.green_00b5b9));
                    builder.setSpan(color, labelText1.length(), labelText1.length() + labelText2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    DialogUtils.showEasyDialogTips2(InKindHomeActivity.this, builder, true, false);
                } else {
                    DialogUtils.showEasyDialogTips(InKindHomeActivity.this, getString(R.string.in_kind_no_activity_dialog), true, false);
                }
                break;

            case R.id.rl_total_length:
                // Same pattern again, using the hours/minutes text built by setTotalLength and
                // gated on positive total minutes.
                if (mInKindsStatsBean != null && mInKindsStatsBean.getTotalMinutes() > 0) {
                    String labelText1 = getString(R.string.in_kind_total_length_dialog1) + " ";
                    String labelText2 = tvTotalLength.getText().toString();
                    String labelText3 = " " + getString(R.string.in_kind_total_length_dialog2);//中文要有个前置空格
                    SpannableString builder = new SpannableString(labelText1 + labelText2 + labelText3);

                    ForegroundColorSpan color = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.green_00b5b9));
                    builder.setSpan(color, labelText1.length(), labelText1.length() + labelText2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    DialogUtils.showEasyDialogTips2(InKindHomeActivity.this, builder, true, false);
                } else {
                    DialogUtils.showEasyDialogTips(InKindHomeActivity.this, getString(R.string.in_kind_no_activity_dialog), true, false);
                }
                break;

            // Uses startActivity, not ForResult, so closing the revise screen reached from here
            // does not reload the stats.
            case R.id.iv_revise://首页顶部吃播总修改记录
                    Intent intentRevise = new Intent(InKindHomeActivity.this, InKindReviseActivity.class);
                    intentRevise.putExtra("isHistoryInto",false);
                    intentRevise.putExtra("childId", selectedChildId);
                    intentRevise.putExtra(SELECT_CHILD_NAME, selectedChildName);
                    intentRevise.putExtra(SCHOOL_YEAR_ID, schoolYearId);
                    intentRevise.putExtra(MIN_DATE, minDate);
                    intentRevise.putExtra("dateParams", submitDateParams);
                    startActivity(intentRevise);

                break;

            case R.id.iv_add: //添加新的吃播 第一步
                // Stats exist only after a child has been chosen and loaded, so this check keeps
                // the add flow from starting without a child and school year.
                if(mInKindsStatsBean != null){
                    Intent intentAdd = new Intent(InKindHomeActivity.this, InKindSelectDescriptionActivity.class);
                    intentAdd.putExtra("schoolYearId", schoolYearId);
                    intentAdd.putExtra("childId", selectedChildId);
                    intentAdd.putExtra("minDate", minDate);
                    startActivityForResult(intentAdd, RequestOrResultCodeConstant.IN_KIND_HOME_TO_DESCRIPTION_REQUEST_CODE);
                }

                break;

            case R.id.iv_history://右上角的跳转 未阅读的修改消息历史
                    // Clears the history flag on the selected child's entry before leaving. Unlike
                    // the revise paths, no MIN_DATE extra is passed here.
                    for(int i=0;i<childList.size();i++){
                        if(selectedChildId.equalsIgnoreCase(childList.get(i).getId())){
                            childList.get(i).setHistoryRedPoint(false);
                        }
                    }
                    Intent intent = new Intent(InKindHomeActivity.this, InKindReviseActivity.class);
                    intent.putExtra("isHistoryInto",true);
                    intent.putExtra("childId", selectedChildId);
                    intent.putExtra(SCHOOL_YEAR_ID, schoolYearId);
                    intent.putExtra(SELECT_CHILD_NAME, selectedChildName);
                    intent.putExtra("dateParams", submitDateParams);
                    startActivityForResult(intent, RequestOrResultCodeConstant.IN_KIND_INTO_HISTORY_REQUEST_CODE);

                break;
        }
    }

    /**
     * Requests month stats for the current child and school year, using the "yyyy-MM" in
     * submitDateParams; the stats are then handed to fillData.
     */
    @Override
    public void loadData() {
        mPresenter.getInKindStatsFromNet(submitDateParams, selectedChildId, schoolYearId);
    }

    @Override
    public int getSuccessView() {
        return R.layout.activity_in_kind_home;
    }

    /**
     * The shared title bar is hidden because this layout has its own back button and date title.
     */
    @Override
    protected void initTitle(CommonTitleBar commonTitleBar) {
        commonTitleBar.getRlTitle().setVisibility(View.GONE);
    }

    private void onFinish() {
        finish();
    }

    /**
     * super is not called, so the screen does not close right away. getInKindRedPoint calls finish
     * through onFinish once its request succeeds or fails.
     */
    @Override
    public void onBackPressed() {
        getInKindRedPoint();

    }

    @Override
    protected InKindHomePresenter initPresenter() {
        return new InKindHomePresenter(context);
    }

    /**
     * Builds a new list view and adapter on every open, and first marks only the entry matching
     * selectedChildId as selected.
     */
    private void showPopupwindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.in_kind_listview, null);
        MyListView listView = contentView.findViewById(R.id.listview);

        for (int i = 0; i < childList.size(); i++) {
            if (selectedChildId.equalsIgnoreCase(childList.get(i).getId())) {
                childList.get(i).setSelect(true);
            } else {
                childList.get(i).setSelect(false);
            }
        }

        mChildrenListAdapter = new ChildrenListAdapter(this, childList);
        listView.setAdapter(mChildrenListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Tapping the already selected child does nothing and leaves the popup open. Any
                // other child replaces the shared selection, rebuilds the date dialog for the new
                // start date, reloads the stats, closes the popup and shows the new avatar.
                if (!selectedChildId.equalsIgnoreCase(childList.get(position).getId())) {
                    for (int i = 0; i < childList.size(); i++) {
                        childList.get(i).setSelect(false);
                    }
                    childList.get(position).setSelect(true);
                    schoolYearId = childList.get(position).getSchoolYearId();
                    selectedChildId = childList.get(position).getId();
                    selectedChildName = childList.get(position).getName();
                    mChildrenListAdapter.notifyDataSetChanged();    // 改变所选孩子  同时改变最小时间
                    minDate = childList.get(position).getStartDate();
                    setTopRightRedPoint();
                    initDateTimeDialog();
                    loadData();
                    mPopupWindow.dismiss();

                    ImageLoaderUtil.getImageLoader().displayImage(childList.get(position).getAvatar(), childAvatar, ImageLoaderUtil.createAvatarDisplayImageOptions());
                }
            }
        });
        // Focusable, with a background drawable set, so touches outside close the popup and fire
        // the dismiss listener that hides the dim view. It is made screen-wide and dropped below
        // viewPopuwindowTop.
        mPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setWidth(DensityUtil.getScreenWhite(this));
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.showAsDropDown(viewPopuwindowTop);
        viewPopuwindowBackground.setVisibility(View.VISIBLE);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewPopuwindowBackground.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void error() {

    }

    /**
     * Server-side errors only raise a toast; the views keep whatever they last showed.
     */
    @Override
    public void errorMsg(ErrorBean errorMsg) {
        ToastUtils.showToast(InKindHomeActivity.this, errorMsg.getError_message());
    }

    /**
     * A null result is ignored, so the last stats stay on screen and in mInKindsStatsBean. The
     * value is cast to float and formatted with two decimals behind "$": 12.5 becomes "$12.50".
     */
    @Override
    public void fillData(InKindsStatsBean inKindsStatsBean) {
        if (inKindsStatsBean != null) {
            mInKindsStatsBean = inKindsStatsBean;
            float totalValueFloat = (float) inKindsStatsBean.getTotalValue();
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String totalValue = decimalFormat.format(totalValueFloat);
            String totalActivities = "" + inKindsStatsBean.getTotalActivities();
            tvTotalActivities.setText(totalActivities);
            totalValue = "$" + totalValue;
            tvTotalValue.setText(totalValue);
            tvTotalLength.setText(setTotalLength(inKindsStatsBean.getTotalMinutes()));

            // The revise badge appears only for a positive count and shows the count itself, for
            // example "3".
            if(inKindsStatsBean.getTotalRevise()<=0){
                rlRedPoint.setVisibility(View.GONE);
            }
            else {
                rlRedPoint.setVisibility(View.VISIBLE);
                tvRedPointNum.setText(inKindsStatsBean.getTotalRevise() + "");
            }

            // When the value is hidden, the mid and long bottom dividers go away and the short
            // bottom divider takes their place, so the layout still lines up with one tile fewer.
            if(inKindsStatsBean.isShowValue()){     //是否显示金额
                llTotalValue.setVisibility(View.VISIBLE);
                viewActivitiesValueMid.setVisibility(View.VISIBLE);
                viewActivitiesValueBottom.setVisibility(View.VISIBLE);
                viewActivitiesValueBottomShort.setVisibility(View.GONE);
            }
            else {
                llTotalValue.setVisibility(View.GONE);
                viewActivitiesValueMid.setVisibility(View.GONE);
                viewActivitiesValueBottom.setVisibility(View.GONE);
                viewActivitiesValueBottomShort.setVisibility(View.VISIBLE);
            }

            // Set from the launching message's "msgType" extra. It is cleared to "" right after
            // opening the revise screen, so later reloads of fillData do not open it again.
            if ("INKIND_REPORT_MSG".equalsIgnoreCase(messageType)) {
                Intent intent = new Intent(InKindHomeActivity.this, InKindReviseActivity.class);
                intent.putExtra("isHistoryInto",false);
                intent.putExtra("childId", selectedChildId);
                intent.putExtra(SELECT_CHILD_NAME, selectedChildName);
                intent.putExtra(SCHOOL_YEAR_ID, schoolYearId);
                intent.putExtra(MIN_DATE, minDate);
                intent.putExtra("dateParams", submitDateParams);
                startActivity(intent);
                messageType = "";
            }


        }

    }

    /**
     * Runs once from onCreate and appends to childList. A null bean or an empty list closes the
     * screen. The default child is the first entry unless an id from the intent matches one,
     * ignoring case.
     */
    @Override
    public void getChildrenSuccess(InKindChildrenBean inKindChildrenBean) {
        if (inKindChildrenBean != null && inKindChildrenBean.getChildren().size() >= 1) {
            childList.addAll(inKindChildrenBean.getChildren());
            int selectedPosition = 0;
            // 判断默认选择哪个孩子
            if (!TextUtils.isEmpty(reportFragmentChildId)) {
                for (int i = 0; i < childList.size(); i++) {
                    if (reportFragmentChildId.equalsIgnoreCase(childList.get(i).getId())) {
                        selectedPosition = i;
                        break;
                    }
                }
            }

            // Every field that loadData and the launch intents read is filled here, before
            // setTopRightRedPoint, initDateTimeDialog and loadData use them.
            selectedChildId = childList.get(selectedPosition).getId();
            schoolYearId = childList.get(selectedPosition).getSchoolYearId();
            selectedChildName = childList.get(selectedPosition).getName();
            minDate = childList.get(selectedPosition).getStartDate();
            setTopRightRedPoint();
            initDateTimeDialog();
            String avatarUrl = childList.get(selectedPosition).getAvatar();
            ImageLoaderUtil.getImageLoader().displayImage(avatarUrl, childAvatar, ImageLoaderUtil.createAvatarDisplayImageOptions());
            loadData();
        } else {
            finish();
        }
    }

    /**
     * Shows the dot above the child switcher when any child other than the selected one has
     * revisions. Each miss sets GONE and the first hit sets VISIBLE and stops, so the last write
     * wins. With only the selected child in the list it ends GONE, and an empty list leaves it
     * unchanged.
     */
    private void setTopRightRedPoint(){
        for(int i = 0;i<childList.size();i++){
            if(!selectedChildId.equalsIgnoreCase(childList.get(i).getId()) && childList.get(i).isHasRevises()){
                ivInKindRedPoint.setVisibility(View.VISIBLE);
                break;
            }else {
                ivInKindRedPoint.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The adapter is rebuilt each time the popup opens, and the date dialog each time the child
     * changes.
     */
    private ChildrenListAdapter mChildrenListAdapter;
    private DateTimeDialogYMD mDateTimeDialogYMD;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for the add and history requests arrive here too but fall through the switch
        // untouched.
        super.onActivityResult(requestCode, resultCode, data);
        // Only request IN_KIND_PARENT_MODIFY_REQUEST_CODE triggers a reload here. Results from
        // requests IN_KIND_HOME_TO_DESCRIPTION_REQUEST_CODE and IN_KIND_INTO_HISTORY_REQUEST_CODE
        // are not handled in this method.
        switch (requestCode) {
            case RequestOrResultCodeConstant.IN_KIND_PARENT_MODIFY_REQUEST_CODE: //吃播的弹框
                loadData();
                break;

        }
    }

    /**
     * Creates the dialog with this activity as its date listener and the child's start date as
     * minDate. The transparent window background lets the dialog's own layout shape show.
     */
    private void initDateTimeDialog(){
        mDateTimeDialogYMD = new DateTimeDialogYMD(this, this,minDate);
        mDateTimeDialogYMD.setCanceledOnTouchOutside(true);
        if (mDateTimeDialogYMD.getWindow() != null) {
            mDateTimeDialogYMD.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * Splits a "MM/yyyy" string, so dates[0] is the month and dates[1] the year. It stores
     * "yyyy-MM" for later month loads, shows the first to last day of that month and reloads.
     */
    @Override
    public void onDateSetByMonth(String dateTime) {
        String[] dates = dateTime.split("/");
        submitDateParams = dates[1] + "-" + dates[0];
        String showDate = DateAndTimeUtility.getMinDateMonth(Integer.parseInt(dates[1]),Integer.parseInt(dates[0])) + " ~ " +DateAndTimeUtility.getMaxDateMonth(Integer.parseInt(dates[1]),Integer.parseInt(dates[0]));
        tvTitleMouth.setText(showDate);
        loadData();
    }

    /**
     * An empty end date turns the range into a single day. "MM/dd/yyyy" parts are reordered to
     * "yyyy-MM-dd". submitDateParams is not changed and is sent along with the from and to dates.
     * The title shows the raw picked strings.
     */
    @Override
    public void onDateSetByDay(String dateTimeStart, String dateTimeEnd) {
        if(TextUtils.isEmpty(dateTimeEnd)){
            dateTimeEnd = dateTimeStart;
        }
        String showTitle = dateTimeStart + " ~ " + dateTimeEnd;
        tvTitleMouth.setText(showTitle);
        String[] datesStart = dateTimeStart.split("/");
        String[] datesEnd = dateTimeEnd.split("/");
        String fromDate = datesStart[2]+"-"+datesStart[0]+"-"+datesStart[1];
        String toDate = datesEnd[2]+"-"+datesEnd[0]+"-"+datesEnd[1];
        mPresenter.getInKindStatsFromNet(submitDateParams, selectedChildId, schoolYearId,fromDate,toDate);
    }


    /**
     * Splits minutes into hours and remainder and uses the singular hour string only for exactly
     * one hour. For example, 125 gives 2 hours and 5 minutes, and 60 gives "1" plus the hour
     * string with no minutes part. Zero gives "0".
     */
    private String setTotalLength(int totalLength) {
        int hrs = totalLength / 60;
        int min = totalLength % 60;
        String totalLengthStr = "";
        if (hrs > 0) {
            if (hrs > 1) {
                totalLengthStr = hrs + " " + getString(R.string.hours);
            } else {
                totalLengthStr = hrs + " " + getString(R.string.hour);
            }
        }

        if (min > 0) {
            totalLengthStr = totalLengthStr + " " + min + " " + getString(R.string.minute);
        }

        if (hrs <= 0 && min <= 0) {
            totalLengthStr = "0";
        }

        return totalLengthStr;
    }

    /**
     * Asks the server for the red-point state for today's date. Both callbacks end in onFinish, so
     * back press closes the screen only after an answer. On success, "inKindRedPoint" is stored
     * true only when the parsed bean says so, and "isInKindOpened" is stored only when a bean was
     * parsed. Then the "broadcastInKindRedPoint" broadcast tells listeners to reread the flag.
     */
    private void getInKindRedPoint() {
        MessageApi messageApi = RetrofitBase.retrofit().create(MessageApi.class);
        Call<String> messageTypeCall = messageApi.getMessageTypes(UrlUtil.getInKindRedPoint(DateAndTimeUtility.getLocalDate("yyyy-MM-dd"), true));
        RetrofitBase.AddToEnqueue(this, messageTypeCall, new NetRequestListenerLgt() {
            @Override
            public void onRequestSuc(int code, Response response) {
                // Any exception while parsing or storing is caught and printed. In that case the
                // broadcast may be skipped, but onFinish still runs.
                try {
                    InKindRedPointBean inKindRedPointBean = GsonParseUtil.parseBeanFromJson(response.body().toString(), InKindRedPointBean.class);
                    if (inKindRedPointBean != null && inKindRedPointBean.isHasPoint()) {
                        SharedPreferencesUtils.putBoolean(InKindHomeActivity.this, "inKindRedPoint", true);
                    } else {
                        SharedPreferencesUtils.putBoolean(InKindHomeActivity.this, "inKindRedPoint", false);
                    }

                    if(inKindRedPointBean != null){
                        SharedPreferencesUtils.putBoolean(InKindHomeActivity.this, "isInKindOpened", inKindRedPointBean.isInkindDisplayStatus());
                    }

                    Intent resultIntent = new Intent("broadcastInKindRedPoint");
                    sendBroadcast(resultIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                onFinish();
            }

            @Override
            public void onRequestFail(int statusCode, String responseString) {
                // A failed request stores false for the red point and still broadcasts before
                // closing.
                SharedPreferencesUtils.putBoolean(InKindHomeActivity.this, "inKindRedPoint", false);
                Intent resultIntent = new Intent("broadcastInKindRedPoint");
                sendBroadcast(resultIntent);
                onFinish();
            }
        });
    }

    /**
     * Null until the first fillData. onClick and onNewIntent check it to tell whether stats have
     * loaded.
     */
    private InKindsStatsBean mInKindsStatsBean;
    /**
     * Filled once by getChildrenSuccess. Its per-child select and history flags change in place as
     * the user picks children, opens history or returns from an update.
     */
    private List<InKindChildrenBean.ChildrenBean> childList = new ArrayList<>();
    private PopupWindow mPopupWindow;

    private CircleImageView childAvatar;
    private TextView tvTitleMouth;
    private TextView tvTotalActivities;
    private TextView tvTotalValue;

    private TextView tvTitleTotalLength; //总时长
    private TextView tvTotalLength;
    private RelativeLayout rlRedPoint;
    private TextView tvRedPointNum;

    private LinearLayout llTotalValue;
    private RelativeLayout rlTotalLength;
    private LinearLayout llTotalActivities;
    private View viewActivitiesValueMid;
    private View viewActivitiesValueBottom;
    private View viewActivitiesValueBottomShort;
    private ImageView ivInKindRedPoint;//小孩切换的上方的吃播修改记录小红点


    private DisplayImageOptions options;

    private View viewPopuwindowTop;
    private View viewPopuwindowBackground;

    private LinearLayout llBack;
    private LinearLayout llSwitchDate;
    private RelativeLayout llSwitchChild;

    /**
     * minDate is the selected child's start date. submitDateParams holds "yyyy-MM" and is
     * rewritten only by setMouthToTitle and onDateSetByMonth. These fields together make up the
     * selection sent to the presenter and to every screen launched from here.
     */
    private String minDate;
    private String selectedChildId;
    private String selectedChildName;
    private String schoolYearId;
    private String reportFragmentChildId;//报告孩子ID
    private String messageType; //消息跳转过来的参数
    private String submitDateParams;
}
