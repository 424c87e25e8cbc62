/*
 * Screen for the moment home list on BaseActivity's initRootView, initView, initData and
 * initListener hooks; it inflates its layout and builds a MomentMainAdapter over mLists.
 */
package com.alrorex.parent.ui.moment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrorex.parent.R;
import com.alrorex.parent.ui.adapter.moment.MomentMainAdapter;
import com.alrorex.parent.utils.LanguageUtil;
import com.alrorex.publicmodel.base.BaseActivity;

import java.util.List;

public class MomentHomeActivity extends BaseActivity {

    private List<String> mLists;
    @BindView(R.id.rv_show_moment)
    RecyclerView mRvShowMoment;
    private RecyclerView rv_show_moment;
    private MomentMainAdapter mMomentMainAdapter;

    @Override
    public void initRootView() {
        setContentView(R.layout.activity_moment_home);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        mMomentMainAdapter = new MomentMainAdapter(R.layout.item_main_moment,mLists);
    }

    @Override
    public void initListener() {

    }

    /**
     * The click switch has only a default branch, so every bound click is ignored.
     */
    @OnClick(2131886863)
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase));
    }
}
