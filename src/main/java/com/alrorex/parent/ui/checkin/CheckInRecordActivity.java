/*
 * Shows one child's check-ins as a month calendar and lets the user switch month or child.
 * onCreate sets up the three grids, takes today's date and month, copies the global student list
 * into childList and builds dayList, then asks the presenter for that month.
 * getAttendanceCalendarSuccess merges the returned records into dayList by day of month and
 * refreshes the grid. Picking a month in the dialog or a child in the title popup resets
 * selectDate and selectMouth, rebuilds dayList and calls loadData again. Tapping a day that has a
 * form id opens HeathSelfCheckActivity for that record.
 */
package com.alrorex.parent.ui.checkin;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.ChildDetailBean;
import com.alrorex.parent.bean.checkin.CalendarDateBean;
import com.alrorex.parent.bean.checkin.ChildAttendanceCalendarBean;
import com.alrorex.parent.bean.inKindNew.InKindChildrenBean;
import com.alrorex.parent.contract.checkin.CheckInRecordContract;
import com.alrorex.parent.framework.ui.activity.base.MultistateActivity;
import com.alrorex.parent.framework.utils.DensityUtil;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.presenter.checkin.CheckInRecordPresenter;
import com.alrorex.parent.support.communication.RequestOrResultCodeConstant;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.DateAndTimeUtility;
import com.alrorex.parent.support.utility.ImageLoaderUtil;
import com.alrorex.parent.ui.adapter.checkin.CalendarDayAdapter;
import com.alrorex.parent.ui.adapter.checkin.CheckInDetailAdapter;
import com.alrorex.parent.ui.adapter.checkin.WeekAdapter;
import com.alrorex.parent.ui.adapter.inKindNew.ChildrenListAdapter;
import com.alrorex.parent.ui.widget.DateTimeDialogYM;
import com.alrorex.parent.ui.widget.MyListView;
import com.alrorex.publicmodel.widget.view.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * des:签到日历表
 */
