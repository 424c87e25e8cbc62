/*
 * Loads the children linked to the signed-in account together with a list of relationship names,
 * lets the user pick a relationship, and sends a mini-program invitation message through the
 * WeChat SDK. onCreate sets up views, an adapter with a footer and a picker, then shows the
 * loading state and calls loadData. The presenter answers through fillData, which fills both the
 * picker's list and the child list. Tapping the footer opens the picker, and a selection sets both
 * the footer label and selectRelationship. The confirm button needs a relationship and at least
 * one child; shareWeiXin then builds the mini-program path from the user id, the relationship and
 * the joined child ids.
 */
package com.alrorex.parent.ui.inviteparent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.inviteparent.ContactChildBean;
import com.alrorex.parent.bean.inviteparent.RelationShip;
import com.alrorex.parent.bean.inviteparent.SureChildBean;
import com.alrorex.parent.bean.relationship.SelectRelationshipBean;
import com.alrorex.parent.constants.InviteOtherContract;
import com.alrorex.parent.framework.ui.activity.base.MultistateActivity;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.presenter.inviteparent.InviteOtherPresenter;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.ui.adapter.inviteparent.SureChildAdapter;
import com.alrorex.publicmodel.utils.ImageUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import java.util.ArrayList;
import java.util.List;

public class InviteOtherParentAct extends MultistateActivity<InviteOtherPresenter> implements InviteOtherContract.View, View.OnClickListener {

    private RecyclerView rvStudent;
    private Button btnSureChild;

