/*
 * Shows the result screen after a check-in is submitted: the center name, the formatted submit
 * time, the children that were selected, their health forms and the parent's signature image.
 * onCreate binds the views, then initView builds two adapters over the childList and formsRecord
 * lists, and only afterwards does initData fill those same lists from the intent extras and notify
 * the adapters. Tapping a form row opens HeathSelfCheckActivity for that child, while the title's
 * back button and the homepage text both just finish the activity.
 */
package com.alrorex.parent.ui.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.checkin.ParentAttendanceInfoBean;
import com.alrorex.parent.bean.checkin.ParentAttendanceInfoBean.ChildListBean;
import com.alrorex.parent.bean.checkin.ParentAttendanceInfoBean.FormsRecordBean;
import com.alrorex.parent.framework.ui.activity.base.BaseActivity;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.communication.RequestOrResultCodeConstant;
import com.alrorex.parent.support.utility.ImageLoaderUtil;
import com.alrorex.parent.ui.adapter.checkin.CheckInChildInfoAdapter;
import com.alrorex.parent.ui.adapter.checkin.CheckInChildTableAdapter;

import java.util.ArrayList;
import java.util.List;

public class SubmitCheckInSuccessActivity extends BaseActivity implements View.OnClickListener{


    /**
     * Both lists are handed to the adapters in initView and refilled in place by initData, so they
     * must not be replaced with new list objects or the adapters would keep showing the old ones.
     */
    private List<ChildListBean> childList = new ArrayList<>();
    private List<FormsRecordBean> formsRecord = new ArrayList<>();
    private CheckInChildInfoAdapter mCheckInChildInfoAdapter;

    /**
     * Intent extra keys the starting screen must use: a Parcelable attendance bean, a Parcelable
     * array list of form records, and the signature image URL as a string.
     */
    public static final String PARENT_ATTENDANCE_INFO = "parentAttendanceInfo";
    public static final String FORMS_RECORD = "formsRecord";
    public static final String SIGN_URL = "signUrl";

