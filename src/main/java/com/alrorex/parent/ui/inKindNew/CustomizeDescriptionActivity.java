/*
 * Lets a parent type a custom activity description of up to 400 characters and, for the "at_home"
 * activity type only, pick one domain from a list ending with an added "unspecified" entry.
 * onCreate runs initView, then initData, then decides whether to request translations, and
 * initData must come before that decision because it loads the language and activity type it
 * tests. Domain names go to the presenter for translation, and translateTextSuccess writes the
 * results back into the same beans by index. The translate icon in the title bar switches the
 * adapter between original and translated names. Submitting checks the input and opens the
 * add-report or modify screen with the collected extras.
 */
package com.alrorex.parent.ui.inKindNew;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.TranslateBody;
import com.alrorex.parent.bean.TranslateInfo;
import com.alrorex.parent.bean.inKindNew.InKindsActivitiesBean;
import com.alrorex.parent.contract.inKindNew.CustomizeDescriptionContract;
import com.alrorex.parent.framework.ui.activity.base.MultistateActivity;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.presenter.inKindNew.CustomizeDescriptionPresenter;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.ui.adapter.inKindNew.SelectDomainAdapter;
import com.alrorex.parent.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomizeDescriptionActivity extends MultistateActivity<CustomizeDescriptionPresenter> implements CustomizeDescriptionContract.View {
    @BindView(R.id.et_customize_description)
    EditText etCustomizeDescription;
    @BindView(R.id.ll_edit_description)
    LinearLayout llEditDescription;
    @BindView(R.id.tv_domain_title)
    TextView tvDomainTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_transLate_tip)
    LinearLayout llTransLateTip;
    /**
     * Read from the intent and only passed on unchanged to the next screen on submit.
     */
    private boolean isShowSource;


    /**
     * 最早日期
     */
    private String minDate;
    /**
     * 孩子id
     */
    private String selectChildId;
    private SelectDomainAdapter mSelectDomainAdapter;
    /**
     * Backs the adapter. initData replaces it with the intent's list, so the adapter, the
     * translation request and translateTextSuccess all index the same list.
     */
    private List<InKindsActivitiesBean.ActivityTypesBean.DomainsBean> mDomainsBeans = new ArrayList<>();
    /**
     * Null until the user taps a domain, and submitting an "at_home" activity is blocked while it
     * is null.
     */
    private InKindsActivitiesBean.ActivityTypesBean.DomainsBean mSelectDomainsBean;
    /**
     * school year ID
     */
    private String schoolYearId;
    /**
     * Extra keys shared with the screens that start this one or receive its result.
     */
    public static final String SELECT_DOMAIN_BEAN = "selectDomainsBean";
    public static final String DESCRIPTION_CUSTOM = "descriptionCustom";
    public static final String DOMAIN_DATE = "domainDate";
    /**
     * 是否返回修改页面
     */
    private boolean isModifyInto;
    /**
     * 活动类型 id
     */
    private String activityTypeId;
    public static final String TAG = "CustomizeDescription";
    /**
     * Defaults to -1 when the extra is absent and is forwarded only when the target is
     * AddReportActivity.
     */
    private int editReportPosition;
    private String activityTypeName;
    /**
     * 所选的语言
     */
    private String languageSelected;
    /**
     * 最终需要翻译的文本
     */
    private List<TranslateBody.TranslateMessageInfoBean> textsNeedTranslate = new ArrayList<>();

    /**
     * 翻译的标志
     */
    private boolean isTranslate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData, because the layout manager has to be set before
        // initData attaches the adapter.
        showSuccessView();
        initView();
        initData();
        // Translation is requested on entry only when the chosen language does not contain "en",
        // the type is "at_home" and account translation is on. In every other case the translate
        // icon is hidden.
        if ( !languageSelected.toLowerCase().contains("en") && "at_home".equalsIgnoreCase(activityTypeName.toLowerCase())
                && GlobalApplication.getInstance().getAccountBean().isImTranslationOpen()) {
            mPresenter.getTranslateText(languageSelected, getTextsNeedTranslate());

        } else {
            getCommonTitleBar().getIvRight2().setVisibility( View.GONE );
        }
    }

    private void initData() {
        languageSelected = UserDataSPHelper.getTranslateLanguage();
        isModifyInto = getIntent().getBooleanExtra("isModifyInto", false);
        minDate = getIntent().getStringExtra("minDate");
        selectChildId = getIntent().getStringExtra("childId");
        // Replaces the empty default list, so the domain list comes entirely from the caller.
        mDomainsBeans = getIntent().getParcelableArrayListExtra(DOMAIN_DATE);
        schoolYearId = getIntent().getStringExtra("schoolYearId");
        activityTypeId = getIntent().getStringExtra("activityTypeId");
        activityTypeName = getIntent().getStringExtra("activityTypeName");
        editReportPosition = getIntent().getIntExtra("editReportPosition", -1);
        isShowSource = getIntent().getBooleanExtra("isShowSource", false);
        // Non-"at_home" types hide the domain picker. For "at_home" an "unspecified" bean is
        // appended after the caller's domains, so the user can always choose one and the submit
        // check can pass.
        if ( !"at_home".equalsIgnoreCase(activityTypeName.toLowerCase()) ) {
            tvDomainTitle.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        } else {
            InKindsActivitiesBean.ActivityTypesBean.DomainsBean domainsBean = new InKindsActivitiesBean.ActivityTypesBean.DomainsBean();
            domainsBean.setName(getString(R.string.in_kind_unspecified));
            mDomainsBeans.add(domainsBean);
        }
        mSelectDomainAdapter = new SelectDomainAdapter(this,
                R.layout.item_in_kind_domain, mDomainsBeans);
        mSelectDomainAdapter.setShowDivider( false );
        recyclerView.setAdapter(mSelectDomainAdapter);
        // Keeps a single selection: every bean is cleared and only the tapped one is marked, then
        // the whole list is redrawn.
        mSelectDomainAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LinearLayout linearLayout = (LinearLayout) adapter.getViewByPosition(recyclerView, position, R.id.ll_domain);
                mSelectDomainsBean = mDomainsBeans.get(position);
                for (int i = 0; i < mDomainsBeans.size(); i++) {
                    mDomainsBeans.get(i).setSelect(false);
                }
                mDomainsBeans.get(position).setSelect(true);
                mSelectDomainAdapter.notifyDataSetChanged();
            }

        });

        // One-element arrays, because the anonymous watcher can only capture final locals but
        // still needs to write these values.
        final boolean[] isBeyond = {false};
        final int[] selectPosition = new int[1];
        etCustomizeDescription.addTextChangedListener(new TextWatcher() {
            /**
             *  修改后的文本
             */
            private CharSequence afterSeq;
            /**
             * 截断后的文本
             */
            private String resultSeq;
            /**
             * 最大限制的长度
             */
            private int limitSeqCount = 400;
            /**
             * 开始编辑的位置
             */
            private int startEditPosition;
            /**
             * 结束编辑的位置
             */
            private int endEditPosition;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                startEditPosition = start;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                afterSeq = charSequence;
                // On overflow the inserted text is cut from its end. Example: 398 characters with
                // 5 pasted at position 10 gives start 10, count 5, length 403 and beyondCount 3.
                // endEditPosition is then 12, and resultSeq is chars 0 to 12 plus chars 15 to 403,
                // exactly 400 characters.
                if (afterSeq.length() > limitSeqCount) {
                    isBeyond[0] = true;
                    int beyondCount = afterSeq.length() - limitSeqCount;
                    endEditPosition = startEditPosition + count - beyondCount;
                    selectPosition[0] = endEditPosition;
                    //对超出的字符串处理
                    CharSequence charOne = afterSeq.subSequence(0, endEditPosition);
                    CharSequence charTwo = afterSeq.subSequence(startEditPosition + count, afterSeq.length());
                    resultSeq = charOne.toString() + charTwo.toString();
                } else {
                    isBeyond[0] = false;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // setText here calls the watcher again with 400 characters, which takes the
                // non-overflow branch. The cursor is then put at the end of the kept part of the
                // insertion.
                if (editable.length() > limitSeqCount) {
                    showToast(getResources().getString(R.string.in_kind_custom_description_limit));
                    etCustomizeDescription.setText(resultSeq);
                    etCustomizeDescription.setSelection(endEditPosition);
                }
                if (isBeyond[0]) {
                    etCustomizeDescription.setSelection(selectPosition[0]);
                }
            }
        });


    }

    private void initView() {
        recyclerView.setLayoutManager( new LinearLayoutManager(this) );
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getSuccessView() {
        return R.layout.activity_customize_description;
    }

    @Override
    protected void initTitle(CommonTitleBar commonTitleBar) {
        commonTitleBar.getIvLeft().setImageResource( R.drawable.icon_in_kind_left_back );
        commonTitleBar.getTvTitleName().setText(getString(R.string.in_kind_add_an_activity));
        if(GlobalApplication.getInstance().getAccountBean().isImTranslationOpen()){
            commonTitleBar.getIvRight2().setImageResource( R.drawable.icon_translate_black );
        }
        commonTitleBar.getIvRight1().setImageResource( R.drawable.icon_submit_grey );

        commonTitleBar.getTvTitleName().setTextColor(
                ContextCompat.getColor(CustomizeDescriptionActivity.this, R.color.black_353535));
        commonTitleBar.getRlTitle().setBackgroundColor(
                ContextCompat.getColor(CustomizeDescriptionActivity.this, R.color.status_bar_color_new2));
        commonTitleBar.setOnViewClick(new CommonTitleBar.OnViewClick() {
            @Override
            public void leftClick() {
                super.leftClick();
                // Asks for confirmation before leaving only when text has been typed; an empty
                // field closes straight away.
                if (!TextUtils.isEmpty(etCustomizeDescription.getText().toString())){
                    DialogUtils.hideOrShowButtonCancelAndListener(CustomizeDescriptionActivity.this,
                            getString(R.string.in_kind_exit_title), true, true,
                            new DialogUtils.DialogCallBackListener() {
                        @Override
                        public void onClickDown(String confirm) {
                            finish();
                        }
                    });
                } else {
                    finish();
                }
            }

            @Override
            public void rightClick2() {
                super.rightClick2();
                // Toggles the translation: if translated, it goes back to the original names;
                // otherwise it reuses stored translations or asks the presenter for new ones.
                DialogUtils.showTranslateDialogTipsAndCallback( CustomizeDescriptionActivity.this,
                        isTranslate, false, new DialogUtils.DialogCallBackListener() {
                    @Override
                    public void onClickDown(String confirm) {
                        if (isTranslate) {
                            recoveryTranslateText();
                        } else {
                            // Only the first bean is checked, because translateTextSuccess fills
                            // every bean or none, so a translation on bean 0 means the whole list
                            // already has one.
                            if(mDomainsBeans.size()>0 && !TextUtils.isEmpty(mDomainsBeans.get(0).getName_translate())){
                                mSelectDomainAdapter.setTranslate(true);
                                mSelectDomainAdapter.notifyDataSetChanged();
                                isTranslate = true;
                                getCommonTitleBar().getIvRight2().setImageResource(R.drawable.icon_translate_blue);
                            } else {
                                mPresenter.getTranslateText( languageSelected, getTextsNeedTranslate() );
                            }
                        }
                    }
                } );

            }

            @Override
            public void rightClick1() {
                super.rightClick1();
                // Checks run in order: the description must not be empty, then "at_home" needs a
                // selected domain, and only then is the next screen opened.
                if (TextUtils.isEmpty(etCustomizeDescription.getText().toString())) {
                    DialogUtils.showEasyDialogTips(CustomizeDescriptionActivity.this, getString(R.string.in_kind_custom_error_tip), true, true);
                } else if ("at_home".equalsIgnoreCase(activityTypeName.toLowerCase()) && mSelectDomainsBean == null) {
                    DialogUtils.showEasyDialogTips(CustomizeDescriptionActivity.this, getString(R.string.in_kind_no_domain_tip), true, true);
                } else {
                    Intent intent;
                    // New entries go to AddReportActivity with the report position. When the
                    // caller set isModifyInto, the data goes to InKindModifyActivity instead.
                    if (!isModifyInto) {
                        intent = new Intent(CustomizeDescriptionActivity.this, AddReportActivity.class);
                        intent.putExtra("editReportPosition", editReportPosition);
                    } else {
                        intent = new Intent(CustomizeDescriptionActivity.this, InKindModifyActivity.class);
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("isCustomDescription", true);
                    intent.putExtra("minDate", minDate);
                    intent.putExtra("selectChildId", selectChildId);
                    intent.putExtra("schoolYearId", schoolYearId);
                    intent.putExtra(DESCRIPTION_CUSTOM, etCustomizeDescription.getText().toString());
                    intent.putExtra(SELECT_DOMAIN_BEAN, mSelectDomainsBean);
                    intent.putExtra("activityTypeId", activityTypeId);
                    intent.putExtra("activityTypeName", activityTypeName);
                    intent.putExtra("isShowSource", isShowSource);
                    startActivityForResult(intent, 203);
                }
            }
        } );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected CustomizeDescriptionPresenter initPresenter() {
        return new CustomizeDescriptionPresenter( context );
    }

    @Override
    public void translateTextSuccess(TranslateInfo translateInfo) {
        // Results are applied only when their count equals the domain count, because result i is
        // written to bean i. A mismatched reply leaves the names and the icon unchanged.
        if (mDomainsBeans.size()==translateInfo.getTranslations().size()){
            for (int i=0;i<mDomainsBeans.size() ;i++  ){
                mDomainsBeans.get(i).setName_translate(translateInfo.getTranslations().get(i));
            }
            mSelectDomainAdapter.setTranslate(true);
            mSelectDomainAdapter.notifyDataSetChanged();
            isTranslate = true;
            getCommonTitleBar().getIvRight2().setImageResource(R.drawable.icon_translate_blue);
        }
    }

    @Override
    public void showLoading() {
        // The translation tip layout serves as this view's loading indicator.
        llTransLateTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        llTransLateTip.setVisibility(View.GONE);
    }

    /**
     * Builds one entry per domain in list order, using abbreviation plus name, so the indexes of
     * the returned translations line up with mDomainsBeans. The field list is cleared and refilled
     * on each call.
     */
    private List<TranslateBody.TranslateMessageInfoBean> getTextsNeedTranslate(){

        textsNeedTranslate.clear();
        for (int i=0;i<mDomainsBeans.size();i++){
            InKindsActivitiesBean.ActivityTypesBean.DomainsBean modelsBean = mDomainsBeans.get( i );
            textsNeedTranslate.add( new TranslateBody.TranslateMessageInfoBean( modelsBean.getAbbreviationAndName()) );
        }

        return textsNeedTranslate;
    }

    /**
     * Switches the display back to the original names but keeps each bean's stored translation, so
     * the next toggle can show it again without a new request.
     */
    private void recoveryTranslateText(){
        mSelectDomainAdapter.setTranslate(false);
        mSelectDomainAdapter.notifyDataSetChanged();
        isTranslate = false;
        getCommonTitleBar().getIvRight2().setImageResource(R.drawable.icon_translate_black);
    }
}