public class CheckInRecordActivity extends MultistateActivity<CheckInRecordPresenter> implements CheckInRecordContract.View, View.OnClickListener, DateTimeDialogYM.OnDateChangeListener {
    private static final String TAG = "CheckInRecordActivity";
    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_select_date)
    LinearLayout llSelectDate;
    @BindView(R.id.recyclerViewWeek)
    RecyclerView recyclerViewWeek;
    @BindView(R.id.recyclerViewDate)
    RecyclerView recyclerViewDate;
    @BindView(R.id.tv_statistics)
    TextView tvStatistics;
    @BindView(R.id.recyclerViewCheckDetail)
    RecyclerView recyclerViewCheckDetail;
    @BindView(R.id.viewPopuwindowTop)
    View viewPopuwindowTop;
    @BindView(R.id.rl_into_health_check)
    RelativeLayout rlIntoHealthCheck;
    private CircleImageView ivAvatar;
    private TextView tvTitle;
    private List<InKindChildrenBean.ChildrenBean> childList = new ArrayList<>();
    private CalendarDayAdapter mCalendarDayAdapter;
    private CheckInDetailAdapter mCheckInDetailAdapter;
    private WeekAdapter mWeekAdapter;
    private ChildrenListAdapter mChildrenListAdapter;
    private PopupWindow mPopupWindow;
    private String selectedChildId;
    private DateTimeDialogYM mDateTimeDialogYM;
    /**
     * Header labels start on Sunday; the number of leading blank cells comes from
     * getMonthFirstDayWeek, so this order must match the weekday index that method counts from.
     */
    private String[] weekArray = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
    private List<String> weekList = new ArrayList<>();
    /**
     * Backing list of the day grid, shared with mCalendarDayAdapter, so it is cleared and refilled
     * in place and the adapter is then notified. Cells with dateNumber 0 are the blanks before day
     * 1.
     */
    private List<CalendarDateBean> dayList = new ArrayList<>();
    /**
     * Always held as "yyyy-MM-dd"; selectMouth is derived from it by dropping the last three
     * characters ("-dd"), giving "yyyy-MM" for the request and the header.
     */
    private String selectDate;
    private String selectMouth;

    /**
     * Order matters: initData writes into views bound by the base class, and loadData needs
     * selectedChildId and selectMouth, which initData sets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showSuccessView();
        initView();
        initData();
        initDateTimeDialog();
        loadData();
    }

    /**
     * The dialog is built once and toggled from onClick; the transparent window background lets
     * the dialog's own layout show without the default frame.
     */
    private void initDateTimeDialog() {
        mDateTimeDialogYM = new DateTimeDialogYM(this, this, false);
        mDateTimeDialogYM.setCanceledOnTouchOutside(true);
        if (mDateTimeDialogYM.getWindow() != null)
            mDateTimeDialogYM.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Both calendar grids use seven columns, so each dayList index maps to a weekday column in the
     * same order as weekArray.
     */
    private void initView() {
        llSelectDate.setOnClickListener(this);
        rlIntoHealthCheck.setOnClickListener(this);
        recyclerViewWeek.setLayoutManager(new GridLayoutManager(this, 7));//设置为一个7列的grid布局
        recyclerViewWeek.setFocusable(false);
        recyclerViewWeek.setFocusableInTouchMode(false);
        recyclerViewWeek.requestFocus();

        recyclerViewDate.setLayoutManager(new GridLayoutManager(this, 7));//设置为一个7列的grid布局
        recyclerViewDate.setFocusable(false);
        recyclerViewDate.setFocusableInTouchMode(false);
        recyclerViewDate.requestFocus();

        recyclerViewCheckDetail.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewCheckDetail.setFocusable(false);
        recyclerViewCheckDetail.setFocusableInTouchMode(false);
        recyclerViewCheckDetail.requestFocus();
    }

    /**
     * Fills tvTitle and ivAvatar, which are only assigned in initTitle, so the title bar must be
     * set up before this runs.
     */
    private void initData() {
        selectDate = DateAndTimeUtility.getLocalDate("yyyy-MM-dd");
        selectMouth = selectDate.substring(0, selectDate.length() - 3);
        setDate();
        selectedChildId = UserDataSPHelper.getCurrentChildren();
        childList.clear();
        // Converts each student into the bean the child picker adapter uses; the student whose id
        // matches the stored current child also fills the school, class, name and avatar shown on
        // screen.
        for (int i = 0; i < GlobalApplication.getInstance().getAllStudentsInfo().size(); i++) {
            ChildDetailBean bean = GlobalApplication.getInstance().getAllStudentsInfo().get(i);
            InKindChildrenBean.ChildrenBean childrenBean = new InKindChildrenBean.ChildrenBean();
            childrenBean.setAvatar(bean.getAvatar_url());
            childrenBean.setCenterId(bean.getSchoolId());
            childrenBean.setCenterName(bean.getSchoolName());
            childrenBean.setGroupId(bean.getGroupId());
            childrenBean.setGroupName(bean.getGroupName());
            childrenBean.setId(bean.getId());
            childrenBean.setName(bean.getDisplay_name());
            childrenBean.setSchoolName(bean.getSchoolName());
            if (selectedChildId.equalsIgnoreCase(bean.getId())) {
                tvSchoolName.setText(bean.getSchoolName());
                tvClassName.setText(bean.getGroupName());
                tvTitle.setText(bean.getDisplay_name());
                ImageLoaderUtil.getImageLoader().displayImage(bean.getAvatar_url(), ivAvatar, ImageLoaderUtil.createAvatarDisplayImageOptions());
            }
            childList.add(childrenBean);
        }
        weekList.addAll(Arrays.asList(weekArray));
        // Passing null builds the grid for the current month, matching the today-based selectDate
        // set above.
        initDateList(null);
        mWeekAdapter = new WeekAdapter(this, R.layout.item_age, weekList);
        recyclerViewWeek.setAdapter(mWeekAdapter);
        mCalendarDayAdapter = new CalendarDayAdapter(this, R.layout.item_calendar_day, dayList);
        recyclerViewDate.setAdapter(mCalendarDayAdapter);
        mCalendarDayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Blank leading cells have dateNumber 0 and are ignored; any real day becomes the
                // only selected cell.
                if (dayList.get(position).getDateNumber() != 0) {
                    for (int i = 0; i < dayList.size(); i++) {
                        dayList.get(i).setSelected(false);
                    }
                    dayList.get(position).setSelected(true);
                    mCalendarDayAdapter.notifyDataSetChanged();
                    // Only days that received a form id from the last attendance response open the
                    // detail; the extra "fromId" carries the record id, not the form id.
                    if (!TextUtils.isEmpty(dayList.get(position).getFormId())) {
                        Intent intent = new Intent(CheckInRecordActivity.this, HeathSelfCheckActivity.class);
                        intent.putExtra("childId", selectedChildId);
                        intent.putExtra("fromId", dayList.get(position).getId());
                        startActivityForResult(intent, RequestOrResultCodeConstant.CHECK_IN_HEATHSELF_REQUEST_CODE);
                    }
                }
            }
        });
        mCheckInDetailAdapter = new CheckInDetailAdapter(this, R.layout.item_day_check_list, weekList);
    }

    /**
     * For a language containing "zh" the year comes first and the month name second; otherwise the
     * month name comes first. The year is the part of selectMouth before "-".
     */
    private void setDate() {
        String showTextDate;
        if (!TextUtils.isEmpty(UserDataSPHelper.getUserLanguage()) && UserDataSPHelper.getUserLanguage().toLowerCase().contains("zh")) {
            showTextDate = selectMouth.split("-")[0] + " " + DateAndTimeUtility.parseMMToMMM(selectMouth, getResources().getStringArray(R.array.mmm));
        } else {
            showTextDate = DateAndTimeUtility.parseMMToMMM(selectMouth, getResources().getStringArray(R.array.mmm)) + " " + selectMouth.split("-")[0];
        }
        tvDate.setText(showTextDate);
    }

    /**
     * Rebuilds dayList for the month of calendar: first week blank cells, then one cell per day.
     * For example, with week 3 and a 30-day month the list has 33 entries and index 3 holds day 1.
     * The selected day is read from selectDate, so callers keep selectDate in that same month.
     */
    private void initDateList(Calendar calendar) {
        dayList.clear();
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        int maxDay = DateAndTimeUtility.getMonthDayNum(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        int week = DateAndTimeUtility.getMonthFirstDayWeek(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        int i;
        for (i = 0; i < week; i++) {
            CalendarDateBean calendarDateBean = new CalendarDateBean();
            calendarDateBean.setDateNumber(0);
            dayList.add(calendarDateBean);
        }

        // The last two characters of selectDate are the day; a leading zero is removed so "07"
        // becomes "7" and matches String.valueOf(i + 1). Days like "10" don't start with "0" and
        // are kept whole.
        String day = selectDate.substring(selectDate.length() - 2);
        if (day.startsWith("0")) {
            day = day.replace("0", "");
        }
        for (i = 0; i < maxDay; i++) {
            CalendarDateBean calendarDateBean = new CalendarDateBean();
            calendarDateBean.setDateNumber(i + 1);
            if (day.equalsIgnoreCase(String.valueOf(i + 1))) {
                calendarDateBean.setSelected(true);
            } else {
                calendarDateBean.setSelected(false);
            }
            dayList.add(calendarDateBean);
        }
    }

    /**
     * Keeps the title text and avatar views for later updates; tapping the title name opens the
     * child picker.
     */
    @Override
    protected void initTitle(final CommonTitleBar commonTitleBar) {
        commonTitleBar.getIvLeft().setImageResource(R.drawable.icon_in_kind_left_back);
        tvTitle = commonTitleBar.getTvTitleName();
        ivAvatar = commonTitleBar.getIvAvatar();
        commonTitleBar.getIvTitleArrow().setImageResource(R.drawable.icon_arrow_down_black);
        commonTitleBar.getTvTitleName().setTextColor(ContextCompat.getColor(this, R.color.black_353535));
        commonTitleBar.getRlTitle().setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        commonTitleBar.setOnViewClick(new CommonTitleBar.OnViewClick() {

            @Override
            public void leftClick() {
                super.leftClick();
                finish();

            }

            @Override
            public void centerTitleNameClick() {
                super.centerTitleNameClick();
                showPopupwindow();
            }
        });
    }

    @Override
    protected CheckInRecordPresenter initPresenter() {
        return new CheckInRecordPresenter(context);
    }

    /**
     * Requests attendance for the selected child and month; getAttendanceCalendarSuccess is the
     * view callback that merges the result into the grid.
     */
    @Override
    public void loadData() {
        mPresenter.getChildAttendanceCalendar(selectedChildId, selectMouth);
    }

    @Override
    public int getSuccessView() {
        return R.layout.activity_check_in_record;
    }

    /**
     * Only the date row reacts here; it shows or hides the month dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_select_date:
                if (mDateTimeDialogYM != null)
                    mDateTimeDialogYM.hideOrShow();
                break;
        }
    }


    /**
     * Merges server records into the existing dayList without rebuilding it, so it relies on
     * dayList already matching the requested month.
     */
    @Override
    public void getAttendanceCalendarSuccess(ChildAttendanceCalendarBean childAttendanceCalendarBean) {
        List<ChildAttendanceCalendarBean.CalendarBean> calendarBeanList = childAttendanceCalendarBean.getCalendar();
        // Clears id, form id and create date on every cell first so records from the previous
        // month or child do not stay attached to the same day numbers.
        for (int j = 0; j < dayList.size(); j++) {
            CalendarDateBean calendarDateBean = dayList.get(j);
            calendarDateBean.setId("");
            calendarDateBean.setFormId("");
            calendarDateBean.setCreateDateStr("");
        }
        for (int i = 0; i < calendarBeanList.size(); i++) {
            ChildAttendanceCalendarBean.CalendarBean calendarBean = calendarBeanList.get(i);
            String createDate = calendarBean.getCreateDateStr();    //这个bean只能展示的小朋友的但个月的日历，所以取自己的日期就行了
            if (!TextUtils.isEmpty(createDate)) {
                // Takes the day from the end of the record's date, strips a leading zero ("09"
                // becomes "9") and stops at the first cell with that dateNumber; blank cells (0)
                // never match a real day. A later record for the same day overwrites an earlier
                // one.
                String day = createDate.substring(createDate.length() - 2);
                if (day.startsWith("0")) {
                    day = day.replace("0", "");
                }
                for (int j = 0; j < dayList.size(); j++) {
                    CalendarDateBean calendarDateBean = dayList.get(j);
                    if (day.equalsIgnoreCase(String.valueOf(calendarDateBean.getDateNumber()))) {
                        calendarDateBean.setFormId(calendarBean.getFormId());
                        calendarDateBean.setCreateDateStr(calendarBean.getCreateDateStr());
                        calendarDateBean.setId(calendarBean.getId());
                        calendarDateBean.setStatus(calendarBean.getStatus());
                        break;
                    }
                }
            }
        }
        mCalendarDayAdapter.notifyDataSetChanged();
        Log.d(TAG, "ppppp");
    }

    /**
     * Builds a fresh list and adapter on each opening, marking only the currently selected child.
     */
    private void showPopupwindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.in_kind_listview, null);
        MyListView listView = (MyListView) contentView.findViewById(R.id.listview);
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
                // Choosing the child already shown does nothing and leaves the popup open.
                // Choosing another resets to today's month, rebuilds the grid before loadData so
                // the response merges into fresh cells, then closes the popup.
                if (!selectedChildId.equalsIgnoreCase(childList.get(position).getId())) {
                    for (int i = 0; i < childList.size(); i++) {
                        childList.get(i).setSelect(false);
                    }
                    childList.get(position).setSelect(true);
                    selectedChildId = childList.get(position).getId();
                    tvSchoolName.setText(childList.get(position).getSchoolName());
                    tvClassName.setText(childList.get(position).getGroupName());
                    tvTitle.setText(childList.get(position).getName());
                    mChildrenListAdapter.notifyDataSetChanged();
                    //更换小朋友重新请求请求数据
                    selectDate = DateAndTimeUtility.getLocalDate("yyyy-MM-dd");
                    selectMouth = selectDate.substring(0, selectDate.length() - 3);
                    setDate();
                    initDateList(null);
                    loadData();
                    mPopupWindow.dismiss();
                    ImageLoaderUtil.getImageLoader().displayImage(childList.get(position).getAvatar(), ivAvatar, ImageLoaderUtil.createAvatarDisplayImageOptions());
                }

            }
        });

        // Width is then forced to the full screen width; the popup opens just below
        // viewPopuwindowTop.
        mPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setWidth(DensityUtil.getScreenWhite(this));
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.showAsDropDown(viewPopuwindowTop);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Expects date in "yyyy-MM-dd", since it is both cut to a month and parsed with that pattern.
     * The grid is rebuilt for the parsed calendar before loadData so the new response lands on the
     * new month's cells.
     */
    @Override
    public void onDateSetByMonth(String date) {
        selectDate = date;
        selectMouth = selectDate.substring(0, selectDate.length() - 3);
        Calendar calendar = DateAndTimeUtility.parseDate(selectDate, "yyyy-MM-dd");
        initDateList(calendar);
        setDate();
        loadData();
    }

}
