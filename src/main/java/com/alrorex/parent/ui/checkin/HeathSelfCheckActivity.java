package com.alrorex.parent.ui.checkin;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.alrorex.parent.R;
import com.alrorex.parent.contract.checkin.HeathSelfCheckContract;
import com.alrorex.parent.framework.ui.activity.base.MultistateActivity;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.presenter.checkin.HeathSelfCheckPresent;
import com.alrorex.parent.ui.adapter.checkin.HeathSelfCheckAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The health self-check form of one child (extra "childId"); "fromId" names a filled record to
 * show instead of a new form. The questions are listed by HeathSelfCheckAdapter; the back button
 * closes the screen without a result, since nothing is submitted here.
 */
public class HeathSelfCheckActivity extends MultistateActivity<HeathSelfCheckPresent> implements HeathSelfCheckContract.View {

    public static final String CHILD_ID = "childId";
    public static final String FROM_ID = "fromId";

    private RecyclerView recyclerView;
    private HeathSelfCheckAdapter mHeathSelfCheckAdapter;
    private List<MultiItemEntity> items = new ArrayList<>();
    private String childId;
    private String fromId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        childId = getIntent().getStringExtra(CHILD_ID);
        fromId = getIntent().getStringExtra(FROM_ID);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mHeathSelfCheckAdapter = new HeathSelfCheckAdapter(this, items);
        recyclerView.setAdapter(mHeathSelfCheckAdapter);
        loadData();
    }

    @Override
    protected void initTitle(CommonTitleBar commonTitleBar) {
        commonTitleBar.getIvLeft().setImageResource(R.drawable.icon_in_kind_left_back);
        commonTitleBar.getTvTitleName().setText(R.string.health_questionnaire);
        commonTitleBar.getTvTitleName().setTextColor(ContextCompat.getColor(this, R.color.black_353535));
        commonTitleBar.getRlTitle().setBackgroundColor(ContextCompat.getColor(this, R.color.status_bar_color_new2));
        commonTitleBar.setOnViewClick(new CommonTitleBar.OnViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });
    }

    @Override
    protected HeathSelfCheckPresent initPresenter() {
        return new HeathSelfCheckPresent(context);
    }

    @Override
    public void loadData() {
        if (items.isEmpty()) {
            showEmptyView();
        } else {
            mHeathSelfCheckAdapter.notifyDataSetChanged();
            showSuccessView();
        }
    }

    @Override
    public int getSuccessView() {
        return R.layout.activity_heath_self_check;
    }
}
