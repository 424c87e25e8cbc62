/*
 * Lists in-kind history records in a vertical RecyclerView under a tab strip that has one custom
 * tab. initView builds the layout manager and tab labels, and initData creates the adapter over an
 * empty list. initListener must run after initData because it attaches the click listener to that
 * adapter. A tapped row opens EditActicity.
 */
package com.alrorex.parent.ui.inKind;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alrorex.parent.R;
import com.alrorex.parent.ui.adapter.InKindHistoryAdapter;
import com.alrorex.publicmodel.base.BaseActivity;
import com.alrorex.publicmodel.utils.RecycleViewUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoryActicity extends BaseActivity {
    private InKindHistoryAdapter mInKindHistoryAdapter;
    /**
     * Starts empty, so the adapter shows no rows until entries are added to this list.
     */
    private List<InKindBean> mStringList;
    private List<String> tabTitleNameList;
    private List<String> tabTitleCountList;
    /**
     * Reassigned for each tab in the loop and left pointing at the last tab's views.
     */
    private TextView typeName;
    private TextView typeCount;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_history)
    TabLayout tabHistory;
    @BindView(R.id.recy_history)
    RecyclerView recyHistory;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initRootView() {
        setContentView(R.layout.activity_history_in_kind);
    }

    @Override
    public void initView() {
        RecycleViewUtils.getVerticalLayoutManager(this, recyHistory);

        // 添加Tab块
        tabHistory.addTab(tabHistory.newTab().setCustomView(R.layout.tabitem_inkind_history));

        // 设置Tab的标题和数量值
        for (int i = 0; i < tabHistory.getTabCount(); i++) {
            typeName = (TextView) tabHistory.getTabAt(i).getCustomView().findViewById(R.id.text_day);
            typeCount = (TextView) tabHistory.getTabAt(i).getCustomView().findViewById(R.id.text_week);
            typeName.setText("Volunteering");
            typeCount.setText("" + (i + 100));
        }
    }

    @Override
    public void initData() {
        // 设置mInKindHistoryAdapter适配器
        mStringList = new ArrayList<>();
        mInKindHistoryAdapter = new InKindHistoryAdapter(R.layout.item_inkind_history, mStringList);
        recyHistory.setAdapter(mInKindHistoryAdapter);
    }

    @Override
    public void initListener() {
        // 条目点击事件获取
        mInKindHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // No extras are passed, so EditActicity gets a null bean and falls back to today's
                // date.
                startActivity(new Intent(HistoryActicity.this, EditActicity.class));
            }
        });
    }
}
