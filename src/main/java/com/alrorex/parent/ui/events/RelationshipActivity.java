/*
 * Lets the parent pick their relationship to a child and submit it, then closes. The options come
 * from a list cached on GlobalApplication, fetched first when that list is empty, and each option
 * becomes a tag view in relationship_tagWGV. The current child's avatar is found in the intent's
 * "childrenList" by matching "currentChildId". A tag click records the choice and rebuilds every
 * tag so the selection shows. Submit needs a network connection and a choice. It sends the parent
 * id and relationship, and on success finishes with RESULT_OK.
 */
package com.alrorex.parent.ui.events;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.hubert.guide.util.ScreenUtils;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.ChildDetailBean;
import com.alrorex.parent.bean.relationship.PutRelationshipBody;
import com.alrorex.parent.bean.relationship.RelationshipBean;
import com.alrorex.parent.bean.relationship.RelationshipCallbackBean;
import com.alrorex.parent.framework.ui.activity.base.BaseActivity;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.http.HttpFactory;
import com.alrorex.parent.http.UserApi;
import com.alrorex.parent.support.utility.ImageLoaderUtil;
import com.alrorex.parent.support.utility.NetConnectUtil;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.ui.adapter.event.ChildPictureAdapter;
import com.alrorex.parent.ui.adapter.event.RelationshipAdapter;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.parent.ui.widget.WrapViewGroup;
import com.alrorex.publicmodel.base.BaseObserver;
import com.alrorex.publicmodel.utils.RxSchedulers;
import com.alrorex.publicmodel.utils.ToastUtils;
import com.alrorex.publicmodel.widget.view.CircleImageView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class RelationshipActivity extends BaseActivity implements RelationshipAdapter.OnItemClickListener{
    private CircleImageView mImvAvatar;
    private TextView tv_submit;
    private RecyclerView relationship_recyclerView;
    private RelationshipAdapter mRelationshipAdapter;
    /**
     * Relationship strings copied from the global cache; an index here is the same index passed to
     * the adapter and to onItemClick.
     */
    private List<String> mOptionsItems = new ArrayList<>();
    private WrapViewGroup relationship_tagWGV;
    private RelativeLayout rl_relationship_activity;
    /**
     * Null until a tag is clicked; submit refuses to send while it is empty.
     */
    private String select_relationship;
    private List<ChildDetailBean> childrenList = new ArrayList<>();
    private CustomProgressDialog customProgressDialog;
    private String currentChildId;
    private ChildPictureAdapter mChildPictureAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        setOnListener();
    }

    /**
     * Back press is swallowed, so the screen closes only through the submit paths or a failed
     * load.
     */
    @Override
    public void onBackPressed() {

    }

    private void setOnListener() {
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network the screen still closes with RESULT_OK after the toast, so the
                // caller gets the same result code as after a successful submit.
                if(!NetConnectUtil.isNetworkConnected(RelationshipActivity.this)){
                    ToastUtils.showToast(RelationshipActivity.this,getString(R.string.network_not_connect));
                    setResult(RESULT_OK);
                    finish();
                }else {
                    if(!TextUtils.isEmpty(select_relationship)) {
                        submitRelationship(select_relationship);
                    } else {
                        ToastUtils.showToast(RelationshipActivity.this,getString(R.string.event_relationship_null_tip));
                    }
                }
            }
        });
    }

    private void initView() {
        mImvAvatar = (CircleImageView)findViewById(R.id.imv_avatar);
        rl_relationship_activity = (RelativeLayout)findViewById(R.id.rl_relationship_activity);
        relationship_recyclerView = (RecyclerView) findViewById(R.id.relationship_recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        relationship_recyclerView.setLayoutManager(manager);
        tv_submit = (TextView)findViewById(R.id.tv_submit);
        relationship_tagWGV = (WrapViewGroup)findViewById(R.id.relationship_tagWGV);
        // The tag group is made unfocusable and then asked for focus, which keeps it from taking
        // keyboard focus when the screen opens.
        relationship_tagWGV.setFocusable(false);
        relationship_tagWGV.setFocusableInTouchMode(false);
        relationship_tagWGV.requestFocus();
        // 子项之间负间距，使其相互重叠
        relationship_recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
            {
                super.getItemOffsets(outRect, view, parent, state);
                // A negative right offset pulls each next item 40dp to the left; at a density of 2
                // that is -80 pixels.
                outRect.right = -ScreenUtils.dp2px(RelationshipActivity.this, 40);
            }
        });
    }

    private void initData() {
        customProgressDialog=new CustomProgressDialog(this);
        // Both extras are read before setDataToView, which needs them to find the current child.
        childrenList = getIntent().getParcelableArrayListExtra("childrenList");
        currentChildId = getIntent().getStringExtra("currentChildId");
        // An empty global cache triggers a fetch. Both failure callbacks finish with RESULT_OK,
        // and success builds the views from the global list.
        if (GlobalApplication.getInstance().getRelationships().size() < 1){
            RelationshipBean.getRelationshipCategory(this, new RelationshipBean.GetRelationshipCallBack() {
                @Override
                public void onError(String msg) {
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onSuccess() {
                    setDataToView();
                }

                @Override
                public void networkNotConnected() {
                    setResult(RESULT_OK);
                    finish();
                }
            });
        }else {
            setDataToView();
        }
    }

    private void setDataToView() {
        // This appends rather than replaces, so it relies on being called once per screen; a
        // second call would duplicate every option.
        mOptionsItems.addAll(GlobalApplication.getInstance().getRelationships());

        mRelationshipAdapter = new RelationshipAdapter(RelationshipActivity.this, mOptionsItems,RelationshipActivity.this);
        relationship_tagWGV.removeAllViews();
        // Each tag is built by calling the adapter with no recycled view and no parent, then added
        // to the wrap layout in option order.
        for (int i=0; i<mOptionsItems.size(); i++) {
            relationship_tagWGV.addView(mRelationshipAdapter.getView(i, null, null));
        }
        // If no id matches, this fresh bean stays in use and the avatar is loaded only when its
        // URL is non-empty.
        ChildDetailBean currentChild = new ChildDetailBean();
        for (int i = 0; i < childrenList.size() ; i++) {
            // Ids are compared ignoring case, and the first match wins.
            if (currentChildId.equalsIgnoreCase(childrenList.get(i).getId())){
                currentChild = childrenList.get(i);
                break;
            }
        }
        if (!TextUtils.isEmpty(currentChild.getAvatar_url())) {
            ImageLoaderUtil.getImageLoader().displayImage(currentChild.getAvatar_url(), mImvAvatar, ImageLoaderUtil.createAvatarDisplayImageOptions());
        }
    }

    @Override
    protected void initTitle(CommonTitleBar commonTitleBar) {
        commonTitleBar.getRlTitle().setVisibility(View.GONE);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_relationship;
    }

    @Override
    public void onItemClick(int position) {
        // The adapter is told the selected index before the rebuild so the new tag views draw it
        // as selected. For example, clicking position 2 stores mOptionsItems.get(2) as the choice.
        mRelationshipAdapter.setSelect_pos(position);
        select_relationship = mOptionsItems.get(position);
        // All tags are removed and recreated, not just the two whose selection changed.
        relationship_tagWGV.removeAllViews();
        for(int i=0; i<mOptionsItems.size(); i++){
            relationship_tagWGV.addView(mRelationshipAdapter.getView(i, null, null));
        }

    }

    private void submitRelationship(String relationship) {
        PutRelationshipBody relationshipBody = new PutRelationshipBody();
        // The parent id comes from the account held by GlobalApplication.
        String parentId = GlobalApplication.getInstance().getAccountBean().getUser_id();
        relationshipBody.setChildId(null);
        relationshipBody.setParentId(parentId);
        relationshipBody.setRelationship(relationship);

        showProgressBar();
        Observable<RelationshipCallbackBean> observable =  HttpFactory.getInstance().initHttp(UserApi.class).relationshipSetting(relationshipBody);
        observable.compose(RxSchedulers.<RelationshipCallbackBean>compose()).subscribe(new BaseObserver<RelationshipCallbackBean>() {
            @Override
            protected void onHandleSuccess(RelationshipCallbackBean relationshipCallbackBean) {
                // The success toast and the relationship map update both need a non-null reply
                // with at least one relationship. The screen still finishes with RESULT_OK when
                // the list is empty.
                if(relationshipCallbackBean != null && relationshipCallbackBean.getRelationships().size() > 0) {
                    ToastUtils.showToast(RelationshipActivity.this,getString(R.string.relationship_setup_success));
                }
                dismissProgressBar();

                if(relationshipCallbackBean != null && relationshipCallbackBean.getRelationships().size() > 0) {
                    RelationshipCallbackBean.createRelationshipMap(relationshipCallbackBean.getRelationships());
                }
                setResult(RESULT_OK);
                finish();
            }

            @Override
            protected void onHandleError(String msg) {
                // On error only the dialog is closed; the activity stays open so the user can
                // submit again.
                dismissProgressBar();
            }
        });
    }

    private void showProgressBar() {
        // initData already creates the dialog; this recreates it only if it has become null.
        if(customProgressDialog == null) {
            customProgressDialog = new CustomProgressDialog(this);
        }
        ProgressDialogUtil.showLoading(customProgressDialog);
    }

    private void dismissProgressBar() {
        // The dialog is dismissed only while it is showing, so repeated calls are harmless.
        if(customProgressDialog != null && customProgressDialog.isShowing()) {
            ProgressDialogUtil.dismissDialog(customProgressDialog);
        }
    }
}
