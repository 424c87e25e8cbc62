/*
 * Lets the user build a list of in-kind report entries, each made of a date, a description item
 * picked from server-provided categories, and a quantity typed on an in-screen number pad, and
 * then puts the entries and the selected child's id into a request body. Descriptions are loaded
 * through the presenter for the child's center and a reference date, and arrive in
 * setInKindDescriptions, which sets the picker range and the category tabs. A new entry moves
 * through three overlay panels in order: date, then description, then quantity, ending with an
 * appended InkindsBean. Tapping a field of an existing row sets isEdit and editReportPosition, and
 * the same panels and Done buttons then write into that row instead. The panels share the fields
 * selectDescriptionId, selectUnit, selectUnitAbbr and isMinutes, and an open panel blocks any new
 * row edit.
 */
package com.alrorex.parent.ui.inKindNew;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.inKindNew.InKindDescriptionsBean;
import com.alrorex.parent.bean.inKindNew.InkindsBean;
import com.alrorex.parent.cleanservice.inKindNew.AddInKindReportListService;
import com.alrorex.parent.contract.inKindNew.AddInKindReportContract;
import com.alrorex.parent.framework.ui.activity.base.MultistateActivity;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.presenter.inKindNew.AddInKindReportListPresenter;
import com.alrorex.parent.support.communication.RequestOrResultCodeConstant;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.DateAndTimeUtility;
import com.alrorex.parent.ui.adapter.inKindNew.AddInKindReportAdapterNew;
import com.alrorex.parent.ui.adapter.inKindNew.InKindDescriptionAdapter;
import com.alrorex.parent.ui.widget.MyListView;
import com.alrorex.parent.ui.widget.OffsetLinearLayoutManager;
import com.alrorex.parent.ui.widget.keyboard.KeyboardAdapter;
import com.alrorex.parent.ui.widget.keyboard.KeyboardView;
import com.alrorex.publicmodel.utils.StatusBarUtil;

import java.lang.reflect.Method;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 填报动作页面
 */
public class AddInKindReportActivity extends MultistateActivity<AddInKindReportListPresenter> implements AddInKindReportContract.View,KeyboardAdapter.OnKeyboardClickListener {
    /**
     * Intent extra key for the child; initData reads it into selectChildId, which picks the center
     * for loading descriptions and becomes the enrollment id on submit.
     */
    public static final String SELECT_CHILD_ID = "selectChildId";

    /**
     * Custom number pad that replaces the system keyboard; its getDatas list supplies the text
     * appended for each key position in onKeyClick.
     */
    private KeyboardView keyboard_view;
    private TextView tv_submit;
    private TextView tv_done_select_date;
    /**
     * Shows the entries with the new-entry form as a footer after them, so scrolling to the index
     * equal to the entry count lands on the form, since no header is added here.
     */
    private RecyclerView add_in_kind_listView;
    /**
     * Date picker panel; its visibility, with ll_add_report, rl_description_select and
     * rl_number_title, decides whether a row tap may start an edit.
     */
    private RelativeLayout rl_date_select;
    private DatePicker date_picker_in_kind;
    //填报日期选择
    private TextView tv_input_date;
    /**
     * The *_item views point into the row being edited; they are fetched again on every accepted
     * row tap and are only meaningful while isEdit is true.
     */
    private TextView tv_input_date_item;
    private View view_date_bottom;
    private View view_date_bottom_item;
    private View view_date_right;
    private View view_date_right_item;
    //三个种类tab容器
    private View view_tab_at_home;
    /**
     * Underline views of the three tabs: showInKindDescription greys all three and then colours
     * the checked one.
     */
    private View view_tab_volunteer;
    private View view_tab_other;
    //三条种类tab
    private RadioGroup radioGroup_description;
    /**
     * The three buttons map to category index 0, 1 and 2 in order, and setDescriptionView replaces
     * their labels with the category names.
     */
    private RadioButton rb_at_home;
    private RadioButton rb_volunteer;
    private RadioButton rb_other;
    //描述选择列表
    private MyListView description_listView;
    /**
     * Items of the currently checked category; the list's item click handler reads the clicked
     * item from it by position, so it must match what the list shows.
     */
    private List<InKindDescriptionsBean.TypesBean.ItemsBean> descriptionList = new ArrayList<>();
    /**
     * Copy of descriptionList taken on each item click; the description Done handler takes the
     * name of the item flagged as selected from this copy.
     */
    private List<InKindDescriptionsBean.TypesBean.ItemsBean> selectDescriptionList = new ArrayList<>();
    //描述选择提示
    private TextView tv_input_description;
    private TextView tv_input_description_item;
    /**
     * Description panel Done; it only acts once selectDescriptionId is non-empty, and its colour
     * is greyed when a new entry starts until an item is clicked.
     */
    private TextView tv_done_select_description;
    private View view_description_left;
    private View view_description_left_item;
    private View view_description_bottom;
    private View view_description_bottom_item;
    private View view_description_right;
    private View view_description_right_item;
    private RelativeLayout rl_description_select;

    //数量填写
    private EditText et_input_qty_item;
    /**
     * Quantity field of the new-entry form; the system keyboard is suppressed for it in initData,
     * so digits only come from keyboard_view.
     */
    private EditText et_input_qty;
    private TextView tv_qty_unit;
    private TextView tv_qty_unit_item;
    private TextView tv_done_input_number;
    /**
     * Placeholder shown in the quantity slot of a fresh form until a description has been chosen.
     */
    private TextView tv_number_empty;
    private View view_number_left;
    private View view_number_left_item;
    private View view_number_bottom;
    private View view_number_bottom_item;
    /**
     * Quantity panel with its Done button; it is open while a quantity is being entered, which
     * also blocks row edits.
     */
    private RelativeLayout rl_number_title;
    /**
     * Tip text switched between the minutes and miles strings by the chosen unit abbreviation.
     */
    private TextView tv_input_number_tips;

    /**
     * Shown again after an entry or edit is completed, and hidden whenever a panel or row edit is
     * in progress.
     */
    private RelativeLayout rl_in_kind_add;//添加更多动作填报
    /**
     * Footer form container; it is visible from the add button until the quantity Done, and its
     * visibility blocks row edits.
     */
    private LinearLayout ll_add_report;//填报容器

    private RelativeLayout rl_input_date;
    private RelativeLayout rl_input_description;
    private RelativeLayout rl_input_qty;
    private RelativeLayout rl_date_item;
    private RelativeLayout rl_description_item;
    private RelativeLayout rl_qty_item;


    /**
     * Key texts of the number pad, indexed by the same position onKeyClick receives.
     */
    private List<String> datas;

