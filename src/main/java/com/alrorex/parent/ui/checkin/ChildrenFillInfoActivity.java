/*
 * Shows the children for a check-in and opens the self-check screen for the tapped child. The list
 * comes from the launching Intent when it carries a ChildrenFormsFillInfoBean; otherwise it comes
 * from a repository request. It is fetched again whenever the self-check screen returns RESULT_OK.
 * One list instance backs the adapter throughout, and each load clears and refills it in place
 * before notifying the adapter.
 */
package com.alrorex.parent.ui.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.checkin.ChildrenFormsFillInfoBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.RxBaseObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.ui.activity.base.BaseActivity;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.ui.adapter.checkin.CheckInSelectChildAdapter;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.publicmodel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ChildrenFillInfoActivity extends BaseActivity {


    /**
     * Intent extra key for a parcelable ChildrenFormsFillInfoBean. When it is present, no request
     * is made on start.
     */
    public static final String CHILD_INFO_BEAN = "childInfoBean";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Repository repository;
    private CustomProgressDialog progressDialog;
    /**
     * Backing list handed to the adapter. It must be changed in place, never reassigned, or the
     * adapter would keep showing the old list.
     */
    private List<ChildrenFormsFillInfoBean.ChildrenFillInfoListBean> childrenFillInfoListBeans = new ArrayList<>();
    private CheckInSelectChildAdapter mCheckInSelectChildAdapter;
    private ChildrenFormsFillInfoBean childrenFormsFillInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before initView touches recyclerView.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initData() {
        repository = new Repository(context);
        progressDialog = new CustomProgressDialog(this);
        childrenFormsFillInfoBean = getIntent().getParcelableExtra(CHILD_INFO_BEAN);
        // Starts empty, so the list holds either the Intent's children or, after the request
        // succeeds, the fetched ones.
        childrenFillInfoListBeans.clear();
        if (childrenFormsFillInfoBean == null) {
            getChildrenFormsFillInfo();
        } else {
            childrenFillInfoListBeans.addAll(childrenFormsFillInfoBean.getChildrenFillInfoList());
        }
        mCheckInSelectChildAdapter = new CheckInSelectChildAdapter(this, R.layout.item_check_in_select_child, childrenFillInfoListBeans);
        recyclerView.setAdapter(mCheckInSelectChildAdapter);
        mCheckInSelectChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped row's id under childId. Request code 11 is matched in
                // onActivityResult.
                Intent intent = new Intent(ChildrenFillInfoActivity.this, HeathSelfCheckActivity.class);
                intent.putExtra("childId", childrenFillInfoListBeans.get(position).getId());
                startActivityForResult(intent, 11);
            }
        });
    }


    @Override
    protected void initTitle(CommonTitleBar commonTitleBar) {
        commonTitleBar.getIvLeft().setImageResource(R.drawable.icon_in_kind_left_back);
        commonTitleBar.getTvTitleName().setText(getResources().getString(R.string.select_child));
        commonTitleBar.getTvTitleName().setTextColor(ContextCompat.getColor(this, R.color.black_353535));
        commonTitleBar.getRlTitle().setBackgroundColor(ContextCompat.getColor(this, R.color.status_bar_color_new2));
        commonTitleBar.setOnViewClick(new CommonTitleBar.OnViewClick() {
            @Override
            public void leftClick() {
                super.leftClick();
                // Back reports RESULT_OK in every case, so the caller cannot tell from the result
                // code whether anything was filled in.
                setResult(RESULT_OK);
                finish();
            }
        });
    }


    @Override
    public int getContentView() {
        return R.layout.activity_children_fill_info;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return reloads; a canceled self-check leaves the list as it was.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            getChildrenFormsFillInfo();
        }
    }

    private void getChildrenFormsFillInfo() {
        showProgressDialog();
        // timeOut, error and errorMsg each close the dialog and toast a message; only success
        // changes the list.
        repository.getChildrenFormsFillInfo().compose(RxSchedulersHelper.to_Main())
                .subscribe(new RxBaseObserver<ChildrenFormsFillInfoBean>() {
                    @Override
                    public void timeOut() {
                        dismissProgressDialog();
                        ToastUtils.showToast(GlobalApplication.getInstance().getApplicationContext(), getResources().getString(R.string.net_error_time_out));
                    }

                    @Override
                    public void error() {
                        dismissProgressDialog();
                        ToastUtils.showToast(GlobalApplication.getInstance().getApplicationContext(), getResources().getString(R.string.net_error_toast));
                    }

                    @Override
                    public void errorMsg(ErrorBean errorMsg) {
                        dismissProgressDialog();
                        ToastUtils.showToast(GlobalApplication.getInstance().getApplicationContext(), errorMsg.getError_message());
                    }

                    @Override
                    public void success(ChildrenFormsFillInfoBean childrenFormsFillInfoBean) {
                        dismissProgressDialog();
                        List<ChildrenFormsFillInfoBean.ChildrenFillInfoListBean> ChildrenFillInfoListBeans = childrenFormsFillInfoBean.getChildrenFillInfoList();
                        //刷新数据
                        childrenFillInfoListBeans.clear();
                        // Refills the same list object the adapter holds, then
                        // notifyDataSetChanged redraws every row.
                        childrenFillInfoListBeans.addAll(ChildrenFillInfoListBeans);
                        mCheckInSelectChildAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void showProgressDialog() {
        if (progressDialog == null) {
            // Recreated with the application context only if missing; initData normally sets it
            // with this activity.
            progressDialog = new CustomProgressDialog(GlobalApplication.getInstance().getApplicationContext());
        }
        // Skips showing when the dialog is already visible, so back-to-back reloads don't stack
        // dialogs.
        if (!progressDialog.isShowing()) {
            ProgressDialogUtil.showLoading(progressDialog);
        }
    }

    private void dismissProgressDialog() {
        // The null and isShowing guards make extra dismiss calls, such as a late error callback,
        // do nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            ProgressDialogUtil.dismissDialog(progressDialog);
        }
    }
}