    @BindView(R.id.tv_content_title)
    TextView tvContentTitle;
    @BindView(R.id.recyclerViewChild)
    RecyclerView recyclerViewChild;
    @BindView(R.id.recyclerViewTable)
    RecyclerView recyclerViewTable;
    @BindView(R.id.iv_signed)
    ImageView ivSigned;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_learning_genie_school)
    TextView tvAlroRexSchool;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_parent_sign)
    TextView tvParentSign;
    @BindView(R.id.ll_sign_view)
    RelativeLayout llSignView;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_to_homepage)
    TextView tvToHomepage;
    @BindView(R.id.rl_top_view)
    RelativeLayout rlTopView;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    private ParentAttendanceInfoBean mParentAttendanceInfoBean;
    private String signUrl;
    private CheckInChildTableAdapter mCheckInChildTableAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // initView must run first, because initData notifies both adapters and they exist only
        // after initView creates them.
        initView();
        initData();
    }

    private void initData() {
        // The form table is shown only when the agency has health check turned on; the table list
        // is still filled below either way.
        if (GlobalApplication.getInstance().isAgencyOpenHealthCheck()) {
            recyclerViewTable.setVisibility(View.VISIBLE);
        } else {
            recyclerViewTable.setVisibility(View.GONE);
        }
        mParentAttendanceInfoBean = getIntent().getParcelableExtra(PARENT_ATTENDANCE_INFO);
        signUrl = getIntent().getStringExtra(SIGN_URL);
        // With no attendance bean in the intent, both lists stay empty and only the table
        // visibility set above takes effect.
        if (mParentAttendanceInfoBean != null) {
            tvAlroRexSchool.setText(mParentAttendanceInfoBean.getCenterName());
            // Reorder "yyyy-MM-dd time" into "MM/dd/yyyy time"; otherwise show the raw value
            String currentTime = mParentAttendanceInfoBean.getCurrentTime();
            String time;
            // For a value shaped like Y-M-D T the split gives [Y-M-D, T] and then [Y, M, D],
            // producing M/D/Y T; only the first two space-separated parts are used, so any further
            // parts are dropped.
            String[] currentTimes = currentTime.split(" ");
            if (currentTimes.length >= 2) {
                String date = currentTimes[0];
                String[] dateTimes = date.split("-");
                if (dateTimes.length >= 3) {
                    time = dateTimes[1] + "/" + dateTimes[2] + "/" + dateTimes[0] + " " + currentTimes[1];
                } else {
                    time = mParentAttendanceInfoBean.getCurrentTime();
                }
            } else {
                time = mParentAttendanceInfoBean.getCurrentTime();
            }

            tvDate.setText(time);
            List<FormsRecordBean> formsRecordBeanList = getIntent().getParcelableArrayListExtra(FORMS_RECORD);
            childList.clear();
            formsRecord.clear();
            // Only children marked as selected on the incoming bean are shown, in the order of the
            // bean's child list.
            for (int i = 0; i < mParentAttendanceInfoBean.getChildList().size(); i++) {
                ChildListBean childListBean = mParentAttendanceInfoBean.getChildList().get(i);
                if (childListBean.isSelect()) {
                    childList.add(childListBean);
                    String childId = childListBean.getId();

                    // Each selected child gets at most one form, the first record whose child id
                    // matches ignoring case; it is kept only when the child's current type is
                    // CHECK_IN, and the break ends the search at that first match even when the
                    // record is not kept.
                    for (int j = 0; j < formsRecordBeanList.size(); j++) {
                        if (childId.equalsIgnoreCase(formsRecordBeanList.get(j).getChildId())){
                            if ("CHECK_IN".equalsIgnoreCase(childListBean.getCurrentType())) {
                                formsRecord.add(formsRecordBeanList.get(j));
                            }
                            break;
                        }
                    }
                }
            }
            // Clears the selection flag on each child that was copied into childList, after the
            // filtering above has already read it.
            for (int i = 0; i <childList.size() ; i++) {
                childList.get(i).setSelect(false);
            }
            // Needed because both adapters were created over these lists while they were still
            // empty.
            mCheckInChildInfoAdapter.notifyDataSetChanged();
            mCheckInChildTableAdapter.notifyDataSetChanged();
            // Without a signature URL the image view is left as the layout defines it.
            if (!TextUtils.isEmpty(signUrl)) {
                ImageLoaderUtil.getImageLoader().displayImage(signUrl, ivSigned, ImageLoaderUtil.createListPicDisplayImageOptions());
            }

        }
    }

    private void initView() {
        tvToHomepage.setOnClickListener(this);
        // Children scroll sideways in one row, and the adapter is told not to draw a selected
        // state for them.
        recyclerViewChild.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mCheckInChildInfoAdapter = new CheckInChildInfoAdapter(this, R.layout.item_check_in_child_info, childList);
        mCheckInChildInfoAdapter.setShowSelectedStatus(false);
        recyclerViewChild.setAdapter(mCheckInChildInfoAdapter);
        recyclerViewTable.setLayoutManager(new LinearLayoutManager(context));
        // The table is made non-focusable so it does not take focus from the surrounding layout.
        recyclerViewTable.setFocusable(false);
        recyclerViewTable.setFocusableInTouchMode(false);
        recyclerViewTable.requestFocus();
        mCheckInChildTableAdapter = new CheckInChildTableAdapter(this, R.layout.item_check_in_child_table, formsRecord);
        recyclerViewTable.setAdapter(mCheckInChildTableAdapter);
        mCheckInChildTableAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SubmitCheckInSuccessActivity.this, HeathSelfCheckActivity.class);
                // formsRecord holds the table's data, so the position maps straight to the tapped
                // form. The request code is CHECK_IN_HEATHSELF_REQUEST_CODE, and no
                // onActivityResult handler is shown here.
                intent.putExtra("childId", formsRecord.get(position).getChildId());
                startActivityForResult(intent, RequestOrResultCodeConstant.CHECK_IN_HEATHSELF_REQUEST_CODE);
            }
        });
    }
    /**
     * The back arrow in the title bar calls the base handler and then closes this screen.
     */
    @Override
    protected void initTitle(CommonTitleBar commonTitleBar) {
        commonTitleBar.getIvLeft().setImageResource(R.drawable.icon_in_kind_left_back);
        commonTitleBar.getTvTitleName().setText(getString(R.string.submit_success));
        commonTitleBar.getTvTitleName().setTextColor(ContextCompat.getColor(this, R.color.black_353535));
        commonTitleBar.getRlTitle().setBackgroundColor(ContextCompat.getColor(this, R.color.status_bar_color_new2));
        commonTitleBar.setOnViewClick(new CommonTitleBar.OnViewClick(){
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
    }
    @Override
    public int getContentView() {
        return R.layout.activity_submit_check_in_success;
    }

    @Override
    public void onClick(View v) {
        // Only the homepage text registers this listener, in initView; it closes this screen, and
        // any other id falls through with nothing done.
        switch (v.getId()) {
            case R.id.tv_to_homepage:
                finish();
                break;

        }
    }
}
