/*
 * Shows an existing in-kind report for editing and passes the changed report on to a signature
 * screen. The report arrives as a parcelable under REPORT_BEAN, and initData copies its values
 * into fields and views. Later choices update mReportsBean, the selection fields and the on-screen
 * text: a new activity from the description screen or a new intent, a preset or custom time, a
 * date from the picker, or a parent comment. On submit, dealSubmitInKindReportsDate builds a
 * SubmitInKindReportService request from those fields and from the displayed time and date, and
 * hands it to SignatureActivity. A title-bar toggle sends the activity name, domain and teacher
 * feedback texts to the presenter for translation, or restores the originals from mReportsBean.
 */
package com.alrorex.parent.ui.inKindNew;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.TranslateBody;
import com.alrorex.parent.bean.TranslateInfo;
import com.alrorex.parent.bean.inKindNew.InKindsActivitiesBean;
import com.alrorex.parent.bean.inKindNew.InKindsRevisesBean;
import com.alrorex.parent.cleanservice.inKindNew.SubmitInKindReportService;
import com.alrorex.parent.contract.inKindNew.InKindModifyContract;
import com.alrorex.parent.framework.ui.activity.base.MultistateActivity;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.presenter.inKindNew.InKindModifyPresenter;
import com.alrorex.parent.support.communication.RequestOrResultCodeConstant;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.DateAndTimeUtility;
import com.alrorex.parent.utils.DialogUtils;
import com.alrorex.publicmodel.utils.StatusBarUtil;
import com.alrorex.publicmodel.utils.ToastUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the contract's View for InKindModifyPresenter, which delivers translations through
 * translateTextSuccess and shows or hides the translate tip through showLoading and hideLoading.
 * It is also the one click listener for every tappable row, and onClick dispatches on the view id.
 */
public class InKindModifyActivity extends MultistateActivity<InKindModifyPresenter> implements InKindModifyContract.View, View.OnClickListener {

