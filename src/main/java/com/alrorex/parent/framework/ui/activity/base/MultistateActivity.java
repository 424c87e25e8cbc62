/*
 * Extends the MVP base screen with a state switcher. It supplies its own frame as the content
 * view, builds a StatusLayoutManager from the loading, empty, error, network-error and success
 * layouts, and puts the manager's root layout into that frame. The contract's show methods only
 * switch the manager's visible state, and a retry from the manager calls loadData().
 */
package com.alrorex.parent.framework.ui.activity.base;

import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.alrorex.parent.R;
import com.alrorex.parent.framework.contract.MultistateContract;
import com.alrorex.parent.framework.presenter.BasePresenter;
import com.alrorex.parent.framework.widger.statuslayout.OnRetryListener;
import com.alrorex.parent.framework.widger.statuslayout.StatusLayoutManager;

/**
 * 类名：MultistateActivity
 *
 */
public abstract class MultistateActivity<P extends BasePresenter > extends BaseMVPActivity<P > implements MultistateContract.View {

    private RelativeLayout rlMultistateRoot;
    private StatusLayoutManager statusLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate inflates the multistate frame through getContentView, and findViewById
        // needs that frame to exist. The manager is built before its root is added to the frame,
        // and ButterKnife binds only after that.
        super.onCreate(savedInstanceState);
        initStatusLayout();
        multisTateInitView();
        ButterKnife.bind(this);
    }

    protected void multisTateInitView() {
        rlMultistateRoot = (RelativeLayout) findViewById(R.id.rl_multistate_root);
        rlMultistateRoot.addView(statusLayoutManager.getRootLayout(), RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);


    }

    protected void initStatusLayout() {
        // Each layout id comes from an overridable getter, so a subclass can swap one state's
        // layout by overriding it. Only the success layout has no default.
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(getSuccessView())
                .emptyDataView(getEmptyId())
                .errorView(getErrorView())
                .loadingView(getLoaddingLayoutId())
                .netWorkErrorView(getNetWorkError())
                .onRetryListener(new OnRetryListener() {
                    @Override
                    public void onRetry() {
                        // Retry calls loadData directly, so loadData has to call showLoadingView
                        // itself if the loading state should appear.
                        loadData();
                    }
                })
                .build();
    }

    public abstract void loadData();

    public int getLoaddingLayoutId() {
        return R.layout.overall_loading_layout;
    }

    public int getEmptyId() {
        return R.layout.overall_loading_empty_layout;
    }

    public int getNetWorkError() {
        return R.layout.overall_loading_net_error_layout;
    }

    public int getErrorView() {
        return R.layout.overall_loading_error_layout;
    }

    public abstract int getSuccessView();

    public StatusLayoutManager getStatusLayoutManager() {
        return statusLayoutManager;
    }

    /**
     * Overrides BaseActivity's hook so the base content container holds this frame. The subclass's
     * own page is supplied through getSuccessView instead.
     */
    @Override
    public int getContentView() {
        return R.layout.framework_multistateactivity_layout;
    }

    @Override
    public void showEmptyView() {
        statusLayoutManager.showEmptyData();
    }

    @Override
    public void showErrorView() {
        statusLayoutManager.showError();
    }

    @Override
    public void showLoadingView() {
        statusLayoutManager.showLoading();
    }

    @Override
    public void showNetWorkErrorView() {
        statusLayoutManager.showNetWorkError();
    }

    @Override
    public void showSuccessView() {
        statusLayoutManager.showContent();
    }
}
