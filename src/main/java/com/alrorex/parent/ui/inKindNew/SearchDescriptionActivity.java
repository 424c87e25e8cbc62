/*
 * Lets the user search a shared list of activities by number, by text in a numbered description,
 * or by source name plus number, then pick one result and pass it on. onCreate builds the list
 * view and adapter, then reads the intent extras and attaches the input, key and item listeners. A
 * search fills mShowActivitiesBeanList, the same list the adapter displays, and resets each
 * result's select flag. Tapping a result marks it and reveals the submit button. Submit forwards
 * the picked bean with the context extras to the add-report or the modify screen, chosen by the
 * isModifyInto extra, and closes this screen.
 */
package com.alrorex.parent.ui.inKindNew;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.inKindNew.InKindsActivitiesBean;
import com.alrorex.parent.contract.inKindNew.SearchDescriptionContract;
import com.alrorex.parent.framework.ui.activity.base.MultistateActivity;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.presenter.inKindNew.SearchDescriptionPresenter;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.ui.adapter.inKindNew.SearchDescriptionResultAdapter;
import com.alrorex.parent.ui.widget.CustomProgressDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 搜索说明
 */

public class SearchDescriptionActivity extends MultistateActivity<SearchDescriptionPresenter> implements SearchDescriptionContract.View, View.OnClickListener {
    /**
     * Extra key that onClick sets to true when forwarding to InKindModifyActivity.
     */
    public static final String IS_SEARCH_DESCRIPTION = "isSearchDescription";
    /**
     * Matches a string made only of digits, including the empty string, so an empty query takes
     * the number branch.
     */
    private static final Pattern PATTERN = Pattern.compile("[0-9]*");
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_input_text)
    EditText etInputText;
    @BindView(R.id.iv_delete_text)
    ImageView ivDeleteText;
    @BindView(R.id.tv_cancel_search)
    TextView tvCancelSearch;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    // 全部活动
    private List<InKindsActivitiesBean.ActivityTypesBean.ActivitiesBean> mActivitiesBeanList = new ArrayList<>();
    // 搜索后返回的活动
    private List<InKindsActivitiesBean.ActivityTypesBean.ActivitiesBean> mShowActivitiesBeanList = new ArrayList<>();
    /**
     * Created in initView over mShowActivitiesBeanList, so that list must be changed in place, not
     * reassigned, for the adapter to see new results.
     */
    private SearchDescriptionResultAdapter mSearchDescriptionResultAdapter;
    /**
     * The result the user last tapped; set to null on each search and set again in the item click
     * listener, which is also what reveals the submit button that reads it.
     */
    private InKindsActivitiesBean.ActivityTypesBean.ActivitiesBean selectActivitiesBean;
    private CustomProgressDialog dialog;
    private String selectedChildId;
    private String minDate;
    private String schoolYearId;
    private String activityTypeId;
    /**
     * Forwarded only to AddReportActivity; -1 when the starting intent has no such extra.
     */
    private int editReportPosition;
    private String activityTypeName;
    /**
     * Chooses the submit target: false goes to AddReportActivity, true to InKindModifyActivity.
     */
    private boolean isModifyInto;
    private boolean isShowSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showSuccessView();
        // initView must run before innitData, because innitData attaches the item listener to the
        // adapter that initView creates; in the other order that call would hit a null adapter.
        initView();
        innitData();
    }

    /**
     * 初始化数据
     */
    private void innitData() {
        dialog = new CustomProgressDialog(this);
        activityTypeName = getIntent().getStringExtra("activityTypeName");
        isModifyInto = getIntent().getBooleanExtra("isModifyInto", false);
        // Result entries are the same bean objects as in this list, so select flags set on results
        // stay on these beans between searches.
        mActivitiesBeanList = GlobalApplication.getInstance().getActivitiesBeanList();
        selectedChildId = getIntent().getStringExtra("selectChildId");
        minDate = getIntent().getStringExtra("minDate");
        schoolYearId = getIntent().getStringExtra("schoolYearId");
        activityTypeId = getIntent().getStringExtra("activityTypeId");
        editReportPosition = getIntent().getIntExtra("editReportPosition", -1);
        isShowSource = getIntent().getBooleanExtra("isShowSource", false);
        etInputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                String text = etInputText.getText().toString();
                Matcher isNum = PATTERN.matcher(text);
                // The search action (3), or IME_NULL (0) with a key event, triggers a search;
                // returning false for other actions leaves them to the default handling.
                if (actionId == 3 || (actionId == 0 && event != null)) {
                    ProgressDialogUtil.showLoading(dialog);
                    // Each search starts from an empty result and no selection, and hides submit
                    // until a new row is tapped, so submit cannot act on a bean from an earlier
                    // result list.
                    mShowActivitiesBeanList.clear();
                    selectActivitiesBean = null;
                    btnSubmit.setVisibility(View.GONE);
                    // Digit-only input needs an exact number match: "012" parses to 12 and finds
                    // the bean numbered 12, while "1" does not find 12.
                    if (isNum.matches()) {
                        // 按编号搜索
                        for (int i = 0; i < mActivitiesBeanList.size(); i++) {
                            int number;
                            try {
                                number = Integer.parseInt(text);
                            } catch (NumberFormatException e) {
                                // 空输入或超出范围的编号没有匹配项
                                break;
                            }
                            if (number == mActivitiesBeanList.get(i).getNumber()) {
                                mShowActivitiesBeanList.add(mActivitiesBeanList.get(i));
                            }
                        }
                    } else if (!isNum.matches() || mShowActivitiesBeanList.size() < 1) {
                        // 按文字搜索
                        for (int i = 0; i < mActivitiesBeanList.size(); i++) {
                            InKindsActivitiesBean.ActivityTypesBean.ActivitiesBean activitiesBean = mActivitiesBeanList.get(i);
                            // Each description is prefixed with its number when that is positive,
                            // so "12. pai" matches bean 12 whose description starts with "Pai",
                            // since both sides are lower-cased; beans numbered 0 or less get no
                            // prefix.
                            String numString = activitiesBean.getNumber() > 0 ? activitiesBean.getNumber() + ". " : "";
                            String description = numString + activitiesBean.getDescription();
                            // A bean also matches when its source name and number fit the letters
                            // and digits of the query, as tested in sourceAnNumMatchSuccess.
                            if (description.toLowerCase().contains(text.toLowerCase()) || sourceAnNumMatchSuccess(activitiesBean, text)) {
                                mShowActivitiesBeanList.add(activitiesBean);
                            }
                        }
                    }
                    ProgressDialogUtil.dismissDialog(dialog);
                    // An empty result shows the empty view.
                    if (mShowActivitiesBeanList.size() > 0) {
                        llEmptyView.setVisibility(View.GONE);
                        for (int i = 0; i < mShowActivitiesBeanList.size(); i++) {
                            // Clears flags left on these shared beans by an earlier selection, so
                            // no row starts highlighted.
                            mShowActivitiesBeanList.get(i).setSelect(false);
                        }
                        mSearchDescriptionResultAdapter.notifyDataSetChanged();
                    } else {
                        llEmptyView.setVisibility(View.VISIBLE);
                        // Still needed when nothing matched, since the cleared list must replace
                        // the previous rows on screen.
                        mSearchDescriptionResultAdapter.notifyDataSetChanged();
                    }
                    hideSoftInput();
                    // Returning true marks the action handled, so the editor does not also run its
                    // default action.
                    flag = true;
                }
                return flag;
            }
        });

        etInputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon only while there is text; clearing through the icon fires
                // this again and hides it.
                if (etInputText.getText().length() > 0) {
                    ivDeleteText.setVisibility(View.VISIBLE);
                } else {
                    ivDeleteText.setVisibility(View.GONE);
                }

            }
        });

        // Tapping a child view of a row makes that row the only selected one and reveals submit.
        mSearchDescriptionResultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TextView view1 = (TextView) adapter.getViewByPosition(recyclerView, position, R.id.tv_in_kind_name);
                for (int i = 0; i < mShowActivitiesBeanList.size(); i++) {
                    mShowActivitiesBeanList.get(i).setSelect(false);
                }
                // position indexes mShowActivitiesBeanList because the adapter was built on that
                // same list.
                selectActivitiesBean = mShowActivitiesBeanList.get(position);
                mShowActivitiesBeanList.get(position).setSelect(true);
                mSearchDescriptionResultAdapter.notifyDataSetChanged();
                btnSubmit.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * 匹配来源和编号是否成功
     */
    private boolean sourceAnNumMatchSuccess(InKindsActivitiesBean.ActivityTypesBean.ActivitiesBean activitiesBean, String text) {
        boolean success = false;

        // Needs a source name, a non-empty query and a positive bean number, otherwise there is no
        // match.
        if (!TextUtils.isEmpty(activitiesBean.getSourceName()) && !TextUtils.isEmpty(text) && activitiesBean.getNumber() > 0) {
            // Splitting on digits keeps the letters and splitting on non-digits keeps the digits;
            // joining each part gives, for "abc12", name "abc" and number "12".
            String[] strList = text.split("\\d");
            String[] numberList = text.split("\\D");
            String name = "";
            String number = "";
            for (String str : strList) {
                name = name + str;
            }

            for (String str : numberList) {
                number = number + str;
            }
            // Both parts must be present, so a purely alphabetic or purely numeric query never
            // matches here.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(number.trim())) {
                // The name is a case-insensitive substring test against the source name, while the
                // digits must equal the bean's number as text: "ABC012" gives "012", which does
                // not equal "12".
                if (activitiesBean.getSourceName().toLowerCase().contains(name.toLowerCase()) && number.equals(activitiesBean.getNumber() + "")) {
                    success = true;
                }
            }
        }

        return success;
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        btnSubmit.setOnClickListener(this);
        tvCancelSearch.setOnClickListener(this);
        ivDeleteText.setOnClickListener(this);
        // Handing mShowActivitiesBeanList to the adapter ties the displayed rows to that list
        // instance.
        mSearchDescriptionResultAdapter = new SearchDescriptionResultAdapter(this, R.layout.item_search_in_kind_description, mShowActivitiesBeanList);
        recyclerView.setAdapter(mSearchDescriptionResultAdapter);
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getSuccessView() {
        return R.layout.activity_search_description;
    }

    //创建通用标题
    @Override
    protected void initTitle(CommonTitleBar commonTitleBar) {
        commonTitleBar.getIvLeft().setImageResource(R.drawable.icon_in_kind_left_back);
        commonTitleBar.getTvTitleName().setText(getString(R.string.in_kind_add_an_activity));
        commonTitleBar.getTvTitleName().setTextColor(ContextCompat.getColor(this, R.color.black_353535));
        commonTitleBar.getRlTitle().setBackgroundColor(ContextCompat.getColor(this, R.color.status_bar_color_new2));
        commonTitleBar.setOnViewClick(new CommonTitleBar.OnViewClick() {
            @Override
            public void leftClick() {
                super.leftClick();
                // The back arrow reports RESULT_OK, unlike the cancel text, which reports
                // RESULT_CANCELED.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected SearchDescriptionPresenter initPresenter() {
        return new SearchDescriptionPresenter(context);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                Intent intent;
                if (!isModifyInto) {
                    intent = new Intent(this, AddReportActivity.class);
                    intent.putExtra("editReportPosition", editReportPosition);
                } else {
                    intent = new Intent(this, InKindModifyActivity.class);
                    intent.putExtra(IS_SEARCH_DESCRIPTION, true);
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // selectActivitiesBean is non-null here because submit only becomes visible after
                // a row is tapped; the type name is set on it before it goes into the intent.
                selectActivitiesBean.setActivityTypeName(activityTypeName);
                intent.putExtra("selectChildId", selectedChildId);
                intent.putExtra("minDate", minDate);
                intent.putExtra("schoolYearId", schoolYearId);
                intent.putExtra("selectActivitiesBean", selectActivitiesBean);
                intent.putExtra("activityTypeId", activityTypeId);
                intent.putExtra("activityTypeName", activityTypeName);
                intent.putExtra("isShowSource", isShowSource);
                // Starts the target with request code 202 and then finishes this screen.
                startActivityForResult(intent, 202);
                finish();
                break;
            case R.id.tv_cancel_search:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.iv_delete_text:
                // Clearing the text hides the clear icon through the text watcher but leaves the
                // current results on screen.
                etInputText.setText("");
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, so the keyboard is only hidden when the service
        // exists.
        if (imm != null) {
            imm.hideSoftInputFromWindow(etInputText.getWindowToken(), 0);
        }
    }
}
