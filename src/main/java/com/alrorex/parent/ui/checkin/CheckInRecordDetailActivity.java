/*
 * Shows check-in entries in a vertical list with a fixed title text and a back button. onCreate
 * sets the layout manager and then attaches an adapter over an empty list; loadData is empty, so
 * nothing here fills the list after that.
 */
package com.alrorex.parent.ui.checkin;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alrorex.parent.R;
import com.alrorex.parent.contract.checkin.CheckInRecordDetailContract;
import com.alrorex.parent.framework.ui.activity.base.MultistateActivity;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.presenter.checkin.CheckInRecordDetailPresenter;
import com.alrorex.parent.ui.adapter.checkin.CheckInRecordDetailAdapter;

import java.util.ArrayList;

public class CheckInRecordDetailActivity extends MultistateActivity<CheckInRecordDetailPresenter> implements CheckInRecordDetailContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ImageView ivAvatar;
    private TextView tvTitle;
    private CheckInRecordDetailAdapter mCheckInRecordDetailAdapter;

    /**
     * initView must run before initData so the RecyclerView has a layout manager when the adapter
     * is attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * The adapter starts with an empty list of strings, so the screen opens with no rows.
     */
    private void initData() {
        mCheckInRecordDetailAdapter = new CheckInRecordDetailAdapter(this, R.layout.item_check_in_detail, new ArrayList<String>());
        recyclerView.setAdapter(mCheckInRecordDetailAdapter);
    }

    /**
     * Keeps the title and avatar views in fields; the title gets a fixed text, and the back icon
     * closes the activity.
     */
    @Override
    protected void initTitle(final CommonTitleBar commonTitleBar) {
        commonTitleBar.getIvLeft().setImageResource(R.drawable.icon_in_kind_left_back);
        tvTitle = commonTitleBar.getTvTitleName();
        ivAvatar = commonTitleBar.getIvAvatar();
        tvTitle.setText("小孩名字");
        commonTitleBar.getTvTitleName().setTextColor(ContextCompat.getColor(this, R.color.black_353535));
        commonTitleBar.getRlTitle().setBackgroundColor(ContextCompat.getColor(this, R.color.status_bar_color_new2));
        commonTitleBar.setOnViewClick(new CommonTitleBar.OnViewClick() {

            @Override
            public void leftClick() {
                super.leftClick();
                finish();

            }
        });
    }

    @Override
    protected CheckInRecordDetailPresenter initPresenter() {
        return new CheckInRecordDetailPresenter(context);
    }

    /**
     * Empty, so any call to reload leaves the list unchanged.
     */
    @Override
    public void loadData() {

    }

    @Override
    public int getSuccessView() {
        return R.layout.activity_check_in_record_detail;
    }
}
