/*
 * Collects one or more in-kind reports for a child and hands them to a signature screen for
 * submission. A RecyclerView lists the reports already built, and its footer holds the report
 * being added. editReportPosition picks which of them the bottom quantity and date panel writes
 * to: -1 means the footer, and a row index means that report. Description choices arrive as intent
 * extras read by initDate from onCreate or onNewIntent, while custom time, parent comment and
 * signature come back through onActivityResult. Confirming the footer's quantity and date appends
 * a report to mReportsBeanList, which both the adapter and mRequestValues use. An optional
 * translation swaps description and domain texts for translated ones and can restore them.
 */
package com.alrorex.parent.ui.inKindNew;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.TranslateBody;
import com.alrorex.parent.bean.TranslateInfo;
import com.alrorex.parent.bean.inKindNew.InKindsActivitiesBean;
import com.alrorex.parent.cleanservice.inKindNew.SubmitInKindReportService;
import com.alrorex.parent.contract.inKindNew.AddReportContract;
import com.alrorex.parent.framework.ui.activity.base.MultistateActivity;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.presenter.inKindNew.AddReportPresenter;
import com.alrorex.parent.support.communication.RequestOrResultCodeConstant;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.DateAndTimeUtility;
import com.alrorex.parent.ui.adapter.inKindNew.AddInKindReportAdapterNew2;
import com.alrorex.parent.ui.widget.OffsetLinearLayoutManager;
import com.alrorex.parent.utils.DialogUtils;
import com.alrorex.publicmodel.utils.ToastUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 功能: 添加report
 */

