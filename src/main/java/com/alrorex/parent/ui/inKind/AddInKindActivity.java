/*
 * Records in-kind entries in five categories: Reading, Singing, Activities, Volunteering and
 * Mileage. Entries are kept in per-category lists held in memory plus one combined list. A
 * category click sets the current type and points the history adapter at that category's list. It
 * also swaps the duration panel for the mileage panel and highlights the chosen label. Save checks
 * that a duration (or mileage) is present, builds a bean from the pickers and fields, and puts it
 * at the front of both lists. It then gives the bean a rotating status and refreshes the list.
 * initData must run before initListener, because the listener is attached to the adapter that
 * initData creates.
 */
package com.alrorex.parent.ui.inKind;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alrorex.parent.R;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.ui.adapter.InKindHistoryAdapter;
import com.alrorex.publicmodel.base.BaseActivity;
import com.alrorex.publicmodel.utils.RecycleViewUtils;
import com.alrorex.publicmodel.utils.ToastUtils;
import com.alrorex.publicmodel.widget.view.CustomDatePicker;
import com.alrorex.publicmodel.widget.view.CustomTimePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AddInKindActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_reading)
    TextView tvReading;
    @BindView(R.id.tv_singing)
    TextView tvSinging;
    @BindView(R.id.tv_activities)
    TextView tvActivities;
    @BindView(R.id.tv_volunteering)
    TextView tvVolunteering;
    @BindView(R.id.tv_mileage)
    TextView tvMileage;
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.tv_input_mileage)
    TextView tvInputMileage;
    @BindView(R.id.edit_miles)
    EditText editMiles;
    @BindView(R.id.edit_remarks)
    EditText editRemarks;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.rela_reading)
    RelativeLayout relaReading;
    @BindView(R.id.rela_mileage)
    RelativeLayout relaMileage;
    @BindView(R.id.recy_history)
    RecyclerView recyHistory;
    /**
     * Combined list of saved entries, newest first; its size drives the status rotation in
     * addOneInKind.
     */
    private List<InKindBean> mAllInKindBeans;
    private List<InKindBean> mReadingList;
    private List<InKindBean> mSingingList;
    private List<InKindBean> mActivitesList;
    private List<InKindBean> mVolunteeingList;
    private List<InKindBean> mMileageList;
    private InKindHistoryAdapter mInKindHistoryAdapter;
    private CustomDatePicker datePicker;
    private CustomTimePicker timePicker;
    /**
     * Current date and time in MM/dd/yyyy HH:mm form, set once in initPicker and passed to the
     * date picker.
     */
    private String time;
    private String date;
    /**
     * Minutes as a decimal string from the duration picker; cleared when Mileage is chosen.
     */
    private String duration;
    private String durationText;
    private String type;
    private Drawable checkedItem;
    private TextView[] mTextViews;

    /**
     * Request code passed when opening the edit screen for a history item.
     */
    private final int IN_KIND_CODE = 20;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initRootView() {
        setContentView(R.layout.activity_add_in_kind);
    }

    @Override
    public void initView() {
        checkedItem = getResources().getDrawable(R.drawable.bg_tv_inkind_checked);
        // Gives the history list a vertical layout before any adapter is attached.
        RecycleViewUtils.getVerticalLayoutManager(this, recyHistory);
        initPicker();
        setSupportActionBar(toolbar);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_history:
                        startActivity(new Intent(AddInKindActivity.this, HistoryActicity.class));
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public void initData() {
        type = "Reading";
        mAllInKindBeans = new ArrayList<>();
        mReadingList = new ArrayList<>();
        mSingingList = new ArrayList<>();
        mActivitesList = new ArrayList<>();
        mVolunteeingList = new ArrayList<>();
        mMileageList = new ArrayList<>();
        // Order of the category labels that itemClick walks to set the highlight; the views must
        // already be bound here.
        mTextViews = new TextView[]{tvReading, tvSinging, tvActivities, tvVolunteering, tvMileage};
        // The adapter starts on the Reading list, which matches the initial type.
        mInKindHistoryAdapter = new InKindHistoryAdapter(R.layout.item_inkind_history, mReadingList);
        recyHistory.setAdapter(mInKindHistoryAdapter);

    }

    @Override
    public void initListener() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation only shows a toast; it does not close the screen.
                ToastUtils.showCenterToast(AddInKindActivity.this, "back");
            }
        });

        mInKindHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is within the category list currently shown, not within the
                // combined list.
                InKindBean inKindBean = (InKindBean) adapter.getItem(position);
                Intent intent = new Intent(AddInKindActivity.this, EditActicity.class);
                intent.putExtra("inKindBean", inKindBean);
                intent.putExtra("position", position);
                startActivityForResult(intent, IN_KIND_CODE);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.inkind_add, menu);
        return true;
    }

    @OnClick({R.id.tv_reading, R.id.tv_singing, R.id.tv_activities, R.id.tv_volunteering, R.id.tv_mileage, R.id.tv_select_date, R.id.tv_select_time, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reading:
                type = "Reading";
                mInKindHistoryAdapter.setNewData(mReadingList);
                itemClick(view.getId());
                break;
            case R.id.tv_singing:
                type = "Singing";
                mInKindHistoryAdapter.setNewData(mSingingList);
                itemClick(view.getId());
                break;
            case R.id.tv_activities:
                type = "Activities";
                mInKindHistoryAdapter.setNewData(mActivitesList);
                itemClick(view.getId());
                break;
            case R.id.tv_volunteering:
                type = "Volunteering";
                mInKindHistoryAdapter.setNewData(mVolunteeingList);
                itemClick(view.getId());
                break;
            case R.id.tv_mileage:
                // Clearing duration means a Mileage save depends only on the miles field, and a
                // later non-mileage save needs a new duration pick.
                duration = "";
                type = "Mileage";
                mInKindHistoryAdapter.setNewData(mMileageList);
                itemClick(view.getId());
                break;
            case R.id.tv_select_date:
                datePicker.show(date);
                break;
            case R.id.tv_select_time:
                timePicker.show();
                break;
            case R.id.btn_save:
                // The error toast depends on the type: Mileage asks for mileage, every other type
                // asks for a duration.
                if (cheackInfo(type)) {
                    addOneInKind();
                } else {
                    if (type.equals("Mileage")) {
                        ToastShowHelper.showToast("请输入里程！", true, false);
                    } else {
                        ToastShowHelper.showToast("请选择持续时间！", true, false);
                    }
                }
                break;
            default:
                break;

        }
    }

    /**
     * Sorts beans into the category lists by their type string. A bean of an unknown type goes
     * only to the combined list, and known types are not added there.
     */
    public void getListForType(List<InKindBean> list) {
        for (InKindBean inKindBean : list) {
            switch (inKindBean.getType()) {
                case "Reading":
                    mReadingList.add(inKindBean);
                    break;
                case "Singing":
                    mSingingList.add(inKindBean);
                    break;
                case "Activities":
                    mActivitesList.add(inKindBean);
                    break;
                case "Volunteering":
                    mVolunteeingList.add(inKindBean);
                    break;
                case "Mileage":
                    mMileageList.add(inKindBean);
                    break;
                default:
                    mAllInKindBeans.add(inKindBean);

            }
        }

    }


    /**
     * Mileage passes when the miles field has text. Other types pass when duration is non-empty,
     * which only the duration picker's hour/minute callback sets.
     */
    private boolean cheackInfo(String type) {
        boolean isOk = false;
        if (type.equals("Mileage")) {
            if (!TextUtils.isEmpty(editMiles.getText().toString())) {
                isOk = true;
            }
        } else {
            if (!TextUtils.isEmpty(duration)) {
                isOk = true;
            }
        }

        return isOk;
    }

    private void addOneInKind() {
        InKindBean addBean = getInKind();
        if (addBean != null) {
            if (mAllInKindBeans != null) {
                // Inserting at index 0 keeps the newest entry first in both the combined list and
                // its category list.
                mAllInKindBeans.add(0, addBean);
            }
            if (!TextUtils.isEmpty(addBean.getType())) {
                switch (addBean.getType()) {
                    case "Reading":
                        mReadingList.add(0, addBean);
                        break;
                    case "Singing":
                        mSingingList.add(0, addBean);
                        break;
                    case "Activities":
                        mActivitesList.add(0, addBean);
                        break;
                    case "Volunteering":
                        mVolunteeingList.add(0, addBean);
                        break;
                    case "Mileage":
                        mMileageList.add(0, addBean);
                        break;
                    default:
                        ToastShowHelper.showToast("Type error ", true, false);
                        break;
                }
                // 状态按总条数轮换
                if (mAllInKindBeans.size() % 3 == 0) {
                    addBean.setStatus("pending");
                } else if (mAllInKindBeans.size() % 3 == 1) {
                    addBean.setStatus("success");
                } else if (mAllInKindBeans.size() % 3 == 2) {
                    addBean.setStatus("failure");
                } else {
                    addBean.setStatus("pending");
                }
                // The adapter already points at the current type's list, which was just prepended,
                // so a full refresh shows the new entry on top.
                mInKindHistoryAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * 初始化时间选择器
     */
    private void initPicker() {
        // Today's date is the part before the space. For example "03/05/2024 14:20" gives
        // "03/05/2024", which is shown and used as the picker's starting value.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm");
        time = sdf.format(new Date());
        date = time.split(" ")[0];
        tvSelectDate.setText(date);
        datePicker = new CustomDatePicker(this, "请选择日期", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The picker returns a date-time string; only the part before the space is kept in
                // date and shown in the label.
                date = time.split(" ")[0];
                tvSelectDate.setText(time.split(" ")[0]);
            }
        }, "01/01/2016 00:00", time);
        datePicker.showSpecificTime(false); // 不显示时和分
        datePicker.setIsLoop(false); // 不允许循环滚动
        datePicker.setDayIsLoop(true);
        datePicker.setMonIsLoop(true);

        // 持续时间选择器
        timePicker = new CustomTimePicker(this, "请选择持续时间", new CustomTimePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The text form of the duration is only displayed and saved as durationText;
                // validation uses the numeric callback below.
                durationText = time;
                tvSelectTime.setText(time);
            }

            @Override
            public void handle(String hour, String minute) {
                // Missing parts count as zero, and the result is total minutes as a string. For
                // example hour "1" and minute "30" give 1*60+30 = "90".
                int hr = 0;
                int min = 0;
                if (!TextUtils.isEmpty(hour)) {
                    hr = Integer.parseInt(hour);
                }
                if (!TextUtils.isEmpty(minute)) {
                    min = Integer.parseInt(minute);
                }
                duration = "" + (hr * 60 + min);
            }
        });
        timePicker.setIsLoop(true);
    }

    public void itemClick(int viewId) {
        // The mileage label shows the mileage panel; every other label shows the duration panel.
        if (tvMileage.getId() == viewId) {
            relaReading.setVisibility(View.GONE);
            relaMileage.setVisibility(View.VISIBLE);

        } else {
            relaReading.setVisibility(View.VISIBLE);
            relaMileage.setVisibility(View.GONE);
        }
        // Only the clicked label gets the checked background; all others are reset to white.
        for (TextView textView : mTextViews) {
            if (textView.getId() == viewId) {
                textView.setBackground(checkedItem);
            } else {
                textView.setBackgroundColor(Color.WHITE);
            }
        }
    }

    public InKindBean getInKind() {
        InKindBean mInKind = new InKindBean();
        // The date is first taken from the label and then overwritten with the date field, so the
        // field's value is what the bean keeps.
        mInKind.setDate(tvSelectDate.getText().toString());
        mInKind.setType(type);
        mInKind.setDate(date);
        if (type.equals("Mileage")) {
            // For mileage the miles text replaces duration. For example "12" becomes "12 miles";
            // the duration field is left as it was, so a later non-mileage save needs a pick.
            mInKind.setDuration(editMiles.getText().toString() + " miles");
        } else {
            mInKind.setDuration(duration);
        }
        mInKind.setDurationText(durationText);
        mInKind.setDescribe(editRemarks.getText().toString());
        return mInKind;
    }


    public void changeData(InKindBean inKindBean) {
    }

}
