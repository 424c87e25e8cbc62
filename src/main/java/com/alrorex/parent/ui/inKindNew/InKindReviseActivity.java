/*
 * Shows a child's in-kind reports as a list, either those awaiting revision or a history list,
 * chosen by the isHistoryInto extra. onCreate reads the intent extras, builds the adapter and asks
 * the presenter for data. The presenter calls back fillData, which fills mReportsBeanList, keeps
 * untouched clones in mReportsBeanListOld and may start a translation. translateTextSuccess
 * overwrites each report's description and approval comment in place, and recoveryTranslateText
 * copies them back from the clones. Tapping an item in the revise list opens InKindModifyActivity
 * with that report's clone.
 */
package com.alrorex.parent.ui.inKindNew;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.TranslateBody;
import com.alrorex.parent.bean.TranslateInfo;
import com.alrorex.parent.bean.inKindNew.InKindsRevisesBean;
import com.alrorex.parent.contract.inKindNew.InKindReviseContract;
import com.alrorex.parent.framework.ui.activity.base.MultistateActivity;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.presenter.inKindNew.InKindRevisePresenter;
import com.alrorex.parent.support.communication.RequestOrResultCodeConstant;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.ui.adapter.inKindNew.InKindReviseAdapter;
import com.alrorex.parent.utils.DialogUtils;
import com.alrorex.publicmodel.utils.StatusBarUtil;
import com.alrorex.publicmodel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * View side of InKindReviseContract: the presenter answers loadData through fillData,
 * translateTextSuccess or errorMsg, and drives the translate tip through showLoading and
 * hideLoading.
 */
public class InKindReviseActivity extends MultistateActivity<InKindRevisePresenter> implements InKindReviseContract.View {
    public static final String TAG = "InKindReviseActivity";

    /**
     * Intent extra keys the caller uses to pick the mode, the child and, for history, the date
     * filter sent with the request.
     */
    public static final String IS_HISTORY_INTO = "isHistoryInto";
    public static final String CHILD_ID = "childId";
    public static final String DATE_PARAMS = "dateParams";


    private boolean isHistory = false;
    private LinearLayout llEmptyView;
    private RecyclerView recyclerView;
    private InKindReviseAdapter mInKindReviseAdapter;
    /**
     * Handed to the adapter, so changes here show after notifyDataSetChanged; its description and
     * comment fields may hold translated text.
     */
    private List<InKindsRevisesBean.ReportsBean> mReportsBeanList = new ArrayList<>();
    private List<InKindsRevisesBean.ReportsBean> mReportsBeanListOld = new ArrayList<>();//初始list重新赋值，用于还原
    private List<TranslateBody.TranslateMessageInfoBean> textsNeedTranslate = new ArrayList<>();

    private TextView tvEmptyTips;
    private TextView title;
    @BindView(R.id.tv_child_name)
    TextView tvChildName;//当前切换的孩子的名字
    @BindView(R.id.ll_transLate_tip)
    LinearLayout llTransLateTip;

