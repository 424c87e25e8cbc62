/*
 * Shows the signed-in parent's own entry as a list header and the other bound parents as rows, and
 * lets the user change a relationship or unbind another parent. onCreate builds the views, the
 * adapter, two reusable popup contents and the relationship picker, then asks the presenter for
 * data. The presenter answers through fillData and the other ParentInfoContract.View callbacks. A
 * header or row menu click records the target in changeSelf, selectParentId and selectPosition.
 * The later picker choice or unbind confirmation reads those fields to pick the presenter call and
 * the row to update.
 */
package com.alrorex.parent.ui.inviteparent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.inviteparent.ParentInfoResponse;
import com.alrorex.parent.bean.inviteparent.ParentOptionBean;
import com.alrorex.parent.bean.inviteparent.RelationShip;
import com.alrorex.parent.bean.relationship.SelectRelationshipBean;
import com.alrorex.parent.constants.ParentInfoContract;
import com.alrorex.parent.framework.ui.activity.base.MultistateActivity;
import com.alrorex.parent.framework.utils.DensityUtil;
import com.alrorex.parent.framework.widger.CommonPopWindow;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.presenter.inviteparent.ParentInfoPresenter;
import com.alrorex.parent.ui.adapter.inviteparent.ParentInfoAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理个人家长信息页面，ParentInfoActivity
 */

