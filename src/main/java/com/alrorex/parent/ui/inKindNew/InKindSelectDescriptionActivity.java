/*
 * Lets a user pick one in-kind activity description for a child, either to start a new report or
 * to change the description of a report passed in the intent. fillData keeps every loaded activity
 * bean in allDescriptionList and a clone of each in allDescriptionListOld at the same index. The
 * tabs, the domain or source picker and the description list all filter those beans into
 * showDescriptionList, the list the adapter shows. Translation overwrites names and descriptions
 * on the live beans only, so switching back to the original text shows the clones instead. The
 * chosen bean goes back to the caller as a result or is sent on to AddReportActivity, and the
 * search and custom-description screens can also close this screen with RESULT_OK.
 */
package com.alrorex.parent.ui.inKindNew;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.TranslateBody;
import com.alrorex.parent.bean.TranslateInfo;
import com.alrorex.parent.bean.inKindNew.InKindsActivitiesBean;
import com.alrorex.parent.bean.inKindNew.InKindsRevisesBean;
import com.alrorex.parent.contract.inKindNew.InKindSelectDescriptionContract;
import com.alrorex.parent.framework.ui.activity.base.MultistateActivity;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.presenter.inKindNew.InKindSelectDescriptionPresenter;
import com.alrorex.parent.support.communication.RequestOrResultCodeConstant;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.ui.adapter.inKindNew.InKindDescriptionAdapter;
import com.alrorex.parent.ui.adapter.inKindNew.SelectDomainAdapter;
import com.alrorex.parent.utils.DialogUtils;
import com.alrorex.publicmodel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class InKindSelectDescriptionActivity extends MultistateActivity<InKindSelectDescriptionPresenter> implements InKindSelectDescriptionContract.View, View.OnClickListener{

    /**
     * Intent extra keys shared with the screens this activity starts; initData reads the position,
     * the date, the school year and the child id back under these keys.
     */
    public static final String EDIT_REPORT_POSITION = "editReportPosition";
    public static final String CHILD_ID = "childId";
    public static final String MIN_DATE = "minDate";
    public static final String SCHOOL_YEAR_ID = "schoolYearId";
    public static final String IS_MODIFY_INTO = "isModifyInto";
    public static final String IS_EDIT_DESCRIPTION = "isEditDescription";
    public static final String IS_ADD_DESCRIPTION = "isAddDescription";

    private ListView descriptionListview;
    private PopupWindow mPopupWindow;
    private RelativeLayout rlSelectorView;
    private RadioGroup radiogroupDescription;
    private Button btnSubmit;
    private RadioButton rbAtHome,rbVolunteer,rbOther;
    private ImageView ivSelect;
    private TextView tvDomainName,tvTitleNameRight,tvInKindType,tvNumber;
    private View viewTabAtHome,viewTabVolunteer,viewTabOther,viewPopuwindowBackground,viewStatusBarBackground;
    private InKindDescriptionAdapter mInKindDescriptionAdapter;
    /**
     * Rows currently shown by the adapter. It holds references into allDescriptionList or
     * allDescriptionListOld, so selection flags set on a row land on those shared beans.
     */
    private List<InKindsActivitiesBean.ActivityTypesBean.ActivitiesBean> showDescriptionList = new ArrayList<>();
    /**
     * Clones of allDescriptionList made in fillData, in the same order. They keep the untranslated
     * text and are the beans handed to later screens.
     */
    private List<InKindsActivitiesBean.ActivityTypesBean.ActivitiesBean> allDescriptionListOld = new ArrayList<>();
    /**
     * Live activity beans of every type, in type order; translated text is written into these.
     */
    private List<InKindsActivitiesBean.ActivityTypesBean.ActivitiesBean> allDescriptionList = new ArrayList<>();
    /**
     * Sources of the current type. In source mode setFieldData turns them into the entries of
     * mDomainsBeans, one entry per source in the same order.
     */
    private List<InKindsActivitiesBean.ActivityTypesBean.SourcesBean> mSourcesBeans = new ArrayList<>();
    private List<InKindsActivitiesBean.ActivityTypesBean.SourcesBean> mSourcesBeansOld = new ArrayList<>();
    /**
     * Entries listed in the picker popup: the domains in domain mode, or entries built from
     * sources in source mode.
     */
    private List<InKindsActivitiesBean.ActivityTypesBean.DomainsBean> mDomainsBeans = new ArrayList<>();
    /**
     * Clones of the first type's domains, which keep the untranslated names; selection flags are
     * copied onto them by index while the picker is used.
     */
    private List<InKindsActivitiesBean.ActivityTypesBean.DomainsBean> mDomainsBeansOld = new ArrayList<>();
    private ImageView ivTitleBack;//自定义title的返回键
    /**
     * True when the current type lists its rows by source. This changes what the picker shows and
     * how rows are matched to a report.
     */
    private boolean isShowSource = false;

    @BindView(R.id.rl_select_field)
    RelativeLayout rlSelectField;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.ll_transLate_tip)
    LinearLayout llTransLateTip;
    private SelectDomainAdapter mSelectDomainAdapter;
    /**
     * Index into the current type's domains of the chosen domain; it starts at the first domain.
     */
    private int selectDomainPos = 0;//选中的区域
    /**
     * Bean that will be submitted. It comes from the intent when editing, or is set from
     * allDescriptionListOld when a row is tapped or a report row is matched in fillData.
     */
    private InKindsActivitiesBean.ActivityTypesBean.ActivitiesBean selectActivitiesBean;
    /**
     * An empty string means no row is selected.
     */
    private String selectDescriptionId;
    private InKindsActivitiesBean.ActivityTypesBean mActivityTypesBean;
    /**
     * Stays -1 when the caller gave no position; it is only forwarded to the screens started from
     * here.
     */
    private int editReportPosition = -1;
    private String minDate;
    private String schoolYearId;
    private boolean isEditDescription;
    private boolean isAddDescription;
    private InKindsActivitiesBean mInKindsActivitiesBean;
    /**
     * Report being modified. When it is non-null, submit returns a result to the caller instead of
     * opening AddReportActivity.
     */
    private InKindsRevisesBean.ReportsBean mReportsBean;
    private String languageSelected;
    /**
     * Reused buffer; getTextsNeedTranslate clears and refills it on each request.
     */
    private List<TranslateBody.TranslateMessageInfoBean> textsNeedTranslate = new ArrayList<>();
    private String selectedChildId;
    /**
     * Also decides which way the translate dialog switches the text, and when the translate icon
     * turns blue or black.
     */
    private boolean isTranslate = false; //判断是否翻译成功，初始化未翻译成功

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: initView finds the list view before initData attaches the adapter to
        // it, and the click listeners use the views found here.
        showSuccessView();
        initView();
        initData();
        loadData();
        setOnClickListener();
    }

    private void initData() {
        // Language code; any code containing "en" is treated as English, and English never
        // triggers translation.
        languageSelected = UserDataSPHelper.getTranslateLanguage();
        mReportsBean = getIntent().getParcelableExtra("reportsBean");
        editReportPosition = getIntent().getIntExtra(EDIT_REPORT_POSITION,-1);
        isEditDescription = getIntent().getBooleanExtra("isEditDescription", false);
        isAddDescription = getIntent().getBooleanExtra("isAddDescription", false);
        // ivTitleBack is assigned in initTitle, so the title bar must already be set up when this
        // line runs.
        ivTitleBack.setVisibility(View.VISIBLE);
        // Present only when editing a description; fillData uses it to preselect the matching row.
        selectActivitiesBean = getIntent().getParcelableExtra("selectActivitiesBean");
        minDate = getIntent().getStringExtra(MIN_DATE);
        schoolYearId = getIntent().getStringExtra(SCHOOL_YEAR_ID);
        selectedChildId = getIntent().getStringExtra(CHILD_ID);
        mInKindDescriptionAdapter = new InKindDescriptionAdapter(this, showDescriptionList);
        descriptionListview.setAdapter(mInKindDescriptionAdapter);
        descriptionListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the row that is already selected clears the choice, hides submit and
                // shows the selector view again.
                if (showDescriptionList.get(position).isSelect()) {
                    showDescriptionList.get(position).setSelect(false);
                    selectDescriptionId = "";
                    mInKindDescriptionAdapter.notifyDataSetChanged();
                    btnSubmit.setVisibility(View.GONE);
                    rlSelectorView.setVisibility(View.VISIBLE);
                } else {
                    selectDescriptionId = showDescriptionList.get(position).getActivityId();
                    // Rows with an empty activity id cannot be selected.
                    if(!TextUtils.isEmpty(selectDescriptionId)){
                        for (int i = 0; i < showDescriptionList.size(); i++) {
                            showDescriptionList.get(i).setSelect(false);
                        }
                        // Stores the clone with the same id rather than the shown row, so the
                        // submitted bean carries the untranslated text. With no matching id the
                        // previous bean is kept.
                        for (int i = 0; i < allDescriptionListOld.size(); i++) {
                            if (showDescriptionList.get(position).getActivityId().equalsIgnoreCase(allDescriptionListOld.get(i).getActivityId())) {
                                selectActivitiesBean = allDescriptionListOld.get(i);
                            }
                        }
                        showDescriptionList.get(position).setSelect(true);
                        mInKindDescriptionAdapter.notifyDataSetChanged();
                        btnSubmit.setVisibility(View.VISIBLE);
                        rlSelectorView.setVisibility(View.GONE);
                    }

                }
            }
        });
    }

    private void initView() {
        // Views that are not bound by the BindView annotations are looked up here.
        rlSelectorView =  findViewById(R.id.rl_selector_view);
        btnSubmit =  findViewById(R.id.btn_submit);
        tvDomainName =  findViewById(R.id.tv_domain_name);
        viewTabAtHome =  findViewById(R.id.view_tab_at_home);
        viewTabVolunteer =  findViewById(R.id.view_tab_volunteer);
        viewTabOther =  findViewById(R.id.view_tab_other);
        radiogroupDescription =  findViewById(R.id.radioGroup_description);
        rbAtHome =  findViewById(R.id.rb_at_home);
        rbVolunteer =  findViewById(R.id.rb_volunteer);
        rbOther =  findViewById(R.id.rb_other);
        descriptionListview =  findViewById(R.id.description_listView);
        viewPopuwindowBackground =  findViewById(R.id.view_popuwindow_background);
    }

    private void setOnClickListener() {
        rlSelectField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field row opens the domain or source picker.
                showPopupwindow();
            }
        });

        rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For each activity of the current type, in order, collects the clone with the
                // same id from allDescriptionListOld, so the search screen gets untranslated
                // beans. Ids without a clone are skipped.
                List<InKindsActivitiesBean.ActivityTypesBean.ActivitiesBean> activitiesBeans = new ArrayList<>();
                for (int i = 0; i < mActivityTypesBean.getActivities().size(); i++) {
                    String newActivityId = mActivityTypesBean.getActivities().get(i).getActivityId();
                    for (int j = 0; j < allDescriptionListOld.size(); j++) {
                        String oldActivityId = allDescriptionListOld.get(j).getActivityId();
                        if (newActivityId.equalsIgnoreCase(oldActivityId)) {
                            activitiesBeans.add(allDescriptionListOld.get(j));
                            break;
                        }
                    }
                }
                Intent intent = new Intent(InKindSelectDescriptionActivity.this, SearchDescriptionActivity.class);
                // The list travels through the application object, not through the intent.
                GlobalApplication.getInstance().setActivitiesBeanList(activitiesBeans);
                intent.putExtra("selectChildId", selectedChildId);
                intent.putExtra(MIN_DATE, minDate);
                intent.putExtra(SCHOOL_YEAR_ID, schoolYearId);
                intent.putExtra(EDIT_REPORT_POSITION, editReportPosition);
                intent.putExtra("activityTypeId",mActivityTypesBean.getId());
                intent.putExtra("activityTypeName", mActivityTypesBean.getValue());
                intent.putExtra("isShowSource",mActivityTypesBean.isShowSource());
                // Tells the search screen it was opened from modify mode.
                if (mReportsBean != null) {
                    intent.putExtra(IS_MODIFY_INTO, true);
                }
                startActivityForResult(intent, RequestOrResultCodeConstant.IN_KIND_DESCRIPTION_TO_SEARCH_REQUEST_CODE);
            }
        });

        radiogroupDescription.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Tab changes are ignored until the first response has been stored.
                if (mInKindsActivitiesBean != null) {
                    showInKindDescription(checkedId, true);
                }
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Submission is ignored while the translation tip that showLoading displays is
                // visible.
                if (llTransLateTip.getVisibility()!=View.VISIBLE) {
                    Intent intent;
                    if (mReportsBean != null) {
                        intent = new Intent();
                        // Modify mode stamps the bean with the type's name; the new-report branch
                        // below uses the type's value instead.
                        selectActivitiesBean.setActivityTypeName(mActivityTypesBean.getName());
                        intent.putExtra("selectActivitiesBean", selectActivitiesBean);
                        intent.putExtra("activityTypeId",mActivityTypesBean.getId());
                        intent.putExtra("isShowSource",mActivityTypesBean.isShowSource());
                        intent.putExtra("activityTypeName", mActivityTypesBean.getValue());
                        // In modify mode RESULT_OK is returned only when the chosen description
                        // differs from the report's; the same description returns result code
                        // RESULT_CANCELED.
                        if(!mReportsBean.getActivityDescription().equalsIgnoreCase(selectActivitiesBean.getDescription())) {
                            setResult(RESULT_OK, intent);
                        }else{
                            setResult(RESULT_CANCELED,intent);
                        }
                    } else {
                        // New report: the chosen bean and the context are passed on to
                        // AddReportActivity.
                        intent = new Intent(InKindSelectDescriptionActivity.this, AddReportActivity.class);
                        selectActivitiesBean.setActivityTypeName(mActivityTypesBean.getValue());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("selectChildId", selectedChildId);
                        intent.putExtra("selectActivitiesBean", selectActivitiesBean);
                        intent.putExtra(MIN_DATE, minDate);
                        intent.putExtra("activityTypeId",mActivityTypesBean.getId());
                        intent.putExtra("isShowSource",mActivityTypesBean.isShowSource());
                        intent.putExtra("activityTypeName", mActivityTypesBean.getValue());
                        intent.putExtra(SCHOOL_YEAR_ID, schoolYearId);
                        intent.putExtra(EDIT_REPORT_POSITION, editReportPosition);
                        startActivityForResult(intent, 199);
                    }
                    // Both branches close this screen right after building the intent.
                    finish();
                }

            }
        });
    }

    @Override
    public void loadData() {
        // Requests the activity types for the selected child and school year through the
        // presenter.
        mPresenter.getActivitiesFromNet(selectedChildId, schoolYearId);
    }

    @Override
    public int getSuccessView() {
        return R.layout.activity_in_kind_select_description;
    }

    @Override
    protected void initTitle(CommonTitleBar commonTitleBar) {
        // Keeps the back arrow, the right title text and the gray mask for later use. The mask is
        // shown while the picker popup is open.
        ivTitleBack = commonTitleBar.getIvLeft();
        commonTitleBar.getIvLeft().setImageResource(R.drawable.icon_in_kind_left_back);
        commonTitleBar.getTvTitleName().setText(getString(R.string.in_kind_add_an_activity));
        tvTitleNameRight = commonTitleBar.getTvTitleNameRight();
        tvTitleNameRight.setVisibility(View.VISIBLE);
        tvTitleNameRight.setText(getString(R.string.in_kind_customize));
        viewStatusBarBackground = commonTitleBar.getViewGrayMask();
        commonTitleBar.getTvTitleName().setTextColor(ContextCompat.getColor(this,R.color.black_353535));
        commonTitleBar.getRlTitle().setBackgroundColor(ContextCompat.getColor(this, R.color.status_bar_color_new2));
        commonTitleBar.setOnViewClick(new CommonTitleBar.OnViewClick(){
            @Override
            public void leftClick() {
                super.leftClick();
                // The title's back arrow always finishes, even when onBackPressed ignores the back
                // key.
                finish();
            }

            @Override
            public void left2Click() {
                super.left2Click();

                // The dialog is told the current state; confirming switches between translated and
                // original text.
                DialogUtils.showTranslateDialogTipsAndCallback(InKindSelectDescriptionActivity.this, isTranslate, false, new DialogUtils.DialogCallBackListener() {
                    @Override
                    public void onClickDown(String code) {

                        // Before switching to the originals, copies the selection and custom flags
                        // from each live bean to the clone at the same index, so the chosen row
                        // stays chosen once the clones are shown.
                        if (isTranslate) {
                            for (int i = 0; i < allDescriptionListOld.size(); i++) {
                                allDescriptionListOld.get(i).setSelect(allDescriptionList.get(i).isSelect());
                                allDescriptionListOld.get(i).setCustomDescription(allDescriptionList.get(i).isCustomDescription());
                            }

                            recoveryTranslateText();
                        } else {
                            // The reverse copy: the clones' flags go to the live beans before
                            // judgeHasTranslated shows them or requests a translation.
                            for (int i = 0; i < allDescriptionList.size(); i++) {
                                allDescriptionList.get(i).setSelect(allDescriptionListOld.get(i).isSelect());
                                allDescriptionList.get(i).setCustomDescription(allDescriptionListOld.get(i).isCustomDescription());
                            }
                            judgeHasTranslated();
                        }
                    }
                });
            }

            @Override
            public void rightTitleNameClick() {
                super.rightTitleNameClick();
                // Does nothing until activity data has loaded.
                if (mActivityTypesBean == null) {
                    return;
                }
                Intent intent = new Intent(InKindSelectDescriptionActivity.this,CustomizeDescriptionActivity.class);
                intent.putExtra(MIN_DATE,minDate);
                intent.putExtra(CHILD_ID, selectedChildId);
                intent.putExtra(SCHOOL_YEAR_ID,schoolYearId);
                intent.putExtra(EDIT_REPORT_POSITION,editReportPosition);
                intent.putExtra("activityTypeId",mActivityTypesBean.getId());
                intent.putExtra("activityTypeName", mActivityTypesBean.getValue());
                intent.putExtra("isShowSource",mActivityTypesBean.isShowSource());
                if(mReportsBean !=null) {
                    intent.putExtra(IS_MODIFY_INTO,true);
                }
                // Passes the untranslated domains of the first type; the cast holds because
                // mDomainsBeansOld is an ArrayList.
                intent.putParcelableArrayListExtra("domainDate", (ArrayList<? extends Parcelable>) mDomainsBeansOld);
                startActivityForResult(intent,RequestOrResultCodeConstant.IN_KIND_CUSTOM_DESCRIPTION_REQUEST_CODE);
            }
        });

    }

    @Override
    protected InKindSelectDescriptionPresenter initPresenter() {
        return new InKindSelectDescriptionPresenter(context);
    }

    @Override
    public void error() {

    }

    @Override
    public void errorMsg(ErrorBean errorMsg) {
        // Shows the server's error message as a toast.
        ToastUtils.showToast(this,errorMsg.getError_message());
    }

    @Override
    public void fillData(InKindsActivitiesBean inKindsActivitiesBean) {
        // Only a response with at least one activity type is used, and the first type becomes
        // current to match the first tab.
        if(inKindsActivitiesBean!=null && inKindsActivitiesBean.getActivityTypes().size()>=1){
            mInKindsActivitiesBean = inKindsActivitiesBean;
            mActivityTypesBean = mInKindsActivitiesBean.getActivityTypes().get(0);
            if(mActivityTypesBean.isAllowCustomize()){
                tvTitleNameRight.setVisibility(View.VISIBLE);
            }else{
                tvTitleNameRight.setVisibility(View.GONE);
            }
            // Flattens the activities of all types, in type order, into one list.
            allDescriptionList.clear();
            for (int i = 0; i < mInKindsActivitiesBean.getActivityTypes().size(); i++) {
                allDescriptionList.addAll(mInKindsActivitiesBean.getActivityTypes().get(i).getActivities());
            }
            // Clones are appended in the same order, so index i names the same activity in both
            // lists; left2Click and judgeHasTranslated pair the two lists by this index.
            for (int i = 0; i < allDescriptionList.size(); i++) {
                InKindsActivitiesBean.ActivityTypesBean.ActivitiesBean activitiesBeans = allDescriptionList.get(i);
                allDescriptionListOld.add(activitiesBeans.clone());
            }

            for (int i = 0; i<mActivityTypesBean.getDomains().size(); i++) {
                InKindsActivitiesBean.ActivityTypesBean.DomainsBean domainsBean = mActivityTypesBean.getDomains().get(i);
                mDomainsBeansOld.add(domainsBean.clone());
            }

            for (int i = 0; i<mActivityTypesBean.getSources().size(); i++) {
                InKindsActivitiesBean.ActivityTypesBean.SourcesBean sourcesBean = mActivityTypesBean.getSources().get(i);
                mSourcesBeansOld.add(sourcesBean.clone());
            }

            // Editing: marks every row whose description matches case-insensitively and whose
            // number is equal, then shows submit in place of the selector view.
            if (isEditDescription && selectActivitiesBean != null) {
                for (int i = 0; i < allDescriptionList.size(); i++) {
                    if (selectActivitiesBean.getDescription().equalsIgnoreCase(allDescriptionList.get(i).getDescription()) && selectActivitiesBean.getNumber() == allDescriptionList.get(i).getNumber()) {
                        allDescriptionList.get(i).setSelect(true);
                        btnSubmit.setVisibility(View.VISIBLE);
                        rlSelectorView.setVisibility(View.GONE);
                    }
                }
            }
            // Modify mode: marks the rows that match the report's description and number. The
            // first match supplies the clone as the bean to submit when none came in the intent.
            if (mReportsBean != null) {
                for (int i = 0; i < allDescriptionList.size(); i++) {
                    if (mReportsBean.getActivityDescription().equalsIgnoreCase(allDescriptionList.get(i).getDescription()) && mReportsBean.getActivityNumber() == allDescriptionList.get(i).getNumber()) {
                        allDescriptionList.get(i).setSelect(true);
                        if (selectActivitiesBean == null) {
                            selectActivitiesBean = allDescriptionListOld.get(i);
                        }
                        btnSubmit.setVisibility(View.VISIBLE);
                        rlSelectorView.setVisibility(View.GONE);
                    }
                }

            }
            // The first source starts selected, so it is the one set in the picker by default.
            mSourcesBeans.addAll(mActivityTypesBean.getSources());
            if (mSourcesBeans.size() > 0) {
                mSourcesBeans.get(0).setSelect(true);
            }
            mDomainsBeans.addAll(mActivityTypesBean.getDomains());
            // From here the calls run in order: showSourceOrDomain sets the mode and the first
            // rows, setFieldData builds the source entries, setDescriptionView picks the first
            // tab, and setDescriptionSelected moves to the preselected domain and tab.
            showSourceOrDomain(mActivityTypesBean);
            setFieldData();
            setDescriptionView(inKindsActivitiesBean.getActivityTypes());
            setDescriptionSelected();
            //判断是否需要做翻译功能
            if(!languageSelected.toLowerCase().contains("en") && GlobalApplication.getInstance().getAccountBean().isImTranslationOpen()){
                // The request bundles the domain names, the shown descriptions and one domain
                // name; without translation the right title icon is hidden instead.
                mPresenter.getTranslateText(languageSelected, getTextsNeedTranslate());
            }else{
                getCommonTitleBar().getIvRight1().setVisibility(View.GONE);
            }

        }

    }

    //显示翻译结果
    @Override
    public void translateTextSuccess(TranslateInfo translateInfo) {
        // Applies the result only when its size equals the request built by getTextsNeedTranslate.
        // For example, with 3 domains and 5 shown rows 9 strings must arrive: indices 0 to 2
        // rename the domains, 3 to 7 replace the descriptions, and 8 becomes every shown row's
        // domain name. With no rows shown the request lacks the final name, so the sizes never
        // match.
        if (mActivityTypesBean.getDomains().size() + showDescriptionList.size() + 1 == translateInfo.getTranslations().size()) {
            List<String> stringList = translateInfo.getTranslations();
            for (int i = 0; i < mActivityTypesBean.getDomains().size(); i++) {
                mActivityTypesBean.getDomains().get(i).setName(stringList.get(i));
            }
            for (int i = 0; i < showDescriptionList.size(); i++) {
                // Descriptions start right after the domain names in the result.
                showDescriptionList.get(i).setDescription(stringList.get(mActivityTypesBean.getDomains().size() + i));
                // The last string is the translated domain name of the first row, applied to every
                // shown row.
                showDescriptionList.get(i).setDomainName( stringList.get(stringList.size()-1));
            }
            mInKindDescriptionAdapter.notifyDataSetChanged();
            isTranslate = true;
            getCommonTitleBar().getIvLeft2().setImageResource(R.drawable.icon_translate_blue);
        }
    }

    @Override
    public void showLoading() {
        // The translation tip doubles as the loading indicator and blocks submission while it is
        // shown.
        llTransLateTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        llTransLateTip.setVisibility(View.GONE);
    }

    //恢复翻译前
    private void recoveryTranslateText() {
        // Puts back the untranslated domain clones; in source mode setFieldData then replaces them
        // with entries built from the sources.
        mDomainsBeans.clear();
        mDomainsBeans.addAll(mDomainsBeansOld);
        setFieldData();
        // Reads the domain of the first shown row before the list is cleared; with no row shown
        // the list stays empty.
        String selectDomainId = showDescriptionList.isEmpty() ? null : showDescriptionList.get(0).getDomainId();
        showDescriptionList.clear();
        // Rebuilds the rows from the clones in that domain, so the shown beans become the
        // untranslated copies.
        for (int i = 0; i < allDescriptionListOld.size(); i++) {
            String id = allDescriptionListOld.get(i).getDomainId();
            if (selectDomainId != null && selectDomainId.equalsIgnoreCase(id)) {
                showDescriptionList.add(allDescriptionListOld.get(i));
            }
        }
        mInKindDescriptionAdapter.notifyDataSetChanged();
        isTranslate = false;
        //刷新成功之后需要把翻译按钮置为黑色
        if (GlobalApplication.getInstance().getAccountBean().isImTranslationOpen()) {
            getCommonTitleBar().getIvLeft2().setImageResource(R.drawable.icon_translate_black);
        }

    }

    private List<TranslateBody.TranslateMessageInfoBean> getTextsNeedTranslate() {
        // The order must match translateTextSuccess: every domain name, then each shown
        // description, then the domain name of the first shown row when there is one.
        textsNeedTranslate.clear();
        //添加区域数据
        for (int i = 0; i < mActivityTypesBean.getDomains().size(); i++) {
            InKindsActivitiesBean.ActivityTypesBean.DomainsBean domainsBean = mActivityTypesBean.getDomains().get(i);
            textsNeedTranslate.add(new TranslateBody.TranslateMessageInfoBean(domainsBean.getName()));
        }
        //添加描述数据
        for (int i = 0; i < showDescriptionList.size(); i++) {
            InKindsActivitiesBean.ActivityTypesBean.ActivitiesBean activitiesBean = showDescriptionList.get(i);
            textsNeedTranslate.add(new TranslateBody.TranslateMessageInfoBean(activitiesBean.getDescription()));
        }
        //添加当前出席项下面的首条描述的区域名
        if(showDescriptionList.size()>0){
            InKindsActivitiesBean.ActivityTypesBean.ActivitiesBean activitiesBean = showDescriptionList.get(0);
            textsNeedTranslate.add(new TranslateBody.TranslateMessageInfoBean(activitiesBean.getDomainName()));
        }

        return textsNeedTranslate;
    }

    private void activityTabSelectStatus() {

        //tab标签的状态判断
        int typeSize = mInKindsActivitiesBean.getActivityTypes().size();
        String typeName;
        if (mReportsBean != null) {
            typeName = mReportsBean.getType().toLowerCase();
        } else {
            String typeNameTemp = selectActivitiesBean.getActivityTypeName();
            typeName = typeNameTemp.toLowerCase();
        }

        if (!TextUtils.isEmpty(typeName)) {

            // Picks the tab from the type name, provided enough types exist. For example,
            // "Volunteer" becomes "volunteer" and selects the second tab when there are two or
            // more types; with one type it falls through to the first tab.
            if (typeSize >= 2 && typeName.contains("volunteer")) {
                showInKindDescription(R.id.rb_volunteer,false);
            } else if (typeSize >= 3 && typeName.contains("other")) {
                showInKindDescription(R.id.rb_other,false);
            } else {
                showInKindDescription(R.id.rb_at_home,false);
            }

            // typeName is lower case, so the match depends on equalsIgnoreCase. The shown rows are
            // replaced by every activity of the matching type.
            for (int i = 0; i < mInKindsActivitiesBean.getActivityTypes().size(); i++) {
                if (mInKindsActivitiesBean.getActivityTypes().get(i).getName().equalsIgnoreCase(typeName)) {
                    showDescriptionList.clear();
                    showDescriptionList.addAll(mInKindsActivitiesBean.getActivityTypes().get(i).getActivities());
                    // Types whose name contains "home" are narrowed again to the domain at
                    // selectDomainPos.
                    if(typeName.contains("home")){
                        setActivitiesToDescriptionView(mActivityTypesBean.getDomains().get(selectDomainPos).getId());
                    }else {
                        mInKindDescriptionAdapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
        }
    }

    private void showSourceOrDomain(InKindsActivitiesBean.ActivityTypesBean activityTypesBean) {
        // The customize text in the title follows the type's allowCustomize flag.
        if(activityTypesBean.isAllowCustomize()){
            tvTitleNameRight.setVisibility(View.VISIBLE);
        }else{
            tvTitleNameRight.setVisibility(View.GONE);
        }

        // Types without tags hide the field row and leave the shown rows as they are.
        if (activityTypesBean.isShowTag() ) {
            rlSelectField.setVisibility(View.VISIBLE);
            if (activityTypesBean.isShowSource()) {
                isShowSource = true;
                // The initial label and rows come from the edited bean first, then from a report
                // that is not customized, and otherwise from the first domain.
                if (isEditDescription && selectActivitiesBean != null) {
                    tvDomainName.setText(selectActivitiesBean.getSourceName());
                    setActivitiesToDescriptionView(selectActivitiesBean.getDomainId());
                } else if ((mReportsBean != null) && (!mReportsBean.isCustomized())) {
                    tvDomainName.setText(mReportsBean.getSourceName());
                    setActivitiesToDescriptionView(mReportsBean);
                } else {
                    if (activityTypesBean.getDomains().size() > 0) {
                        // In source mode the label shows the first source while the rows come from
                        // the first domain.
                        tvDomainName.setText(activityTypesBean.getSources().get(0).getName());
                        setActivitiesToDescriptionView(activityTypesBean.getDomains().get(0).getId());
                    }
                }
            } else {
                isShowSource = false;
                if (isEditDescription && selectActivitiesBean != null) {
                    tvDomainName.setText(selectActivitiesBean.getDomainAbbreviationAndName());
                    setActivitiesToDescriptionView(selectActivitiesBean.getDomainId());
                } else if ((mReportsBean != null) && (!mReportsBean.isCustomized())) {
                    tvDomainName.setText(mReportsBean.getDomainAbbreviationAndName());
                    setActivitiesToDescriptionView(mReportsBean);
                } else {
                    if (activityTypesBean.getDomains().size() > 0) {
                        tvDomainName.setText(activityTypesBean.getDomains().get(0).getAbbreviationAndName());
                        setActivitiesToDescriptionView(activityTypesBean.getDomains().get(0).getId());
                    }
                }
            }
        } else {
            rlSelectField.setVisibility(View.GONE);
        }

    }


    //设置 class 下面的各岗位tab
    private void setDescriptionView(List<InKindsActivitiesBean.ActivityTypesBean> activityTypes) {
        // Selecting the first tab also loads its rows. A count of zero or above three leaves the
        // tabs' visibility as laid out.
        if (activityTypes.size() > 0) {
            showInKindDescription(R.id.rb_at_home,false);

        }
        if (activityTypes.size() == 1) {
            rbAtHome.setVisibility(View.VISIBLE);
            rbVolunteer.setVisibility(View.GONE);
            rbOther.setVisibility(View.GONE);

            viewTabAtHome.setVisibility(View.VISIBLE);
            viewTabVolunteer.setVisibility(View.GONE);
            viewTabOther.setVisibility(View.GONE);
            rbAtHome.setText(activityTypes.get(0).getName());
        } else if (activityTypes.size() == 2) {
            rbAtHome.setVisibility(View.VISIBLE);
            rbVolunteer.setVisibility(View.VISIBLE);
            rbOther.setVisibility(View.GONE);
            viewTabAtHome.setVisibility(View.VISIBLE);
            viewTabVolunteer.setVisibility(View.VISIBLE);
            viewTabOther.setVisibility(View.GONE);
            rbAtHome.setText(activityTypes.get(0).getName());
            rbVolunteer.setText(activityTypes.get(1).getName());
        } else if (activityTypes.size() == 3) {
            rbAtHome.setVisibility(View.VISIBLE);
            rbVolunteer.setVisibility(View.VISIBLE);
            rbOther.setVisibility(View.VISIBLE);
            viewTabAtHome.setVisibility(View.VISIBLE);
            viewTabVolunteer.setVisibility(View.VISIBLE);
            viewTabOther.setVisibility(View.VISIBLE);
            rbAtHome.setText(activityTypes.get(0).getName());
            rbVolunteer.setText(activityTypes.get(1).getName());
            rbOther.setText(activityTypes.get(2).getName());
        }

    }

    //判断出席项选中的状态以及改变点击之后的样式
    private void showInKindDescription(int checkedId, boolean isClickSwitchActivityType) {

        // All three tab underlines turn gray, and only the chosen tab is turned green below.
        viewTabAtHome.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_CCCCCC));
        viewTabVolunteer.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_CCCCCC));
        viewTabOther.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_CCCCCC));
        showDescriptionList.clear();
        switch (checkedId) {
            case R.id.rb_at_home:
                // Checking the button can make the radio group's listener call this method again
                // with true when the checked button changes.
                rbAtHome.setChecked(true);
                viewTabAtHome.setBackgroundColor(ContextCompat.getColor(this, R.color.green_00b5b9));
                if (mInKindsActivitiesBean.getActivityTypes().size() >= 1) {
                    mActivityTypesBean = mInKindsActivitiesBean.getActivityTypes().get(0);
                    showSourceOrDomain(mActivityTypesBean);
                    // Filters by the selected domain when it exists in this type's domains.
                    if (selectDomainPos < mActivityTypesBean.getDomains().size()) {
                        setActivitiesToDescriptionView(mActivityTypesBean.getDomains().get(selectDomainPos).getId());
                    }
                    //通知控件显示翻译成功还是翻译之前的结果，并要给一个是否切换了出席项的选项
                    setHasTranslateTedStatus(isClickSwitchActivityType);
                }


                break;
            case R.id.rb_volunteer:
                rbVolunteer.setChecked(true);
                viewTabVolunteer.setBackgroundColor(ContextCompat.getColor(this, R.color.green_00b5b9));
                if (mInKindsActivitiesBean.getActivityTypes().size() >= 2) {
                    mActivityTypesBean = mInKindsActivitiesBean.getActivityTypes().get(1);
                    showSourceOrDomain(mActivityTypesBean);
                    // The volunteer and other tabs append every activity of their type, with no
                    // domain filter.
                    showDescriptionList.addAll(mActivityTypesBean.getActivities());
                    mInKindDescriptionAdapter.notifyDataSetChanged();
                    //通知控件显示翻译成功还是翻译之前的结果，并要给一个是否切换了出席项的选项
                    setHasTranslateTedStatus(isClickSwitchActivityType);
                }

                break;
            case R.id.rb_other:
                rbOther.setChecked(true);
                viewTabOther.setBackgroundColor(ContextCompat.getColor(this, R.color.green_00b5b9));
                if (mInKindsActivitiesBean.getActivityTypes().size() >= 3) {

                    mActivityTypesBean = mInKindsActivitiesBean.getActivityTypes().get(2);
                    showSourceOrDomain(mActivityTypesBean);
                    showDescriptionList.addAll(mActivityTypesBean.getActivities());
                    mInKindDescriptionAdapter.notifyDataSetChanged();
                    //通知控件显示翻译成功还是翻译之前的结果，并要给一个是否切换了出席项的选项
                    setHasTranslateTedStatus(isClickSwitchActivityType);
                }
                break;
            default:
                break;
        }
    }

    //通知控件显示翻译成功还是翻译之前的结果，并要给一个是否切换了出席项的选项
    private void setHasTranslateTedStatus(boolean isClickSwitchActivityType) {
        // Only user switches in a non-English language change the text; when translated,
        // judgeHasTranslated reuses or requests translations, otherwise the originals come back.
        if(isClickSwitchActivityType&&!languageSelected.toLowerCase().contains("en")) {
            if (isTranslate) {
                judgeHasTranslated();
            } else {
                recoveryTranslateText();
            }
        }
    }

    //当点击出席项的时候,判断是需要展示原文还是翻译后的文本内容
    private void judgeHasTranslated() {
        // Nothing happens when no rows are shown.
        if (showDescriptionList.size()>=1){
            boolean hasTranslated = false;
            // Rows are later rebuilt for the domain of the first shown row.
            String selectDomainId = showDescriptionList.get(0).getDomainId();
            // Stops at the first shown row whose live description differs from its clone's, which
            // means translated text is already on the live beans.
            for (int i = 0; i < showDescriptionList.size(); i++) {
                String showDescriptionOneId = showDescriptionList.get(i).getActivityId();
                for (int j = 0; j < allDescriptionListOld.size(); j++) {
                    String activityId = allDescriptionListOld.get(j).getActivityId();
                    String description = allDescriptionListOld.get(j).getDescription();
                    // Reads index j from both lists, which depends on fillData having built them
                    // in the same order.
                    String showDescriptionDescription = allDescriptionList.get(j).getDescription();
                    if (showDescriptionOneId.equalsIgnoreCase(activityId) ) {
                        if(!showDescriptionDescription.equalsIgnoreCase(description)){
                            hasTranslated = true;
                        }
                        break;
                    }
                }
                if (hasTranslated) {
                    break;
                }
            }

            // Already translated: shows the live beans of that domain again without a new request.
            if (hasTranslated) {
                mDomainsBeans.clear();
                mDomainsBeans.addAll(mActivityTypesBean.getDomains());
                setFieldData();
                showDescriptionList.clear();
                for (int i = 0; i < allDescriptionList.size(); i++) {
                    if (selectDomainId.equalsIgnoreCase(allDescriptionList.get(i).getDomainId())) {
                        showDescriptionList.add(allDescriptionList.get(i));
                    }
                }
                isTranslate = true;
                getCommonTitleBar().getIvLeft2().setImageResource(R.drawable.icon_translate_blue);
                mInKindDescriptionAdapter.notifyDataSetChanged();
            }
            else{
                //判断是否需要做翻译功能
                if(GlobalApplication.getInstance().getAccountBean().isImTranslationOpen()){
                    mPresenter.getTranslateText(languageSelected, getTextsNeedTranslate());
                }
            }

        }

    }

    private void showPopupwindow() {
        // A new popup and adapter are built each time; with no entries nothing opens.
        View contentView = LayoutInflater.from(this).inflate(R.layout.in_kind_recyclerview, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (mDomainsBeans != null && mDomainsBeans.size() > 0) {
            // In source mode, marks the entry whose id equals the source of the selected domain.
            if (isShowSource) {
                String currentSelectSourceId = mActivityTypesBean.getDomains().get(selectDomainPos).getSourceId();
                for (int i = 0; i<mDomainsBeans.size(); i++) {
                    String sourceId = mDomainsBeans.get(i).getId();
                    if (currentSelectSourceId.equalsIgnoreCase(sourceId)) {
                        mDomainsBeans.get(i).setSelect(true);
                        break;
                    }
                }
            }else {
                mDomainsBeans.get(selectDomainPos).setSelect(true);
            }
            mSelectDomainAdapter = new SelectDomainAdapter(this, R.layout.item_in_kind_domain, mDomainsBeans);
            mSelectDomainAdapter.setShowDivider(true);
            mSelectDomainAdapter.setShowSource(isShowSource);
            // In source mode the adapter also lists the domains: the translated live ones when
            // translated, otherwise the clones.
            if (isShowSource) {
                mActivityTypesBean.getDomains().get(selectDomainPos).setSelect(true);
                mDomainsBeansOld.get(selectDomainPos).setSelect(true);
                if(isTranslate) {
                    mSelectDomainAdapter.setDomainsBeans(mActivityTypesBean.getDomains());
                }else{
                    mSelectDomainAdapter.setDomainsBeans(mDomainsBeansOld);
                }
            }
            recyclerView.setAdapter(mSelectDomainAdapter);
            mSelectDomainAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Domain mode: tapping the entry already named in the label does nothing.
                    if (!isShowSource) {
                        if (!tvDomainName.getText().toString().equalsIgnoreCase(mDomainsBeans.get(position).getAbbreviationAndName())) {
                            tvDomainName.setText(mDomainsBeans.get(position).getAbbreviationAndName());
                            for (int i = 0; i < mDomainsBeans.size(); i++) {
                                // Selection is matched by id and copied onto the clone at the same
                                // index, and selectDomainPos follows the tapped entry.
                                if (mDomainsBeans.get(position).getId().equalsIgnoreCase(mDomainsBeans.get(i).getId())) {
                                    mDomainsBeans.get(i).setSelect(true);
                                    mDomainsBeansOld.get(i).setSelect(true);
                                    selectDomainPos = i;
                                } else {
                                    mDomainsBeans.get(i).setSelect(false);
                                    mDomainsBeansOld.get(i).setSelect(false);
                                }
                            }
                            mSelectDomainAdapter.notifyDataSetChanged();
                            mPopupWindow.dismiss();
                            setActivitiesToDescriptionView(mDomainsBeans.get(position).getId());
                            // Clears every live selection, so switching domains drops the earlier
                            // choice and hides submit.
                            for (int i = 0; i < allDescriptionList.size(); i++) {
                                allDescriptionList.get(i).setSelect(false);
                            }
                            btnSubmit.setVisibility(View.GONE);
                            rlSelectorView.setVisibility(View.VISIBLE);
                            setHasTranslateTedStatus(true);
                        }
                    } else {
                        // Source mode toggles the entry and the source at the same position; this
                        // depends on setFieldData building one entry per source in order.
                        if (mDomainsBeans.get(position).isSelect()) {
                            mDomainsBeans.get(position).setSelect(false);
                            mSourcesBeans.get(position).setSelect(false);
                        } else {
                            mDomainsBeans.get(position).setSelect(true);
                            mSourcesBeans.get(position).setSelect(true);
                        }
                        mSelectDomainAdapter.notifyDataSetChanged();
                    }
                }
            });

            mSelectDomainAdapter.setSelectSourceDomainCallBack(new SelectDomainAdapter.SelectSourceDomainCallBack() {
                @Override
                public void selectDomain(String domainId) {
                    // A domain chosen under a source: its rows are shown, and its index is marked
                    // in both the live and the cloned domain lists.
                    mPopupWindow.dismiss();
                    setActivitiesToDescriptionView(domainId);
                    for (int i = 0; i<mActivityTypesBean.getDomains().size(); i++) {
                        String domain = mActivityTypesBean.getDomains().get(i).getId();
                        if (domainId.equalsIgnoreCase(domain)) {
                            mActivityTypesBean.getDomains().get(i).setSelect(true);
                            mDomainsBeansOld.get(i).setSelect(true);
                            selectDomainPos = i;
                        } else {
                            mActivityTypesBean.getDomains().get(i).setSelect(false);
                            mDomainsBeansOld.get(i).setSelect(false);
                        }
                    }
                    // The label shows the name of the source that owns the chosen domain.
                    String sourceId = mActivityTypesBean.getDomains().get(selectDomainPos).getSourceId();
                    for (int i = 0; i < mDomainsBeans.size(); i++) {
                        if (mDomainsBeans.get(i).getId().equalsIgnoreCase(sourceId)) {
                            tvDomainName.setText(mDomainsBeans.get(i).getName());
                        }
                    }
                    mSelectDomainAdapter.setDomainsBeans(mActivityTypesBean.getDomains());
                    mSelectDomainAdapter.notifyDataSetChanged();
                    setHasTranslateTedStatus(true);
                }
            });

            // Focusable, full width and only as tall as its content, it drops down below the field
            // row.
            mPopupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // A background drawable lets a touch outside the popup dismiss it.
            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mPopupWindow.showAsDropDown(rlSelectField);
            viewPopuwindowBackground.setVisibility(View.VISIBLE);
            viewStatusBarBackground.setVisibility(View.VISIBLE);
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // The dimming views shown on open are hidden on every dismiss.
                    viewPopuwindowBackground.setVisibility(View.GONE);
                    viewStatusBarBackground.setVisibility(View.GONE);
                }
            });
        }
    }

    private void setFieldData() {
        // In domain mode mDomainsBeans is left as it is.
        if (isShowSource && mSourcesBeans != null) {
            mDomainsBeans.clear();
            for (int i = 0; i < mSourcesBeans.size(); i++) {
                InKindsActivitiesBean.ActivityTypesBean.DomainsBean domain = new InKindsActivitiesBean.ActivityTypesBean.DomainsBean();
                domain.setAbbreviation("");
                domain.setId(mSourcesBeans.get(i).getId());
                domain.setName(mSourcesBeans.get(i).getName());
                domain.setSelect(mSourcesBeans.get(i).isSelect());
                mDomainsBeans.add(domain);
            }
        }
    }

    private void setDescriptionSelected() {
        // Runs only when a report or a bean from the intent exists; both modes read the domain
        // name from the bean first, then from the report.
        if (mReportsBean != null || selectActivitiesBean != null) {
            String domainOrSourceName;
            if (isShowSource) {
                if(selectActivitiesBean!=null) {
                    domainOrSourceName= selectActivitiesBean.getDomainName();
                }else{
                    domainOrSourceName = mReportsBean.getDomainName();
                }

            } else {
                if(selectActivitiesBean!=null) {
                    domainOrSourceName = selectActivitiesBean.getDomainName();
                }else{
                    domainOrSourceName = mReportsBean.getDomainName();
                }
            }
            // The last name match wins; with no match selectDomainPos keeps its old value.
            if (!isShowSource) {
                for (int i = 0; i < mDomainsBeans.size(); i++) {
                    if (domainOrSourceName.equalsIgnoreCase(mDomainsBeans.get(i).getName())) {
                        selectDomainPos = i;
                    }
                }
            } else {
                for (int i = 0; i < mActivityTypesBean.getDomains().size(); i++) {
                    if (domainOrSourceName.equalsIgnoreCase(mActivityTypesBean.getDomains().get(i).getName())) {
                        selectDomainPos = i;
                    }
                }
            }
            activityTabSelectStatus();
        }
    }

    private void setActivitiesToDescriptionView(String id) {
        // Keeps the live beans whose domain id equals id, case-insensitively.
        showDescriptionList.clear();
        for (int i = 0; i < allDescriptionList.size(); i++) {
            if (id.equalsIgnoreCase(allDescriptionList.get(i).getDomainId())) {
                showDescriptionList.add(allDescriptionList.get(i));
            }
        }
        mInKindDescriptionAdapter.setShowSource(isShowSource);
        // Scrolls to the first selected row, or to the top. For example, with rows 0 to 4 and row
        // 3 selected, the list scrolls to 3.
        int selectPosition = 0;
        for (int i = 0; i < showDescriptionList.size(); i++) {
            if(showDescriptionList.get(i).isSelect()){
                selectPosition = i;
                break;
            }
        }
        // For a customized report no listed row stays selected and the list is not scrolled.
        if (mReportsBean != null && mReportsBean.isCustomized()) {
            for (int i = 0; i < showDescriptionList.size(); i++) {
                    showDescriptionList.get(i).setSelect(false);
            }
        }
        mInKindDescriptionAdapter.notifyDataSetChanged();
        if (!(mReportsBean != null && mReportsBean.isCustomized())) {
            descriptionListview.smoothScrollToPosition(selectPosition);
        }

    }


    private void setActivitiesToDescriptionView(InKindsRevisesBean.ReportsBean reportsBean) {
        showDescriptionList.clear();
        // Source mode matches both the source name and the domain label; domain mode matches the
        // domain name only.
        if (isShowSource) {
            for (int i = 0; i < allDescriptionList.size(); i++) {
                if (reportsBean.getSourceName().equalsIgnoreCase(allDescriptionList.get(i).getSourceName()) && reportsBean.getDomainAbbreviationAndName().equalsIgnoreCase(allDescriptionList.get(i).getDomainAbbreviationAndName())) {
                    showDescriptionList.add(allDescriptionList.get(i));
                }
            }
        } else {
            for (int i = 0; i < allDescriptionList.size(); i++) {
                if (reportsBean.getDomainName().equalsIgnoreCase(allDescriptionList.get(i).getDomainName())) {
                    showDescriptionList.add(allDescriptionList.get(i));
                }
            }
        }
        // no matching descriptions: fall back to the first domain
        if(showDescriptionList.isEmpty() && mActivityTypesBean.getDomains().size() > 0) {
            setActivitiesToDescriptionView(mActivityTypesBean.getDomains().get(0).getId());
        }
        mInKindDescriptionAdapter.setShowSource(isShowSource);
        mInKindDescriptionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child screen that finishes with RESULT_OK passes it back and closes this screen;
        // result code RESULT_CANCELED from search keeps this screen open.
        if (requestCode == 199 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else if(requestCode == RequestOrResultCodeConstant.IN_KIND_DESCRIPTION_TO_SEARCH_REQUEST_CODE && resultCode == RESULT_CANCELED){

        }else if (requestCode == RequestOrResultCodeConstant.IN_KIND_DESCRIPTION_TO_SEARCH_REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == RequestOrResultCodeConstant.IN_KIND_CUSTOM_DESCRIPTION_REQUEST_CODE&&resultCode ==RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // While editing or adding a description the back key does nothing; only the title's back
        // arrow leaves.
        if(!isEditDescription&&!isAddDescription) {
            super.onBackPressed();
        }
    }

}