public class AddReportActivity extends MultistateActivity<AddReportPresenter> implements AddReportContract.View,
        View.OnClickListener{
    /**
     * Intent extra keys read by initDate; some are also written when opening the description and
     * custom time screens.
     */
    public static final String IS_CUSTOM_DESCRIPTION = "isCustomDescription";
    public static final String IS_SHOW_SOURCE = "isShowSource";
    public static final String ACTIVITY_TYPE_ID = "activityTypeId";
    public static final String MIN_DATE = "minDate";
    public static final String SELECT_ACTIVITIES_BEAN = "selectActivitiesBean";
    public static final String ACTIVITY_TYPE_NAME = "activityTypeName";
    public static final String SELECT_CHILD_ID = "selectChildId";
    @BindView(R.id.rl_select_time_view)
    RelativeLayout rlSelectTimeView;
    @BindView(R.id.tv_done_select_date)
    TextView tvDoneSelectDate;
    @BindView(R.id.rl_select_time_or_date)
    RelativeLayout rlSelectTimeOrDate;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.add_in_kind_recyclerView)
    RecyclerView addInKindRecyclerView;
    @BindView(R.id.date_picker_in_kind)
    DatePicker datePickerInKind;
    @BindView(R.id.tv_select_date_title)
    TextView tvSelectDateTitle;
    @BindView(R.id.ll_select_date)
    LinearLayout llSelectDate;
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
    @BindView(R.id.rl_date)
    RelativeLayout rlDate;
    /**
     * Footer time row, found in footView by initView, because the footer layout is inflated apart
     * from the bound activity layout.
     */
    private RelativeLayout rlTimeFootView;
    @BindView(R.id.rl_position_one)
    RelativeLayout rlPositionOne;
    @BindView(R.id.tv_position_one)
    TextView tvPositionOne;
    @BindView(R.id.rl_position_two)
    RelativeLayout rlPositionTwo;
    @BindView(R.id.rl_position_three)
    RelativeLayout rlPositionThree;
    @BindView(R.id.rl_position_four)
    RelativeLayout rlPositionFour;
    @BindView(R.id.rl_position_five)
    RelativeLayout rlPositionFive;
    @BindView(R.id.rl_position_six)
    RelativeLayout rlPositionSix;
    @BindView(R.id.tv_position_two)
    TextView tvPositionTwo;
    @BindView(R.id.tv_position_three)
    TextView tvPositionThree;
    @BindView(R.id.tv_position_four)
    TextView tvPositionFour;
    @BindView(R.id.tv_position_five)
    TextView tvPositionFive;
    @BindView(R.id.tv_position_six)
    TextView tvPositionSix;
    @BindView(R.id.tv_unit_one)
    TextView tvUnitOne;
    @BindView(R.id.tv_unit_two)
    TextView tvUnitTwo;
    @BindView(R.id.tv_unit_three)
    TextView tvUnitThree;
    @BindView(R.id.tv_unit_four)
    TextView tvUnitFour;
    @BindView(R.id.tv_unit_five)
    TextView tvUnitFive;
    @BindView(R.id.ll_transLate_tip)
    LinearLayout llTransLateTip;
    /**
     * These footer views are found in footView by initView, not bound by ButterKnife, since the
     * footer is inflated separately.
     */
    private TextView tvActivityName;
    private TextView tvPortfoliosName;
    private RelativeLayout rlDescriptionFootView;
    /**
     * Footer added to the adapter; its text fields hold the new report's state until done confirms
     * it and dealSubmitInKindReportsDate reads them back.
     */
    private View footView;
    private RelativeLayout rlInKindAdd;
    private LinearLayout llContent;
    private TextView tvTime;
    private TextView tvDate;
    private LinearLayout llBottomShadow;

    /**
     * Adapter built over mReportsBeanList with footView as its footer, so its last adapter
     * position is the footer.
     */
    private AddInKindReportAdapterNew2 mAddInKindReportAdapterNew2;
    private String activityTypeName;



    /**
     * Request passed to SignatureActivity on submit; its reports and enrollment id are set each
     * time a footer report is confirmed, so before the first one it carries no reports.
     */
    private SubmitInKindReportService.RequestValues mRequestValues;
    /**
     * Reports shown by the adapter and later submitted; the adapter holds this same list instance,
     * so it is changed in place and the adapter notified after each change.
     */
    private List<SubmitInKindReportService.RequestValues.ReportsBean> mReportsBeanList = new ArrayList<>();

    private boolean isCustomDescription = false;
    /**
     * Current footer selection and screen context from the latest intent; oldDate is the date text
     * the picker starts from, and addDate is the date last read from the picker.
     */
    private String activitiesTypeId,minDate,selectChildId,schoolYearId,inputDescription,addDate,oldDate,languageSelected;
    private boolean isShowSource;
    private InKindsActivitiesBean.ActivityTypesBean.ActivitiesBean selectActivitiesBean;
    private InKindsActivitiesBean.ActivityTypesBean.DomainsBean mSelectDomainsBean;
    /**
     * -1 means the footer's new report receives quantity, date and comment; 0 or more is the index
     * of the row being edited. Many steps branch on its sign, and several steps reset it to the
     * first report still lacking a date.
     */
    private int editReportPosition = -1;
    /**
     * Latest date the picker allows; set in initDate, which must run before initDatePicker reads
     * it.
     */
    private Calendar toDay;
    /**
     * Number of parts a date must split into before it is reformatted, such as month, day and
     * year.
     */
    private static final int DATE_LENGTH = 3;
    /**
     * Comment for the footer's new report; empty or null shows the optional hint.
     */
    private String parentComment;
    private TextView tvParentsFeedback;
    private View viewDescriptionLeft;
    /**
     * Footer texts saved each time translation texts are built, so recoveryTranslateText can put
     * the untranslated footer back.
     */
    private String tvActivityNameTextOld;
    private String tvPortfoliosNameTextOld;
    /**
     * Reused list of texts to translate, cleared and refilled by getTextsNeedTranslate.
     */
    private List<TranslateBody.TranslateMessageInfoBean> textsNeedTranslate = new ArrayList<>();
    /**
     * Whether translated texts are shown; it is passed to the adapter before each refresh so a
     * redraw keeps the current mode.
     */
    private boolean isTranslate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showSuccessView();
        // Order matters: initView creates footView before initReportAdapter adds it, initDate
        // writes into footer views and sets toDay and oldDate, and initDatePicker then reads those
        // two values.
        initView();
        languageSelected = UserDataSPHelper.getTranslateLanguage();
        initReportAdapter();
        initDate(getIntent());
        setOnClickListener();
        initDatePicker();
    }



    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Applies a later intent's extras through initDate, as for the first one; initDatePicker
        // is not called again here, although initDate resets the shown date text to the local
        // date.
        initDate(intent);
    }

    private void initView() {
        OffsetLinearLayoutManager offsetLinearLayoutManager = new OffsetLinearLayoutManager(this);
        offsetLinearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        addInKindRecyclerView.setLayoutManager(offsetLinearLayoutManager);

        // Inflated without a parent and handed to the adapter in initReportAdapter; the views
        // found in it below make up the new report's form.
        footView = LayoutInflater.from(this).inflate(R.layout.foot_add_in_kind_view_new, null);
        llContent = (LinearLayout) footView.findViewById(R.id.ll_content);
        rlDescriptionFootView = footView.findViewById(R.id.rl_description_footView);
        tvActivityName = footView.findViewById(R.id.tv_activity_name);
        tvPortfoliosName = footView.findViewById(R.id.tv_portfolios_name);
        rlTimeFootView = footView.findViewById(R.id.rl_time_footView);
        tvTime = footView.findViewById(R.id.tv_time);
        tvDate = footView.findViewById(R.id.tv_date);
        llBottomShadow = footView.findViewById(R.id.ll_bottom_shadow);
        viewDescriptionLeft = footView.findViewById(R.id.view_description_left);

        LinearLayout llParentsFeedback = footView.findViewById(R.id.ll_parents_feedback);
        tvParentsFeedback = footView.findViewById(R.id.tv_parents_feedback);

        rlInKindAdd = footView.findViewById(R.id.rl_in_kind_add);

        /**点击事件*/
        rlDate.setOnClickListener(this);
        llParentsFeedback.setOnClickListener(this);
        tvDoneSelectDate.setOnClickListener(this);
        rlInKindAdd.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        // All six quantity positions share onClick; positions one to five set a value directly,
        // and six opens the custom time screen.
        rlPositionOne.setOnClickListener(this);
        rlPositionTwo.setOnClickListener(this);
        rlPositionThree.setOnClickListener(this);
        rlPositionFour.setOnClickListener(this);
        rlPositionFive.setOnClickListener(this);
        rlPositionSix.setOnClickListener(this);
    }

    private void initDate(Intent intent) {
        // Keep the footer's current selection, since the extras read below overwrite these fields;
        // when the intent edits an existing row they are put back afterwards.
        String footerTypeName = activityTypeName, footerTypeId = activitiesTypeId, footerDescription = inputDescription;
        boolean footerCustom = isCustomDescription, footerShowSource = isShowSource;
        InKindsActivitiesBean.ActivityTypesBean.ActivitiesBean footerActivitiesBean = selectActivitiesBean;
        InKindsActivitiesBean.ActivityTypesBean.DomainsBean footerDomainsBean = mSelectDomainsBean;
        activityTypeName = intent.getStringExtra(ACTIVITY_TYPE_NAME);
        if (mReportsBeanList == null) {
            mReportsBeanList = new ArrayList<>();
        }
        if (mRequestValues == null) {
            mRequestValues = new SubmitInKindReportService.RequestValues();
        }
        editReportPosition = intent.getIntExtra("editReportPosition", -1);//-1表示没有选择待编辑的report
        activitiesTypeId = intent.getStringExtra(ACTIVITY_TYPE_ID);
        minDate = intent.getStringExtra(MIN_DATE);
        isCustomDescription = intent.getBooleanExtra(IS_CUSTOM_DESCRIPTION, false);
        isShowSource = intent.getBooleanExtra(IS_SHOW_SOURCE, false);
        selectChildId = intent.getStringExtra(SELECT_CHILD_ID);
        schoolYearId = intent.getStringExtra("schoolYearId");
        selectActivitiesBean = intent.getParcelableExtra(SELECT_ACTIVITIES_BEAN);
        mSelectDomainsBean = intent.getParcelableExtra("selectDomainsBean");



        inputDescription = intent.getStringExtra("descriptionCustom");

        if (editReportPosition < 0) {//-1表示没有选择待编辑的report
            // Footer shows the newly chosen activity and its domain.
            setCurrentEditReportView();
            //如果第一次添加时间和数量,数量选择自定义时，不从InKindCustomTimeActivity返回就要再次选择了，此时不应该消失
            llContent.setVisibility(View.VISIBLE);
            showDateAndTimeView();

            /**
             * 判断是否还有待选择的日期report，并且选中第一条没有设置日期的
             */
            boolean haveNoDate = false;
            // Deselects every row and selects the first row with an empty date, making it the edit
            // target; with rows dated, undated, undated, row 1 is chosen. The same scan is
            // repeated after each change.
            for (int i = 0; i < mReportsBeanList.size(); i++) {
                mReportsBeanList.get(i).setSelect(false);
                if (TextUtils.isEmpty(mReportsBeanList.get(i).getActivityDate())) {
                    editReportPosition = i;
                    mReportsBeanList.get(i).setSelect(true);
                    haveNoDate = true;
                    break;
                }
            }
            // A pending undated row hides the footer shadow and scrolls to that row; otherwise the
            // list scrolls to the last adapter position, the footer.
            if (haveNoDate) {
                addInKindRecyclerView.scrollToPosition(editReportPosition);

                showOrHideAddReportShadow(View.GONE);
            } else {
                addInKindRecyclerView.scrollToPosition(mAddInKindReportAdapterNew2.getItemCount() - 1);//与编辑是反的，因为编辑的FootView到最近设置日期
                showOrHideAddReportShadow(View.VISIBLE);
            }
            mAddInKindReportAdapterNew2.setTraslate(isTranslate);
            mAddInKindReportAdapterNew2.notifyDataSetChanged();

        } else {//等于或大于0表示已经选择待编辑的report

            // Row named by the intent; the position must be within mReportsBeanList.
            SubmitInKindReportService.RequestValues.ReportsBean oldSelectReportsBean = mReportsBeanList.get(editReportPosition);
            //存在编辑旧的report的时间，分类不一致的情况，即：InKindSelectDescriptionActivity选中了未设置上数量和时间的report，
            // 在InKindSelectDescriptionActivity选择这条report的时候，传回来了新的数量，新的时间，新的分类，即需要把旧report的时间数量清除置0
            // InKindSelectDescriptionActivity选中了未设置上数量和时间的report,且选择了同一分类，新选择的数量时间，只需要覆盖掉就行了
            //IsEditActivitiesTypeName分类发生了变化
            if (!activityTypeName.equalsIgnoreCase(oldSelectReportsBean.getActivityTypeName())) {
                // Type changed: date and value are cleared, so the row counts as undated and must
                // get a new quantity and date.
                dealEditOldReportDate(oldSelectReportsBean);
            } else {
                // Same type: only the description and domain fields are replaced, and the row
                // keeps its date and value.
                dealGeneralReport(oldSelectReportsBean);
                mAddInKindReportAdapterNew2.setTraslate(isTranslate);
                mAddInKindReportAdapterNew2.notifyDataSetChanged();
            }
            // The footer keeps its own selection after an existing report is edited.
            activityTypeName = footerTypeName;
            activitiesTypeId = footerTypeId;
            inputDescription = footerDescription;
            isCustomDescription = footerCustom;
            isShowSource = footerShowSource;
            selectActivitiesBean = footerActivitiesBean;
            mSelectDomainsBean = footerDomainsBean;




            //重新刷新界面
            boolean haveNoDate = false;
            // With the row updated, the first undated report is picked again; a row cleared by
            // dealEditOldReportDate is found here.
            for (int i = 0; i < mReportsBeanList.size(); i++) {
                mReportsBeanList.get(i).setSelect(false);
                if (TextUtils.isEmpty(mReportsBeanList.get(i).getActivityDate())) {
                    editReportPosition = i;
                    mReportsBeanList.get(i).setSelect(true);
                    haveNoDate = true;
                    break;
                }
            }
            if (haveNoDate) {
                initSelectTimeBackground();
                showDateAndTimeView();
                showOrHideAddReportShadow(View.GONE);
                addInKindRecyclerView.scrollToPosition(editReportPosition);
            } else {
                if (llContent.getVisibility() == View.VISIBLE) {//还要检查是否还在编辑新增的日期
                    // Footer content still visible means a new report is unfinished, so the panel
                    // stays open for the footer.
                    editReportPosition = -1;
                    initSelectTimeBackground();

                    showDateAndTimeView();
                    showOrHideAddReportShadow(View.VISIBLE);
                    if (mReportsBeanList.size() > 0) {
                        addInKindRecyclerView.scrollToPosition(mAddInKindReportAdapterNew2.getItemCount() - 1);
                    }
                } else {
                    // No undated row and no open footer: the panel closes and submit and add
                    // reappear.
                    hideDateAndTimeView();
                }
            }

        }

        // Runs on every intent; tvSelectDate shows the local date in the format resource, and
        // getShowDate and getWebNeedDateFormat later read that text back.
        toDay = Calendar.getInstance();
        oldDate = DateAndTimeUtility.getLocalDate(getString(R.string.format_time_contentTitle_));//设置DataPicker控件当前时间
        tvSelectDate.setText(oldDate);
        // Translation is requested at once for a language code not containing "en" when the
        // account has translation on; otherwise the title bar's translate icon is hidden.
        if (!languageSelected.toLowerCase().contains("en") && GlobalApplication.getInstance().
                getAccountBean().isImTranslationOpen()){//非英文且有翻译功能
            mPresenter.getTranslateText(languageSelected,getTextsNeedTranslate());
        }else {
            getCommonTitleBar().getIvRight2().setVisibility(View.GONE);
        }

    }




    private void initReportAdapter() {
        // The footer is added before the adapter is attached, so the list shows the new report's
        // form below the built reports.
        mAddInKindReportAdapterNew2 = new AddInKindReportAdapterNew2(this, R.layout.item_added_report, mReportsBeanList);
        mAddInKindReportAdapterNew2.addFooterView(footView);
        addInKindRecyclerView.setAdapter(mAddInKindReportAdapterNew2);

        // Child clicks are told apart by comparing the clicked view's id with the ids of views
        // looked up in the row; a lookup that returns null is skipped.
        mAddInKindReportAdapterNew2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int viewPosition) {
                // Any child click makes this row the edit target before its branch is known.
                editReportPosition = viewPosition;
                View viewDescriptionLeftItem = adapter.getViewByPosition(addInKindRecyclerView, viewPosition, R.id.view_description_left);
                LinearLayout llBottomShadowItem = (LinearLayout) adapter.getViewByPosition(addInKindRecyclerView, viewPosition, R.id.ll_bottom_shadow);

                RelativeLayout rlDescriptionFootviewItem = (RelativeLayout) adapter.getViewByPosition(addInKindRecyclerView, viewPosition, R.id.rl_description_footView);
                RelativeLayout rlTimeFootviewItem = (RelativeLayout) adapter.getViewByPosition(addInKindRecyclerView, viewPosition, R.id.rl_time_footView);
                LinearLayout llParentsFeedbackItem = (LinearLayout) adapter.getViewByPosition(addInKindRecyclerView, viewPosition, R.id.ll_parents_feedback);

                int viewId = view.getId();
                /**
                 * 编辑活动描述
                 */
                if (rlDescriptionFootviewItem != null) {
                    if (viewId == rlDescriptionFootviewItem.getId()) {
                        // Builds a selection bean from the row's fields so the description screen
                        // opens with the row's current choice.
                        InKindsActivitiesBean.ActivityTypesBean.ActivitiesBean activitiesBean = new InKindsActivitiesBean.ActivityTypesBean.ActivitiesBean();

                        SubmitInKindReportService.RequestValues.ReportsBean reportsBean = mReportsBeanList.get(viewPosition);

                        activitiesBean.setCustomDescription(reportsBean.isCustom());
                        activitiesBean.setSelect(reportsBean.isSelect());
                        activitiesBean.setDomainName(reportsBean.getDomainName());
                        activitiesBean.setDescription(reportsBean.getActivityDescription());
                        activitiesBean.setSourceName(reportsBean.getSourceName());
                        activitiesBean.setSourceId(reportsBean.getSourceId());
                        activitiesBean.setShowDomain(reportsBean.isShowDomain());
                        activitiesBean.setNumber(reportsBean.getActivityNumber());
                        activitiesBean.setName(reportsBean.getActivityTypeName());
                        activitiesBean.setDomainId(reportsBean.getDomainId());
                        activitiesBean.setDomainAbbreviation(reportsBean.getDomainAbbreviation());
                        // The row's id is passed as the bean's activity id.
                        activitiesBean.setActivityId(reportsBean.getId());
                        activitiesBean.setActivityTypeName(reportsBean.getActivityTypeName());

                        Intent intent = new Intent(AddReportActivity.this, InKindSelectDescriptionActivity.class);
                        intent.putExtra("isEditDescription", true);
                        intent.putExtra(SELECT_ACTIVITIES_BEAN, activitiesBean);
                        intent.putExtra("editReportPosition", editReportPosition);
                        intent.putExtra("schoolYearId", schoolYearId);
                        intent.putExtra("childId", selectChildId);
                        intent.putExtra(MIN_DATE, minDate);
                        // Started without a result; initDate reads the same editReportPosition
                        // extra, so an intent delivered back with it edits this row.
                        startActivity(intent);
                    }
                }
                if (rlTimeFootviewItem != null) {
                    if (viewId == rlTimeFootviewItem.getId()) {
                        // If the footer form is open, its shadow is hidden and its time and date
                        // cleared, since the panel now serves this row.
                        if (llContent.getVisibility() == View.VISIBLE) {
                            showOrHideAddReportShadow(View.GONE);
                            tvDate.setText("");
                            tvTime.setText("");
                        }
                        initSelectTimeBackground();
                        for (int i = 0; i < mReportsBeanList.size(); i++) {
                            mReportsBeanList.get(i).setSelect(false);
                        }
                        // Stored dates are yyyy-MM-dd and shown as MM/dd/yyyy, so "2018-01-03"
                        // becomes "01/03/2018"; a date with fewer than three parts, such as an
                        // empty one, leaves tvSelectDate as it was.
                        String date = mReportsBeanList.get(viewPosition).getActivityDate();
                        String[] adate = date.split("-");
                        if (adate.length >=DATE_LENGTH){
                            String showDate = adate[1]+ "/" + adate[2] + "/" + adate[0];
                            tvSelectDate.setText(showDate);
                        }

                        // The shown date becomes the picker's start date before the picker is
                        // initialised again.
                        oldDate = tvSelectDate.getText().toString();
                        initDatePicker();

                        // Highlights the preset matching the row's stored quantity; colours were
                        // reset just above.
                        setTimeSelected(mReportsBeanList.get(viewPosition).getValue());

                        mReportsBeanList.get(viewPosition).setSelect(true);
                        mAddInKindReportAdapterNew2.setTraslate(isTranslate);
                        mAddInKindReportAdapterNew2.notifyDataSetChanged();
                        showDateAndTimeView();


                    }
                }
                if (llParentsFeedbackItem != null) {
                    if (viewId == llParentsFeedbackItem.getId()) {
                        Intent intent = new Intent(AddReportActivity.this, InKindParentFeedbackActivity.class);
                        intent.putExtra("feedbackContent",mReportsBeanList.get(viewPosition).getParentComment());
                        // IN_KIND_PARENT_FEEDBAKC_REQUEST_CODE is the feedback request.
                        // editReportPosition already points at this row, so the result is stored
                        // on this report.
                        startActivityForResult(intent,RequestOrResultCodeConstant.IN_KIND_PARENT_FEEDBAKC_REQUEST_CODE);
                    }
                }

            }
        });


    }

    /**
     * This method is to set time selected if exist
     * @param value
     */
    private void setTimeSelected(double value) {
        // The value is truncated to an int and compared as text with positions one to five, so
        // 30.0 becomes "30". Position six is not checked, so a value matching no preset highlights
        // nothing. Colours are not reset here; callers reset them first.
        int ivalue = Double.valueOf(value).intValue();
       String log = ivalue+"";
        if (tvPositionOne.getText().toString().equals(log)) {
            rlPositionOne.setBackgroundColor(ContextCompat.getColor(AddReportActivity.this, R.color.green_00b5b9));
            tvPositionOne.setTextColor(ContextCompat.getColor(AddReportActivity.this, R.color.white));
            tvUnitOne.setTextColor(ContextCompat.getColor(AddReportActivity.this, R.color.white));
        }else if (tvPositionTwo.getText().toString().equals(log)) {
            rlPositionTwo.setBackgroundColor(ContextCompat.getColor(AddReportActivity.this, R.color.green_00b5b9));
            tvPositionTwo.setTextColor(ContextCompat.getColor(AddReportActivity.this, R.color.white));
            tvUnitTwo.setTextColor(ContextCompat.getColor(AddReportActivity.this, R.color.white));

        }else if (tvPositionThree.getText().toString().equals(log)) {
            rlPositionThree.setBackgroundColor(ContextCompat.getColor(AddReportActivity.this, R.color.green_00b5b9));
            tvPositionThree.setTextColor(ContextCompat.getColor(AddReportActivity.this, R.color.white));
            tvUnitThree.setTextColor(ContextCompat.getColor(AddReportActivity.this, R.color.white));

        }else if (tvPositionFour.getText().toString().equals(log)) {
            rlPositionFour.setBackgroundColor(ContextCompat.getColor(AddReportActivity.this, R.color.green_00b5b9));
            tvPositionFour.setTextColor(ContextCompat.getColor(AddReportActivity.this, R.color.white));
            tvUnitFour.setTextColor(ContextCompat.getColor(AddReportActivity.this, R.color.white));

        }else if (tvPositionFive.getText().toString().equals(log)) {
            rlPositionFive.setBackgroundColor(ContextCompat.getColor(AddReportActivity.this, R.color.green_00b5b9));
            tvPositionFive.setTextColor(ContextCompat.getColor(AddReportActivity.this, R.color.white));
            tvUnitFive.setTextColor(ContextCompat.getColor(AddReportActivity.this, R.color.white));

        }
    }

    /**
     * Opens the quantity and date panel and hides submit and add, so neither is reachable while a
     * report is being filled in.
     */
    private void showDateAndTimeView() {
        rlSelectTimeOrDate.setVisibility(View.VISIBLE);
        tvSubmit.setVisibility(View.GONE);
        rlInKindAdd.setVisibility(View.GONE);
    }

    /**
     * Reverse of showDateAndTimeView: closes the panel and shows submit and add again.
     */
    private void hideDateAndTimeView() {
        rlSelectTimeOrDate.setVisibility(View.GONE);
        tvSubmit.setVisibility(View.VISIBLE);
        rlInKindAdd.setVisibility(View.VISIBLE);
    }

    //显示添加report的底部视图阴影
    private void showOrHideAddReportShadow(int visible) {
        // The footer's bottom shadow and left marker always share one visibility.
        llBottomShadow.setVisibility(visible);
        viewDescriptionLeft.setVisibility(visible);
    }

    private void setOnClickListener() {
        rlDescriptionFootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Editing the footer's description targets the footer, so editReportPosition is
                // reset first.
                editReportPosition = -1;
                Intent intent = new Intent(AddReportActivity.this, InKindSelectDescriptionActivity.class);
                intent.putExtra("isEditDescription", true);
                intent.putExtra(SELECT_ACTIVITIES_BEAN, selectActivitiesBean);
                intent.putExtra("schoolYearId", schoolYearId);
                intent.putExtra("childId", selectChildId);
                intent.putExtra(MIN_DATE, minDate);
                startActivityForResult(intent, RequestOrResultCodeConstant.IN_KIND_EDIT_DESCRIPTION_REQUEST_CODE);
            }
        });

        rlTimeFootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editReportPosition = -1;
                /**
                 * 点击收起还是展开?
                 */
                if (rlSelectTimeOrDate.getVisibility() == View.VISIBLE) {
                    // If the panel is already open, the click only shows the footer shadow and
                    // deselects all rows; the panel itself stays open.
                    showOrHideAddReportShadow(View.VISIBLE);
                    for (int i = 0; i < mReportsBeanList.size(); i++) {
                        mReportsBeanList.get(i).setSelect(false);
                    }
                    mAddInKindReportAdapterNew2.setTraslate(isTranslate);
                    mAddInKindReportAdapterNew2.notifyDataSetChanged();
                } else {
                    // Otherwise the panel opens on its quantity view with the date picker hidden.
                    rlSelectTimeOrDate.setVisibility(View.VISIBLE);
                    rlSelectTimeView.setVisibility(View.VISIBLE);
                    tvSelectDateTitle.setVisibility(View.GONE);
                    tvSelectDateTitle.setVisibility(View.GONE);
                    llSelectDate.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setCurrentEditReportView() {
        // Custom descriptions show the typed text; otherwise the text is number, dot and
        // description, so 3 and "Reading" give "3. Reading".
        if (isCustomDescription) {
            tvActivityName.setText(inputDescription);
        } else {
            String showActivityName = selectActivitiesBean.getNumber() + ". " + selectActivitiesBean.getDescription();
            tvActivityName.setText(showActivityName);
        }
        // The domain line shows for custom descriptions or activities that show a domain; a custom
        // description with no chosen domain hides it again.
        if (isCustomDescription || selectActivitiesBean.isShowDomain()) {
            tvPortfoliosName.setVisibility(View.VISIBLE);
            if (isCustomDescription)
            {
                if (mSelectDomainsBean==null){
                    tvPortfoliosName.setVisibility(View.GONE);
                }else {
                    tvPortfoliosName.setText(mSelectDomainsBean.getName());
                }
            }
            else
            {
                tvPortfoliosName.setText(selectActivitiesBean.getDomainAbbreviationAndName());
            }
        } else {
            tvPortfoliosName.setVisibility(View.GONE);
        }

        setParentCommentTitle();
    }

    private void setParentCommentTitle() {
        String showComment;
        // A non-empty comment is shown after the comment label in dark text; empty or null shows
        // the optional hint in grey.
        if (!TextUtils.isEmpty(parentComment)){
            showComment = getString(R.string.comment) + parentComment;
            tvParentsFeedback.setTextColor(ContextCompat.getColor(this,R.color.black_3e3e3e));
        }
        else{
            showComment = getString(R.string.comment_optional);
            tvParentsFeedback.setTextColor(ContextCompat.getColor(this,R.color.grey_a5a5a5));
        }
        tvParentsFeedback.setText(showComment);
    }


    @Override
    public void loadData() {

    }

    @Override
    public int getSuccessView() {
        return R.layout.activity_add_report;
    }

    @Override
    protected void initTitle(CommonTitleBar titleBar) {
        titleBar.getIvLeft().setImageResource(R.drawable.icon_in_kind_left_back);
        // The translate icon is set only for accounts with translation; otherwise it is hidden,
        // and rightClick2 then does nothing.
        if (GlobalApplication.getInstance().
                getAccountBean().isImTranslationOpen()){//用户是否拥有翻译功能
            titleBar.getIvRight2().setImageResource(R.drawable.icon_translate_black);
        }else {
            titleBar.getIvRight2().setVisibility(View.GONE);
        }
        titleBar.getTvTitleName().setText(getString(R.string.add_report));
        titleBar.getTvTitleName().setTextColor(ContextCompat.getColor(this,R.color.black_353535));
        titleBar.getRlTitle().setBackgroundColor(ContextCompat.getColor(this,R.color.status_bar_color_new2));
        titleBar.setOnViewClick(new CommonTitleBar.OnViewClick() {
            @Override
            public void leftClick() {
                super.leftClick();
                onBack();
            }

            @Override
            public void rightClick2() {
                super.rightClick2();
                         // Acts only while the translate icon is visible; the dialog either
                         // restores originals or requests a translation, depending on isTranslate.
                         if (getCommonTitleBar().getIvRight2().getVisibility() !=  View.GONE){
                             DialogUtils.showTranslateDialogTipsAndCallback(AddReportActivity.this, isTranslate, false,
                                     new DialogUtils.DialogCallBackListener() {
                                 @Override
                                 public void onClickDown(String s) {
                                     if (isTranslate){//恢复toolbar，底部显示,是否翻译过
                                         recoveryTranslateText();
                                     }else {//翻译的时候

                                         // Uses the currently stored language, which may differ
                                         // from languageSelected read in onCreate.
                                         String lan = UserDataSPHelper.getTranslateLanguage();

                                         mPresenter.getTranslateText(lan,getTextsNeedTranslate());
                                     }
                                 }
                             });
                         }
            }
        });
    }

    @Override
    protected AddReportPresenter initPresenter() {
        // Presenter that fetches translations and reports back through showLoading, hideLoading
        // and translateTextSuccess.
        return new AddReportPresenter(context);
    }

    @Override
    public void onClick(View v) {
        // One handler for bound views and footer views registered in initView; row clicks go
        // through the adapter's child listener instead.
        switch (v.getId()) {
            case R.id.rl_position_one:
                changebackgroundcolor(R.id.rl_position_one);
                break;
            case R.id.rl_position_two:
                changebackgroundcolor(R.id.rl_position_two);
                break;
            case R.id.rl_position_three:
                changebackgroundcolor(R.id.rl_position_three);
                break;
            case R.id.rl_position_four:
                changebackgroundcolor(R.id.rl_position_four);
                break;
            case R.id.rl_position_five:
                changebackgroundcolor(R.id.rl_position_five);
                break;
            case R.id.rl_position_six:
                changebackgroundcolor(R.id.rl_position_six);
                // IN_KIND_CUSTOM_TIME_REQUEST_CODE is the custom time request. Position six only
                // shows the highlight here, and its value arrives in onActivityResult.
                Intent intent = new Intent(this, InKindCustomTimeActivity.class);
                intent.putExtra(ACTIVITY_TYPE_NAME, activityTypeName);
                startActivityForResult(intent, RequestOrResultCodeConstant.IN_KIND_CUSTOM_TIME_REQUEST_CODE);
                break;
            case R.id.rl_date:
                // Switches the panel from quantities to the date picker; the done button then
                // confirms the date instead of the report.
                rlSelectTimeView.setVisibility(View.GONE);
                tvSelectDateTitle.setVisibility(View.VISIBLE);
                llSelectDate.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_done_select_date:
                //数量和时间都选择之后
                if (rlSelectTimeView.getVisibility()==View.VISIBLE){

                    // Validation differs by target: the footer needs its time and date texts
                    // filled, while a row needs a value above zero and a non-empty date.
                    if (editReportPosition<0){

                        if (TextUtils.isEmpty(tvTime.getText().toString())){
                            ToastUtils.showToast(this,getString(R.string.in_kind_select_qty_tips));
                            return;
                        }



                        if (TextUtils.isEmpty(tvDate.getText().toString())){
                            ToastUtils.showToast(this,getString(R.string.in_kind_select_date_tips));
                            return;
                        }

                    }else {

                        if (mReportsBeanList.get(editReportPosition).getValue()<=0){
                            ToastUtils.showToast(this,getString(R.string.in_kind_select_qty_tips));

                            return;
                        }

                        if (TextUtils.isEmpty(mReportsBeanList.get(editReportPosition).getActivityDate())){
                            ToastUtils.showToast(this,getString(R.string.in_kind_select_date_tips));
                            return;
                        }

                    }



                    if (editReportPosition<0){//-1表示没有选择待编辑的report
                        // Builds the footer's report from its texts and appends it; hiding
                        // llContent then marks the footer as no longer being filled.
                        dealSubmitInKindReportsDate();

                        llContent.setVisibility(View.GONE);
                    }
                    /**
                     * 判断是否还有待选择的日期report，并且选中第一条没有设置日期的
                     */
                    boolean haveNoDate = false;
                    for (int i = 0; i < mReportsBeanList.size(); i++) {
                        mReportsBeanList.get(i).setSelect(false);
                        if (TextUtils.isEmpty(mReportsBeanList.get(i).getActivityDate())) {
                            editReportPosition = i;
                            mReportsBeanList.get(i).setSelect(true);
                            haveNoDate = true;
                            break;
                        }
                    }
                    // Clears the quantity highlight so the next target starts unselected.
                    initSelectTimeBackground();
                    if (haveNoDate){
                        addInKindRecyclerView.scrollToPosition(editReportPosition);

                        showOrHideAddReportShadow(View.GONE);
                    }else {

                        if (llContent.getVisibility() == View.VISIBLE){//还要检查是否还在编辑新增的日期
                            editReportPosition = -1;
                            showOrHideAddReportShadow(View.VISIBLE);
                            if (mReportsBeanList.size() > 0) {
                                addInKindRecyclerView.scrollToPosition(mAddInKindReportAdapterNew2.getItemCount() - 1);
                            }
                        }else {
                            // Same steps as hideDateAndTimeView: the panel closes and submit and
                            // add return.
                            rlSelectTimeOrDate.setVisibility(View.GONE);
                            tvSubmit.setVisibility(View.VISIBLE);
                            rlInKindAdd.setVisibility(View.VISIBLE);
                        }
                    }

                    mAddInKindReportAdapterNew2.setTraslate(isTranslate);
                    mAddInKindReportAdapterNew2.notifyDataSetChanged();

                } else {
                    //选择日期
                    addInKindDate();
                }
                break;
            // SUBMIT_IN_KIND_CODE is the signature request. A RESULT_OK from it ends this screen
            // with RESULT_OK as well.
            case R.id.tv_submit:
                // The whole request, with every report built so far, goes to the signature screen.
                Intent intents = new Intent(this, SignatureActivity.class);
                intents.putExtra("inKindsBean", mRequestValues);
                startActivityForResult(intents, RequestOrResultCodeConstant.SUBMIT_IN_KIND_CODE);

                break;
            case R.id.rl_in_kind_add:
                // Clears the footer form and comment so a fresh report starts; an intent without
                // the editReportPosition extra is treated by initDate as -1 and fills the footer.
                tvPortfoliosName.setText("");
                tvActivityName.setText("");
                tvDate.setText("");
                tvTime.setText("");
                parentComment = "";
                setParentCommentTitle();
                initSelectTimeBackground();
                editReportPosition = -1;
                Intent intent2 = new Intent(this, InKindSelectDescriptionActivity.class);
                intent2.putExtra("isAddDescription", true);
                intent2.putExtra("schoolYearId", schoolYearId);
                intent2.putExtra("childId", selectChildId);
                intent2.putExtra(MIN_DATE, minDate);
                startActivity(intent2);
                break;
            case R.id.ll_parents_feedback:
                // The result is stored on the footer only while editReportPosition is negative;
                // this click does not reset it.
                Intent intent3 = new Intent(this, InKindParentFeedbackActivity.class);
                intent3.putExtra("feedbackContent",parentComment);
                startActivityForResult(intent3,RequestOrResultCodeConstant.IN_KIND_PARENT_FEEDBAKC_REQUEST_CODE);
                break;
            default:
                break;
        }
    }

    /**
     * Creates a report from the footer form: the date comes from tvSelectDate converted to
     * yyyy-MM-dd, and the value from tvTime with the minute string removed.
     */
    private void dealSubmitInKindReportsDate() {
        SubmitInKindReportService.RequestValues.ReportsBean reportsBean = new SubmitInKindReportService.RequestValues.ReportsBean();
        reportsBean.setActivityTypeName(activityTypeName);
        reportsBean.setActivityDate(getWebNeedDateFormat(tvSelectDate.getText().toString()));
        reportsBean.setParentComment(parentComment);
        // Only called from the done button when editReportPosition is negative, so the selection
        // is copied every time it runs.
        if (editReportPosition<0){
            dealGeneralReport(reportsBean);
        }
        // "30 " plus the minute string leaves "30 ", which Double.parseDouble reads as 30.0
        // because it ignores surrounding whitespace.
        reportsBean.setValue(Double.parseDouble(tvTime.getText().toString().replace(getString(R.string.minute).trim(),"")));

        mReportsBeanList.add(reportsBean);


        mAddInKindReportAdapterNew2.setTraslate(isTranslate);
        mAddInKindReportAdapterNew2.notifyDataSetChanged();
        // The request receives the list and the child's enrollment id each time a report is added.
        mRequestValues.setReports(mReportsBeanList);
        mRequestValues.setEnrollmentId(selectChildId);
    }

    public void dealEditOldReportDate(SubmitInKindReportService.RequestValues.ReportsBean oldSelectReportsBean) {
        // Used when a row's activity type changes: the empty date and zero value fail done
        // validation until a new quantity and date are chosen, and the scans for undated rows pick
        // this row up.
        oldSelectReportsBean.setActivityDate("");
        dealGeneralReport(oldSelectReportsBean);
        oldSelectReportsBean.setValue(0);
        mAddInKindReportAdapterNew2.setTraslate(isTranslate);
        mAddInKindReportAdapterNew2.notifyDataSetChanged();
    }
    /**
     * Copies the current selection onto a report. For the footer's new report the translated
     * fields start as the footer's current text, which may already be translated; a report being
     * edited takes its new selection's texts, as the footer still shows its own. For a custom
     * description, the domain is shown unless its name equals the "unspecified" string, and the
     * source and unit are cleared.
     */
    private void dealGeneralReport(SubmitInKindReportService.RequestValues.ReportsBean mReportsBean) {
        mReportsBean.setActivityTypeId(activitiesTypeId);
        mReportsBean.setCustom(isCustomDescription);
        mReportsBean.setShowSource(isShowSource);
        //翻译文本
        mReportsBean.setActivityDescription_traslate(editReportPosition < 0 ? tvActivityName.getText().toString()
                : isCustomDescription ? inputDescription : selectActivitiesBean.getNumber() + ". " + selectActivitiesBean.getDescription());
        mReportsBean.setDomainAbbreviationAndName_traslate(editReportPosition < 0 ? tvPortfoliosName.getText().toString()
                : isCustomDescription ? (mSelectDomainsBean == null ? "" : mSelectDomainsBean.getName()) : selectActivitiesBean.getDomainAbbreviationAndName());

        if (isCustomDescription) {//自定义描述的分类,来源等传null就好
            mReportsBean.setActivityDescription(inputDescription);
            if (mSelectDomainsBean != null){
                // Compared case-insensitively with the unspecified string, so a domain named
                // "Unspecified" in any case hides the domain line.
                if (mSelectDomainsBean.getName().equalsIgnoreCase(getString(R.string.in_kind_unspecified))){
                    mReportsBean.setShowDomain(false);
                }else {
                    mReportsBean.setShowDomain(true);
                }
                //选择领域后上传领域
                mReportsBean.setDomainAbbreviation(mSelectDomainsBean.getAbbreviation());
                mReportsBean.setDomainName(mSelectDomainsBean.getName());
            }else {
                mReportsBean.setShowDomain(false);
            }
            mReportsBean.setSourceName("");
            mReportsBean.setUnit("");
            mReportsBean.setActivityTypeName(activityTypeName);
        } else {
            // Non-custom: the fields come from the selected activity; source and domain ids are
            // copied only in this branch, and the unit is cleared as well.
            mReportsBean.setShowDomain(selectActivitiesBean.isShowDomain());
            mReportsBean.setActivityDescription(selectActivitiesBean.getDescription());
            mReportsBean.setActivityNumber(selectActivitiesBean.getNumber());
            mReportsBean.setDomainAbbreviation(selectActivitiesBean.getDomainAbbreviation());
            mReportsBean.setDomainName(selectActivitiesBean.getDomainName());
            mReportsBean.setSourceName(selectActivitiesBean.getSourceName());
            mReportsBean.setSourceId(selectActivitiesBean.getSourceId());
            mReportsBean.setDomainId(selectActivitiesBean.getDomainId());
            mReportsBean.setUnit("");
        }
    }
    /**
     * 前端格式化时间“01/03/2018”到后端需要的 "2018-01-03"
     *
     * @return
     */
    private String getWebNeedDateFormat(String originDate){
        String Date = "";
        // Empty input, or fewer than three parts after splitting on "/", gives an empty string;
        // parts past the third are ignored.
        if (TextUtils.isEmpty(originDate)){
            return Date;
        }
        String[] split = originDate.split("/");
        if (split.length < DATE_LENGTH){
            return Date;
        }
        // Reorders month, day and year to year, month and day, so "01/03/2018" gives "2018-01-03".
        Date = split[2] + "-" + split[0] + "-" + split[1];
        return Date;
    }
    /**
     * 选择数量
     * @param viewId
     */
    private void changebackgroundcolor(int viewId) {
        // Starts with all positions unhighlighted so only the chosen one stays coloured.
        initSelectTimeBackground();
        String chooseTime = null;
        switch (viewId) {
            case R.id.rl_position_one:
                rlPositionOne.setBackgroundColor(ContextCompat.getColor(this, R.color.green_00b5b9));
                tvPositionOne.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvUnitOne.setTextColor(ContextCompat.getColor(this, R.color.white));
                chooseTime = tvPositionOne.getText().toString();

                break;
            case R.id.rl_position_two:
                rlPositionTwo.setBackgroundColor(ContextCompat.getColor(this, R.color.green_00b5b9));
                tvPositionTwo.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvUnitTwo.setTextColor(ContextCompat.getColor(this, R.color.white));
                chooseTime = tvPositionTwo.getText().toString();
                break;
            case R.id.rl_position_three:
                rlPositionThree.setBackgroundColor(ContextCompat.getColor(this, R.color.green_00b5b9));
                tvPositionThree.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvUnitThree.setTextColor(ContextCompat.getColor(this, R.color.white));
                chooseTime = tvPositionThree.getText().toString();
                break;
            case R.id.rl_position_four:
                rlPositionFour.setBackgroundColor(ContextCompat.getColor(this, R.color.green_00b5b9));
                tvPositionFour.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvUnitFour.setTextColor(ContextCompat.getColor(this, R.color.white));
                chooseTime = tvPositionFour.getText().toString();
                break;
            case R.id.rl_position_five:
                rlPositionFive.setBackgroundColor(ContextCompat.getColor(this, R.color.green_00b5b9));
                tvPositionFive.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvUnitFive.setTextColor(ContextCompat.getColor(this, R.color.white));
                chooseTime = tvPositionFive.getText().toString();
                break;
            // Position six has no unit view and no fixed value; chooseTime stays null, so the
            // write below only stamps a row's date.
            case R.id.rl_position_six:
                rlPositionSix.setBackgroundColor(ContextCompat.getColor(this, R.color.green_00b5b9));
                tvPositionSix.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;
            default:
                break;
        }

        // Position six writes its value later, in onActivityResult, so it is skipped here.
        if (viewId != R.id.rl_position_six) {
            if (editReportPosition<0){
                // Footer: the time shows as the value plus the minute string, and tvDate shows the
                // picker date without its year, so "01/03/2018" gives "01/03".
                String time1 = chooseTime + " " +  getString(R.string.minute);
                tvTime.setText(time1);
                tvDate.setText(getShowDate());
            }else {
                // Row: choosing a quantity also stamps the currently shown date onto the row, so
                // one tap fills both fields.
                mReportsBeanList.get(editReportPosition).setActivityDate(getWebNeedDateFormat(tvSelectDate.getText().toString()));
                if (chooseTime != null)
                {
                    mReportsBeanList.get(editReportPosition).setValue(Double.parseDouble(chooseTime));
                }


                mAddInKindReportAdapterNew2.setTraslate(isTranslate);
                mAddInKindReportAdapterNew2.notifyDataSetChanged();
            }
        }
    }


    @NonNull
    private String getShowDate() {
        // Drops the last five characters, the "/yyyy" part of an MM/dd/yyyy date, so "01/03/2018"
        // gives "01/03"; the text must be at least five characters long.
        String addDate = tvSelectDate.getText().toString();
        return addDate.substring(0, addDate.length() - 5);
    }

    /**
     * 选择时间前，把之前的颜色全部清空
     */
    private void initSelectTimeBackground() {
        // Six positions are reset, but only five unit views exist below, since position six has no
        // unit.
        rlPositionOne.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        rlPositionTwo.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        rlPositionThree.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        rlPositionFour.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        rlPositionFive.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        rlPositionSix.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

        tvPositionOne.setTextColor(ContextCompat.getColor(this, R.color.black_353535));
        tvPositionTwo.setTextColor(ContextCompat.getColor(this, R.color.black_353535));
        tvPositionThree.setTextColor(ContextCompat.getColor(this, R.color.black_353535));
        tvPositionFour.setTextColor(ContextCompat.getColor(this, R.color.black_353535));
        tvPositionFive.setTextColor(ContextCompat.getColor(this, R.color.black_353535));
        tvPositionSix.setTextColor(ContextCompat.getColor(this, R.color.black_353535));

        tvUnitOne.setTextColor(ContextCompat.getColor(this, R.color.black_353535));
        tvUnitTwo.setTextColor(ContextCompat.getColor(this, R.color.black_353535));
        tvUnitThree.setTextColor(ContextCompat.getColor(this, R.color.black_353535));
        tvUnitFour.setTextColor(ContextCompat.getColor(this, R.color.black_353535));
        tvUnitFive.setTextColor(ContextCompat.getColor(this, R.color.black_353535));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A confirmed signature ends this screen with RESULT_OK; the checks below still run on the
        // same call.
        if (requestCode == RequestOrResultCodeConstant.SUBMIT_IN_KIND_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
        if (data != null) {
            // Custom time is applied whenever data is present, whatever the result code.
            if (requestCode == RequestOrResultCodeConstant.IN_KIND_CUSTOM_TIME_REQUEST_CODE) {
                String activitiesName = data.getStringExtra("customTime");

                initSelectTimeBackground();
                 if (!TextUtils.isEmpty(activitiesName)) {
                     // Parsed before the footer or row is changed; a non-numeric value throws
                     // after only the highlight was cleared.
                     double value = Double.parseDouble(activitiesName);
                     if (editReportPosition < 0){
                         String time1 = activitiesName + " " +  getString(R.string.minute);
                         tvTime.setText(time1);
                         tvDate.setText(getShowDate());
                     }else {
                         mReportsBeanList.get(editReportPosition).setActivityDate(getWebNeedDateFormat(tvSelectDate.getText().toString()));
                         mReportsBeanList.get(editReportPosition).setValue(value);

                         mAddInKindReportAdapterNew2.setTraslate(isTranslate);
                         mAddInKindReportAdapterNew2.notifyDataSetChanged();
                     }
                     // Highlights the matching preset or position six; for a preset this repeats
                     // the write above through changebackgroundcolor.
                     customTimeBack(activitiesName);
                 }
            }
            else if (requestCode == RequestOrResultCodeConstant.IN_KIND_PARENT_FEEDBAKC_REQUEST_CODE&&resultCode == RESULT_OK){

                // Feedback is applied only with RESULT_OK, to the footer or the current row
                // depending on editReportPosition.
                String feedBack = data.getStringExtra("feedbackContent");

                if (editReportPosition<0){
                    parentComment = feedBack;
                    setParentCommentTitle();
                    // Refreshes the footer's short date from the shown picker date.
                    tvDate.setText(getShowDate());
                }else {
                    mReportsBeanList.get(editReportPosition).setParentComment(feedBack);
                    // The row also takes the currently shown date as its activity date.
                    mReportsBeanList.get(editReportPosition).setActivityDate(getWebNeedDateFormat(tvSelectDate.getText().toString()));
                    mAddInKindReportAdapterNew2.setTraslate(isTranslate);
                    mAddInKindReportAdapterNew2.notifyDataSetChanged();
                }


            }
        }
    }




    /**
     * 自定义时间选择告诉底部我选中的时间
     *
     * @param activitiesName
     */
    private void customTimeBack(String activitiesName) {
        // Compared as text, so with a position showing "30", "30" lands on that position while
        // "30.0" lands on position six.
        if (activitiesName.equalsIgnoreCase(tvPositionOne.getText().toString())) {
            changebackgroundcolor(R.id.rl_position_one);
        } else if (activitiesName.equalsIgnoreCase(tvPositionTwo.getText().toString())) {
            changebackgroundcolor(R.id.rl_position_two);
        } else if (activitiesName.equalsIgnoreCase(tvPositionThree.getText().toString())) {
            changebackgroundcolor(R.id.rl_position_three);
        } else if (activitiesName.equalsIgnoreCase(tvPositionFour.getText().toString())) {
            changebackgroundcolor(R.id.rl_position_four);
        } else if (activitiesName.equalsIgnoreCase(tvPositionFive.getText().toString())) {
            changebackgroundcolor(R.id.rl_position_five);
        } else if (!TextUtils.isEmpty(activitiesName)){
            // An empty value highlights nothing.
            changebackgroundcolor(R.id.rl_position_six);
        }
    }

    private void addInKindDate() {

        // Returns the panel to the quantity view; the picked date becomes the shown date.
        rlSelectTimeView.setVisibility(View.VISIBLE);
        tvSelectDateTitle.setVisibility(View.GONE);
        llSelectDate.setVisibility(View.GONE);

        getAddDate();
        tvSelectDate.setText(addDate);
        if (editReportPosition<0){
           // Footer gets the short date without its year; a row stores it as yyyy-MM-dd, so
           // "01/03/2018" becomes "2018-01-03".
           tvDate.setText(addDate.substring(0,addDate.length()-5));
        }else {
            //记得编辑新的的多了时间
            mReportsBeanList.get(editReportPosition).setActivityDate(getWebNeedDateFormat(addDate));
            mAddInKindReportAdapterNew2.setTraslate(isTranslate);
            mAddInKindReportAdapterNew2.notifyDataSetChanged();
        }

    }

    /**
     * 获取选择的日期为当前时间，如果未选择则是当前时间
     */
    private void getAddDate() {
        int year = datePickerInKind.getYear();
        // DatePicker months are zero-based, so January, 0, becomes 1.
        int month = datePickerInKind.getMonth() + 1;
        int day = datePickerInKind.getDayOfMonth();
        addDate = DateAndTimeUtility.transformDate(year, month, day, "MM/dd/yyyy");
    }

    private void initDatePicker() {

        // Starts the picker at oldDate; no change listener is set, so the date is only read when
        // done is pressed.
        Calendar calendar = DateAndTimeUtility.getCalendarForString(oldDate);

        datePickerInKind.init(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE), null

        );

        // The latest selectable date is toDay, so toDay must be set before this runs; the earliest
        // comes from minDate, and a parse failure leaves the minimum unset.
        datePickerInKind.setMaxDate(toDay.getTime().getTime());
        try {
            datePickerInKind.setMinDate(DateAndTimeUtility.stringToLong(minDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    private void onBack() {
        // Asks before leaving; confirming starts the home screen, and this method itself does not
        // call finish.
        DialogUtils.showEasyDialogTipsAndCallback(this,getString( R.string.in_kind_give_up_add), true, new DialogUtils.DialogCallBackListener() {
            @Override
            public void onClickDown(String value) {
                Intent intent = new Intent(AddReportActivity.this, InKindHomeActivity.class);

                AddReportActivity.this.startActivity(intent);

            }
        });
    }

    @Override
    public void showLoading() {
        // The translation tip bar stands in for a loading indicator while the presenter works.
        llTransLateTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        llTransLateTip.setVisibility(View.GONE);
    }

    @Override
    public void translateTextSuccess(TranslateInfo translateInfo) {
        //每条report有描述和领域两条文本，再加上底部的两条，数量不够则不予理睬
        if (translateInfo.getTranslations().size() >= mReportsBeanList.size() * 2 + 2){
            // Translations follow the order of getTextsNeedTranslate: row i's description at 2i
            // and domain at 2i+1, then the footer's two texts last. Three rows need 8
            // translations, with the footer at 6 and 7.
            List<String> translations = translateInfo.getTranslations();
            for (int i = 0; i < mReportsBeanList.size(); i++) {
                mReportsBeanList.get(i).setActivityDescription_traslate(translations.get(i * 2));
                mReportsBeanList.get(i).setDomainAbbreviationAndName_traslate(translations.get(i * 2 + 1));
            }
            // The adapter switches to the translated fields; each report's original fields are
            // left as they were, so restoring only flips the flag.
            mAddInKindReportAdapterNew2.setTraslate(true);
            mAddInKindReportAdapterNew2.notifyDataSetChanged();
            tvActivityName.setText(translations.get(translations.size() - 2));
            tvPortfoliosName.setText(translations.get(translations.size() - 1));
            isTranslate = true;
            getCommonTitleBar().getIvRight2().setImageResource(R.drawable.icon_translate_blue);
        }



    }

    private void recoveryTranslateText() {

        // Footer texts return to what getTextsNeedTranslate saved; rows revert by turning the
        // adapter's flag off.
        tvActivityName.setText(tvActivityNameTextOld);
        tvPortfoliosName.setText(tvPortfoliosNameTextOld);
        mAddInKindReportAdapterNew2.setTraslate(false);
        mAddInKindReportAdapterNew2.notifyDataSetChanged();
        isTranslate = false;
        getCommonTitleBar().getIvRight2().setImageResource(R.drawable.icon_translate_black);
    }

    private List<TranslateBody.TranslateMessageInfoBean> getTextsNeedTranslate() {
        // Cleared first so repeated requests do not keep texts from earlier requests.
        textsNeedTranslate.clear();
        for (int i = 0; i < mReportsBeanList.size(); i++) {
            SubmitInKindReportService.RequestValues.ReportsBean reportsBean = mReportsBeanList.get(i);
            textsNeedTranslate.add(new TranslateBody.TranslateMessageInfoBean(reportsBean.getActivityDescription()));
            // The domain text sent comes from getDomainAndAbbreviationName; its translation is
            // stored through setDomainAbbreviationAndName_traslate.
            textsNeedTranslate.add(new TranslateBody.TranslateMessageInfoBean(reportsBean.getDomainAndAbbreviationName()));
        }
        textsNeedTranslate.add(new TranslateBody.TranslateMessageInfoBean(tvActivityName.getText().toString()));
        textsNeedTranslate.add(new TranslateBody.TranslateMessageInfoBean(tvPortfoliosName.getText().toString()));
        // Footer texts are saved at request time, and recoveryTranslateText puts these copies
        // back.
        tvActivityNameTextOld = tvActivityName.getText().toString();
        tvPortfoliosNameTextOld = tvPortfoliosName.getText().toString();
        return textsNeedTranslate;
    }




}
