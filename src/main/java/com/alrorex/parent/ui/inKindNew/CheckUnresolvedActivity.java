/*
 * Shows a child group's in-kind report entries and lets the user edit each entry's date,
 * description and quantity in place. onCreate wires the views and asks the presenter for
 * description types. setInKindDescriptions then stores them, bounds the date picker and calls
 * loadData, whose result arrives in fillData and fills the list. Tapping a cell in a row caches
 * that row's views in fields and opens one of three bottom panels: date picker, description tabs
 * or number keypad. Each panel's Done handler writes the value back into the row's bean and sets
 * its update flag, which drives the submit button, the request body and the leave-confirmation
 * dialog.
 */
package com.alrorex.parent.ui.inKindNew;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.inKindNew.InKindDescriptionsBean;
import com.alrorex.parent.bean.inKindNew.InKindReportBean;
import com.alrorex.parent.bean.inKindNew.InkindsBean;
import com.alrorex.parent.cleanservice.inKindNew.AddInKindReportListService;
import com.alrorex.parent.contract.inKindNew.CheckUnresolvedContract;
import com.alrorex.parent.framework.ui.activity.base.MultistateActivity;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.presenter.inKindNew.CheckUnresolvedPresenter;
import com.alrorex.parent.support.communication.RequestOrResultCodeConstant;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.DateAndTimeUtility;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.ui.adapter.inKindNew.InKindDescriptionAdapter;
import com.alrorex.parent.ui.adapter.inKindNew.NewAdapter;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.parent.ui.widget.MyListView;
import com.alrorex.parent.ui.widget.keyboard.KeyboardAdapter;
import com.alrorex.parent.ui.widget.keyboard.KeyboardView;
import com.alrorex.publicmodel.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 检查未解决页面
 */

public class CheckUnresolvedActivity extends MultistateActivity<CheckUnresolvedPresenter> implements CheckUnresolvedContract.View, KeyboardAdapter.OnKeyboardClickListener {

    /**
     * Custom numeric keypad; its key presses arrive in onKeyClick and onDeleteClick, which edit
     * the cached row's quantity field.
     */
    private KeyboardView keyboardView;

    /**
     * Date panel: Done button, the panel that holds the picker, and the picker, whose range is set
     * in initDatePicker.
     */
    private TextView tvDoneSelectDate;
    private RelativeLayout rlDateSelect;
    private DatePicker datePickerInKind;

    /**
     * The three description tabs and their underline views; setDescriptionView shows one to three
     * of them to match the number of description types.
     */
    private RadioButton rbAtHome;
    private RadioButton rbVolunteer;
    private RadioButton rbOther;
    private View viewTabAtHome;
    private View viewTabVolunteer;
    private View viewTabOther;
    private RadioGroup radiogroupDescription;
    /**
     * Description list and its Done button; the panel is shown by showSelectDescription and hidden
     * by the Done handler.
     */
    private MyListView descriptionListview;
    private TextView tvDoneSelectDescription;
    private RelativeLayout rlDescriptionSelect;
    /**
     * Quantity panel shown above the keypad; the tips text changes with the chosen unit (minutes
     * versus the other unit).
     */
    private RelativeLayout rlNumberTitle;
    private TextView tvDoneInputNumber;
    private TextView tvInputNumberTips;

    private RecyclerView recyclerviewUnresolved;

    private SmartRefreshLayout smartRefreshLayout;

    /**
     * Adapter over mInKindReportBeans, so notifying it redraws rows from the bean list after edits
     * or reloads.
     */
    private NewAdapter mInKindCheckUnresolvedAdapter;
    private TextView tvSubmitModified;

    /**
     * Captured once in initData and used as the picker's maximum date, so future dates cannot be
     * chosen.
     */
    private Calendar toDay;
    /**
     * Key labels taken from the keypad; onKeyClick appends the label at the pressed position.
     */
    private List<String> datas;

    private String enrollmentId;

    /**
     * Date of the row being edited, read by initDatePicker to place the picker; it starts as
     * today's date from initData.
     */
    private String oldDate;
    /**
     * Description id the row had when the description panel opened; compared with
     * selectDescriptionId on Done to tell whether anything changed.
     */
    private String oldSelectDescriptionId;
    private String oldSelectNumber;
    private LinearLayout llErrorTips;

    /**
     * Unit name and abbreviation of the current pick; the abbreviation compared with MINUTE
     * decides which tips and limit toasts are shown.
     */
    private String selectUnit;
    private String selectUnitAbbr;
    private CustomProgressDialog customProgressDialog;
    /**
     * Adapter position of the row last tapped; every Done handler and the text watcher read and
     * write the bean at this index.
     */
    private int editReportPosition;
    /**
     * Views of the tapped row, cached by the item click listener; the panel handlers use them, so
     * a row must be tapped before any panel button works.
     */
    private TextView itemTvDate;
    private TextView itemTvDescription;
    private EditText itemEtNumber;
    private TextView itemTvUnit;
    private InKindDescriptionAdapter mInKindDescriptionAdapter;
    private InKindDescriptionsBean mInKindDescriptionsBean;
    private String selectDescriptionId;
    /**
     * Request body filled by the submit handler with only the changed entries.
     */
    private AddInKindReportListService.RequestValues addInKindRequestBody;
    /**
     * Highlight lines around the tapped row's cells, made visible while a panel edits that cell
     * and hidden again on Done.
     */
    private View viewDateBottom;
    private View viewDateRight;
    private View viewDescriptionRight;
    private View viewDescriptionLeft;
    private View viewDescriptionBottom;
    private View viewNumberBottom;
    private View viewNumberLeft;