    /**
     * Date chosen on the picker in yyyy-MM-dd form, filled by getAddDate.
     */
    private String addDate;//添加日期
    /**
     * Date the picker opens on: today in the format_time_contentTitle format, or the edited row's
     * date; initDatePicker parses it with getCalendarForString.
     */
    private String oldDate;//修改日期

    /**
     * Item id the edited row had when the description panel opened; compared at Done to decide
     * whether the quantity has to be entered again.
     */
    private String oldSelectDescriptionId;//修改记录原描述id
    /**
     * Id of the chosen description item; reset to an empty string when a new entry starts and
     * stored into the row at quantity Done.
     */
    private String selectDescriptionId;//选择描述id
    private String selectUnit;//选择描述单位
    /**
     * Unit abbreviation of the chosen item; "MINUTE", compared without case, switches quantity
     * handling to minutes.
     */
    private String selectUnitAbbr;//选择描述单位代表词

    private String selectChildId;//已选择孩子

    /**
     * Filled with the entry list and the child id when submit is pressed.
     */
    private AddInKindReportListService.RequestValues addInKindRequestBody;
    private AddInKindReportAdapterNew mAddInKindReportAdapter;//添加动作填报列表适配器
    private InKindDescriptionAdapter mInKindDescriptionAdapter;

    /**
     * Date string sent with the description request; it starts as today's yyyy-MM-dd and is
     * replaced by a chosen date whose year differs, so descriptions are fetched per year.
     */
    private String parameterForGetDescription;//请求描述带的参数

    /**
     * Last description response; null until the first setInKindDescriptions, which the tab
     * listener checks before using it.
     */
    private InKindDescriptionsBean mInKindDescriptionsBean;

    //获取后台配置最早日期
    private String minDate;
    //获取手机当前日期
    private Calendar toDay;
    //是否是修改记录
    private boolean isEdit = false;
    //修改记录位置
    private int editReportPosition = -1;
    //记录动作填报
    private List<InkindsBean> inKindsBean = new ArrayList<>();

    /**
     * True when the current unit abbreviation is MINUTE; it picks the toast and tip texts and, for
     * new entries, turns on the 480 cap in the text watcher.
     */
    private boolean isMinutes = false;
    //选择日期是否跨年
    private boolean selectDiffYear = false;

    /**
     * The order matters: initData uses keyboard_view bound by initView, loadData needs
     * selectChildId and parameterForGetDescription set by initData, and listeners are attached
     * only once all views are bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.status_bar_color_new2);
        showSuccessView();
        initView();
        initData();
        loadData();
        setOnClickListener();
    }

    /**
     * Binds the views of the activity layout; the new-entry form views live in the footer layout
     * and are bound in initData instead.
     */
    private void initView(){
        keyboard_view = (KeyboardView) findViewById(R.id.keyboard_view);
        tv_submit = (TextView) findViewById(R.id.tv_submit);

        tv_done_select_date = (TextView) findViewById(R.id.tv_done_select_date);
        add_in_kind_listView = (RecyclerView) findViewById(R.id.add_in_kind_listView);
        OffsetLinearLayoutManager manager = new OffsetLinearLayoutManager(this);
        manager.setOrientation(OffsetLinearLayoutManager.VERTICAL);
        add_in_kind_listView.setLayoutManager(manager);
        rl_date_select = (RelativeLayout) findViewById(R.id.rl_date_select);
        date_picker_in_kind = (DatePicker) findViewById(R.id.date_picker_in_kind);
        // Blocking descendant focus keeps the picker's inner fields from taking focus, so the date
        // changes only through the picker's own controls.
        date_picker_in_kind.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);

        view_tab_at_home = findViewById(R.id.view_tab_at_home);
        view_tab_volunteer = findViewById(R.id.view_tab_volunteer);
        view_tab_other = findViewById(R.id.view_tab_other);
        radioGroup_description = (RadioGroup) findViewById(R.id.radioGroup_description);
        rb_at_home = (RadioButton) findViewById(R.id.rb_at_home);
        rb_volunteer = (RadioButton) findViewById(R.id.rb_volunteer);
        rb_other = (RadioButton) findViewById(R.id.rb_other);
        description_listView = (MyListView) findViewById(R.id.description_listView);
        tv_done_select_description = (TextView) findViewById(R.id.tv_done_select_description);
        rl_description_select = (RelativeLayout) findViewById(R.id.rl_description_select);