    private String selectedChildId;
    private String minDate;
    private String schoolYearId;
    private String childId;
    private String dateParams;
    /**
     * Decides whether a tap on the translate icon restores the original text or asks for a
     * translation.
     */
    private boolean isTranslate = false;//是否进行过翻译

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.status_bar_color_new2);
        showSuccessView();
        // initView must run before initData, which uses recyclerView and tvEmptyTips; loadData
        // comes last because it needs childId, schoolYearId and dateParams.
        initView();
        initData();
        loadData();
    }

    private void initView() {
        llEmptyView = findViewById(R.id.ll_empty_view);
        tvEmptyTips = findViewById(R.id.tv_empty_tips);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initData() {
        // Reads the same "childId" key as CHILD_ID below, so selectedChildId and childId hold the
        // same value: one is put on the report for the modify screen, the other is sent in the
        // requests.
        selectedChildId = getIntent().getStringExtra("childId");
        minDate = getIntent().getStringExtra("minDate");
        String selectChildName = getIntent().getStringExtra("selectChildName");
        tvChildName.setText(selectChildName);
        schoolYearId = getIntent().getStringExtra("schoolYearId");


        isHistory = getIntent().getBooleanExtra(InKindReviseActivity.IS_HISTORY_INTO, false);
        childId = getIntent().getStringExtra(InKindReviseActivity.CHILD_ID);
        dateParams = getIntent().getStringExtra(InKindReviseActivity.DATE_PARAMS);
        mInKindReviseAdapter = new InKindReviseAdapter(this, mReportsBeanList);
        if (isHistory) {
            mInKindReviseAdapter.setHistory(true);
            // title is assigned in initTitle, so initTitle has to have run before initData.
            title.setText(getString(R.string.in_kind_history));
            tvEmptyTips.setText(getString(R.string.in_kind_empty_history));
        } else {
            title.setText(getString(R.string.title_check_unresolved));
            mInKindReviseAdapter.setHistory(false);
            tvEmptyTips.setText(getString(R.string.in_kind_empty_revise));
        }
        recyclerView.setAdapter(mInKindReviseAdapter);

        mInKindReviseAdapter.setOnItemClickListener(new InKindReviseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // History items cannot be edited; the flag ignores further taps until onStart
                // clears it.
                if (isHistory || isClickOnceTime) {
                    return;
                }
                isClickOnceTime = true;
                //修改
                InKindsRevisesBean.ReportsBean reportsBean = mReportsBeanListOld.get(pos);
                // The report comes from the clone list, so the modify screen gets the untranslated
                // text; pos matches because fillData fills both lists in the same order.
                reportsBean.setSelectChildId(selectedChildId);
                reportsBean.setMinDate(minDate);
                reportsBean.setSchoolYearId(schoolYearId);
                intentToModify(reportsBean);
            }
        });

    }

    private boolean isClickOnceTime;//防止快速点击列表item

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including the return from InKindModifyActivity, so items can be
        // tapped again.
        isClickOnceTime = false;
    }

    private void intentToModify(InKindsRevisesBean.ReportsBean reportsBean) {
        Intent intent = new Intent(this, InKindModifyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("reportsBean", reportsBean);
        // Request code IN_KIND_PARENT_MODIFY_REQUEST_CODE is not checked in onActivityResult,
        // which only calls super.
        startActivityForResult(intent, RequestOrResultCodeConstant.IN_KIND_PARENT_MODIFY_REQUEST_CODE);
    }

    @Override
    public void loadData() {
        // Only the history request sends dateParams; both modes send childId and schoolYearId.
        if (isHistory) {
            mPresenter.getHistoryFromNet(dateParams, childId, schoolYearId);
        } else {
            mPresenter.getRevisesFromNet(childId, schoolYearId);
        }
    }

    @Override
    public int getSuccessView() {
        return R.layout.activity_in_kind_revise;
    }


    @Override
    protected void initTitle(CommonTitleBar commonTitleBar) {
        // The translate icon is only set when translation is on for the account; fillData may hide
        // it again.
        if (GlobalApplication.getInstance().getAccountBean().isImTranslationOpen()) {
            commonTitleBar.getIvRight1().setImageResource(R.drawable.icon_translate_black);
        }
        commonTitleBar.getIvLeft().setImageResource(R.drawable.icon_in_kind_left_back);
        // Kept so initData can set the title for the chosen mode.
        title = commonTitleBar.getTvTitleName();
        commonTitleBar.getTvTitleName().setTextColor(ContextCompat.getColor(this, R.color.black_353535));
        commonTitleBar.getRlTitle().setBackgroundColor(ContextCompat.getColor(this, R.color.status_bar_color_new2));
        commonTitleBar.setOnViewClick(new CommonTitleBar.OnViewClick() {
            @Override
            public void leftClick() {
                super.leftClick();
                // Sets RESULT_OK before finishing so the caller receives it.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void rightClick1() {
                // isTranslate is passed to the dialog; on confirm it either restores the originals
                // or requests a translation into the saved language.
                DialogUtils.showTranslateDialogTipsAndCallback(InKindReviseActivity.this, isTranslate, false, new DialogUtils.DialogCallBackListener() {
                    @Override
                    public void onClickDown(String dialogTag) {
                        if (isTranslate) {
                            recoveryTranslateText();
                        } else {
                            String lan = UserDataSPHelper.getTranslateLanguage();
                            mPresenter.getTranslateText(lan,
                                    getTextsNeedTranslate());
                        }
                    }
                });
            }
        });
    }

    private void recoveryTranslateText() {
        // Restores only when both lists have the same length; otherwise nothing changes and
        // isTranslate stays true.
        if (mReportsBeanListOld.size() == mReportsBeanList.size()) {
            for (int i = 0; i < mReportsBeanList.size(); i++) {
                InKindsRevisesBean.ReportsBean reportsBeanSource = mReportsBeanListOld.get(i);
                mReportsBeanList.get(i).setActivityDescription(reportsBeanSource.getActivityDescription());
                mReportsBeanList.get(i).setApproveComment(reportsBeanSource.getApproveComment());
            }
            mInKindReviseAdapter.notifyDataSetChanged();
            isTranslate = false;
            getCommonTitleBar().getIvRight1().setImageResource(R.drawable.icon_translate_black);
        }
    }

    @Override
    protected InKindRevisePresenter initPresenter() {
        return new InKindRevisePresenter(context);
    }

    @Override
    public void error() {

    }

    @Override
    public void errorMsg(ErrorBean errorMsg) {
        ToastUtils.showToast(this, errorMsg.getError_message());
    }

    @Override
    public void fillData(InKindsRevisesBean inKindsRevisesBean) {
        Log.d(TAG, "");
        // A null result or an empty reports list shows the empty view and hides the list, and no
        // translation is requested.
        if (inKindsRevisesBean == null || inKindsRevisesBean.getReports().size() < 1) {
            llEmptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            return;
        }
        mReportsBeanList.addAll(inKindsRevisesBean.getReports());
        // Clones are taken before the expand and history flags are set, and only the two text
        // fields are ever read back from them.
        for (int i = 0; i < mReportsBeanList.size(); i++) {
            mReportsBeanListOld.add(mReportsBeanList.get(i).clone());
        }
        // Revise items start expanded and history items collapsed.
        if (!isHistory) {
            for (int i = 0; i < mReportsBeanList.size(); i++) {
                mReportsBeanList.get(i).setExpand(true);
                mReportsBeanList.get(i).setHistory(false);
            }
        } else {
            for (int i = 0; i < mReportsBeanList.size(); i++) {
                mReportsBeanList.get(i).setExpand(false);
                mReportsBeanList.get(i).setHistory(true);
            }
        }
        mInKindReviseAdapter.notifyDataSetChanged();
        String lan = UserDataSPHelper.getTranslateLanguage();
        // Any language code that contains "en" after lowercasing, such as "en" or "en-US", hides
        // the icon and skips translation, as does translation being off for the account.
        if (lan.toLowerCase().contains("en") || !GlobalApplication.getInstance().getAccountBean().isImTranslationOpen()) {
            getCommonTitleBar().getIvRight1().setVisibility(View.GONE);
            return;
        }
        // For other languages, new data is translated right away without a tap.
        mPresenter.getTranslateText(lan,
                getTextsNeedTranslate());
    }

    /**
     * Adds two entries per report in list order, description then approval comment; for two
     * reports the list is [d0, c0, d1, c1]. The shared list is cleared first, so each call starts
     * empty.
     */
    private List<TranslateBody.TranslateMessageInfoBean> getTextsNeedTranslate() {
        textsNeedTranslate.clear();
        for (int i = 0; i < mReportsBeanList.size(); i++) {
            InKindsRevisesBean.ReportsBean reportsBean = mReportsBeanList.get(i);
            textsNeedTranslate.add(new TranslateBody.TranslateMessageInfoBean(reportsBean.getActivityDescription()));
            textsNeedTranslate.add(new TranslateBody.TranslateMessageInfoBean(reportsBean.getApproveComment()));
        }
        return textsNeedTranslate;
    }

    @Override
    public void translateTextSuccess(TranslateInfo translateInfo) {
        List<String> descriptionList = new ArrayList<>();
        List<String> approveCommentList = new ArrayList<>();
        // Even indexes are descriptions and odd indexes are comments, matching the order built in
        // getTextsNeedTranslate: [t0, t1, t2, t3] gives descriptions t0, t2 and comments t1, t3.
        for (int i = 0; i < translateInfo.getTranslations().size(); i++) {
            List<String> translations = translateInfo.getTranslations();
            if (i % 2 == 0) {
                descriptionList.add(translations.get(i));
            } else {
                approveCommentList.add(translations.get(i));
            }

        }
        // Each report needs one result of each kind; for 3 reports, 5 results split into 3 and 2,
        // and the whole result is dropped.
        if (descriptionList.size() != approveCommentList.size() || approveCommentList.size() != mReportsBeanList.size()) {
            return;
        }

        for (int i = 0; i < mReportsBeanList.size(); i++) {
            mReportsBeanList.get(i).setActivityDescription(descriptionList.get(i));
            mReportsBeanList.get(i).setApproveComment(approveCommentList.get(i));
        }
        mInKindReviseAdapter.notifyDataSetChanged();
        isTranslate = true;
        // The blue icon shows that the list holds translated text, and the next tap on it
        // restores.
        getCommonTitleBar().getIvRight1().setImageResource(R.drawable.icon_translate_blue);
    }

    @Override
    public void showLoading() {
        // The translate tip banner serves as the loading indicator for whatever request the
        // presenter is running.
        llTransLateTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        llTransLateTip.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Like leftClick, the back key sets RESULT_OK.
        setResult(RESULT_OK);
    }

}
