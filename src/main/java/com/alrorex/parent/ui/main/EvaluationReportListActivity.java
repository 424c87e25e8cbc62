/*
 * Lists evaluation reports for the current child, taken from shared preferences, in a RecyclerView
 * inside a SwipeRefreshLayout. The setup hooks style the title bar, create an empty adapter and
 * show the empty view. initListener then wires item clicks and triggers the first network load.
 * Each load or pull-to-refresh turns the spinner on and calls getReportList. A non-empty result
 * replaces the adapter data and swaps the empty view for the list. A click opens
 * PLGTestReportActivity with the report's ids passed as string extras.
 */
package com.alrorex.parent.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alrorex.parent.R;
import com.alrorex.parent.api.Api;
import com.alrorex.parent.bean.ReportListBean;
import com.alrorex.parent.http.HttpFactory;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.ui.adapter.EvaluationReportAdapter;
import com.alrorex.parent.utils.LanguageUtil;
import com.alrorex.publicmodel.base.BaseActivity;
import com.alrorex.publicmodel.base.BaseObserver;
import com.alrorex.publicmodel.utils.RecycleViewUtils;
import com.alrorex.publicmodel.utils.RxSchedulers;
import com.alrorex.publicmodel.utils.StatusBarUtil;
import com.alrorex.publicmodel.utils.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class EvaluationReportListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{


    @BindView(R.id.imv_act_top_back)
    ImageView imvActTopBack;
    @BindView(R.id.text_act_top)
    TextView textActTop;
    @BindView(R.id.tv_act_top_right)
    TextView tvActTopRight;
    @BindView(R.id.imv_act_top_right)
    ImageView imvActTopRight;
    @BindView(R.id.rlay_act_top)
    RelativeLayout rlayActTop;
    @BindView(R.id.recy_eval_report_list)
    RecyclerView recyEvalReportList;
    @BindView(R.id.swry_report)
    SwipeRefreshLayout swryReport;
    @BindView(R.id.rv_empty_view)
    RelativeLayout mRvEmptyView;

    /**
     * The adapter and list are created in initData. initListener uses the adapter, so initData has
     * to run before it.
     */
    EvaluationReportAdapter mEvaluationReportAdapter;

    /**
     * This starts as the adapter's own list and is later replaced by each non-empty server result.
     */
    List<ReportListBean> mReportListBeans;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initRootView() {
        setContentView(R.layout.activity_evaluation_report_list);

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarColor(this, R.color.status_bar_color_new2);
        rlayActTop.setBackgroundColor(getResources().getColor(R.color.status_bar_color_new2));
        imvActTopBack.setImageResource(R.drawable.icon_in_kind_left_back);
        textActTop.setText(getResources().getString(R.string.evaluation_report));
        imvActTopRight.setVisibility(View.GONE);

        // The helper is given the RecyclerView to set up its vertical layout manager before
        // initData attaches the adapter.
        RecycleViewUtils.getNoDiciderVerticalLayoutManager(this,recyEvalReportList);
        initSwryLayout();
    }

    private void initSwryLayout() {
        swryReport.setColorSchemeColors(Color.BLUE, Color.RED, Color.GREEN);
        swryReport.setOnRefreshListener(this);
        swryReport.setDistanceToTriggerSync(100);//设置手指在屏幕下拉多少距离会触发下拉刷新
        // With scale false, the refresh spinner slides down to 200 px without scaling.
        swryReport.setProgressViewEndTarget(false, 200);
        swryReport.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        mReportListBeans = new ArrayList<>();
        mEvaluationReportAdapter = new EvaluationReportAdapter(R.layout.item_eval_report_list,mReportListBeans);
        recyEvalReportList.setAdapter(mEvaluationReportAdapter);
        //启动动画
        mEvaluationReportAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        setEmptyView();

    }

    private void setEmptyView() {
        // This only hides the list when it is empty. It never shows the list again; showRvView
        // does that after data arrives.
        boolean needEmptyView =mReportListBeans.size() == 0;//是否要显示空视图
        if (needEmptyView) {
            swryReport.setVisibility(View.GONE);
            mRvEmptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called only after a non-empty load. It reverses setEmptyView by showing the swipe layout and
     * hiding the empty view.
     */
    private void showRvView() {
        swryReport.setVisibility(View.VISIBLE);
        mRvEmptyView.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        mEvaluationReportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // getItem is cast to ReportListBean, which matches the list type the adapter was
                // built with.
                ReportListBean reportListBean = (ReportListBean) adapter.getItem(position);

                Intent intent = new Intent(EvaluationReportListActivity.this, PLGTestReportActivity.class);
                // Each value is concatenated with "" so it is passed as a String. A null value
                // therefore arrives as the text "null".
                intent.putExtra("childId", "" + reportListBean.getChildId());
                intent.putExtra("reportId", "" + reportListBean.getReportId());
                intent.putExtra("alias", "" + reportListBean.getAlias());
                startActivity(intent);
            }
        });
        // While the list is hidden, tapping the empty view retries the load.
        mRvEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getReoprtListForNet();
            }
        });
        // The first fetch starts here, after the click listener is in place, rather than in
        // initData.
        getReoprtListForNet();
    }

    @OnClick(R.id.imv_act_top_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        getReoprtListForNet();
    }



    /**
     * The spinner is turned on before the request, and both success and error turn it off, so it
     * never stays spinning after a response.
     */
    public void getReoprtListForNet() {
        onStartRefresh();
        Observable<List<ReportListBean>> observable = HttpFactory.getInstance().initHttp(Api.class).getReportList(getChildId());
        observable.compose(RxSchedulers.compose()).subscribe(new BaseObserver<List<ReportListBean>>() {
            @Override
            protected void onHandleSuccess(List<ReportListBean> reportListBeans) {
                onStopRefresh();
                // A null result changes nothing: the previous list and the current
                // visibility stay as they were. An empty result clears the list and shows the
                // empty view.
                if (reportListBeans != null) {
                    mReportListBeans = reportListBeans;
                    if (mEvaluationReportAdapter != null) {
                        mEvaluationReportAdapter.setNewData(reportListBeans);
                        mEvaluationReportAdapter.notifyDataSetChanged();
                        if (reportListBeans.size() > 0) {
                            showRvView();
                        } else {
                            setEmptyView();
                        }
                    }
                }

            }

            @Override
            protected void onHandleError(String msg) {
                // On error the existing list is kept and only the message is shown as a centered
                // toast.
                onStopRefresh();
                ToastUtils.showCenterToast(EvaluationReportListActivity.this, msg);
            }
        });

    }


    /**
     * The child id is read from shared preferences on every load, so a refresh uses whatever child
     * is current at that moment.
     */
    public String getChildId() {
       return UserDataSPHelper.getCurrentChildren();
    }

    public void onStartRefresh() {
        swryReport.setRefreshing(true);
    }

    public void onStopRefresh() {
        swryReport.setRefreshing(false);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase));
    }
}