        rl_number_title = (RelativeLayout) findViewById(R.id.rl_number_title);
        tv_done_input_number = (TextView) findViewById(R.id.tv_done_input_number);
        tv_input_number_tips = (TextView) findViewById(R.id.tv_input_number_tips);
    }


    /**
     * Sets the start state, disables the system keyboard for the footer quantity field, and builds
     * the entry adapter with the footer form and the row-edit click handling.
     */
    private void initData(){
        //获取当前日期
        parameterForGetDescription = DateAndTimeUtility.getLocalDate("yyyy-MM-dd");
        // The pad reports key presses back to this activity through onKeyClick and onDeleteClick.
        datas = keyboard_view.getDatas();
        keyboard_view.setOnKeyBoardClickListener(this);


        // Captured once, so the picker's upper bound stays at the moment the screen was opened.
        toDay = Calendar.getInstance();
        // The first initDatePicker, after descriptions arrive, therefore opens on today.
        oldDate = DateAndTimeUtility.getLocalDate(getResources().getString(R.string.format_time_contentTitle));
        addInKindRequestBody = new AddInKindReportListService.RequestValues();
        selectChildId = getIntent().getStringExtra(SELECT_CHILD_ID);
        //设置foot view
        View footView = LayoutInflater.from(this).inflate(R.layout.foot_add_in_kind_view, null);

        // Footer views form the editor for the next new entry, separate from the views inside
        // existing rows.
        rl_in_kind_add = (RelativeLayout) footView.findViewById(R.id.rl_in_kind_add);
        ll_add_report = (LinearLayout) footView.findViewById(R.id.ll_add_report);

        rl_input_date = (RelativeLayout) footView.findViewById(R.id.rl_input_date);
        rl_input_description = (RelativeLayout) footView.findViewById(R.id.rl_input_description);
        rl_input_qty = (RelativeLayout) footView.findViewById(R.id.rl_input_qty);

        tv_input_date = (TextView) footView.findViewById(R.id.tv_input_date);
        tv_input_description = (TextView) footView.findViewById(R.id.tv_input_description);
        tv_qty_unit = (TextView) footView.findViewById(R.id.tv_qty_unit);
        tv_number_empty = (TextView) footView.findViewById(R.id.tv_number_empty);
        et_input_qty = (EditText) footView.findViewById(R.id.et_input_qty);


        view_date_bottom = footView.findViewById(R.id.view_date_bottom);
        view_date_right = footView.findViewById(R.id.view_date_right);
        view_description_left = footView.findViewById(R.id.view_description_left);
        view_description_bottom = footView.findViewById(R.id.view_description_bottom);
        view_description_right = footView.findViewById(R.id.view_description_right);
        view_number_left = footView.findViewById(R.id.view_number_left);
        view_number_bottom = footView.findViewById(R.id.view_number_bottom);


        // On API 10 and lower a TYPE_NULL input type keeps the system keyboard away; above that
        // the window hides soft input and setShowSoftInputOnFocus(false) is called by reflection,
        // so on levels where that method does not exist the lookup throws and the exception is
        // only printed.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            et_input_qty.setInputType(InputType.TYPE_NULL);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> cls = EditText.class;
                Method setShowSoftInputOnFocus;
                setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(et_input_qty, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Adds the 480-minute watcher to the footer quantity field.
        EditTextListener(et_input_qty);

        // The adapter works on inKindsBean itself, so adding or changing entries followed by
        // notifyDataSetChanged refreshes the rows.
        mAddInKindReportAdapter = new AddInKindReportAdapterNew(this, R.layout.item_add_in_kind_report, inKindsBean);
        mAddInKindReportAdapter.addFooterView(footView);
        add_in_kind_listView.setAdapter(mAddInKindReportAdapter);
        // A tap on a child view of an entry row starts editing the tapped field: date, description
        // or quantity.
        mAddInKindReportAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


                rl_in_kind_add.setVisibility(View.GONE);
                tv_submit.setVisibility(View.GONE);

                // An edit starts only when the form and all three panels are closed, so isEdit and
                // editReportPosition are never replaced halfway through another edit.
                if(ll_add_report.getVisibility() != View.VISIBLE && rl_date_select.getVisibility() != View.VISIBLE
                        && rl_description_select.getVisibility() != View.VISIBLE && rl_number_title.getVisibility() != View.VISIBLE ){
                    isEdit = true;
                    editReportPosition = position;
                    // getViewByPosition looks up views of the row bound at that position; they are
                    // kept in the *_item fields so the Done handlers can restyle and read them
                    // later.
                    tv_input_date_item = (TextView) adapter.getViewByPosition(add_in_kind_listView,position, R.id.tv_input_date);
                    tv_input_description_item  = (TextView) adapter.getViewByPosition(add_in_kind_listView,position, R.id.tv_input_description);
                    tv_qty_unit_item  = (TextView) adapter.getViewByPosition(add_in_kind_listView,position, R.id.tv_qty_unit);
                    et_input_qty_item  = (EditText) adapter.getViewByPosition(add_in_kind_listView,position, R.id.et_input_qty_item);
                    view_date_bottom_item = adapter.getViewByPosition(add_in_kind_listView, position, R.id.view_date_bottom);
                    view_date_right_item = adapter.getViewByPosition(add_in_kind_listView, position, R.id.view_date_right);
                    view_description_left_item= adapter.getViewByPosition(add_in_kind_listView, position, R.id.view_description_left);
                    view_description_bottom_item = adapter.getViewByPosition(add_in_kind_listView, position, R.id.view_description_bottom);
                    view_description_right_item = adapter.getViewByPosition(add_in_kind_listView, position, R.id.view_description_right);
                    view_number_left_item = adapter.getViewByPosition(add_in_kind_listView, position, R.id.view_number_left);
                    view_number_bottom_item = adapter.getViewByPosition(add_in_kind_listView, position, R.id.view_number_bottom);
                    // Adds the 480-minute watcher to the tapped row's quantity field.
                    EditTextListener(et_input_qty_item);

                    // The row's three field containers are compared by id with the tapped view;
                    // each check first skips a lookup that returned null.
                    RelativeLayout rl_date = (RelativeLayout) adapter.getViewByPosition(add_in_kind_listView, position, R.id.rl_input_date);
                    RelativeLayout rl_description  = (RelativeLayout) adapter.getViewByPosition(add_in_kind_listView, position, R.id.rl_input_description);
                    RelativeLayout rl_qty  = (RelativeLayout)adapter.getViewByPosition(add_in_kind_listView, position, R.id.rl_input_qty);


                    // Date field: highlight it, load the row's date into oldDate so the picker
                    // opens there, and show the picker; its Done then runs addInKindDate with
                    // isEdit true.
                    if(rl_date != null && view.getId() == rl_date.getId()){
                        tv_input_date_item.setTextColor(ContextCompat.getColor(AddInKindReportActivity.this, R.color.status_bar_color_new));
                        view_date_bottom_item.setVisibility(View.VISIBLE);
                        view_date_right_item.setVisibility(View.VISIBLE);
                        oldDate = inKindsBean.get(position).getDate();
                        initDatePicker();
                        rl_date_select.setVisibility(View.VISIBLE);
                    }else if(rl_description != null && view.getId() == rl_description.getId()){
                        tv_input_description_item.setTextColor(ContextCompat.getColor(AddInKindReportActivity.this, R.color.status_bar_color_new));
                        tv_done_select_description.setTextColor(ContextCompat.getColor(AddInKindReportActivity.this, R.color.status_bar_color_new));
                        view_description_bottom_item.setVisibility(View.VISIBLE);
                        view_description_left_item.setVisibility(View.VISIBLE);
                        view_description_right_item.setVisibility(View.VISIBLE);
                        showSelectDescription();
                    }else if(rl_qty != null && view.getId() == rl_qty.getId()){
                        rl_number_title.setVisibility(View.VISIBLE);
                        view_number_bottom_item.setVisibility(View.VISIBLE);
                        view_number_left_item.setVisibility(View.VISIBLE);

                        et_input_qty_item.setFocusable(true);
                        et_input_qty_item.setFocusableInTouchMode(true);
                        et_input_qty_item.setCursorVisible(true);
                        et_input_qty_item.requestFocus();
                        et_input_qty_item.setInputType(InputType.TYPE_CLASS_NUMBER);
                        et_input_qty_item.setSelection(et_input_qty_item.getText().length());
                        // Done on the quantity writes selectDescriptionId back as the row's item
                        // id, so it starts from the row's own id.
                        selectDescriptionId = inKindsBean.get(editReportPosition).getItemId();

                        // The minutes mode follows the row's own unit, since no description is
                        // chosen in this path.
                        if(inKindsBean.get(editReportPosition).getUnitAbbr().equalsIgnoreCase("MINUTE")){
                            isMinutes = true;
                        }else {
                            isMinutes = false;
                        }
                    }
                    // Keeps the edited row on screen while the panel is open.
                    add_in_kind_listView.scrollToPosition(editReportPosition);
                }
            }
        });
    }

    /**
     * Opens the picker on oldDate and limits it to the range from minDate to toDay; Calendar
     * months are 0-based, which matches what DatePicker.init takes, and a minDate that fails to
     * parse is printed and leaves the minimum unchanged. No change listener is set, so the date is
     * only read when Done is pressed.
     */
    private void initDatePicker(){
        Calendar calendar = DateAndTimeUtility.getCalendarForString(oldDate);
        date_picker_in_kind.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        date_picker_in_kind.setMaxDate(toDay.getTime().getTime());
        try {
            date_picker_in_kind.setMinDate(DateAndTimeUtility.stringToLong(minDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void setOnClickListener(){
        // Date panel Done; isEdit decides whether the date goes into the footer form or the edited
        // row.
        tv_done_select_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addInKindDate(isEdit);
            }
        });

        radioGroup_description.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Tab changes before the first description response are ignored.
                if(mInKindDescriptionsBean != null)
                    showInKindDescription(checkedId);
            }
        });

        // Description Done. In an edit, an unchanged id just closes the panel; a new id writes
        // name and unit into the row and forces a new quantity. For a new entry it fills the
        // footer and moves straight on to the quantity panel.
        tv_done_select_description.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(selectDescriptionId)){
                    rl_description_select.setVisibility(View.GONE);
                    if(isEdit){
                        tv_input_description_item.setTextColor(ContextCompat.getColor(AddInKindReportActivity.this, R.color.grey_8E8E8E));
                        view_description_bottom_item.setVisibility(View.GONE);
                        view_description_left_item.setVisibility(View.GONE);
                        view_description_right_item.setVisibility(View.GONE);

                        // Same item as before: the row is left as it is and the add and submit
                        // buttons come back.
                        if(oldSelectDescriptionId.equalsIgnoreCase(selectDescriptionId)){
                            rl_in_kind_add.setVisibility(View.VISIBLE);
                            tv_submit.setVisibility(View.VISIBLE);
                        }else {
                            // The row's item id is not written here; the quantity Done handler
                            // stores selectDescriptionId into the row, so until then only name,
                            // unit and abbreviation have changed.
                            view_number_bottom_item.setVisibility(View.VISIBLE);
                            view_number_left_item.setVisibility(View.VISIBLE);
                            // Takes the name of the item flagged as selected in the copy made at
                            // the last item click; if several were flagged, the last one wins.
                            for(int i = 0; i < selectDescriptionList.size(); i++){
                                if(selectDescriptionList.get(i).isSelect()){
                                    tv_input_description_item.setText(selectDescriptionList.get(i).getName());
                                }
                            }
                            inKindsBean.get(editReportPosition).setDescription(tv_input_description_item.getText().toString());
                            inKindsBean.get(editReportPosition).setUnit(selectUnit.toLowerCase());
                            inKindsBean.get(editReportPosition).setUnitAbbr(selectUnitAbbr);
                            tv_qty_unit_item.setText(selectUnit.toLowerCase());
                            // The unit abbreviation picks the tip text and the minutes mode for
                            // the coming quantity input.
                            if(selectUnitAbbr.equalsIgnoreCase("MINUTE")){
                                tv_input_number_tips.setText(getString(R.string.in_kind_select_qty_tips));
                                isMinutes = true;
                            }else {
                                tv_input_number_tips.setText(getString(R.string.in_kind_select_qty_tips_miles));
                                isMinutes = false;
                            }
                            add_in_kind_listView.scrollToPosition(editReportPosition);

                            rl_number_title.setVisibility(View.VISIBLE);
                            // The old quantity is cleared, so the row gets a quantity entered
                            // under the new unit before the add and submit buttons return.
                            et_input_qty_item.setText("");
                            et_input_qty_item.setFocusable(true);
                            et_input_qty_item.setFocusableInTouchMode(true);
                            et_input_qty_item.requestFocus();
                            et_input_qty_item.setCursorVisible(true);
                            et_input_qty_item.setInputType(InputType.TYPE_CLASS_NUMBER);
                        }
                    }else {
                        // New entry: grey the description slot, hide the empty placeholder, and
                        // highlight the quantity slot.
                        tv_input_description.setTextColor(ContextCompat.getColor(AddInKindReportActivity.this, R.color.grey_8E8E8E));
                        view_description_bottom.setVisibility(View.GONE);
                        view_description_left.setVisibility(View.GONE);
                        view_description_right.setVisibility(View.GONE);

                        tv_number_empty.setVisibility(View.GONE);
                        view_number_bottom.setVisibility(View.VISIBLE);
                        view_number_left.setVisibility(View.VISIBLE);

                        // Shows the chosen item's name in the form, read from the flagged item in
                        // the copy.
                        for(int i = 0; i < selectDescriptionList.size(); i++){
                            if(selectDescriptionList.get(i).isSelect()){
                                tv_input_description.setText(selectDescriptionList.get(i).getName());
                            }
                        }
                        if(selectUnitAbbr.equalsIgnoreCase("MINUTE")){
                            tv_input_number_tips.setText(getString(R.string.in_kind_select_qty_tips));
                            isMinutes = true;
                        }else {
                            tv_input_number_tips.setText(getString(R.string.in_kind_select_qty_tips_miles));
                            isMinutes = false;
                        }
                        add_in_kind_listView.scrollToPosition(editReportPosition);

                        // The unit text sits next to the quantity field, lower-cased for display.
                        tv_qty_unit.setText(selectUnit.toLowerCase());
                        rl_number_title.setVisibility(View.VISIBLE);
                        // Scrolls to the footer form, whose index equals the number of entries.
                        add_in_kind_listView.scrollToPosition(mAddInKindReportAdapter.getData().size());

                        // Starts the new quantity from an empty field with focus and a cursor so
                        // the pad can append.
                        et_input_qty.setText("");
                        et_input_qty.setFocusable(true);
                        et_input_qty.setFocusableInTouchMode(true);
                        et_input_qty.requestFocus();
                        et_input_qty.setCursorVisible(true);
                        et_input_qty.setInputType(InputType.TYPE_CLASS_NUMBER);
                    }

                }
            }
        });

        // Quantity Done. Empty input does nothing; otherwise an edit stores the item id and
        // quantity into the row, and a new entry is appended as an InkindsBean. The form is then
        // cleared and every selected flag in the descriptions is reset, so the next selection
        // starts blank.
        tv_done_input_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isEdit){
                    if(TextUtils.isEmpty(et_input_qty_item.getText()))
                        return;
                }else {
                    if(TextUtils.isEmpty(et_input_qty.getText()))
                        return;
                    view_number_bottom.setVisibility(View.GONE);
                    view_number_left.setVisibility(View.GONE);
                }
                // Closes the number panel and brings back the add button.
                add_in_kind_listView.setNestedScrollingEnabled(true);
                rl_in_kind_add.setVisibility(View.VISIBLE);
                rl_number_title.setVisibility(View.GONE);
                // The focus flags are turned off so the field shows no cursor while no quantity is
                // being entered.
                if(isEdit){
                    et_input_qty_item.clearFocus();
                    et_input_qty_item.setCursorVisible(false);// 失去光标
                    et_input_qty_item.setFocusableInTouchMode(false);
                    et_input_qty_item.setFocusable(false);
                    et_input_qty_item.requestFocus();

                    view_number_bottom_item.setVisibility(View.GONE);
                    view_number_left_item.setVisibility(View.GONE);

                    // The chosen item id is committed here, together with the quantity, after a
                    // description change in the earlier step.
                    inKindsBean.get(editReportPosition).setItemId(selectDescriptionId);
                    // The pad limits input to three digits, so parseInt gets at most a three-digit
                    // value, for example "120" becomes 120.
                    inKindsBean.get(editReportPosition).setQty(Integer.parseInt(et_input_qty_item.getText().toString()));
                    mAddInKindReportAdapter.notifyDataSetChanged();
                }else {
                    et_input_qty.clearFocus();
                    et_input_qty.setCursorVisible(false);// 失去光标
                    et_input_qty.setFocusableInTouchMode(false);
                    et_input_qty.setFocusable(false);
                    et_input_qty.requestFocus();
                    // Builds the entry from the chosen item id, the picked date, the typed
                    // quantity, the description text shown in the form and the unit.
                    InkindsBean inKindBean = new InkindsBean(selectDescriptionId, addDate,
                            Integer.parseInt(et_input_qty.getText().toString()), tv_input_description.getText().toString(), selectUnit);
                    inKindBean.setUnitAbbr(selectUnitAbbr);
                    inKindsBean.add(inKindBean);
                    mAddInKindReportAdapter.notifyDataSetChanged();
                    // Scrolls to the footer, which after the append sits at the new entry count.
                    add_in_kind_listView.scrollToPosition(inKindsBean.size());
                }
                // Empties the footer form for the next new entry.
                tv_input_date.setText("");
                tv_input_description.setText("");
                et_input_qty.setText("");
                tv_qty_unit.setText("");
                //重置数据源item状态初始值
                for(int i = 0; i < mInKindDescriptionsBean.getTypes().size(); i++){
                    // Clears the selected flag on every item of every category, so the next panel
                    // opening shows nothing selected.
                    for(int j = 0; j < mInKindDescriptionsBean.getTypes().get(i).getItems().size(); j++){
                        mInKindDescriptionsBean.getTypes().get(i).getItems().get(j).setSelect(false);
                    }
                }
                mInKindDescriptionAdapter.notifyDataSetChanged();

                // With the form closed the list can be submitted.
                tv_submit.setVisibility(View.VISIBLE);
                ll_add_report.setVisibility(View.GONE);
            }
        });

        // Starts a new entry: clear the edit state and the chosen item, open the picker on today,
        // and show the footer form with placeholders.
        rl_in_kind_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isEdit is reset only here, so Done handlers and the pad work on the footer form
                // from now on.
                isEdit = false;
                selectDescriptionId = "";
                selectUnit = "";
                selectUnitAbbr = "";
                rl_date_select.setVisibility(View.VISIBLE);
                oldDate = DateAndTimeUtility.getLocalDate(getString(R.string.format_time_contentTitle));
                // The picker is set up before startAddStatus because startAddStatus reads the
                // picker's date into the form.
                initDatePicker();
                startAddStatus();
                rl_in_kind_add.setVisibility(View.GONE);
                tv_submit.setVisibility(View.GONE);
                ll_add_report.setVisibility(View.VISIBLE);
                // Brings the footer form into view at the end of the list.
                add_in_kind_listView.scrollToPosition(mAddInKindReportAdapter.getData().size());

                // Greyed until an item is clicked in the description list.
                tv_done_select_description.setTextColor(ContextCompat.getColor(AddInKindReportActivity.this, R.color.gray_797979));
            }
        });

        // Submit puts the entry list and the child id into the request body.
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addInKindRequestBody.setInkinds(inKindsBean);
                addInKindRequestBody.setEnrollmentId(selectChildId);
                new Intent(AddInKindReportActivity.this, SignatureActivity.class);
            }
        });
    }

    /**
     * Fills descriptionList from the category matching the tab (index 0, 1 or 2) and colours that
     * tab's underline. If the response has fewer categories than that index needs, it returns
     * before notifying the list, leaving descriptionList empty; for example, with two categories
     * the other tab needs a third and returns.
     */
    private void showInKindDescription(int checkedId){
        view_tab_at_home.setBackgroundColor(ContextCompat.getColor(AddInKindReportActivity.this, R.color.gray_CCCCCC));
        view_tab_volunteer.setBackgroundColor(ContextCompat.getColor(AddInKindReportActivity.this, R.color.gray_CCCCCC));
        view_tab_other.setBackgroundColor(ContextCompat.getColor(AddInKindReportActivity.this, R.color.gray_CCCCCC));
        descriptionList.clear();
        // Checking the button keeps the radio group in line when this is called from code rather
        // than from a tap.
        switch (checkedId){
            case R.id.rb_at_home:
                radioGroup_description.check(R.id.rb_at_home);
                view_tab_at_home.setBackgroundColor(ContextCompat.getColor(AddInKindReportActivity.this, R.color.status_bar_color_new));
                if(mInKindDescriptionsBean.getTypes().size() >= 1)
                    descriptionList.addAll(mInKindDescriptionsBean.getTypes().get(0).getItems());
                else
                    return;
                break;
            case R.id.rb_volunteer:
                radioGroup_description.check(R.id.rb_volunteer);
                view_tab_volunteer.setBackgroundColor(ContextCompat.getColor(AddInKindReportActivity.this, R.color.status_bar_color_new));
                if(mInKindDescriptionsBean.getTypes().size() >= 2)
                    descriptionList.addAll(mInKindDescriptionsBean.getTypes().get(1).getItems());
                else
                    return;
                break;
            case R.id.rb_other:
                radioGroup_description.check(R.id.rb_other);
                view_tab_other.setBackgroundColor(ContextCompat.getColor(AddInKindReportActivity.this, R.color.status_bar_color_new));
                if(mInKindDescriptionsBean.getTypes().size() >= 3)
                    descriptionList.addAll(mInKindDescriptionsBean.getTypes().get(2).getItems());
                else
                    return;
                break;
        }

        mInKindDescriptionAdapter.notifyDataSetChanged();
    }

    private void addInKindDate(boolean isEdit){
        // Hides the picker and reads the chosen date; if its year differs from the year of the
        // last loaded reference date, descriptions are reloaded for that date and
        // setInKindDescriptions continues the flow, otherwise it continues at once.
        rl_date_select.setVisibility(View.GONE);
        getAddDate();
        // Both strings are yyyy-MM-dd, so part 0 of the split is the year.
        if(!addDate.split("-")[0].equalsIgnoreCase(parameterForGetDescription.split("-")[0])){
            parameterForGetDescription = addDate;
            // Tells setInKindDescriptions to keep the picker as it is and continue with
            // selectDateToDescription when the reload arrives.
            selectDiffYear = true;
            loadData();
        }else {
            selectDiffYear = false;
            selectDateToDescription(isEdit);
        }
    }

    /**
     * DatePicker months are 0-based, so 1 is added before formatting; a picker month of 0 becomes
     * month 1.
     */
    private void getAddDate(){
        int year = date_picker_in_kind.getYear();
        int month = date_picker_in_kind.getMonth()+1;
        int day = date_picker_in_kind.getDayOfMonth();
        addDate = DateAndTimeUtility.transformDate(year, month, day, "yyyy-MM-dd");
    }

    /**
     * For a new entry, shows the date as MM/dd in the form and moves on to the description panel.
     * For an edit, writes the date into the row and ends the edit step without opening the
     * description panel.
     */
    private void selectDateToDescription(boolean isEdit){
        if(!isEdit){
            String [] dates = addDate.split("-");
            // Splitting "yyyy-MM-dd" on '-' gives year, month and day; month and day are joined as
            // "MM/dd".
            String inputDate = dates[1] + "/" + dates[2];
            tv_input_date.setText(inputDate);
            tv_input_date.setTextColor(ContextCompat.getColor(AddInKindReportActivity.this, R.color.grey_8E8E8E));
            view_date_bottom.setVisibility(View.GONE);
            view_date_right.setVisibility(View.GONE);

            tv_input_description.setTextColor(ContextCompat.getColor(AddInKindReportActivity.this, R.color.status_bar_color_new));
            view_description_bottom.setVisibility(View.VISIBLE);
            view_description_left.setVisibility(View.VISIBLE);
            view_description_right.setVisibility(View.VISIBLE);
            showSelectDescription();

        }else {
            tv_input_date_item.setTextColor(ContextCompat.getColor(AddInKindReportActivity.this, R.color.grey_8E8E8E));
            view_date_bottom_item.setVisibility(View.GONE);
            view_date_right_item.setVisibility(View.GONE);

            // The row keeps the full yyyy-MM-dd date; only the form shows the short form.
            inKindsBean.get(editReportPosition).setDate(addDate);
            mAddInKindReportAdapter.notifyDataSetChanged();

            rl_in_kind_add.setVisibility(View.VISIBLE);
            tv_submit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the description panel, scrolls to the edited row or the footer, and sets up the
     * selection. In an edit it marks the row's item and opens its category tab; otherwise the
     * first tab is checked. It also installs the item click handler that records a choice.
     */
    private void showSelectDescription(){
        rl_description_select.setVisibility(View.VISIBLE);
        if(isEdit){
            // In an edit the smooth scroll to the row runs 100 ms later from a new thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(100);
                        add_in_kind_listView.smoothScrollToPosition(editReportPosition);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }else {
            add_in_kind_listView.scrollToPosition(mAddInKindReportAdapter.getData().size());
        }

        // Stays -1 unless the row's item id is found, which sends the switch to its default
        // branch.
        int type = -1;
        if(isEdit){
            // Remembers the row's id, unit and abbreviation, so Done with no new click keeps them
            // as they are.
            oldSelectDescriptionId = inKindsBean.get(editReportPosition).getItemId();
            selectDescriptionId = oldSelectDescriptionId;
            selectUnit = inKindsBean.get(editReportPosition).getUnit();
            selectUnitAbbr = inKindsBean.get(editReportPosition).getUnitAbbr();

            for(int i = 0; i < mInKindDescriptionsBean.getTypes().size(); i++){
                List<InKindDescriptionsBean.TypesBean.ItemsBean> tempList = new ArrayList<>();
                tempList = mInKindDescriptionsBean.getTypes().get(i).getItems();
                for(int j = 0; j < tempList.size(); j++){
                    // Only items with the row's id, compared without case, stay flagged; type ends
                    // up as the index of the last category holding a match.
                    if(oldSelectDescriptionId.equalsIgnoreCase(tempList.get(j).getId())){
                        tempList.get(j).setSelect(true);
                        type = i;
                    }else {
                        tempList.get(j).setSelect(false);
                    }
                }
            }
        }

        switch (type){
            case 0:
                showInKindDescription(R.id.rb_at_home);
                break;
            case 1:
                showInKindDescription(R.id.rb_volunteer);
                break;
            case 2:
                showInKindDescription(R.id.rb_other);
                break;
            // New entry or no match: check the first tab and colour its underline.
            default:
                radioGroup_description.check(R.id.rb_at_home);
                view_tab_at_home.setBackgroundColor(ContextCompat.getColor(AddInKindReportActivity.this, R.color.status_bar_color_new));
                break;
        }

        // Set on every panel opening; the new listener replaces the earlier one.
        description_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_done_select_description.setTextColor(ContextCompat.getColor(AddInKindReportActivity.this, R.color.status_bar_color_new));
                // Records id, unit and abbreviation of the clicked item; in an edit these reach
                // the row only at the Done buttons.
                selectDescriptionId = descriptionList.get(position).getId();
                selectUnit = descriptionList.get(position).getUnit();
                selectUnitAbbr = descriptionList.get(position).getUnitAbbr();
                // Only a new entry shows the name at once; an edited row gets its name at
                // description Done.
                if(!isEdit){
                    tv_input_description.setText("");
                    tv_input_description.setText(descriptionList.get(position).getName());
                }

                // Flags only the items whose id equals the clicked one, across all categories, so
                // a single choice is marked even when switching tabs.
                for(int i = 0; i < mInKindDescriptionsBean.getTypes().size(); i++){
                    List<InKindDescriptionsBean.TypesBean.ItemsBean> tempList = new ArrayList<>();
                    tempList = mInKindDescriptionsBean.getTypes().get(i).getItems();
                    for(int j = 0; j < tempList.size(); j++){
                        if(selectDescriptionId.equalsIgnoreCase(tempList.get(j).getId())){
                            tempList.get(j).setSelect(true);
                        }else {
                            tempList.get(j).setSelect(false);
                        }
                    }
                }
                // Keeps a copy of the checked category's items so Done can find the flagged name.
                selectDescriptionList.clear();
                selectDescriptionList.addAll(descriptionList);
                mInKindDescriptionAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Asks the presenter for descriptions for the center of the selected child and the current
     * reference date; the result comes back through setInKindDescriptions.
     */
    @Override
    public void loadData() {
        mPresenter.getInKindDescriptions(UserDataSPHelper.getCurrentChildrenCenterId(selectChildId), parameterForGetDescription);
    }

    @Override
    public int getSuccessView() {
        return R.layout.activity_add_in_kind_report;
    }

    /**
     * The back arrow goes through onBackPressed, so existing entries still raise the confirmation
     * dialog.
     */
    @Override
    protected void initTitle(CommonTitleBar commonTitleBar) {
        commonTitleBar.getIvLeft().setImageResource(R.drawable.icon_in_kind_left_back);
        commonTitleBar.getTvTitleName().setText(getString(R.string.add_report));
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
    protected AddInKindReportListPresenter initPresenter() {
        return new AddInKindReportListPresenter(context);
    }

    /**
     * Stores the response and its minimum date, refreshes the form placeholders and the tabs. On
     * the first load it sets up the picker; after a reload for another year the picker keeps the
     * user's choice and the date step is completed for the current isEdit mode.
     */
    @Override
    public void setInKindDescriptions(InKindDescriptionsBean inKindDescriptions) {
        mInKindDescriptionsBean = inKindDescriptions;
        minDate = inKindDescriptions.getMinDate();
        if(!selectDiffYear)
            initDatePicker();
        startAddStatus();
        setDescriptionView();
        if(selectDiffYear)
            selectDateToDescription(isEdit);
    }

    /**
     * Reads the picker's date into addDate, shows it as MM/dd highlighted as the active step, and
     * puts the empty placeholders into the quantity and description slots.
     */
    private void startAddStatus(){

        getAddDate();
        String [] dates = addDate.split("-");
        String inputDate = dates[1] + "/" + dates[2];
        tv_input_date.setText(inputDate);
        tv_input_date.setTextColor(ContextCompat.getColor(AddInKindReportActivity.this, R.color.status_bar_color_new));
        view_date_bottom.setVisibility(View.VISIBLE);
        view_date_right.setVisibility(View.VISIBLE);

        tv_number_empty.setVisibility(View.VISIBLE);

        tv_input_description.setText(R.string.in_kind_empty_description);
    }

    /**
     * Shows one tab per category, labelled with its name, for one to three categories; for
     * example, two categories show the first two tabs and hide the third. Any other count leaves
     * the tabs as they were.
     */
    private void setDescriptionView(){
        if(mInKindDescriptionsBean.getTypes().size() == 1){
            rb_at_home.setVisibility(View.VISIBLE);
            rb_volunteer.setVisibility(View.GONE);
            rb_other.setVisibility(View.GONE);

            view_tab_at_home.setVisibility(View.VISIBLE);
            view_tab_volunteer.setVisibility(View.GONE);
            view_tab_other.setVisibility(View.GONE);

            rb_at_home.setText(mInKindDescriptionsBean.getTypes().get(0).getName());
        }else if(mInKindDescriptionsBean.getTypes().size() == 2){
            rb_at_home.setVisibility(View.VISIBLE);
            rb_volunteer.setVisibility(View.VISIBLE);
            rb_other.setVisibility(View.GONE);

            view_tab_at_home.setVisibility(View.VISIBLE);
            view_tab_volunteer.setVisibility(View.VISIBLE);
            view_tab_other.setVisibility(View.GONE);

            rb_at_home.setText(mInKindDescriptionsBean.getTypes().get(0).getName());
            rb_volunteer.setText(mInKindDescriptionsBean.getTypes().get(1).getName());
        }else if(mInKindDescriptionsBean.getTypes().size() == 3){
            rb_at_home.setVisibility(View.VISIBLE);
            rb_volunteer.setVisibility(View.VISIBLE);
            rb_other.setVisibility(View.VISIBLE);

            view_tab_at_home.setVisibility(View.VISIBLE);
            view_tab_volunteer.setVisibility(View.VISIBLE);
            view_tab_other.setVisibility(View.VISIBLE);

            rb_at_home.setText(mInKindDescriptionsBean.getTypes().get(0).getName());
            rb_volunteer.setText(mInKindDescriptionsBean.getTypes().get(1).getName());
            rb_other.setText(mInKindDescriptionsBean.getTypes().get(2).getName());
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result from the screen opened with request code SUBMIT_IN_KIND_CODE; on success this
        // screen passes the result on and closes.
        if(requestCode == RequestOrResultCodeConstant.SUBMIT_IN_KIND_CODE && resultCode == RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * With at least one entry the user has to confirm leaving; an empty list closes at once.
     */
    @Override
    public void onBackPressed() {
        if(inKindsBean.size() > 0)
            showBackDialogTips();
        else
            finish();
    }

    /**
     * Confirmation dialog with a transparent window background: OK closes the screen and drops the
     * entries, cancel only dismisses, and touching outside does not close it.
     */
    private void showBackDialogTips(){
        Dialog builder = new Dialog(this, R.style.dialog);
        builder.setContentView(R.layout.dialog_add_in_kind_back);
        TextView tv_dialog_ok = (TextView) builder.findViewById(R.id.tv_dialog_ok);
        TextView tv_dialog_cancel = (TextView) builder.findViewById(R.id.tv_dialog_cancel);
        Window window = builder.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        tv_dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        builder.setCanceledOnTouchOutside(false);
        builder.show();
    }

    /**
     * Adds a watcher that keeps the quantity Done button coloured by whether the field has text,
     * and, for minute units, caps the value at limitNumber. The state fields live in the watcher,
     * so each field it is attached to has its own.
     */
    private void EditTextListener(EditText editText){
        editText.addTextChangedListener(new TextWatcher() {

            private CharSequence afterNumber;
            private int limitNumber = 480;
            private boolean isOverMax = false;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                if(!TextUtils.isEmpty(charSequence)){
                    tv_done_input_number.setTextColor(ContextCompat.getColor(AddInKindReportActivity.this, R.color.status_bar_color_new));
                }else{
                    tv_done_input_number.setTextColor(ContextCompat.getColor(AddInKindReportActivity.this, R.color.gray_797979));
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Only insertions are checked (count > before). Typing a digit onto "48" gives
                // "485" > 480, so the first two characters "48" are kept and the over-limit flag
                // is set.
                if (count > before && Integer.parseInt(charSequence.toString()) > limitNumber) {
                    afterNumber = charSequence.subSequence(0, 2);
                    isOverMax = true;
                } else {
                    isOverMax = false;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // New entries use isMinutes, edits read the edited row's unit. Resetting the text
                // re-enters the watcher, but replacing "485" with "48" is a removal (count 2 <
                // before 3), which clears the flag and ends the loop.
                if((!isEdit && isMinutes && isOverMax) || (isEdit && inKindsBean.get(editReportPosition).getUnitAbbr().equalsIgnoreCase("MINUTE") && isOverMax)){
                    ToastShowHelper.showToast(getString(R.string.in_kind_max_mins),true, false);
                    editText.setText(afterNumber);
                }
                // Done is coloured active for non-empty text and grey for empty.
                if(!TextUtils.isEmpty(editText.getText())){
                    tv_done_input_number.setTextColor(ContextCompat.getColor(AddInKindReportActivity.this, R.color.status_bar_color_new));
                }else{
                    tv_done_input_number.setTextColor(ContextCompat.getColor(AddInKindReportActivity.this, R.color.gray_797979));
                }
            }
        });
    }

    /**
     * Handles pad keys for the footer or the edited row field. Input is capped at three
     * characters. Key 9 does nothing, and key 10 only appends to a non-empty field, so it can
     * never be the first character. A press at full length shows the minutes or miles limit toast.
     */
    @Override
    public void onKeyClick(View view, RecyclerView.ViewHolder holder, int position) {
        switch (position){

            case 9:
                break;
            case 10:
                if(isEdit){
                    // Appends key 10's text to a field holding one or two characters and moves the
                    // cursor to the end.
                    if(et_input_qty_item.getText().toString().trim().length() != 0 && et_input_qty_item.getText().toString().trim().length() < 3){
                        et_input_qty_item.setText(et_input_qty_item.getText().toString().trim() +  datas.get(position));
                        et_input_qty_item.setSelection(et_input_qty_item.getText().length());
                        isFirstTime = true;
                    }
                    // isFirstTime was just set by the append, so the press that reaches three
                    // characters is reset silently; the next press at three characters finds it
                    // false and shows the toast.
                    if(et_input_qty_item.getText().toString().trim().length() != 0 && et_input_qty_item.getText().toString().trim().length() == 3){
                        if(isFirstTime){
                            isFirstTime = false;
                        }else {
                            // The toast text follows the unit: minutes or miles.
                            if(isMinutes)
                                ToastShowHelper.showToast(getString(R.string.in_kind_max_mins),true, false);
                            else
                                ToastShowHelper.showToast(getString(R.string.in_kind_max_mile),true, false);
                        }
                    }
                }else {
                    if(et_input_qty.getText().toString().trim().length() != 0 && et_input_qty.getText().toString().trim().length() < 3){
                        et_input_qty.setText(et_input_qty.getText().toString().trim() +  datas.get(position));
                        et_input_qty.setSelection(et_input_qty.getText().length());
                        isFirstTime = true;
                    }

                    if(et_input_qty.getText().toString().trim().length() != 0 && et_input_qty.getText().toString().trim().length() == 3){
                        if(isFirstTime){
                            isFirstTime = false;
                        }else {
                            if(isMinutes)
                                ToastShowHelper.showToast(getString(R.string.in_kind_max_mins),true, false);
                            else
                                ToastShowHelper.showToast(getString(R.string.in_kind_max_mile),true, false);
                        }
                    }
                }

                break;
            // Any other key appends its text from datas while the field has fewer than three
            // characters, including an empty field.
            default:
                if(isEdit){
                    if(et_input_qty_item.getText().toString().trim().length() < 3){
                        et_input_qty_item.setText(et_input_qty_item.getText().toString().trim() +  datas.get(position));
                        et_input_qty_item.setSelection(et_input_qty_item.getText().length());
                        isFirstTime = true;
                    }
                    // For example, "12" plus a key gives three characters with isFirstTime true,
                    // so no toast; one more key press at three characters shows the toast.
                    if(et_input_qty_item.getText().toString().trim().length() == 3){
                        if(isFirstTime){
                            isFirstTime = false;
                        }else {
                            if(isMinutes)
                                ToastShowHelper.showToast(getString(R.string.in_kind_max_mins),true, false);
                            else
                                ToastShowHelper.showToast(getString(R.string.in_kind_max_mile),true, false);
                        }
                    }

                }else {
                    if(et_input_qty.getText().toString().trim().length() < 3){
                        et_input_qty.setText(et_input_qty.getText().toString().trim() +  datas.get(position));
                        et_input_qty.setSelection(et_input_qty.getText().length());
                        isFirstTime = true;
                    }

                    if(et_input_qty.getText().toString().trim().length() == 3){
                        if(isFirstTime){
                            isFirstTime = false;
                        }else {
                            if(isMinutes)
                                ToastShowHelper.showToast(getString(R.string.in_kind_max_mins),true, false);
                            else
                                ToastShowHelper.showToast(getString(R.string.in_kind_max_mile),true, false);
                        }
                    }
                }


                break;
        }
    }

    /**
     * Shared by both quantity fields; it suppresses the limit toast on the press that first fills
     * the third character and is set true again whenever the text drops below three characters.
     */
    boolean isFirstTime = true;
    /**
     * Removes the last character of the trimmed text of the active field, doing nothing when it is
     * empty, and arms isFirstTime again once it is below three characters.
     */
    @Override
    public void onDeleteClick(View view, RecyclerView.ViewHolder holder, int position) {
        if(isEdit){
            String num = et_input_qty_item.getText().toString().trim();
            if(num.length() > 0) {
                et_input_qty_item.setText(num.substring(0, num.length() - 1));
                et_input_qty_item.setSelection(et_input_qty_item.getText().length());
            }

            if(et_input_qty_item.getText().toString().trim().length() < 3){
                isFirstTime = true;
            }

        }else {
            String num = et_input_qty.getText().toString().trim();
            if(num.length() > 0) {
                et_input_qty.setText(num.substring(0, num.length() - 1));
                et_input_qty.setSelection(et_input_qty.getText().length());
            }

            if(et_input_qty.getText().toString().trim().length() < 3){
                isFirstTime = true;
            }
        }
    }
}
