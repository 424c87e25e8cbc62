/*
 * Lists the children linked to a phone number, lets the parent choose a relationship and then
 * carries out one of three flows picked by the launch type: adding the children through
 * SetPasswordAct, binding a phone number, or updating the relationship. onCreate builds the views,
 * the adapter, the error popup and the relationship picker, then shows a loading state and asks
 * the presenter for the children. The presenter answers through fillData, which refills the three
 * lists the picker, the adapter and the add-child flow share. Launch parameters live only in
 * Intent extras read by the getters, and outcomes go back to the caller through setResult codes.
 */
package com.alrorex.parent.ui.inviteparent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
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
import com.alrorex.parent.constants.SureChildContract;
import com.alrorex.parent.framework.ui.activity.base.MultistateActivity;
import com.alrorex.parent.framework.widger.CommonPopWindow;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.presenter.inviteparent.SureChildPresenter;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.ui.adapter.inviteparent.SureChildAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SureChindAct extends MultistateActivity<SureChildPresenter> implements SureChildContract.View, View.OnClickListener {
    private RecyclerView rvStudent;
    private Button btnChildError;
    private Button btnSureChild;
    /**
     * Backing list handed to the adapter once in initData; it is cleared and refilled in place so
     * the adapter keeps the same list object.
     */
    private List<SureChildBean> childBeanList;
    private SureChildAdapter sureChildAdapter;
    private View errorMsgPopView;
    private RelativeLayout rlParent;
    private TextView tvShowRelationship;
    /**
     * The same list object is given to the picker in initSelectRelationShip and later cleared and
     * refilled by fillData.
     */
    private List<SelectRelationshipBean> selectRelationshipBeanList;
    /**
     * Kept index-aligned with childBeanList: entry i is the id of the child shown in row i, and
     * the whole list is passed to SetPasswordAct.
     */
    private ArrayList<String> childIdList = new ArrayList<>();


    public static String PHONE_NUM_CODE = "phoneNumCode";
    public static String DISPLAYNAME = "displayName";
    public static String UNIONID = "unionId";
    public static String CAPTCHA = "captcha";

    //    TODO 这里有 1 2 3   1表示直接添加子女。2表示直接修改手机号。3表示直接修改关系
    public static String OPTION_TYPE = "type";
    public static String BIND_TYPE = "bindType";
    public static String CHILD_DATA = "childData";

    /**
     * Values stored under OPTION_TYPE and compared against getType() in onClick.
     */
    public static int OPTION_SURE_CHILD = 1;
    public static int OPTION_CHANGE_PHONE = 2;
    public static int OPTION_CHANGE_RELATIONSHIP = 3;
    /**
     * START_ACT_CODE is a request code and REGISTER_SUCCESS_CODE a result code; both happen to be
     * 1001.
     */
    public static int START_ACT_CODE = 1001;
    public static int REGISTER_SUCCESS_CODE = 1001;
    public static int BIND_PHONE_SUCCESS_CODE = 1003;
    public static String BACK_DATA_KEY = "loginInfo";
    OptionsPickerView pvCustomOptions;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, which uses rvStudent, and initSelectRelationShip must
        // run before loadData because fillData clears selectRelationshipBeanList and would fail on
        // a null list.
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initErrorPop();
        initSelectRelationShip();
        showLoadingView();
        loadData();
    }

    private void initSelectRelationShip() {
        selectRelationshipBeanList = new ArrayList<>();
        // Ten placeholder entries so the picker has rows before the server reply; fillData
        // replaces them with the real relationships.
        for (int i = 0; i < 10; i++) {
            SelectRelationshipBean selectRelationshipBean = new SelectRelationshipBean("章光防脱发");
            selectRelationshipBeanList.add(selectRelationshipBean);
        }

        // The selection callback writes the text of row options1 into tvShowRelationship, and
        // onClick later reads that text as the chosen relationship.
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvShowRelationship.setText(selectRelationshipBeanList.get(options1).getRelationship());
            }
        })
                .setLayoutRes(R.layout.pop_selectrelationship_layout, new CustomListener() {


                    @Override
                    public void customLayout(View v) {

                        TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);

                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Closes the picker, then returnData reports the current selection
                                // to onOptionsSelect; Cancel only closes it, so the shown
                                // relationship stays unchanged.
                                pvCustomOptions.dismiss();
                                pvCustomOptions.returnData();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomOptions.dismiss();
                            }
                        });

                    }
                })
                .setLabels(" ", " ", " ")
                .setOutSideCancelable(true)
                .build();


        // A single list is given, so the picker shows one column and only options1 is meaningful.
        pvCustomOptions.setPicker(selectRelationshipBeanList);
    }


    private void initErrorPop() {
        // Inflated once with no parent and reused each time showErrorMsgPop builds a new window
        // around it.
        errorMsgPopView = getLayoutInflater().inflate(R.layout.pop_child_msg_error_layout, null);
        TextView tvKnow = errorMsgPopView.findViewById(R.id.tv_know);
        tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dimissErrorMsgPop();
            }
        });
    }

    public void showErrorMsgPop() {
        // Each call builds and shows a new window at the centre of rlParent; popMsgError keeps the
        // latest one so the Know button can close it.
        popMsgError = new CommonPopWindow.PopupWindowBuilder(this)
                .setView(errorMsgPopView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setFocusable(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                })
                .setOutsideTouchable(true)
                .create().showAtLocation(rlParent, Gravity.CENTER, 0, 0);
    }

    public void dimissErrorMsgPop() {
        popMsgError.dissmiss();
    }


    CommonPopWindow popMsgError;

    private void initData() {
        childBeanList = new ArrayList<>();
        sureChildAdapter = new SureChildAdapter(R.layout.item_sure_child_layout, childBeanList);
        rvStudent.setLayoutManager(new LinearLayoutManager(context));
        rvStudent.setAdapter(sureChildAdapter);
    }

    private void initView() {
        rvStudent = findViewById(R.id.rv_student);
        btnChildError = findViewById(R.id.btn_child_error);
        btnSureChild = findViewById(R.id.btn_sure_child);
        rlParent = findViewById(R.id.rl_parent);
        tvShowRelationship = findViewById(R.id.tv_show_relationship);
        RelativeLayout rlSelectRelationship = findViewById(R.id.rl_select_relationship);
        btnChildError.setOnClickListener(this);
        btnSureChild.setOnClickListener(this);
        rlSelectRelationship.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        // The reply comes back through fillData.
        mPresenter.getContactChilds(getPhoneNum());
    }

    @Override
    public int getSuccessView() {
        return R.layout.activity_sure_chind;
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
        // The back button in the title bar finishes the activity without setting a result.
        commonTitleBar.setTitle(context.getResources().getString(R.string.sure_child_relationship));
    }

    @Override
    protected SureChildPresenter initPresenter() {
        return new SureChildPresenter(context);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_select_relationship:
                pvCustomOptions.show();
                break;
            case R.id.btn_sure_child:
                // Whitespace-only text counts as empty, so the parent must pick from the picker
                // before any flow starts.
                String relationship = tvShowRelationship.getText().toString().trim();
                if (TextUtils.isEmpty(relationship)) {
                    showToast(context.getResources().getString(R.string.please_select_relationship));
                } else {
                    // Three separate checks on the same type value; OPTION_SURE_CHILD goes on to
                    // SetPasswordAct, whose result is handled in onActivityResult.
                    if (getType() == OPTION_SURE_CHILD) {
                        SetPasswordAct.startSetPasswordAct(context, getPhoneNum(), relationship, childIdList, getDisplayName(), getUnionId());
                    }
                    if (getType() == OPTION_CHANGE_PHONE) {
                        // Stays empty if the bind type is neither BINDPHONE nor CHANGEPHONE, and
                        // is then sent to bindPhone as is.
                        String type = "";
                        if (getBindType() == SetPhoneNumAct.BINDPHONE) {
                            type = "bindPhoneNumber";
                        }
                        if (getBindType() == SetPhoneNumAct.CHANGEPHONE) {
                            type = "retrieve";
                        }
                        mPresenter.bindPhone(getPhoneNum(), getCaptcha(), type, relationship);
                    }
                    if (getType() == OPTION_CHANGE_RELATIONSHIP) {
                        // The parent id comes from the stored account, not from the Intent.
                        String parentId = UserDataSPHelper.getAccount().getUser_id();
                        mPresenter.updateRelationship(parentId, relationship);
                    }

                }
                break;
            case R.id.btn_child_error:
                showErrorMsgPop();
                break;
            default:
        }
    }

    /**
     * Launch for the add-child flow: sends child JSON under CHILD_DATA but no captcha or bind
     * type, so getBindType falls back to its default.
     */
    public static void startSureChildAct(Activity content, String phoneNum, String displayName, String unionId, int type, String data) {
        Intent intent = new Intent(content, SureChindAct.class);
        intent.putExtra(PHONE_NUM_CODE, phoneNum);
        intent.putExtra(DISPLAYNAME, displayName);
        intent.putExtra(UNIONID, unionId);
        intent.putExtra(OPTION_TYPE, type);
        intent.putExtra(CHILD_DATA, data);
        content.startActivityForResult(intent, START_ACT_CODE);
    }

    /**
     * Parses the CHILD_DATA JSON array into beans; returns null when the extra is missing or
     * empty, and otherwise a fixed-size list backed by the parsed array.
     */
    public List<ContactChildBean> getChildData() {
        String string = getIntent().getStringExtra(CHILD_DATA);
        if (string != null && !TextUtils.isEmpty(string)) {
            ContactChildBean[] qqChildBeans = gson.fromJson(string, ContactChildBean[].class);
            return Arrays.asList(qqChildBeans);
        } else {
            return null;
        }
    }


    /**
     * Launch for the phone flows: sends captcha and bind type but no child data, so getChildData
     * returns null and only the presenter's children are shown.
     */
    public static void startSureChildAct(Activity content, String phoneNum, String displayName, String unionId, int bindType, String captcha, int type) {
        Intent intent = new Intent(content, SureChindAct.class);
        intent.putExtra(PHONE_NUM_CODE, phoneNum);
        intent.putExtra(DISPLAYNAME, displayName);
        intent.putExtra(UNIONID, unionId);
        intent.putExtra(OPTION_TYPE, type);
        intent.putExtra(CAPTCHA, captcha);
        intent.putExtra(BIND_TYPE, bindType);
        content.startActivityForResult(intent, START_ACT_CODE);
    }

    public int getBindType() {
        // Defaults to SetPhoneNumAct.BINDPHONE when the extra is absent.
        return getIntent().getIntExtra(BIND_TYPE, SetPhoneNumAct.BINDPHONE);
    }

    public String getCaptcha() {
        return getIntent().getStringExtra(CAPTCHA);
    }

    public int getType() {
        // Defaults to OPTION_SURE_CHILD, so a launch without a type behaves as the add-child flow.
        return getIntent().getIntExtra(OPTION_TYPE, OPTION_SURE_CHILD);
    }

    public String getPhoneNum() {
        return getIntent().getStringExtra(PHONE_NUM_CODE);
    }


    @Override
    public void fillData(List<ContactChildBean> contactChildBeans, RelationShip relationShip) {
        // All three lists are reset first, so a repeated reply does not duplicate rows or ids.
        selectRelationshipBeanList.clear();
        childIdList.clear();
        childBeanList.clear();
        // The server's relationship names replace the placeholders row for row.
        for (String relationship : relationShip.getRelationships()) {
            SelectRelationshipBean selectRelationshipBean = new SelectRelationshipBean(relationship);
            selectRelationshipBeanList.add(selectRelationshipBean);
        }
        // Children passed in through the Intent are appended to the presenter's list, so they show
        // after the fetched ones; the JSON is parsed again on each getChildData call.
        if (getChildData() != null) {
            if (getChildData().size() > 0) {
                contactChildBeans.addAll(getChildData());
            }
        }

        // For example, two fetched children plus one from the Intent give three rows and three ids
        // in the same order.
        for (ContactChildBean contactChildBean : contactChildBeans) {
            SureChildBean sureChildBean = new SureChildBean();
            sureChildBean.setPhoto(contactChildBean.getChildAvatarUrl());
            sureChildBean.setName(contactChildBean.getName());
            sureChildBean.setSchoolName(contactChildBean.getCenterName());
            sureChildBean.setClassName(contactChildBean.getGroupName());
            sureChildBean.setData(contactChildBean.getBirthDate());
            sureChildBean.setGender(contactChildBean.getGender());
            childIdList.add(contactChildBean.getId());
            childBeanList.add(sureChildBean);
        }
        // One full refresh after all rows are added.
        sureChildAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishAct(String verificationLoginResponse) {
        Intent intent = new Intent();
        intent.putExtra(BACK_DATA_KEY, verificationLoginResponse);
        // Hands the login response string back under loginInfo with result code
        // REGISTER_SUCCESS_CODE.
        setResult(REGISTER_SUCCESS_CODE, intent);
        finish();
    }

    @Override
    public void bindPhoneSuccess() {
        // No data is attached; the caller only checks the result code.
        setResult(BIND_PHONE_SUCCESS_CODE);
        finish();
    }

    @Override
    public void finishSureAct() {
        this.finish();
    }

    public String getDisplayName() {
        return getIntent().getStringExtra(DISPLAYNAME);
    }

    public String getUnionId() {
        return getIntent().getStringExtra(UNIONID);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes SetPasswordAct's successful result straight on to this activity's caller, then
        // finishes.
        if (requestCode == SetPasswordAct.START_ACT_CODE && resultCode == SetPasswordAct.REGISTER_SUCCESS_CODE) {
            finishAct(data.getStringExtra(SetPasswordAct.BACK_DATA_KEY));
        }

    }
}
