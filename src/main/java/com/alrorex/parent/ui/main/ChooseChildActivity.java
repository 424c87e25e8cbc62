/*
 * Lists the children the app holds and lets the parent either pick one as the current child or
 * open the add-child screen from a footer row. The layout is set in initRootView. initView
 * inflates the footer. initData builds the adapter over the app's child list and attaches that
 * footer. initListener wires row clicks. initListener uses the adapter made in initData, and
 * initData uses the footer made in initView, so these must run in that order. A row click stores
 * the chosen child, broadcasts a refresh event and closes the screen.
 */
package com.alrorex.parent.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.ChildDetailBean;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.event.RefreshReportEvent;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.ui.adapter.ChildAdapter;
import com.alrorex.parent.utils.LanguageUtil;
import com.alrorex.publicmodel.base.BaseActivity;
import com.alrorex.publicmodel.utils.RecycleViewUtils;
import com.alrorex.publicmodel.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 宝宝管理
 */
public class ChooseChildActivity extends BaseActivity implements View.OnClickListener {



    @BindView(R.id.imv_act_top_back)
    ImageView imvActTopBack;
    @BindView(R.id.text_act_top)
    TextView textActTop;
    @BindView(R.id.imv_act_top_right)
    ImageView imvActTopRight;
    @BindView(R.id.tv_act_top_right)
    TextView tvActTopRight;
    @BindView(R.id.rlay_act_top)
    RelativeLayout rlayActTop;


    @BindView(R.id.recy_child_list)
    RecyclerView recyChildList;

    /**
     * The empty list is only a starting value; initData replaces it with the list
     * GlobalApplication returns, and the adapter is built over that same reference.
     */
    private List<ChildDetailBean> list = new ArrayList<>();
    private ChildAdapter mChildAdapter;
    private View footView;
    ImageView imvFootChildAdd;
    RelativeLayout rlayFootChildItem;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initRootView() {
        setContentView(R.layout.activity_plg_choose_child);
    }

    @Override
    public void initView() {
        RecycleViewUtils.getVerticalLayoutManager(this, recyChildList);
        StatusBarUtil.setStatusBarColor(this, R.color.status_bar_color_new2);
        rlayActTop.setBackgroundColor(getResources().getColor(R.color.status_bar_color_new2));
        imvActTopBack.setImageResource(R.drawable.ic_dialog_close_dark);
        imvActTopRight.setVisibility(View.GONE);
        textActTop.setText("宝宝管理");
        textActTop.setTextColor(Color.WHITE);
        // The footer is inflated without a parent; it is attached to the list only later, by
        // addFooterView in initData.
        footView = LayoutInflater.from(this).inflate(R.layout.foot_child_item, null);
        rlayFootChildItem = (RelativeLayout) footView.findViewById(R.id.rlay_foot_child_item);
        // The activity itself handles footer clicks, and onClick tells them apart by view id.
        rlayFootChildItem.setOnClickListener(this);
    }

    @Override
    public void initData() {

        list = GlobalApplication.getInstance().getAllStudentsInfo();

        mChildAdapter = new ChildAdapter(R.layout.item_child_list, list);
        // The footer sits after all child rows, so it always shows as the last row whatever the
        // number of children, including none.
        mChildAdapter.addFooterView(footView);
        recyChildList.setAdapter(mChildAdapter);


    }

    @Override
    public void initListener() {
        mChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position maps to a data item in the adapter, so the bean is the child shown
                // on the tapped row.
                ChildDetailBean bean = (ChildDetailBean) adapter.getItem(position);
                // The id and display name are saved before the event is posted, so any subscriber
                // that reads the stored values sees the newly chosen child.
                UserDataSPHelper.setCurrentChildren(bean.getId());
                UserDataSPHelper.saveCurrentName(bean.getDisplay_name());
                EventBus.getDefault().post(new RefreshReportEvent(bean.getId()));
                // Closing right after posting sends the user back to the previous screen, which
                // the event tells to refresh for the chosen child id.
                finish();
            }
        });
    }


    /**
     * Only the back icon is bound here, so the switch has a single case.
     */
    @OnClick(R.id.imv_act_top_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imv_act_top_back:
                finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlay_foot_child_item:
                // This screen is not finished, so returning from AddChildActivity lands back on
                // this list.
                startActivity(new Intent(this, AddChildActivity.class));
                break;
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Resources for this screen are resolved through the context LanguageUtil returns, not the
        // raw base context.
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase));

    }
}