    /**
     * The adapter shows childBeanList, and childBeanList is filled in place by fillData;
     * notifyDataSetChanged then redraws the list.
     */
    private SureChildAdapter  sureChildAdapter;
    private List<SureChildBean> childBeanList;
    /**
     * The footer row that holds the relationship label; tapping anywhere on it opens the picker.
     */
    private View foodView;
    private TextView tvRelationship;
    private RelativeLayout rlParent;
    /**
     * The picker is given this list in initSelectRelationShip; fillData clears and refills this
     * same instance instead of replacing it.
     */
    private List<SelectRelationshipBean> selectRelationshipBeanList;
    private View errorMsgPopView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initSelectRelationShip();
        showLoadingView();
        loadData();
    }

    /**
     * Built once in onCreate; the footer click and the custom layout's two buttons all refer to
     * this field.
     */
    OptionsPickerView pvCustomOptions;
    private void initSelectRelationShip() {
        selectRelationshipBeanList = new ArrayList<>();

        //条件选择器初始化
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvRelationship.setText(selectRelationshipBeanList.get(options1).getRelationship());
                // The picker has only one level, so only options1 is used; the label and the field
                // get the same text, and onClick checks the label while shareWeiXin uses the
                // field.
                selectRelationship = selectRelationshipBeanList.get(options1).getRelationship();
            }
        }).setLayoutRes(R.layout.pop_selectrelationship_layout, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Dismisses first, then returnData passes the current selection to the
                        // onOptionsSelect listener above.
                        pvCustomOptions.dismiss();
                        pvCustomOptions.returnData();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Dismisses without returnData, so the label and selectRelationship keep
                        // their previous values.
                        pvCustomOptions.dismiss();
                    }
                });
            }
        }).setLabels(" ", " ", " ").setOutSideCancelable(true).build();
        pvCustomOptions.setPicker((selectRelationshipBeanList));
    }




    private void initData() {
        childBeanList = new ArrayList<>();
        sureChildAdapter = new SureChildAdapter(R.layout.item_sure_child_layout, childBeanList);
        // Inflated with no parent because the adapter attaches it as the footer.
        foodView = getLayoutInflater().inflate(R.layout.food_invite_other_parent_layout, null);
        sureChildAdapter.setFooterView(foodView);
        rvStudent.setLayoutManager(new LinearLayoutManager(context));
        rvStudent.setAdapter(sureChildAdapter);

        // The relationship label lives inside the footer, so it can only be found after the footer
        // is inflated.
        tvRelationship = (TextView) foodView.findViewById(R.id.tv_relationship);
        foodView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvCustomOptions.show();
            }
        });
    }

    private void initView() {
        rvStudent = (RecyclerView) findViewById(R.id.rv_student);
        btnSureChild = (Button) findViewById(R.id.btn_sure_child);
        rlParent = (RelativeLayout) findViewById(R.id.rl_parent);

        btnSureChild.setOnClickListener(this);

    }

    @Override
    public void loadData() {
        // Uses the phone number of the account stored in shared preferences.
        mPresenter.getContactChilds(getPhoneNum());
    }

    public String getPhoneNum(){
        return UserDataSPHelper.getAccount().getPhoneNumber();
    }

    @Override
    public int getSuccessView() {
        return R.layout.activity_invite_other_parent;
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
        commonTitleBar.setTitle(context.getResources().getString(R.string.invite_other_parent));
    }

    @Override
    protected InviteOtherPresenter initPresenter() {
        return new InviteOtherPresenter(context);
    }
    /**
     * Starts empty and is set only when a picker selection is confirmed.
     */
    String selectRelationship = "";
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_sure_child:

                if(TextUtils.isEmpty(tvRelationship.getText().toString().trim())){
                    showToast(context.getResources().getString(R.string.please_select_relationship));
                }else if(!childBeanList.isEmpty()){
                    // The first child's name goes into the message title.
                    shareWeiXin(childBeanList.get(0).getName(), selectRelationship, UserDataSPHelper.getAccount().getUser_id());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Uses plain startActivity, so no result comes back to the caller.
     */
    public static void startInviteOtherParentAct(Activity content){
        Intent intent = new Intent(content, InviteOtherParentAct.class);
        content.startActivity(intent);
    }

    @Override
    public void fillData(List<ContactChildBean> contactChildBeans, RelationShip relationShip) {
        // Only the relationship list is cleared here; each child is mapped field by field into a
        // SureChildBean and appended.
        selectRelationshipBeanList.clear();
        SelectRelationshipBean selectRelationshipBean;
        for(String relationship: relationShip.getRelationships()){
            selectRelationshipBean = new SelectRelationshipBean(relationship);
            selectRelationshipBeanList.add(selectRelationshipBean);
        }


        for(ContactChildBean contactChildBean: contactChildBeans){
            SureChildBean sureChildBean = new SureChildBean();
            sureChildBean.setPhoto(contactChildBean.getChildAvatarUrl());
            sureChildBean.setName(contactChildBean.getName());
            sureChildBean.setSchoolName(contactChildBean.getCenterName());
            sureChildBean.setClassName(contactChildBean.getGroupName());
            sureChildBean.setData(contactChildBean.getBirthDate());
            sureChildBean.setGender(contactChildBean.getGender());
            sureChildBean.setId(contactChildBean.getId());
            childBeanList.add(sureChildBean);
        }
        sureChildAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishAct(String verificationLoginResponse) {

    }


    public void shareWeiXin(String childName, String relationship, String userId){

        String childids = "";
        // Joins the ids with commas and then drops the trailing comma, so ids 12 and 15 give
        // "12,15," and then "12,15". This needs at least one child, which onClick ensures.
        for(int i = 0; i<childBeanList.size(); i++){
            childids = childids+childBeanList.get(i).getId()+",";
        }
        childids = childids.substring(0,childids.length()-1);

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl="http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0;
        // The mini-program id comes from the account bean held by GlobalApplication.
        miniProgramObj.userName = GlobalApplication.getInstance().getAccountBean().getWxmpUserName();     // 小程序原始id

        // Values are joined without URL-encoding; userId 7, relationship X and ids "12,15" give
        // "pages/parent/parent?userId=7&relationShip=X&childrenIds=12,15".
        miniProgramObj.path = "pages/parent/parent?userId=" + userId +"&relationShip="+relationship + "&childrenIds="+childids;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        // The title string resource is formatted with the child name first, then the relationship.
        msg.title=String.format(getResources().getString(R.string.title_miniprogram), childName, relationship);                    // 小程序消息title
        msg.description = "";
        // The thumbnail drawable is converted to bytes by ImageUtils before being attached.
        byte[] image = ImageUtils.drawable2Byte(getResources().getDrawable(R.drawable.miniprogram_thumb));
        msg.thumbData = image; // 小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // WXSceneSession sends the message to a chat, not to the moments feed.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // The request goes through the app-wide API instance; the return value of sendReq is not
        // checked here.
        GlobalApplication.getInstance().getWxApi().sendReq(req);
    }

}