    /**
     * Intent extra key under which the caller passes the InKindsRevisesBean.ReportsBean to edit.
     * initData reads it without a null check, so callers must supply it.
     */
    public static final String REPORT_BEAN = "reportsBean";
    @BindView(R.id.rl_modify_description)
    RelativeLayout rlModifyDescription;
    @BindView(R.id.tv_activity_name)
    TextView tvActivityName;
    @BindView(R.id.tv_portfolios_name)
    TextView tvPortfoliosName;
    @BindView(R.id.rl_modify_time)
    RelativeLayout rlModifyTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rl_date)
    RelativeLayout rlDate;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    /**
     * Panel holding both the time grid (rlSelectTimeView) and the date picker (llSelectDate). Only
     * one of the two is visible at a time, switched by rl_date and tv_done_select_date.
     */
    @BindView(R.id.rl_select_time_or_date)
    RelativeLayout rlSelectTimeOrDate;
    @BindView(R.id.view_description_left)
    TextView viewDescriptionLeft;
    @BindView(R.id.ll_bottom_shadow)
    LinearLayout llBottomShadow;
    /**
     * Six time cells: cells one to five hold preset values read from their text views, and the
     * sixth opens the custom time screen.
     */
    @BindView(R.id.rl_position_one)
    RelativeLayout rlPositionOne;
    @BindView(R.id.tv_position_one)
    TextView tvPositionOne;
    @BindView(R.id.rl_position_two)
    RelativeLayout rlPositionTwo;
    @BindView(R.id.tv_position_two)
    TextView tvPositionTwo;
    @BindView(R.id.rl_position_three)
    RelativeLayout rlPositionThree;
    @BindView(R.id.tv_position_three)
    TextView tvPositionThree;
    @BindView(R.id.rl_position_four)
    RelativeLayout rlPositionFour;
    @BindView(R.id.tv_position_four)
    TextView tvPositionFour;
    @BindView(R.id.rl_position_five)
    RelativeLayout rlPositionFive;
    @BindView(R.id.tv_position_five)
    TextView tvPositionFive;
    @BindView(R.id.rl_position_six)
    RelativeLayout rlPositionSix;
    @BindView(R.id.tv_position_six)
    TextView tvPositionSix;
    @BindView(R.id.ll_select_date)
    LinearLayout llSelectDate;
    @BindView(R.id.date_picker_in_kind)
    DatePicker datePickerInKind;
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
    @BindView(R.id.tv_done_select_date)
    TextView tvDoneSelectDate;
    @BindView(R.id.rl_select_time_view)
    RelativeLayout rlSelectTimeView;
    @BindView(R.id.tv_parents_feedback)
    TextView tvParentsFeedback;
    @BindView(R.id.tv_select_date_title)
    TextView tvSelectDateTitle;
    @BindView(R.id.tv_teacher_feedback)
    TextView tvTeacherFeedback;
    @BindView(R.id.ll_transLate_tip)
    LinearLayout llTransLateTip;
    /**
     * Set when the parent comment is edited or the time panel is confirmed; either way it lets
     * submit pass its nothing-changed check.
     */
    private boolean parentCommentChange = false;
    private boolean isCustomDescription = false;
    private boolean isSearchDescription = false;
    private String selectedChildId;
    /**
     * Earliest selectable date string, parsed by DateAndTimeUtility.stringToLong for the picker's
     * lower bound and forwarded to the description screen.
     */
    private String minDate;
    /**
     * The report's original date as MM/dd/yyyy. setDataToView sets it only when the stored date
     * splits into at least three parts, and initDatePicker leaves the picker unconfigured while it
     * is null or empty.
     */
    private String oldDate;
    /**
     * MM/dd/yyyy date confirmed from the picker; a non-empty value counts as an edit for submit.
     */
    private String addDate;
    private String parentComment;
    private String schoolYearId;
    private String activityTypeId;
    /**
     * Current activity type name. changeViewEmpty compares a returned type against it, ignoring
     * case, to decide whether time and date must be cleared.
     */
    private String activityTypeValue;
    private boolean isShowSource;

    /**
     * Built anew on every submit by dealSubmitInKindReportsDate and passed to SignatureActivity.
     */
    private SubmitInKindReportService.RequestValues mRequestValues;
    /**
     * Report being edited. onNewIntent and the description result overwrite its description and
     * related fields, so recoveryTranslateText restores the latest values.
     */
    private InKindsRevisesBean.ReportsBean mReportsBean;
    /**
     * Non-null only after a new activity was chosen; submit then takes activity fields from it
     * instead of mReportsBean.
     */
    private InKindsActivitiesBean.ActivityTypesBean.ActivitiesBean selectActivitiesBean;
    private InKindsActivitiesBean.ActivityTypesBean.DomainsBean mSelectDomainsBean;
    private String inputDescription;
    /**
     * Number text of the chosen time, without the unit, set by the preset cells and by the custom
     * time result.
     */
    private String activitiesTime;
    private String languageSelected;
    /**
     * Reused list, cleared and refilled on each getTextsNeedTranslate call in a fixed order that
     * translateTextSuccess relies on.
     */
    private List<TranslateBody.TranslateMessageInfoBean> textsNeedTranslate = new ArrayList<>();
    /**
     * True while translated texts are shown; decides whether the title-bar toggle restores the
     * originals or requests a translation.
     */
    private boolean isTranslate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.status_bar_color_new2);
        // initView and initData use the bound views of the layout returned by getSuccessView, so
        // they run after this call.
        showSuccessView();
        initView();
        // Read before initData, which uses it to decide whether to request a translation.
        languageSelected = UserDataSPHelper.getTranslateLanguage();
        initData();
    }

    /**
     * Applies a selection delivered by a new intent to the screen that is already open. It reloads
     * ids and flags from the extras, then either stores a custom description and domain or copies
     * a chosen activity into mReportsBean, and finally redraws through changeViewEmpty. Extras
     * that are absent reset their fields to null or false.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        isCustomDescription = intent.getBooleanExtra("isCustomDescription", false);
        isSearchDescription = intent.getBooleanExtra("isSearchDescription", false);
        minDate = intent.getStringExtra("minDate");
        selectedChildId = intent.getStringExtra("selectChildId");
        schoolYearId = intent.getStringExtra("schoolYearId");
        activityTypeId = intent.getStringExtra("activityTypeId");
        isShowSource = intent.getBooleanExtra("isShowSource",false);
        String newTypeValue = intent.getStringExtra("activityTypeName");
        // A custom description marks the report as customized, so no number prefix is added when
        // texts are restored.
        if (isCustomDescription) {
            inputDescription = intent.getStringExtra("descriptionCustom");
            mSelectDomainsBean = intent.getParcelableExtra("selectDomainsBean");
            mReportsBean.setActivityDescription(inputDescription);
            mReportsBean.setCustomized(true);

        } else {
            selectActivitiesBean = intent.getParcelableExtra("selectActivitiesBean");
            // Without a chosen activity, mReportsBean keeps its earlier description, domain and
            // number.
            if (selectActivitiesBean != null) {
                mReportsBean.setActivityDescription(selectActivitiesBean.getDescription());
                mReportsBean.setDomainName(selectActivitiesBean.getDomainName());
                mReportsBean.setActivityNumber(selectActivitiesBean.getNumber());
                mReportsBean.setDomainAbbreviation(selectActivitiesBean.getDomainAbbreviation());
                mReportsBean.setType(newTypeValue);
                mReportsBean.setSourceName(selectActivitiesBean.getSourceName());
            }
        }
        changeViewEmpty(newTypeValue);
    }

    /**
     * Routes every tappable row, the submit button and the done button to onClick.
     */
    private void initView() {
        rlModifyDescription.setOnClickListener(this);
        rlModifyTime.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        rlDate.setOnClickListener(this);
        tvDoneSelectDate.setOnClickListener(this);
        rlPositionOne.setOnClickListener(this);
        rlPositionTwo.setOnClickListener(this);
        rlPositionThree.setOnClickListener(this);
        rlPositionFour.setOnClickListener(this);
        rlPositionFive.setOnClickListener(this);
        rlPositionSix.setOnClickListener(this);
        tvParentsFeedback.setOnClickListener(this);
    }

    /**
     * Copies ids and the comment from the passed report, fills the views, then asks for a
     * translation only when the chosen language does not contain "en" and account translation is
     * on. Otherwise it hides the translate icon.
     */
    private void initData() {
        mReportsBean = getIntent().getParcelableExtra(REPORT_BEAN);
        activityTypeValue = mReportsBean.getType();
        selectedChildId = mReportsBean.getSelectChildId();
        minDate = mReportsBean.getMinDate();
        schoolYearId = mReportsBean.getSchoolYearId();
        parentComment = mReportsBean.getParentComment();
        setDataToView();
        if (!languageSelected.toLowerCase().contains("en") && GlobalApplication.getInstance().getAccountBean().isImTranslationOpen()) {
            mPresenter.getTranslateText(languageSelected, getTextsNeedTranslate());
        }else{
            getCommonTitleBar().getIvRight1().setVisibility(View.GONE);
        }
    }

    /**
     * Fills every row from mReportsBean and then configures the date picker, which needs the
     * oldDate set here.
     */
    private void setDataToView() {
        String description;
        // Standard activities with a positive number show it as a prefix: number 12 and
        // description "Reading" give "12. Reading". Custom activities, or number 0, show the bare
        // description.
        if (!mReportsBean.isCustomized() && mReportsBean.getActivityNumber() > 0)
            description = mReportsBean.getActivityNumber() + ". " + mReportsBean.getActivityDescription();
        else
            description = mReportsBean.getActivityDescription();
        tvActivityName.setText(description);

        if (mReportsBean.isShowDomain()) {
            tvPortfoliosName.setText(mReportsBean.getDomainAbbreviationAndName());
        } else {
            tvPortfoliosName.setVisibility(View.GONE);
        }

        // Shows the stored value followed by the minute string, for example 30 followed by a space
        // and that string. Submit later strips the unit to parse the number back.
        String time = mReportsBean.getActivityValue() + " " + getString(R.string.minute);
        tvTime.setText(time);
        // The stored date is split on '-' as yyyy-MM-dd. The short row shows MM/dd and the full
        // field MM/dd/yyyy, which later code cuts and reorders by position.
        String[] dates = mReportsBean.getActivityDate().split("-");
        if (dates.length >= 3) {
            String date = dates[1] + "/" + dates[2];
            tvDate.setText(date);

            String selectDate = dates[1] + "/" + dates[2] + "/" + dates[0];
            tvSelectDate.setText(selectDate);

            oldDate = tvSelectDate.getText().toString();
        }

        if (!TextUtils.isEmpty(mReportsBean.getParentComment())) {
            String s = getString(R.string.comment) + mReportsBean.getParentComment();
            tvParentsFeedback.setText(s);
        } else {
            tvParentsFeedback.setText(getString(R.string.in_kind_parent_feedback_hint));
        }

        // Teacher feedback gets the approver's name and a colon as a prefix when a name exists;
        // with no approve comment the row is hidden.
        if (!TextUtils.isEmpty(mReportsBean.getApproveComment())) {
            String teacherName = mReportsBean.getApproveUserName();
            if (TextUtils.isEmpty(teacherName)) {
                teacherName = "";
            } else {
                teacherName = teacherName + ":";
            }
            String feedback = teacherName + mReportsBean.getApproveComment();
            tvTeacherFeedback.setText(feedback);
        } else {
            tvTeacherFeedback.setVisibility(View.GONE);
        }

        initDatePicker();
    }


    @Override
    public void loadData() {

    }

    @Override
    public int getSuccessView() {
        return R.layout.activity_in_kind_modify;
    }

    /**
     * The translate icon image is set only when account translation is on, and the back arrow
     * closes the screen.
     */
    @Override
    protected void initTitle(CommonTitleBar commonTitleBar) {
        if (GlobalApplication.getInstance().getAccountBean().isImTranslationOpen()) {
            commonTitleBar.getIvRight1().setImageResource(R.drawable.icon_translate_black);
        }
        commonTitleBar.getIvLeft().setImageResource(R.drawable.icon_in_kind_left_back);
        commonTitleBar.getTvTitleName().setText(getString(R.string.title_check_unresolved_activity));
        commonTitleBar.getTvTitleName().setTextColor(ContextCompat.getColor(this, R.color.black_353535));
        commonTitleBar.getRlTitle().setBackgroundColor(ContextCompat.getColor(this, R.color.status_bar_color_new2));
        commonTitleBar.setOnViewClick(new CommonTitleBar.OnViewClick() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick1() {
                super.rightClick1();
                // The dialog callback toggles translation. Shown translations are replaced by the
                // originals; otherwise the language is read again from preferences and the current
                // texts go to the presenter.
                DialogUtils.showTranslateDialogTipsAndCallback(InKindModifyActivity.this, isTranslate, false, new DialogUtils.DialogCallBackListener() {
                    @Override
                    public void onClickDown(String s) {
                        if (isTranslate) {
                            recoveryTranslateText();
                        } else {
                            String lan = UserDataSPHelper.getTranslateLanguage();
                            mPresenter.getTranslateText(lan, getTextsNeedTranslate());
                        }
                    }
                });
            }
        });
    }

    @Override
    protected InKindModifyPresenter initPresenter() {
        return new InKindModifyPresenter(context);
    }

    /**
     * Changes only the submit button's background. The button stays clickable either way, and
     * onClick's own checks decide whether submit goes ahead.
     */
    public void switchButtonStatus(boolean isEdited) {
        if (isEdited) {
            btnSubmit.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_add_inkind_save));
        } else {
            btnSubmit.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_add_inkind_save_grey));
        }
    }

    /**
     * Dispatches on the view id. The done button serves both halves of the panel, so it first
     * checks which one is visible.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_done_select_date:
                // Time grid visible: a time and a date must both be shown before the panel closes.
                // Closing it counts as an edit through parentCommentChange.
                if (rlSelectTimeView.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(tvTime.getText().toString())) {
                        ToastUtils.showToast(this, getString(R.string.in_kind_select_qty_tips));
                        return;
                    }
                    if (TextUtils.isEmpty(tvDate.getText().toString())) {
                        ToastUtils.showToast(this, getString(R.string.in_kind_select_date_tips));
                        return;
                    }
                    rlSelectTimeOrDate.setVisibility(View.GONE);
                    rlSelectTimeOrDate.setVisibility(View.GONE);
                    hideItemShadow();
                    parentCommentChange = true;
                } else {
                    // Date picker visible: confirms the picked date and switches back to the time
                    // grid.
                    addInKindDate();
                }
                // Either branch marks the form as edited and hides the teacher feedback.
                btnSubmit.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_add_inkind_save));
                tvTeacherFeedback.setVisibility(View.GONE);
                break;
            // Swaps the time grid for the date picker inside the same panel.
            case R.id.rl_date:
                rlSelectTimeView.setVisibility(View.GONE);
                tvSelectDateTitle.setVisibility(View.VISIBLE);
                llSelectDate.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_position_one:
                changeBackgroundColor(R.id.rl_position_one);
                break;
            case R.id.rl_position_two:
                changeBackgroundColor(R.id.rl_position_two);
                break;
            case R.id.rl_position_three:
                changeBackgroundColor(R.id.rl_position_three);
                break;
            case R.id.rl_position_four:
                changeBackgroundColor(R.id.rl_position_four);
                break;
            case R.id.rl_position_five:
                changeBackgroundColor(R.id.rl_position_five);
                break;
            case R.id.rl_position_six:
                changeBackgroundColor(R.id.rl_position_six);
                // Opening the custom time screen, with the current activity type name, goes
                // through request code IN_KIND_CUSTOM_TIME_REQUEST_CODE.
                Intent intent1 = new Intent(this, InKindCustomTimeActivity.class);
                intent1.putExtra("activityTypeName", activityTypeValue);
                startActivityForResult(intent1, RequestOrResultCodeConstant.IN_KIND_CUSTOM_TIME_REQUEST_CODE);
                break;
            case R.id.btn_submit:
                // Nothing changed: no new activity, no chosen time, no confirmed date, and no
                // comment edit or panel confirmation, so the tap is ignored.
                if(selectActivitiesBean==null&& TextUtils.isEmpty(activitiesTime)&&TextUtils.isEmpty(addDate)&&!parentCommentChange){
                    return;
                }
                // The time can be empty after an activity type change cleared it.
                if (TextUtils.isEmpty(tvTime.getText().toString())) {
                    ToastUtils.showToast(this, getString(R.string.in_kind_select_qty_tips));
                    return;
                }
                dealSubmitInKindReportsDate();
                // The request is flagged as a modification before the signature screen receives it
                // under "inKindsBean" (request code SUBMIT_IN_KIND_CODE).
                mRequestValues.setModify(true);
                Intent intent = new Intent(this, SignatureActivity.class);

                intent.putExtra("inKindsBean", mRequestValues);
                startActivityForResult(intent, RequestOrResultCodeConstant.SUBMIT_IN_KIND_CODE);
                break;
            case R.id.rl_modify_description:
                // mReportsBean carries the current custom flag to the description screen, together
                // with the ids and the minimum date.
                Intent intent2 = new Intent(this, InKindSelectDescriptionActivity.class);
                mReportsBean.setCustomized(isCustomDescription);
                intent2.putExtra("schoolYearId", schoolYearId);
                intent2.putExtra("childId", selectedChildId);
                intent2.putExtra("minDate", minDate);
                intent2.putExtra("reportsBean", mReportsBean);
                startActivityForResult(intent2, RequestOrResultCodeConstant.IN_KIND_SELECT_DESCRIPTION_REQUEST_CODE);
                break;
            case R.id.rl_modify_time:
                // Opens the panel only when it is hidden; tapping again while it is open changes
                // nothing.
                if (rlSelectTimeOrDate.getVisibility() == View.GONE) {
                    rlSelectTimeOrDate.setVisibility(View.VISIBLE);
                    showItemShadow();
                }
                break;
            case R.id.tv_parents_feedback:
                // Passes the current comment, which the feedback screen returns under the same
                // key.
                Intent in = new Intent(this, InKindParentFeedbackActivity.class);
                in.putExtra("feedbackContent", parentComment);
                startActivityForResult(in, RequestOrResultCodeConstant.IN_KIND_PARENT_FEEDBAKC_REQUEST_CODE);
                break;
        }
    }

    /**
     * Builds the request from one of three sources: a custom description with its selected domain,
     * a newly chosen activity, or the report as loaded. The date comes from the full date field
     * reordered for the server, the value from the displayed time text, and the enrollment id from
     * the selected child.
     */
    private void dealSubmitInKindReportsDate() {
        mRequestValues = new SubmitInKindReportService.RequestValues();
        SubmitInKindReportService.RequestValues.ReportsBean reportsBeanSubmit = new SubmitInKindReportService.RequestValues.ReportsBean();

        reportsBeanSubmit.setId(mReportsBean.getId());
        // tvSelectDate holds MM/dd/yyyy and is converted to yyyy-MM-dd here.
        reportsBeanSubmit.setActivityDate(getWebNeedDateFormat(tvSelectDate.getText().toString()));

        // A missing comment is sent as empty text.
        if (!TextUtils.isEmpty(parentComment)) {
            reportsBeanSubmit.setParentComment(parentComment);
        } else {
            reportsBeanSubmit.setParentComment("");
        }
        if (isCustomDescription) {
            reportsBeanSubmit.setCustom(true);
            reportsBeanSubmit.setActivityTypeId(activityTypeId);
            reportsBeanSubmit.setActivityDescription(inputDescription);
            reportsBeanSubmit.setShowSource(isShowSource);
            if (mSelectDomainsBean != null) {
                // A domain whose name equals the "unspecified" string, ignoring case, is still
                // sent but flagged as not shown.
                if (mSelectDomainsBean.getName().equalsIgnoreCase(getString(R.string.in_kind_unspecified))) {
                    reportsBeanSubmit.setShowDomain(false);
                } else {
                    reportsBeanSubmit.setShowDomain(true);
                }
                reportsBeanSubmit.setDomainAbbreviation(mSelectDomainsBean.getAbbreviation());
                reportsBeanSubmit.setDomainName(mSelectDomainsBean.getName());
            } else {
                reportsBeanSubmit.setShowDomain(false);
            }
            reportsBeanSubmit.setSourceName("");
            reportsBeanSubmit.setUnit("");
        } else {
            if (selectActivitiesBean != null) {
                reportsBeanSubmit.setActivityTypeId(activityTypeId);
                reportsBeanSubmit.setCustom(false);
                reportsBeanSubmit.setShowSource(isShowSource);
                reportsBeanSubmit.setShowDomain(selectActivitiesBean.isShowDomain());
                reportsBeanSubmit.setActivityDescription(selectActivitiesBean.getDescription());
                reportsBeanSubmit.setActivityNumber(selectActivitiesBean.getNumber());
                reportsBeanSubmit.setDomainAbbreviation(selectActivitiesBean.getDomainAbbreviation());
                reportsBeanSubmit.setDomainName(selectActivitiesBean.getDomainName());
                reportsBeanSubmit.setSourceName(selectActivitiesBean.getSourceName());
                reportsBeanSubmit.setUnit("");
            } else {
                // No new selection: every activity field, including the unit, is copied from the
                // report as loaded.
                reportsBeanSubmit.setActivityTypeId(mReportsBean.getActivityTypeId());
                reportsBeanSubmit.setCustom(mReportsBean.isCustomized());
                reportsBeanSubmit.setShowSource(mReportsBean.isShowSource());
                reportsBeanSubmit.setShowDomain(mReportsBean.isShowDomain());
                reportsBeanSubmit.setActivityDescription(mReportsBean.getActivityDescription());
                reportsBeanSubmit.setActivityNumber(mReportsBean.getActivityNumber());
                reportsBeanSubmit.setDomainAbbreviation(mReportsBean.getDomainAbbreviation());
                reportsBeanSubmit.setDomainName(mReportsBean.getDomainName());
                reportsBeanSubmit.setSourceName(mReportsBean.getSourceName());
                reportsBeanSubmit.setUnit(mReportsBean.getUnit());
            }
        }
        // The unit word is removed and the rest parsed. "30" plus a space plus the minute string
        // becomes "30 ", which Double.parseDouble reads as 30.0 because it ignores surrounding
        // whitespace. The same number fills both value and activityValue.
        reportsBeanSubmit.setValue(Double.parseDouble(tvTime.getText().toString().replace(getString(R.string.minute).trim(), "")));
        reportsBeanSubmit.setActivityValue(Double.parseDouble(tvTime.getText().toString().replace(getString(R.string.minute).trim(), "")));
        mRequestValues.setReport(reportsBeanSubmit);
        mRequestValues.setEnrollmentId(selectedChildId);
    }

    /**
     * Splits MM/dd/yyyy on '/' and reorders the parts by position into yyyy-MM-dd. Empty input, or
     * fewer than three parts, gives an empty string.
     */
    private String getWebNeedDateFormat(String date) {
        String s;
        if (TextUtils.isEmpty(date)) {
            s = "";
        } else {
            String[] dates = date.split("/");
            if (dates.length < 3) {
                s = "";
            } else {
                s = dates[2] + "-" + dates[0] + "-" + dates[1];
            }
        }
        return s;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // IN_KIND_SELECT_DESCRIPTION_REQUEST_CODE returns a newly chosen activity,
        // IN_KIND_PARENT_FEEDBAKC_REQUEST_CODE returns an edited parent comment, and
        // IN_KIND_CUSTOM_TIME_REQUEST_CODE returns a custom time. Results without data are ignored
        // before these checks.
        if (requestCode == RequestOrResultCodeConstant.IN_KIND_SELECT_DESCRIPTION_REQUEST_CODE && resultCode == RESULT_OK) {
            // A new activity replaces the earlier selection, and its fields are copied into
            // mReportsBean so later restores and redraws use them.
            activityTypeId = data.getStringExtra("activityTypeId");
            isShowSource = data.getBooleanExtra("isShowSource", false);
            selectActivitiesBean = data.getParcelableExtra("selectActivitiesBean");
            String newTypeValue = data.getStringExtra("activityTypeName");
            if (selectActivitiesBean != null) {
                mReportsBean.setActivityDescription(selectActivitiesBean.getDescription());
                mReportsBean.setDomainName(selectActivitiesBean.getDomainName());
                mReportsBean.setActivityNumber(selectActivitiesBean.getNumber());
                mReportsBean.setDomainAbbreviation(selectActivitiesBean.getDomainAbbreviation());
                mReportsBean.setType(newTypeValue);
                mReportsBean.setSourceName(selectActivitiesBean.getSourceName());
            }
            changeViewEmpty(newTypeValue);
            tvTeacherFeedback.setVisibility(View.GONE);
        } else if (requestCode == RequestOrResultCodeConstant.IN_KIND_PARENT_FEEDBAKC_REQUEST_CODE && resultCode == RESULT_OK) {
            // The returned comment may be empty; setParentCommentTitle then shows the
            // optional-comment text.
            parentComment = data.getStringExtra("feedbackContent");
            parentCommentChange = true;
            setParentCommentTitle();
            switchButtonStatus(true);
            tvTeacherFeedback.setVisibility(View.GONE);
        } else if (requestCode == RequestOrResultCodeConstant.IN_KIND_CUSTOM_TIME_REQUEST_CODE && resultCode == RESULT_OK) {
            String time = data.getStringExtra("customTime");
            if (!TextUtils.isEmpty(time)) {
                // Throws NumberFormatException for text that is not a number, before any field or
                // view changes.
                Double.parseDouble(time);
                activitiesTime = time;
                String showTime = time + " " + getString(R.string.minute);
                tvTime.setText(showTime);
                String date = tvSelectDate.getText().toString();
                // Drops the trailing "/yyyy", five characters, from MM/dd/yyyy to show MM/dd.
                String showDate = date.substring(0, date.length() - 5);
                tvDate.setText(showDate);
                // Highlights the matching preset cell, or the custom cell when no preset equals
                // the time.
                customTimeBack(time);
            }
            tvTeacherFeedback.setVisibility(View.GONE);
        }
    }

    /**
     * Compares the returned time with each preset label in order. If cell three reads "45" and
     * "45" comes back, cell three is highlighted and writes the same time and date again. Only a
     * non-empty time that matches no preset lights the custom cell.
     */
    private void customTimeBack(String time) {
        initSelectTimeBackground();
        if (time.equalsIgnoreCase(tvPositionOne.getText().toString())) {
            changeBackgroundColor(R.id.rl_position_one);
        } else if (time.equalsIgnoreCase(tvPositionTwo.getText().toString())) {
            changeBackgroundColor(R.id.rl_position_two);
        } else if (time.equalsIgnoreCase(tvPositionThree.getText().toString())) {
            changeBackgroundColor(R.id.rl_position_three);
        } else if (time.equalsIgnoreCase(tvPositionFour.getText().toString())) {
            changeBackgroundColor(R.id.rl_position_four);
        } else if (time.equalsIgnoreCase(tvPositionFive.getText().toString())) {
            changeBackgroundColor(R.id.rl_position_five);
        } else if (!TextUtils.isEmpty(time)) {
            changeBackgroundColor(R.id.rl_position_six);
        }
    }

    /**
     * Shows the comment after the comment label, or the optional-comment text when it is empty;
     * setDataToView uses a different hint string for the empty case.
     */
    private void setParentCommentTitle() {
        String s;
        if (!TextUtils.isEmpty(parentComment)) {
            s = getString(R.string.comment) + parentComment;
        } else {
            s = getString(R.string.comment_optional);
        }
        tvParentsFeedback.setText(s);
    }

    /**
     * Redraws the rows after a new description. A type name that is non-empty and differs from the
     * current one, ignoring case, clears time and date and reopens the panel, so a new time must
     * be picked before submit passes its empty-time check. In every case the form is marked
     * edited, the name and domain rows are redrawn, and translation is requested again or the icon
     * hidden.
     */
    private void changeViewEmpty(String newTypeValue) {
        if (!TextUtils.isEmpty(newTypeValue) && !newTypeValue.equalsIgnoreCase(activityTypeValue)) {
            tvDate.setText("");
            tvTime.setText("");
            activityTypeValue = newTypeValue;
            rlSelectTimeOrDate.setVisibility(View.VISIBLE);
            showItemShadow();
        }
        tvTeacherFeedback.setVisibility(View.GONE);
        switchButtonStatus(true);
        if (isCustomDescription) {
            tvActivityName.setText(inputDescription);
            if (mSelectDomainsBean != null) {
                tvPortfoliosName.setText(mSelectDomainsBean.getName());
            } else {
                tvPortfoliosName.setVisibility(View.GONE);
            }
        } else {
            // Here the number prefix is added without the positive-number check that setDataToView
            // applies.
            String activityName = selectActivitiesBean.getNumber() + ". " + selectActivitiesBean.getDescription();
            tvActivityName.setText(activityName);
            if (selectActivitiesBean.isShowDomain()) {
                tvPortfoliosName.setText(selectActivitiesBean.getDomainAbbreviationAndName());
            } else {
                tvPortfoliosName.setVisibility(View.GONE);
            }
        }
        if (!languageSelected.toLowerCase().contains("en") && GlobalApplication.getInstance().getAccountBean().isImTranslationOpen()) {
            mPresenter.getTranslateText(languageSelected, getTextsNeedTranslate());
        }else{
            getCommonTitleBar().getIvRight1().setVisibility(View.GONE);
        }
    }

    /**
     * Resets all cells, then highlights the chosen one in green with white text. For preset cells
     * one to five, the cell's label becomes activitiesTime and the time row, and the date row is
     * refreshed from the full date with the year cut off.
     */
    private void changeBackgroundColor(int viewId) {
        initSelectTimeBackground();
        String time = "";
        switch (viewId) {
            case R.id.rl_position_one:
                rlPositionOne.setBackgroundColor(ContextCompat.getColor(this, R.color.green_00b5b9));
                tvPositionOne.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvUnitOne.setTextColor(ContextCompat.getColor(this, R.color.white));
                time = tvPositionOne.getText().toString();
                break;
            case R.id.rl_position_two:
                rlPositionTwo.setBackgroundColor(ContextCompat.getColor(this, R.color.green_00b5b9));
                tvPositionTwo.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvUnitTwo.setTextColor(ContextCompat.getColor(this, R.color.white));
                time = tvPositionTwo.getText().toString();
                break;
            case R.id.rl_position_three:
                rlPositionThree.setBackgroundColor(ContextCompat.getColor(this, R.color.green_00b5b9));
                tvPositionThree.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvUnitThree.setTextColor(ContextCompat.getColor(this, R.color.white));
                time = tvPositionThree.getText().toString();
                break;
            case R.id.rl_position_four:
                rlPositionFour.setBackgroundColor(ContextCompat.getColor(this, R.color.green_00b5b9));
                tvPositionFour.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvUnitFour.setTextColor(ContextCompat.getColor(this, R.color.white));
                time = tvPositionFour.getText().toString();
                break;
            case R.id.rl_position_five:
                rlPositionFive.setBackgroundColor(ContextCompat.getColor(this, R.color.green_00b5b9));
                tvPositionFive.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvUnitFive.setTextColor(ContextCompat.getColor(this, R.color.white));
                time = tvPositionFive.getText().toString();
                break;
            // The custom cell has no unit view and no label is read from it; its time arrives
            // through the custom time result.
            case R.id.rl_position_six:
                rlPositionSix.setBackgroundColor(ContextCompat.getColor(this, R.color.green_00b5b9));
                tvPositionSix.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;
        }
        // The custom cell does not fill time or date here. Those come back through
        // onActivityResult with request code IN_KIND_CUSTOM_TIME_REQUEST_CODE.
        if (viewId != R.id.rl_position_six) {
            String date = tvSelectDate.getText().toString();
            // Removing the last five characters turns MM/dd/yyyy into MM/dd.
            String showDate = date.substring(0, date.length() - 5);
            activitiesTime = time;
            String showTime = time + " " + getString(R.string.minute);
            tvTime.setText(showTime);
            tvDate.setText(showDate);
        }
    }

    /**
     * Returns every cell to a white background and dark text. It runs before each highlight, so
     * only one cell stays selected.
     */
    private void initSelectTimeBackground() {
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

    /**
     * Unit labels of the five preset cells, recolored together with their cell; the custom cell
     * has none.
     */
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
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * The shadow views mark the description row and the bottom area while the time and date panel
     * is open; hideItemShadow hides them when the panel closes.
     */
    private void showItemShadow() {
        viewDescriptionLeft.setVisibility(View.VISIBLE);
        llBottomShadow.setVisibility(View.VISIBLE);
    }

    private void hideItemShadow() {
        viewDescriptionLeft.setVisibility(View.GONE);
        llBottomShadow.setVisibility(View.GONE);
    }

    /**
     * Returns from the date picker to the time grid and writes the picked date into the full date
     * field; getAddDate also updates the short row.
     */
    private void addInKindDate() {
        rlSelectTimeView.setVisibility(View.VISIBLE);
        tvSelectDateTitle.setVisibility(View.GONE);
        llSelectDate.setVisibility(View.GONE);
        getAddDate();
        tvSelectDate.setText(addDate);
    }

    /**
     * DatePicker months are zero-based, so one is added: a picker month of 0 becomes 1 before
     * formatting as MM/dd/yyyy. The short row gets the first five characters.
     */
    private void getAddDate() {
        int year = datePickerInKind.getYear();
        int month = datePickerInKind.getMonth() + 1;
        int day = datePickerInKind.getDayOfMonth();
        addDate = DateAndTimeUtility.transformDate(year, month, day, "MM/dd/yyyy");
        tvDate.setText(addDate.substring(0, addDate.length() - 5));
    }

    /**
     * Starts the picker at the report's date and limits it to today at the latest and to minDate
     * at the earliest. Calendar.MONTH is zero-based, matching what DatePicker.init expects. If
     * minDate fails to parse, the stack trace is printed and no lower bound is set.
     */
    private void initDatePicker() {
        if (!TextUtils.isEmpty(oldDate)) {
            Calendar toDay = Calendar.getInstance();

            Calendar calendar = DateAndTimeUtility.getCalendarForString(oldDate);
            datePickerInKind.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
            datePickerInKind.setMaxDate(toDay.getTime().getTime());
            try {
                datePickerInKind.setMinDate(DateAndTimeUtility.stringToLong(minDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Formats minutes as hours and minutes. 135 gives hrs 2 and mins 15, so "2 hrs 15 " followed
     * by the minutes string; 120 gives "2 hrs " and 0 gives an empty string.
     */
    private String setTotalLength(int totalLength) {
        int hrs = totalLength / 60;
        int mins = totalLength % 60;
        String hrsString;
        if (hrs > 0) {
            hrsString = hrs + " hrs ";
        } else {
            hrsString = "";
        }
        String result;
        if (mins > 0) {
            result = hrsString + mins + " " + getString(R.string.in_kind_mins);
        } else {
            result = hrsString;
        }
        return result;
    }

    /**
     * Applies translations by position, in the order getTextsNeedTranslate sent them: activity
     * name, domain, teacher feedback. A shorter list updates only the leading rows, and the icon
     * turns blue to show the translated state.
     */
    @Override
    public void translateTextSuccess(TranslateInfo translateInfo) {
        List<String> translations = translateInfo.getTranslations();
        if (translations.size() >= 1) {
            tvActivityName.setText(translations.get(0));
        }
        if (translations.size() >= 2) {
            tvPortfoliosName.setText(translations.get(1));
        }
        if (translations.size() >= 3) {
            tvTeacherFeedback.setText(translations.get(2));
        }
        isTranslate = true;
        getCommonTitleBar().getIvRight1().setImageResource(R.drawable.icon_translate_blue);
    }

    /**
     * The presenter's loading callbacks show and hide the translation tip bar.
     */
    @Override
    public void showLoading() {
        llTransLateTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        llTransLateTip.setVisibility(View.GONE);
    }

    /**
     * Sends the texts currently displayed, so after a description change the new name is the one
     * translated. A hidden row still contributes its text.
     */
    private List<TranslateBody.TranslateMessageInfoBean> getTextsNeedTranslate() {
        textsNeedTranslate.clear();
        textsNeedTranslate.add(new TranslateBody.TranslateMessageInfoBean(tvActivityName.getText().toString()));
        textsNeedTranslate.add(new TranslateBody.TranslateMessageInfoBean(tvPortfoliosName.getText().toString()));
        textsNeedTranslate.add(new TranslateBody.TranslateMessageInfoBean(tvTeacherFeedback.getText().toString()));
        return textsNeedTranslate;
    }

    /**
     * Restores the untranslated texts from mReportsBean with the same rules as setDataToView, and
     * turns the icon back to black.
     */
    private void recoveryTranslateText() {
        String description;
        if (!mReportsBean.isCustomized() && mReportsBean.getActivityNumber() > 0)
            description = mReportsBean.getActivityNumber() + ". " + mReportsBean.getActivityDescription();
        else
            description = mReportsBean.getActivityDescription();
        tvActivityName.setText(description);

        if (mReportsBean.isShowDomain()) {
            tvPortfoliosName.setText(mReportsBean.getDomainAbbreviationAndName());
        } else {
            tvPortfoliosName.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mReportsBean.getApproveComment())) {
            String teacherName = mReportsBean.getApproveUserName();
            if (TextUtils.isEmpty(teacherName)) {
                teacherName = "";
            } else {
                teacherName = teacherName + ":";
            }
            String feedback = teacherName + mReportsBean.getApproveComment();
            tvTeacherFeedback.setText(feedback);
        } else {
            tvTeacherFeedback.setVisibility(View.GONE);
        }
        isTranslate = false;
        getCommonTitleBar().getIvRight1().setImageResource(R.drawable.icon_translate_black);
    }
}