public class ParentInfoActivity extends MultistateActivity<ParentInfoPresenter> implements
        ParentInfoContract.View, View.OnClickListener {
    /**
     * 我的家长信息Item
     */
    private View headView;
    /**
     * 我的头像
     */
    private ImageView ivMyHeadPhoto;
    /**
     * 我的家长名字
     */
    private TextView tvMyParentName;
    /**
     * 我的关系
     */
    private TextView tvMyRelationship;
    /**
     * 选择菜单按钮
     */
    private RelativeLayout rlMenu;
    /**
     * 邀请其他家长
     */
    private Button btnInvite;
    /**
     * Holds the header view (my own entry) followed by one row per other parent.
     */
    private RecyclerView rvParent;
    /**
     * Set only by a row menu click and read by the unbind confirmation and by changeRelationship
     * when changeSelf is false; it stays "" until a row is clicked.
     */
    String selectParentId = "";
    /**
     * Adapter data index of the row whose menu was opened, kept so removal or relationship updates
     * hit the same row; -1 until a row is clicked.
     */
    int selectPosition = -1;
    private ParentInfoAdapter parentInfoAdapter;
    /**
     * 绑定、修改关系菜单
     */
    private View menuView;
    private TextView tvChangeRelationship;
    private TextView tvBind;
    /**
     * Rebuilt on every showMenuPop around the same menuView; dimissMenuPop dismisses whichever
     * instance was built last.
     */
    CommonPopWindow popWindowMenu;

    /**
     * 解绑警告窗口
     */
    private View parentInfoWarn;
    private TextView tvCancel;
    private TextView tvSure;
    /**
     * Rebuilt on every showWarnPop around the same parentInfoWarn view.
     */
    CommonPopWindow popWarn;
    /**
     * 其他家长数据源
     */
    private List<ParentOptionBean> parentOptionBeanList;
    /**
     * 选择关系
     */
    private List<SelectRelationshipBean> selectRelationshipBeanList;
    OptionsPickerView pvCustomOptions;
    /**
     * Kept from fillData because its id is the one sent when the user changes their own
     * relationship.
     */
    ParentInfoResponse parentInfoResponse;
    RelativeLayout rlParent;
    private TextView tvOtherParentInfo;
    private ImageView ivMenu;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData, which attaches headView and uses rvParent.
        // initSelectRelationShip must create selectRelationshipBeanList before loadData's result
        // reaches fillData, which appends to it.
        initView();
        initData();
        initMenuPop();
        initWarnPop();
        initSelectRelationShip();
        // The loading state stays until the presenter responds to the request made by loadData.
        showLoadingView();
        loadData();

    }

    /**
     * 初始化解绑家长警告框
     */
    private void initWarnPop() {
        // Inflated once; the cancel and confirm listeners set here stay with the view, so every
        // popup built by showWarnPop reuses them.
        parentInfoWarn = getLayoutInflater().inflate(R.layout.pop_parent_info_warn_layout, null);
        tvCancel = parentInfoWarn.findViewById(R.id.tv_cancel);
        tvSure = parentInfoWarn.findViewById(R.id.tv_sure);
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    /**
     * 显示解绑家长警告框
     */
    public void showWarnPop() {
        // Width is the screen width minus dp2px(80f), and height wraps content. The popup is
        // centered over rlParent with the background dimmed to 0.7 alpha.
        popWarn = new CommonPopWindow.PopupWindowBuilder(this)
                .setView(parentInfoWarn)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(DensityUtil.getScreenWhite(context) - DensityUtil.dp2px(80f), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                })
                .setOutsideTouchable(true)
                .create()
                .showAtLocation(rlParent, Gravity.CENTER, 0, 0);

    }

    /**
     * 隐藏解绑家长警告框
     */
    public void dimissWarnPop() {
        // Reached only from the buttons inside the warning view, which is visible only after
        // showWarnPop has assigned popWarn.
        popWarn.dissmiss();
    }

    /**
     * 初始化我的家长和用户状态选项窗口
     */
    private void initMenuPop() {
        menuView = getLayoutInflater().inflate(R.layout.pop_parent_info_menu_layout, null);
        tvChangeRelationship = menuView.findViewById(R.id.tv_change_relationship);
        tvBind = menuView.findViewById(R.id.tv_bind);
        tvChangeRelationship.setOnClickListener(this);
        tvBind.setOnClickListener(this);
    }

    /**
     * 显示我的家长和用户状态选项窗口
     * view 锚单位
     * canChange 能否改绑
     */
    public void showMenuPop(View view, boolean canChange) {
        // The unbind entry appears only for other parents' rows; the header menu passes false, so
        // it offers only a relationship change.
        if (canChange) {
            tvBind.setVisibility(View.VISIBLE);
        } else {
            tvBind.setVisibility(View.GONE);
        }
        view.measure(0,0);
        int[] location = new int[2];
        // The anchor's screen coordinates are used as an absolute position, because the popup is
        // shown with Gravity.NO_GRAVITY.
        view.getLocationOnScreen(location);
        view.measure(0, 0);

        popWindowMenu = new CommonPopWindow.PopupWindowBuilder(this)
                .setView(menuView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setFocusable(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                })
                .setOutsideTouchable(true)
                .create();

        int h = location[1];


        // Horizontally the popup sits dp2px(135f) left of the anchor's left edge. Vertically it
        // starts dp2px(2.5f) above the anchor's top when both entries are shown, and dp2px(17.5f)
        // below it when only the relationship entry is shown.
        if (canChange) {
            popWindowMenu.showAtLocation(view,
                    Gravity.NO_GRAVITY,
                    location[0] - DensityUtil.dp2px(135f),
                    location[1] - DensityUtil.dp2px(2.5f));

        } else {
            popWindowMenu.showAtLocation(view,
                    Gravity.NO_GRAVITY,
                    location[0] - DensityUtil.dp2px(135f),
                    location[1] + DensityUtil.dp2px(17.5f));
        }
    }

    /**
     * 隐藏我的家长和用户状态选项窗口
     */
    public void dimissMenuPop() {
        popWindowMenu.dissmiss();
    }

    /**
     * 设置错误重新加载
     */

    @Override
    public void loadData() {
        // Only requests the list; results and state changes come back through the View callbacks.
        mPresenter.getParentList();

    }

    @Override
    public int getSuccessView() {
        return R.layout.activity_parent_info;
    }

    @Override
    protected void initTitle(CommonTitleBar commonTitleBar) {
        commonTitleBar.setOnViewClick(new CommonTitleBar.OnViewClick() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        commonTitleBar.setTitle(context.getResources().getString(R.string.manage_parent_info));
    }

    @Override
    protected ParentInfoPresenter initPresenter() {
        return new ParentInfoPresenter(context);
    }

    /**
     * 初始化列表适配器和数据
     */
    private void initData() {
        parentOptionBeanList = new ArrayList<>();
        parentInfoAdapter = new ParentInfoAdapter(R.layout.item_parent_info_layout, parentOptionBeanList);
        // The header is added before the adapter is attached, so it sits above all parent rows and
        // is not an entry of parentOptionBeanList.
        parentInfoAdapter.addHeaderView(headView);
        parentInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the rows' rl_menu children are handled here. The header's rl_menu is a
                // separate view routed through onClick.
                switch (view.getId()) {
                    case R.id.rl_menu:
                        // The adapter position is used directly as an index into
                        // parentOptionBeanList and kept in selectPosition for the later remove or
                        // update callback.
                        changeSelf = false;
                        selectParentId = parentOptionBeanList.get(position).getId();
                        selectPosition = position;
                        showMenuPop(view, true);
                        break;
                    default:
                        break;
                }
            }
        });
        rvParent.setLayoutManager(new LinearLayoutManager(context));
        rvParent.setAdapter(parentInfoAdapter);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        btnInvite = findViewById(R.id.btn_invite);
        rvParent = findViewById(R.id.rv_parent);
        rlParent = findViewById(R.id.rl_parent);
        // Inflated without a parent because the adapter places it as its header.
        headView = getLayoutInflater().inflate(R.layout.head_parent_info_layout, null);
        rlMenu = headView.findViewById(R.id.rl_menu);
        ivMenu = headView.findViewById(R.id.iv_menu);
        tvOtherParentInfo = headView.findViewById(R.id.tv_other_parent_info);
        // The header menu and the invite button share this activity's onClick dispatch.
        rlMenu.setOnClickListener(this);
        btnInvite.setOnClickListener(this);
        ivMyHeadPhoto = headView.findViewById(R.id.iv_photo);

        tvMyParentName = headView.findViewById(R.id.tv_parent_name);
        tvMyRelationship = headView.findViewById(R.id.tv_relationship);
    }

    /**
     * 填充数据
     *
     * @param parentInfoResponse ParentInfoResponse parentInfoResponse
     */
    @Override
    public void fillData(ParentInfoResponse parentInfoResponse, RelationShip relationShip) {
        // Stored so changeRelationship can send this parent's id.
        this.parentInfoResponse = parentInfoResponse;
        Glide.with(context).load(parentInfoResponse.getAvatarMediaUrl()).into(ivMyHeadPhoto);
        tvMyParentName.setText(parentInfoResponse.getDisplayName());
        // A relationship such as "Mother" is shown as "(Mother)"; a null relationship leaves the
        // label blank instead of showing "(null)".
        if (parentInfoResponse.getRelationship() != null) {
            tvMyRelationship.setText("(" + parentInfoResponse.getRelationship() + ")");
        } else {
            tvMyRelationship.setText("");
        }
        // Each other parent is copied into a ParentOptionBean and appended to the list the adapter
        // was built with, so the notifyDataSetChanged at the end displays them.
        if (parentInfoResponse.getOtherParent() != null && parentInfoResponse.getOtherParent().size() > 0) {
            for (ParentInfoResponse.OtherParentBean otherParentBean : parentInfoResponse.getOtherParent()) {

                ParentOptionBean parentOptionBean = new ParentOptionBean();
                parentOptionBean.setName(otherParentBean.getDisplayName());
                parentOptionBean.setPhotoURL(otherParentBean.getAvatarMediaUrl());
                parentOptionBean.setRelationship(otherParentBean.getRelationship());
                parentOptionBean.setId(otherParentBean.getId());
                parentOptionBeanList.add(parentOptionBean);
            }
        } else {
            // With a null or empty other-parent list, the "other parents" label in the header is
            // hidden and no rows are added.
            tvOtherParentInfo.setVisibility(View.GONE);
        }

        // Appends to the same list instance passed to the picker in initSelectRelationShip, so the
        // picker's options1 index follows this order.
        for (String relationship : relationShip.getRelationships()) {
            selectRelationshipBeanList.add(new SelectRelationshipBean(relationship));
        }
        parentInfoAdapter.notifyDataSetChanged();
    }

    /**
     * 解绑成功回调
     *
     * @param position 移除位置
     */
    @Override
    public void removeBindSuccess(int position) {
        // The position comes from selectPosition, which the presenter passed back from
        // removeBindParent.
        parentInfoAdapter.remove(position);
        parentInfoAdapter.notifyDataSetChanged();
    }

    /**
     * 修改关系成功回调
     */

    @Override
    public void uptateSelfRelationship(String relationship) {
        // Uses the same "(relationship)" format as fillData.
        tvMyRelationship.setText("(" + relationship + ")");
    }

    @Override
    public void updateOtherRelationship(String relationship, int position) {
        // position is the selectPosition handed to updateOtherRelationship, so the row whose menu
        // was opened gets the new value.
        parentOptionBeanList.get(position).setRelationship(relationship);
        parentInfoAdapter.notifyDataSetChanged();
    }

    private void initSelectRelationShip() {
        //条件选择器
        selectRelationshipBeanList = new ArrayList<>();
        // The picker has one level, so only options1 is used, as an index into
        // selectRelationshipBeanList; option2 and options3 are ignored.
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                changeRelationship(selectRelationshipBeanList.get(options1).getRelationship());

            }
        })
                .setLayoutRes(R.layout.pop_selectrelationship_layout, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);

                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData hands the current selection to the
                                // OnOptionsSelectListener above, which leads to
                                // changeRelationship.
                                pvCustomOptions.dismiss();
                                pvCustomOptions.returnData();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Cancel only closes the picker, so no request is sent.
                                pvCustomOptions.dismiss();

                            }
                        });

                    }
                })
                .setLabels(" ", " ", " ")
                .setOutSideCancelable(true)
                .build();
        // The list is still empty at this point and is filled later by fillData.
        pvCustomOptions.setPicker(selectRelationshipBeanList);//添加数据
    }

    /**
     * 是否以户主的身份改绑
     */
    boolean changeSelf = false;

    /**
     * 启动管理家长信息界面
     *
     * @param context Activity
     */
    public static void startParentInfoAct(Activity context) {
        // No extras are passed; everything shown is loaded by the presenter.
        Intent intent = new Intent(context, ParentInfoActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // tv_cancel here is the warning popup's button. The picker layout's own tv_cancel has
            // its own listener in initSelectRelationShip.
            case R.id.tv_cancel:
                dimissWarnPop();
                break;
            case R.id.btn_invite:
                InviteOtherParentAct.startInviteOtherParentAct(context);
                break;
            // Closes the warning first, then asks the presenter to unbind the row chosen earlier;
            // success returns through removeBindSuccess with the same position.
            case R.id.tv_sure:
                dimissWarnPop();
                mPresenter.removeBindParent(selectParentId, selectPosition);
                break;
            // The header menu targets the user themself, so changeSelf becomes true and the unbind
            // entry is hidden.
            case R.id.rl_menu:
                changeSelf = true;
                showMenuPop(rlMenu, false);
                break;
            // The menu closes before the picker opens; a confirmed choice ends in
            // changeRelationship.
            case R.id.tv_change_relationship:
                dimissMenuPop();
                pvCustomOptions.show();
                break;
            // Unbinding first asks for confirmation through the warning popup; only tv_sure sends
            // the request.
            case R.id.tv_bind:
                dimissMenuPop();
                showWarnPop();
                break;

            default:
                break;
        }
    }

    public void changeRelationship(String relationship) {
        // changeSelf picks the target. Self updates send parentInfoResponse's id, while
        // other-parent updates also pass selectPosition so updateOtherRelationship can change the
        // right row.
        if (changeSelf) {
            mPresenter.updateSelfRelationship(parentInfoResponse.getId(), relationship);

        } else {
            mPresenter.updateOtherRelationship(selectParentId, relationship, selectPosition);
        }

    }
}