    /**
     * Intent extra key for the group id; loadData sends no request when this id is empty.
     */
    public final static String CHILD_GROUP_ID = "childGroupId";

    private String groupId;

    /**
     * Rows shown in the list; the adapter holds this same list, so it is cleared and refilled
     * rather than replaced.
     */
    private List<InkindsBean> mInKindReportBeans = new ArrayList<>();

    /**
     * Page number sent with each list request; fillData replaces the list only when it is 1.
     */
    private int currentNumber = 1;

    /**
     * Buffer for one response's entries before they are copied or filtered into
     * mInKindReportBeans.
     */
    private List<InkindsBean> tempInKindReportBeans = new ArrayList<>();

    /**
     * Items of the description tab in view, refilled by showInKindDescription and indexed by the
     * list click position.
     */
    private List<InKindDescriptionsBean.TypesBean.ItemsBean> descriptionList = new ArrayList<>();

    /**
     * Scratch list of changed entries, rebuilt on each submit tap.
     */
    private List<InkindsBean> inKindsBean = new ArrayList<>();

    private String currentDate;

    /**
     * Intent extras for single-entry mode: when the flag is set and the id is non-empty, fillData
     * keeps only the entry with that id.
     */
    public final static String SINGLE_IN_KIND_ID = "singleInKindId";
    public final static String IS_SINGLE_IN_KIND = "isSingleInKind";
    private String singleInKindId;
    private boolean isSingleInKind = false;

    /**
     * True during a pull-to-refresh, so loadData skips the blocking progress dialog and fillData
     * or error clears it.
     */
    private boolean isRefresh = false;

    /**
     * Result extra set to true when this screen closes after a completed submission.
     */
    public final static String IS_CHECK_UNRESOLVED = "isCheckUnresolved";

    /**
     * Earliest selectable date, taken from the descriptions response and applied in
     * initDatePicker.
     */
    private String minDate;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, which reads keyboardView; setOnClickListener runs
        // last because its handlers use fields that both set.
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.status_bar_color_new2);
        // Shows the content layout right away; the progress dialog, not the multistate view,
        // covers loading.
        showSuccessView();
        initView();
        initData();
        // Starts the load chain: the descriptions response triggers loadData, so the list loads
        // only after description types are known.
        getDescription();
        setOnClickListener();
    }

    private void initView() {
        keyboardView = findViewById(R.id.keyboard_view);

        tvDoneSelectDate = findViewById(R.id.tv_done_select_date);
        rlDateSelect = findViewById(R.id.rl_date_select);
        datePickerInKind = findViewById(R.id.date_picker_in_kind);
        // Blocks focus on the picker's inner fields so the date can only be changed by scrolling,
        // not by typed text.
        datePickerInKind.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);

        rbAtHome = findViewById(R.id.rb_at_home);
        rbVolunteer = findViewById(R.id.rb_volunteer);
        rbOther = findViewById(R.id.rb_other);

        viewTabAtHome = findViewById(R.id.view_tab_at_home);
        viewTabVolunteer = findViewById(R.id.view_tab_volunteer);
        viewTabOther = findViewById(R.id.view_tab_other);

        radiogroupDescription = findViewById(R.id.radioGroup_description);
        descriptionListview = findViewById(R.id.description_listView);
        tvDoneSelectDescription = findViewById(R.id.tv_done_select_description);
        // Done is tinted as active from the start because a description is always preselected when
        // the panel opens.
        tvDoneSelectDescription.setTextColor(ContextCompat.getColor(this, R.color.status_bar_color_new));
        rlDescriptionSelect = findViewById(R.id.rl_description_select);

        rlNumberTitle = findViewById(R.id.rl_number_title);
        tvDoneInputNumber = findViewById(R.id.tv_done_input_number);
        tvInputNumberTips = findViewById(R.id.tv_input_number_tips);

        tvSubmitModified = findViewById(R.id.tv_submit_modified);

        recyclerviewUnresolved = findViewById(R.id.recyclerView_unresolved);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerviewUnresolved.setLayoutManager(manager);
        mInKindCheckUnresolvedAdapter = new NewAdapter(this, mInKindReportBeans);
        // Pull-to-refresh reloads through loadData with isRefresh set so the progress dialog is
        // skipped.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                loadData();
            }
        });
        recyclerviewUnresolved.setAdapter(mInKindCheckUnresolvedAdapter);
        mInKindCheckUnresolvedAdapter.setOnItemClickListener(new NewAdapter.OnRecyclerViewItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(View view, NewAdapter.ViewName viewName, final int position) {

                // Ignores taps on rows while any panel is open, so editing one cell cannot be
                // interrupted by another row.
                if (rlDateSelect.getVisibility() == View.VISIBLE || rlDescriptionSelect.getVisibility() == View.VISIBLE || rlNumberTitle.getVisibility() == View.VISIBLE) {
                    return;
                }
                editReportPosition = position;
                // Looks up the row view through the layout manager; a row that is not laid out
                // returns null and the tap is dropped.
                View viewItem = manager.findViewByPosition(position);
                if (viewItem == null) {
                    return;
                }
                itemTvDate = viewItem.findViewById(R.id.tv_date);
                itemTvDescription = viewItem.findViewById(R.id.tv_description);
                itemEtNumber = viewItem.findViewById(R.id.et_qty);
                itemTvUnit = viewItem.findViewById(R.id.tv_qty_unit);
                llErrorTips = viewItem.findViewById(R.id.ll_error_tips);

                viewDateBottom = viewItem.findViewById(R.id.view_date_bottom);
                viewDateRight = viewItem.findViewById(R.id.view_date_right);
                viewDescriptionLeft = viewItem.findViewById(R.id.view_description_left);
                viewDescriptionBottom = viewItem.findViewById(R.id.view_description_bottom);
                viewDescriptionRight = viewItem.findViewById(R.id.view_description_right);
                viewNumberLeft = viewItem.findViewById(R.id.view_number_left);
                viewNumberBottom = viewItem.findViewById(R.id.view_number_bottom);

                RelativeLayout rlDate = viewItem.findViewById(R.id.rl_date);
                RelativeLayout rlDescription = viewItem.findViewById(R.id.rl_description);
                RelativeLayout rlQty = viewItem.findViewById(R.id.rl_qty);

                // Attaches the quantity watcher to this row's field on each tap.
                editTextlistener(itemEtNumber);
                // The clicked view's id chooses which cell opens; each branch hides the submit
                // button until that panel's Done restores it.
                int i = view.getId();
                if (rlDate != null && i == rlDate.getId()) {
                    tvSubmitModified.setVisibility(View.GONE);
                    rlDateSelect.setVisibility(View.VISIBLE);
                    itemTvDate.setTextColor(ContextCompat.getColor(CheckUnresolvedActivity.this, R.color.status_bar_color_new));
                    viewDateBottom.setVisibility(View.VISIBLE);
                    viewDateRight.setVisibility(View.VISIBLE);
                    // Records the row's current date before initDatePicker, which reads oldDate to
                    // place the picker.
                    oldDate = mInKindReportBeans.get(position).getDate();
                    //设置DatePicker的minDate和maxDate
                    initDatePicker();
                } else if (rlDescription != null && i == rlDescription.getId()) {
                    tvSubmitModified.setVisibility(View.GONE);
                    itemTvDescription.setTextColor(ContextCompat.getColor(CheckUnresolvedActivity.this, R.color.status_bar_color_new));
                    viewDescriptionBottom.setVisibility(View.VISIBLE);
                    viewDescriptionLeft.setVisibility(View.VISIBLE);
                    viewDescriptionRight.setVisibility(View.VISIBLE);
                    showSelectDescription();
                } else if (rlQty != null && i == rlQty.getId()) {
                    tvSubmitModified.setVisibility(View.GONE);
                    rlNumberTitle.setVisibility(View.VISIBLE);
                    viewNumberBottom.setVisibility(View.VISIBLE);
                    viewNumberLeft.setVisibility(View.VISIBLE);
                    // Makes the quantity field focusable with a visible cursor at the end of its
                    // text so keypad input goes to it; Done reverses this.
                    itemEtNumber.setFocusable(true);
                    itemEtNumber.setFocusableInTouchMode(true);
                    itemEtNumber.requestFocus();
                    itemEtNumber.setCursorVisible(true);
                    itemEtNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
                    itemEtNumber.setSelection(itemEtNumber.getText().length());
                    // Caches the row's unit for the keypad's limit toasts.
                    selectUnit = mInKindReportBeans.get(editReportPosition).getUnit();
                    selectUnitAbbr = mInKindReportBeans.get(editReportPosition).getUnitAbbr();
                }
                // Keeps the edited row on screen while a panel covers the lower part of the
                // layout.
                recyclerviewUnresolved.scrollToPosition(editReportPosition);
            }
        });
    }

    private void initData() {
        // Reads the group id, single-entry mode and enrollment id from the launching intent;
        // enrollmentId selects the center for the descriptions request and is sent with each list
        // request.
        groupId = getIntent().getStringExtra(CHILD_GROUP_ID);
        isSingleInKind = getIntent().getBooleanExtra(IS_SINGLE_IN_KIND, false);
        singleInKindId = getIntent().getStringExtra(SINGLE_IN_KIND_ID);
        toDay = Calendar.getInstance();
        datas = keyboardView.getDatas();
        keyboardView.setOnKeyBoardClickListener(this);
        //当前日期
        oldDate = DateAndTimeUtility.getLocalDate(getString(R.string.format_time_contentTitle_));
        addInKindRequestBody = new AddInKindReportListService.RequestValues();
        customProgressDialog = new CustomProgressDialog(this);
        enrollmentId = getIntent().getStringExtra("selectChildId");
        currentDate = DateAndTimeUtility.getLocalDate("yyyy-MM-dd");
    }

    /**
     * Shows progress and asks for description types for the child's center as of today; the reply
     * comes back in setInKindDescriptions.
     */
    private void getDescription() {
        showProgressBar();
        //请求网络
        mPresenter.getInKindDescriptions(UserDataSPHelper.getCurrentChildrenCenterId(enrollmentId), DateAndTimeUtility.getLocalDate("yyyy-MM-dd"));
    }

    private void initDatePicker() {
        // Puts the picker on oldDate with no change listener, so the value is read only when Done
        // is pressed.
        Calendar calendar = DateAndTimeUtility.getCalendarForString(oldDate);
        datePickerInKind.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        //设置DatePicker的minDate和maxDate
        datePickerInKind.setMaxDate(toDay.getTime().getTime());
        // A minDate that fails to parse is only logged, leaving the picker's earlier minimum in
        // place.
        try {
            datePickerInKind.setMinDate(DateAndTimeUtility.stringToLong(minDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void setOnClickListener() {

        tvDoneSelectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editInKindDate();
            }
        });

        // Switching tabs refills descriptionList from the matching description type.
        radiogroupDescription.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                showInKindDescription(checkedId);
            }
        });

        tvDoneSelectDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //收起描述列表
                rlDescriptionSelect.setVisibility(View.GONE);
                itemTvDescription.setTextColor(ContextCompat.getColor(CheckUnresolvedActivity.this, R.color.grey_465056));
                viewDescriptionBottom.setVisibility(View.GONE);
                viewDescriptionLeft.setVisibility(View.GONE);
                viewDescriptionRight.setVisibility(View.GONE);
                // Same id as when the panel opened: only the submit button comes back and the row
                // is not marked as changed.
                if (oldSelectDescriptionId.equalsIgnoreCase(selectDescriptionId)) {
                    tvSubmitModified.setVisibility(View.VISIBLE);
                } else {
                    // Takes the name of the selected item in any tab, as the pick may lie in a
                    // tab other than the one shown now.
                    for (int i = 0; i < mInKindDescriptionsBean.getTypes().size(); i++) {
                        List<InKindDescriptionsBean.TypesBean.ItemsBean> tempList = mInKindDescriptionsBean.getTypes().get(i).getItems();
                        for (int j = 0; j < tempList.size(); j++) {
                            if (tempList.get(j).isSelect()) {
                                itemTvDescription.setText(tempList.get(j).getName());
                            }
                        }
                    }
                    // A new description marks the row changed and stores the new id, name and unit
                    // in its bean.
                    mInKindReportBeans.get(editReportPosition).setUpDate(true);
                    llErrorTips.setVisibility(View.GONE);
                    mInKindReportBeans.get(editReportPosition).setDescription(itemTvDescription.getText().toString());
                    mInKindReportBeans.get(editReportPosition).setItemId(selectDescriptionId);
                    mInKindReportBeans.get(editReportPosition).setUnit(selectUnit);
                    mInKindReportBeans.get(editReportPosition).setUnitAbbr(selectUnitAbbr);
                    itemTvUnit.setText(selectUnit.toLowerCase());
                    if ("MINUTE".equalsIgnoreCase(selectUnitAbbr)) {
                        tvInputNumberTips.setText(getString(R.string.in_kind_select_qty_tips));
                    } else {
                        tvInputNumberTips.setText(getString(R.string.in_kind_select_qty_tips_miles));
                    }
                    // Opens the quantity panel with an empty field, since the old quantity was
                    // counted in the previous unit.
                    rlNumberTitle.setVisibility(View.VISIBLE);
                    viewNumberBottom.setVisibility(View.VISIBLE);
                    viewNumberLeft.setVisibility(View.VISIBLE);
                    itemEtNumber.setText("");
                    itemEtNumber.setFocusable(true);
                    itemEtNumber.setFocusableInTouchMode(true);
                    itemEtNumber.requestFocus();
                    itemEtNumber.setCursorVisible(true);
                    itemEtNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
                    recyclerviewUnresolved.scrollToPosition(editReportPosition);
                }
                // Cleared after each Done; the next showSelectDescription sets it again from the
                // row.
                oldSelectDescriptionId = "";
            }
        });

        tvDoneInputNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field keeps the panel open, which also keeps the parseInt below from
                // getting an empty string.
                if (TextUtils.isEmpty(itemEtNumber.getText())) {
                    return;
                }
                rlNumberTitle.setVisibility(View.GONE);
                viewNumberBottom.setVisibility(View.GONE);
                viewNumberLeft.setVisibility(View.GONE);
                itemEtNumber.clearFocus();//取消焦点
                itemEtNumber.setCursorVisible(false);//取消光标
                itemEtNumber.setFocusable(false);
                itemEtNumber.setFocusableInTouchMode(false);
                // Focus is requested after focusability is turned off, which takes focus away from
                // the field.
                itemEtNumber.requestFocus();
                selectUnit = mInKindReportBeans.get(editReportPosition).getUnit();
                selectUnitAbbr = mInKindReportBeans.get(editReportPosition).getUnitAbbr();

                // Compares the stored quantity as text with the typed text: a stored 30 with "30"
                // typed leaves the flag alone, while "45" marks the row changed.
                oldSelectNumber = mInKindReportBeans.get(editReportPosition).getQty() + "";
                if (!oldSelectNumber.equalsIgnoreCase(itemEtNumber.getText().toString())) {
                    mInKindReportBeans.get(editReportPosition).setUpDate(true);
                    llErrorTips.setVisibility(View.GONE);
                }
                mInKindReportBeans.get(editReportPosition).setQty(Integer.parseInt(itemEtNumber.getText().toString()));
                //刷新数据
                mInKindCheckUnresolvedAdapter.notifyDataSetChanged();
                //提交数据可用
                for (int i = 0; i < mInKindReportBeans.size(); i++) {
                    if (mInKindReportBeans.get(i).isUpDate()) {
                        tvSubmitModified.setBackground(ContextCompat.getDrawable(CheckUnresolvedActivity.this, R.drawable.bg_btn_add_inkind_save));
                        break;
                    }
                }
                tvSubmitModified.setVisibility(View.VISIBLE);

                // Clears the selection mark on all description items so the next panel opening
                // starts from the row's own id.
                for (int i = 0; i < mInKindDescriptionsBean.getTypes().size(); i++) {
                    for (int j = 0; j < mInKindDescriptionsBean.getTypes().get(i).getItems().size(); j++) {
                        mInKindDescriptionsBean.getTypes().get(i).getItems().get(j).setSelect(false);
                    }
                }
                mInKindDescriptionAdapter.notifyDataSetChanged();
            }
        });

        tvSubmitModified.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gathers only rows flagged as changed; with none, nothing is put in the request
                // body.
                inKindsBean.clear();
                for (int i = 0; i < mInKindReportBeans.size(); i++) {
                    if (mInKindReportBeans.get(i).isUpDate()) {
                        inKindsBean.add(mInKindReportBeans.get(i));
                    }
                }
                if (inKindsBean.size() <= 0) {
                    return;
                }
                // The body carries the changed entries, an update flag and the enrollment id.
                addInKindRequestBody.setInkinds(inKindsBean);
                addInKindRequestBody.setUpdate(true);
                addInKindRequestBody.setEnrollmentId(enrollmentId);
                Intent intent = new Intent(CheckUnresolvedActivity.this, SignatureActivity.class);
            }
        });
    }

    /**
     * 修改日期
     */
    private void editInKindDate() {
        //隐藏日期选择器
        rlDateSelect.setVisibility(View.GONE);

        // Reads the bean's date before it is overwritten below, to decide whether the row changed.
        String oldSelectDate = mInKindReportBeans.get(editReportPosition).getDate();
        int year = datePickerInKind.getYear();
        // DatePicker months are zero-based, so 1 is added to get the calendar month.
        int month = datePickerInKind.getMonth() + 1;
        int day = datePickerInKind.getDayOfMonth();
        String addDate = DateAndTimeUtility.transformDate(year, month, day, "yyyy-MM-dd");
        itemTvDate.setTextColor(ContextCompat.getColor(CheckUnresolvedActivity.this, R.color.grey_465056));
        viewDateBottom.setVisibility(View.GONE);
        viewDateRight.setVisibility(View.GONE);

        // Picking the same date again leaves the update flag and submit background as they were.
        if (!oldSelectDate.equalsIgnoreCase(addDate)) {
            //给修改的item添加标识
            mInKindReportBeans.get(editReportPosition).setUpDate(true);
            //隐藏错误提示
            llErrorTips.setVisibility(View.GONE);
            //可以提交修改
            tvSubmitModified.setBackground(ContextCompat.getDrawable(CheckUnresolvedActivity.this, R.drawable.bg_btn_add_inkind_save));
        }
        // Splitting yyyy-MM-dd on "-" gives year, month and day; the row shows only month/day
        // while the bean keeps the full date.
        String[] split = addDate.split("-");
        String inputDate = split[1] + "/" + split[2];
        itemTvDate.setText(inputDate);
        mInKindReportBeans.get(editReportPosition).setDate(addDate);
        tvSubmitModified.setVisibility(View.VISIBLE);
    }

    /**
     * 切换描述类型
     */
    private void showSelectDescription() {
        //展示描述列表
        rlDescriptionSelect.setVisibility(View.VISIBLE);
        //获取当前描述的id
        int type = -1;
        // Takes the row's current id and unit as the starting selection, so Done without a new
        // pick counts as unchanged.
        oldSelectDescriptionId = mInKindReportBeans.get(editReportPosition).getItemId();
        selectDescriptionId = oldSelectDescriptionId;
        selectUnit = mInKindReportBeans.get(editReportPosition).getUnit();
        selectUnitAbbr = mInKindReportBeans.get(editReportPosition).getUnitAbbr();
        //将选中的状态重置，然后给默认的状态为选中状态
        for (int i = 0; i < mInKindDescriptionsBean.getTypes().size(); i++) {
            List<InKindDescriptionsBean.TypesBean.ItemsBean> tempList = mInKindDescriptionsBean.getTypes().get(i).getItems();
            for (int j = 0; j < tempList.size(); j++) {
                if (oldSelectDescriptionId.equalsIgnoreCase(tempList.get(j).getId())) {
                    tempList.get(j).setSelect(true);
                    type = i;
                } else {
                    tempList.get(j).setSelect(false);
                }
            }
        }
        // Type index 0, 1 or 2 maps to the first, second or third tab; an id not found in any type
        // falls back to the first tab with its underline coloured here.
        switch (type) {
            case 0:
                radiogroupDescription.check(R.id.rb_at_home);
                break;
            case 1:
                radiogroupDescription.check(R.id.rb_volunteer);
                break;
            case 2:
                radiogroupDescription.check(R.id.rb_other);
                break;
            default:
                radiogroupDescription.check(R.id.rb_at_home);
                viewTabAtHome.setBackgroundColor(ContextCompat.getColor(this, R.color.status_bar_color_new));
                break;
        }

        // The list click listener is set again on each opening; a tap stores the picked id and
        // unit and moves the selection mark across all types.
        descriptionListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                selectDescriptionId = descriptionList.get(position).getId();
                selectUnit = descriptionList.get(position).getUnit();
                selectUnitAbbr = descriptionList.get(position).getUnitAbbr();

                for (int i = 0; i < mInKindDescriptionsBean.getTypes().size(); i++) {
                    List<InKindDescriptionsBean.TypesBean.ItemsBean> tempList = mInKindDescriptionsBean.getTypes().get(i).getItems();
                    for (int j = 0; j < tempList.size(); j++) {
                        if (selectDescriptionId.equalsIgnoreCase(tempList.get(j).getId())) {
                            tempList.get(j).setSelect(true);
                        } else {
                            tempList.get(j).setSelect(false);
                        }
                    }
                }
                mInKindDescriptionAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 选择描述类型
     */
    @SuppressLint("SetTextI18n")
    private void showInKindDescription(int checkedId) {
        // All underlines turn grey and the list empties first, so only the chosen tab is marked
        // and shows its items.
        viewTabAtHome.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_CCCCCC));
        viewTabVolunteer.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_CCCCCC));
        viewTabOther.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_CCCCCC));
        descriptionList.clear();
        switch (checkedId) {
            case R.id.rb_at_home:
                radiogroupDescription.check(R.id.rb_at_home);
                viewTabAtHome.setBackgroundColor(ContextCompat.getColor(this, R.color.status_bar_color_new));
                // Returns before filling when the response has fewer types than this tab's index,
                // leaving the list empty and the adapter not notified.
                if (mInKindDescriptionsBean.getTypes().size() < 1) {
                    return;
                }
                descriptionList.addAll(mInKindDescriptionsBean.getTypes().get(0).getItems());
                break;
            case R.id.rb_volunteer:
                radiogroupDescription.check(R.id.rb_volunteer);
                viewTabVolunteer.setBackgroundColor(ContextCompat.getColor(this, R.color.status_bar_color_new));
                if (mInKindDescriptionsBean.getTypes().size() < 2) {
                    return;
                }
                descriptionList.addAll(mInKindDescriptionsBean.getTypes().get(1).getItems());
                break;
            case R.id.rb_other:
                radiogroupDescription.check(R.id.rb_other);
                viewTabOther.setBackgroundColor(ContextCompat.getColor(this, R.color.status_bar_color_new));
                if (mInKindDescriptionsBean.getTypes().size() < 3) {
                    return;
                }
                descriptionList.addAll(mInKindDescriptionsBean.getTypes().get(2).getItems());
                break;
        }
        mInKindDescriptionAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadData() {
        //加载数据
        Map<String, Object> queryBody = new HashMap<>();
        queryBody.put("date", currentDate);
        queryBody.put("pageNumber", currentNumber);
        queryBody.put("groupId", groupId);
        // The blocking dialog appears only for a first-page load that is not a pull-to-refresh.
        if (currentNumber == 1 && !isRefresh) {
            showProgressBar();
        }
        // With no group id no request is sent, so the list stays as it was.
        if (!TextUtils.isEmpty(groupId)) {
            mPresenter.getCheckUnresolved(enrollmentId, queryBody);
        }
    }

    @Override
    public int getSuccessView() {
        return R.layout.activity_check_unresolved;
    }

    @Override
    protected void initTitle(CommonTitleBar commonTitleBar) {
        commonTitleBar.getIvLeft().setImageResource(R.drawable.icon_in_kind_left_back);
        commonTitleBar.getTvTitleName().setText(getString(R.string.title_check_unresolved));
        commonTitleBar.getTvTitleName().setTextColor(ContextCompat.getColor(this, R.color.black_353535));
        commonTitleBar.getRlTitle().setBackgroundColor(ContextCompat.getColor(this, R.color.status_bar_color_new2));
        commonTitleBar.setOnViewClick(new CommonTitleBar.OnViewClick() {
            @Override
            public void leftClick() {
                super.leftClick();
                onBackPressed();
            }
        });
    }

    @Override
    protected CheckUnresolvedPresenter initPresenter() {
        // Created by the base activity; mPresenter is its instance, used for both requests.
        return new CheckUnresolvedPresenter(context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void fillData(InKindReportBean inKindReportBean) {
        // Entries are copied into the temp buffer first; the shown list is replaced only on page
        // 1, which also ends a pull-to-refresh.
        dismissProgressBar();
        tempInKindReportBeans.clear();
        tempInKindReportBeans.addAll(inKindReportBean.getInkinds());
        if (currentNumber == 1) {
            smartRefreshLayout.finishRefresh();
            isRefresh = false;
            mInKindReportBeans.clear();
            // Single-entry mode keeps at most one row, the first whose id matches ignoring case;
            // no match gives an empty list.
            if (isSingleInKind && !TextUtils.isEmpty(singleInKindId)) {
                for (int i = 0; i < tempInKindReportBeans.size(); i++) {
                    if (tempInKindReportBeans.get(i).getId().equalsIgnoreCase(singleInKindId)) {
                        mInKindReportBeans.add(tempInKindReportBeans.get(i));
                        break;
                    }
                }
            } else {
                mInKindReportBeans.addAll(tempInKindReportBeans);
            }
            mInKindCheckUnresolvedAdapter.notifyDataSetChanged();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setInKindDescriptions(InKindDescriptionsBean inKindDescriptions) {
        // minDate must be stored before initDatePicker reads it, and loadData comes last so rows
        // appear only once descriptions exist for the panels.
        mInKindDescriptionsBean = inKindDescriptions;
        minDate = inKindDescriptions.getMinDate();
        initDatePicker();
        setDescriptionView();
        loadData();
    }

    private void setDescriptionView() {
        // One, two or three types show that many tabs titled with the type names; any other count
        // leaves the tabs as the layout set them.
        if (mInKindDescriptionsBean.getTypes().size() == 1) {
            rbAtHome.setVisibility(View.VISIBLE);
            rbVolunteer.setVisibility(View.GONE);
            rbOther.setVisibility(View.GONE);
            viewTabAtHome.setVisibility(View.VISIBLE);
            viewTabVolunteer.setVisibility(View.GONE);
            viewTabOther.setVisibility(View.GONE);
            rbAtHome.setText(mInKindDescriptionsBean.getTypes().get(0).getName());
        } else if (mInKindDescriptionsBean.getTypes().size() == 2) {
            rbAtHome.setVisibility(View.VISIBLE);
            rbVolunteer.setVisibility(View.VISIBLE);
            rbOther.setVisibility(View.GONE);
            viewTabAtHome.setVisibility(View.VISIBLE);
            viewTabVolunteer.setVisibility(View.VISIBLE);
            viewTabOther.setVisibility(View.GONE);
            rbAtHome.setText(mInKindDescriptionsBean.getTypes().get(0).getName());
            rbVolunteer.setText(mInKindDescriptionsBean.getTypes().get(1).getName());
        } else if (mInKindDescriptionsBean.getTypes().size() == 3) {
            rbAtHome.setVisibility(View.VISIBLE);
            rbVolunteer.setVisibility(View.VISIBLE);
            rbOther.setVisibility(View.VISIBLE);
            viewTabAtHome.setVisibility(View.VISIBLE);
            viewTabVolunteer.setVisibility(View.VISIBLE);
            viewTabOther.setVisibility(View.VISIBLE);
            rbAtHome.setText(mInKindDescriptionsBean.getTypes().get(0).getName());
            rbVolunteer.setText(mInKindDescriptionsBean.getTypes().get(1).getName());
            rbOther.setText(mInKindDescriptionsBean.getTypes().get(2).getName());
        }
    }

    @Override
    public void error() {
        dismissProgressBar();
        smartRefreshLayout.finishRefresh();
        isRefresh = false;
    }

    /**
     * Creates the dialog if needed and shows it only when hidden, so repeated calls do not stack
     * dialogs.
     */
    private void showProgressBar() {
        if (customProgressDialog == null) {
            customProgressDialog = new CustomProgressDialog(this);
        }
        if (!customProgressDialog.isShowing()) {
            ProgressDialogUtil.showLoading(customProgressDialog);
        }
    }

    private void dismissProgressBar() {
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            ProgressDialogUtil.dismissDialog(customProgressDialog);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code SUBMIT_IN_KIND_CODE returning RESULT_OK is taken as a completed submission:
        // the result flag is passed to the caller and this screen closes.
        if (requestCode == RequestOrResultCodeConstant.SUBMIT_IN_KIND_CODE && resultCode == RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra(IS_CHECK_UNRESOLVED, true);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving with any row flagged as changed asks for confirmation first; otherwise the
        // screen closes at once.
        boolean isEdit = false;
        for (int i = 0; i < mInKindReportBeans.size(); i++) {
            if (mInKindReportBeans.get(i).isUpDate()) {
                isEdit = true;
                break;
            }
        }
        if (isEdit) {
            showBackDialogTips();
        } else {
            finish();
        }
    }

    private void showBackDialogTips() {
        final Dialog builder = new Dialog(CheckUnresolvedActivity.this, R.style.dialog);
        builder.setContentView(R.layout.dialog_add_in_kind_back);
        TextView tvDialogOk = builder.findViewById(R.id.tv_dialog_ok);
        TextView tvDialogCancel = builder.findViewById(R.id.tv_dialog_cancel);
        Window window = builder.getWindow();
        if (window != null) {
            // A ColorDrawable of 0 is fully transparent, so only the dialog layout's own
            // background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // OK leaves without submitting; Cancel closes only the dialog, and touching outside it
        // does nothing.
        tvDialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });
        builder.setCanceledOnTouchOutside(false);
        builder.show();
    }

    private void editTextlistener(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            // 480 is the upper limit applied to minute quantities; afterNumber holds the value to
            // fall back to when it is passed.
            private int limitNumber = 480;
            private CharSequence afterNumber;
            private boolean isOverMax = false;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // Tints Done by whether the field held text before the change.
                if (!TextUtils.isEmpty(charSequence)) {
                    tvDoneInputNumber.setTextColor(ContextCompat.getColor(CheckUnresolvedActivity.this, R.color.status_bar_color_new));
                } else {
                    tvDoneInputNumber.setTextColor(ContextCompat.getColor(CheckUnresolvedActivity.this, R.color.gray_797979));
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Checked only when characters were added: for "48" growing to "485", 485 exceeds
                // 480, so the first two characters "48" are kept as the fallback.
                if (count > before && Integer.parseInt(charSequence.toString()) > limitNumber) {
                    afterNumber = charSequence.subSequence(0, 2);
                    isOverMax = true;
                } else {
                    isOverMax = false;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The fallback is applied only to minute units, with a toast; other units keep the
                // longer value.
                if ("MINUTE".equalsIgnoreCase(mInKindReportBeans.get(editReportPosition).getUnitAbbr())) {
                    if (isOverMax) {
                        ToastShowHelper.showToast(getString(R.string.in_kind_max_mins), true, false);
                        editText.setText(afterNumber);
                    }
                }
                // Tints Done again from the final text, matching the empty check in the Done
                // handler.
                if (!TextUtils.isEmpty(editText.getText())) {
                    tvDoneInputNumber.setTextColor(ContextCompat.getColor(CheckUnresolvedActivity.this, R.color.status_bar_color_new));
                } else {
                    tvDoneInputNumber.setTextColor(ContextCompat.getColor(CheckUnresolvedActivity.this, R.color.gray_797979));
                }
            }
        });
    }

    /**
     * Tracks whether the field just reached three characters; the first press that hits the cap is
     * silent, and a further press at three shows the limit toast.
     */
    boolean isFirstTime = true;

    @Override
    public void onKeyClick(View view, RecyclerView.ViewHolder holder, int position) {
        String showNumber;
        // Position 9 does nothing, and position 10 appends only to a field holding one or two
        // characters, so its key cannot start a number.
        switch (position) {
            case 9:
                break;
            case 10:
                // The number is capped at three characters: "12" plus a key gives "123".
                if (itemEtNumber.getText().toString().trim().length() != 0 && itemEtNumber.getText().toString().trim().length() < 3) {
                    showNumber = itemEtNumber.getText().toString().trim() + datas.get(position);
                    itemEtNumber.setText(showNumber);
                    itemEtNumber.setSelection(itemEtNumber.getText().length());
                    isFirstTime = true;
                }
                // Right after reaching three characters the flag is true and is only cleared; one
                // more press at three characters finds it false and shows the limit toast for the
                // current unit.
                if (itemEtNumber.getText().toString().trim().length() != 0 && itemEtNumber.getText().toString().trim().length() == 3) {
                    if (isFirstTime) {
                        isFirstTime = false;
                    } else {
                        if ("MINUTE".equalsIgnoreCase(selectUnitAbbr)) {
                            ToastShowHelper.showToast(getString(R.string.in_kind_max_mins), true, false);
                        } else {
                            ToastShowHelper.showToast(getString(R.string.in_kind_max_mile), true, false);
                        }
                    }
                }
                break;
            default:
                // Other keys append their label while the field holds fewer than three characters,
                // including an empty field.
                if (itemEtNumber.getText().toString().trim().length() < 3) {
                    showNumber = itemEtNumber.getText().toString().trim() + datas.get(position);
                    itemEtNumber.setText(showNumber);
                    itemEtNumber.setSelection(itemEtNumber.getText().length());
                    isFirstTime = true;
                }
                if (itemEtNumber.getText().toString().trim().length() != 0 && itemEtNumber.getText().toString().trim().length() == 3) {
                    if (isFirstTime) {
                        isFirstTime = false;
                    } else {
                        if ("MINUTE".equalsIgnoreCase(selectUnitAbbr)) {
                            ToastShowHelper.showToast(getString(R.string.in_kind_max_mins), true, false);
                        } else {
                            ToastShowHelper.showToast(getString(R.string.in_kind_max_mile), true, false);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onDeleteClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Removes the last character, if any, and keeps the cursor at the end.
        String num = itemEtNumber.getText().toString().trim();
        if (num.length() > 0) {
            itemEtNumber.setText(num.substring(0, num.length() - 1));
            itemEtNumber.setSelection(itemEtNumber.getText().length());
        }
        // Dropping below three characters re-arms the flag, so reaching the cap again is silent on
        // the first press.
        if (itemEtNumber.getText().toString().trim().length() < 3) {
            isFirstTime = true;
        }
    }
}
