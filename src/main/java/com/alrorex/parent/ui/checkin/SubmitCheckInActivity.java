/*
 * Lets a parent choose which children to check in, draw a signature and submit attendance,
 * starting from a ParentAttendanceInfoBean passed in the launching Intent.
 * getParentAttendanceInfoSuccess filters that data into childList and formsRecord, which the two
 * adapters display, and changeSubmitButtonStatus checks those lists plus the signature flag to
 * decide whether submitting is allowed. A submit with no uploaded signature saves the palette
 * bitmap on a worker thread, handleMessage picks up the result on the main thread, submitSignature
 * uploads the image on another background thread, and submitAttendanceToWeb then sends one request
 * per selected child through the presenter. Returning from the health self-check page re-requests
 * the data with the stored QR text and keeps earlier selections by child id.
 */
package com.alrorex.parent.ui.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.NotePicBean;
import com.alrorex.parent.bean.checkin.ParentAttendanceInfoBean;
import com.alrorex.parent.bean.checkin.SubmitAttendanceRequestBean;
import com.alrorex.parent.cleanservice.checkin.SubmitAttendanceService;
import com.alrorex.parent.contract.checkin.SubmitCheckInContract;
import com.alrorex.parent.framework.ui.activity.base.MultistateActivity;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.presenter.checkin.SubmitCheckInPresenter;
import com.alrorex.parent.support.communication.RequestOrResultCodeConstant;
import com.alrorex.parent.support.helper.ChatActivityInterface;
import com.alrorex.parent.support.helper.FileUploadApiHelper;
import com.alrorex.parent.support.helper.MediaJsonRwDataParser;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.utility.DateAndTimeUtility;
import com.alrorex.parent.support.utility.PropertyUtil;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.ui.adapter.checkin.CheckInChildInfoAdapter;
import com.alrorex.parent.ui.adapter.checkin.CheckInChildTableAdapter;
import com.alrorex.parent.utils.DialogUtils;
import com.alrorex.parent.utils.FileUtil;
import com.alrorex.publicmodel.widget.PaletteView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Serves as its own Handler.Callback so that save results posted from the worker thread reach
 * handleMessage, and as PaletteView.Callback so that it learns whether the drawing pad holds a
 * signature.
 */
public class SubmitCheckInActivity extends MultistateActivity<SubmitCheckInPresenter> implements SubmitCheckInContract.View, View.OnClickListener, PaletteView.Callback,
        Handler.Callback {
    /**
     * Intent extra key for the ParentAttendanceInfoBean Parcelable that loadData reads and shows
     * as the first screen data.
     */
    public static final String PARENT_ATTENDANCE_INFO_BEAN = "parentAttendanceInfoBean";
    /**
     * Intent extra key for the scanned QR text, which is kept so the attendance info can be
     * requested again after the health self-check page returns.
     */
    public static final String QR_RESULT = "qrResult";
    /**
     * What values of the messages that savePicToCacheFile posts to mHandler, telling whether the
     * signature JPEG was written to disk.
     */
    private static final int MSG_SAVE_SUCCESS = 1;
    private static final int MSG_SAVE_FAILED = 2;
    @BindView(R.id.tv_learning_genie_school)
    TextView tvAlroRexSchool;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.recyclerViewChild)
    RecyclerView recyclerViewChild;
    @BindView(R.id.tv_content_title)
    TextView tvContentTitle;
    @BindView(R.id.recyclerViewTable)
    RecyclerView recyclerViewTable;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.paletteview)
    PaletteView paletteview;
    @BindView(R.id.cb_skip)
    CheckBox cbSkip;
    @BindView(R.id.tv_sign_tip)
    TextView tvSignTip;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.rl_sign)
    RelativeLayout rlSign;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_progress)
    RelativeLayout rlProgressBar;
    @BindView(R.id.ll_progressBar)
    LinearLayout llProgressBar;
    @BindView(R.id.pb_msg)
    TextView pbMsg;
    @BindView(R.id.tv_parent_sign)
    TextView tvParentSign;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_select_child_tip)
    TextView tvSelectChildTip;


    private CheckInChildInfoAdapter mCheckInChildInfoAdapter;
    private CheckInChildTableAdapter mCheckInChildTableAdapter;
    /**
     * This list object is handed to CheckInChildInfoAdapter, so updates clear and refill it and
     * then notify the adapter instead of assigning a new list.
     */
    private List<ParentAttendanceInfoBean.ChildListBean> childList = new ArrayList<>();
    /**
     * Holds only the forms records of children whose current type is CHECK_IN. It feeds the health
     * table, the health card check, the record ids sent on submit and the success screen.
     */
    private List<ParentAttendanceInfoBean.FormsRecordBean> formsRecord = new ArrayList<>();

    /**
     * Filled either from the signature page result or from the upload response, and signUrl is
     * passed on to the success screen.
     */
    private String signId, signUrl;
    /**
     * The latest value reported by the palette callback; changeSubmitButtonStatus allows
     * submitting only while it is true.
     */
    private boolean isSignature;

    private FileUploadApiHelper fileUploadApiHelper;
    /**
     * A non-empty fileKey means the current signature is already uploaded, so submit goes straight
     * to submitAttendanceToWeb; localPath is the cached JPEG, deleted after a successful upload.
     */
    private String fileKey, localPath;
    private Handler mHandler;
    private String qrResult;//二维码信息

    private ParentAttendanceInfoBean mParentAttendanceInfoBean;
    private NotePicBean picBean;
    /**
     * Ids of the selected children, recorded just before a refresh and applied again to the fresh
     * beans in getParentAttendanceInfoSuccess, which clears the list afterwards.
     */
    private ArrayList<String> selectedChildIdList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // loadData has to come after initData because it ends in notifyDataSetChanged on the
        // adapters that initData creates.
        super.onCreate(savedInstanceState);
        showSuccessView();
        initView();
        initData();
        loadData();

    }

    private void initView() {
        // The health table is shown only when the global agency health check flag is on; otherwise
        // it is hidden and takes no space.
        if (GlobalApplication.getInstance().isAgencyOpenHealthCheck()) {
            recyclerViewTable.setVisibility(View.VISIBLE);
        } else {
            recyclerViewTable.setVisibility(View.GONE);
        }

        rlSign.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvClear.setOnClickListener(this);
        // Children scroll horizontally in one row, and the health table is a vertical list.
        recyclerViewChild.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewTable.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewTable.setFocusable(false);
        recyclerViewTable.setFocusableInTouchMode(false);
        recyclerViewTable.requestFocus();


        paletteview.setMode(PaletteView.Mode.DRAW);
        paletteview.setCallback(this);
        // While a finger is down or moving, the ScrollView is told not to intercept, so signature
        // strokes are not taken as scrolling; ACTION_UP hands scrolling back.
        paletteview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                tvSignTip.setVisibility(View.GONE);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    scrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    scrollView.requestDisallowInterceptTouchEvent(true);
                }
                // Returning false leaves the event unconsumed, so the palette still receives it
                // and draws.
                return false;
            }
        });

    }


    private void initData() {
        // The Handler is created here on the main thread, so messages from the save worker are
        // handled on the main thread.
        mHandler = new Handler(this);
        fileUploadApiHelper = FileUploadApiHelper.getInstance();
        qrResult = getIntent().getStringExtra(QR_RESULT);

        GlobalApplication.getInstance().getAllStudentsInfo();

        mCheckInChildInfoAdapter = new CheckInChildInfoAdapter(this, R.layout.item_check_in_child_info, childList);
        recyclerViewChild.setAdapter(mCheckInChildInfoAdapter);
        mCheckInChildInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection toggles only when there are several children. A single child is forced
                // to selected in getParentAttendanceInfoSuccess, so tapping it does nothing.
                if (childList.size() > 1) {
                    // A quarantined child cannot be selected; the dialog only informs, and its
                    // callback does nothing.
                    if (childList.get(position).isChildQuarantineStatus()) {
                        String s = String.format(getResources().getString(R.string.is_in_quarantine), childList.get(position).getName());
                        DialogUtils.showQuarantineChildDialogTips(SubmitCheckInActivity.this, s, new DialogUtils.DialogCallBackListener() {
                            @Override
                            public void onClickDown(String string) {

                            }
                        });
                    } else {
                        // Flips this child's selection, redraws the row and then recolours the
                        // submit button without showing a toast.
                        boolean isSelect = childList.get(position).isSelect();
                        childList.get(position).setSelect(!isSelect);
                        mCheckInChildInfoAdapter.notifyDataSetChanged();

                        //修改提交按钮的样式
                        if (!changeSubmitButtonStatus(false)) {
                            tvSubmit.setBackgroundResource(R.drawable.bg_btn_add_inkind_save_grey);//灰色按钮

                        } else {
                            tvSubmit.setBackgroundResource(R.drawable.bg_btn_add_inkind_save);//绿色按钮
                        }
                    }
                }
            }
        });


        mCheckInChildTableAdapter = new CheckInChildTableAdapter(this, R.layout.item_check_in_child_table, formsRecord);
        recyclerViewTable.setAdapter(mCheckInChildTableAdapter);
        mCheckInChildTableAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the health self-check page for this row's child; a RESULT_OK return is
                // handled in onActivityResult and triggers a data refresh.
                Intent intent = new Intent(SubmitCheckInActivity.this, HeathSelfCheckActivity.class);
                intent.putExtra("childId", formsRecord.get(position).getChildId());
                startActivityForResult(intent, RequestOrResultCodeConstant.CHECK_IN_HEATHSELF_REQUEST_CODE);
            }
        });

    }

    @Override
    protected void initTitle(CommonTitleBar titleBar) {
        // Styles the title bar; the left button only closes the screen.
        titleBar.getIvLeft().setImageResource(R.drawable.icon_in_kind_left_back);
        titleBar.getTvTitleName().setText(getString(R.string.child_info_title));
        titleBar.getTvTitleName().setTextColor(ContextCompat.getColor(this, R.color.black_353535));
        titleBar.getRlTitle().setBackgroundColor(ContextCompat.getColor(this, R.color.status_bar_color_new2));
        titleBar.setOnViewClick(new CommonTitleBar.OnViewClick() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
    }

    @Override
    protected SubmitCheckInPresenter initPresenter() {
        return new SubmitCheckInPresenter(context);
    }

    @Override
    public void loadData() {
        // The first data comes straight from the Intent rather than from the presenter, which is
        // used only for later refreshes.
        mParentAttendanceInfoBean = getIntent().getParcelableExtra(PARENT_ATTENDANCE_INFO_BEAN);
        getParentAttendanceInfoSuccess(mParentAttendanceInfoBean);
    }

    @Override
    public int getSuccessView() {
        return R.layout.activity_submit_check_in;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // With isToastMsg true, a failed check toasts the reason, either no child selected
                // or a missing health card, and nothing is submitted.
                if (changeSubmitButtonStatus(true)) {
                    //验证签名，用以上传照片
                    //判断fileKey是否为空，用以判断签名是否修改过
                    rlProgressBar.setVisibility(View.VISIBLE);
                    // The progress overlay stays up until the submission finishes, or until a
                    // save, parse or upload failure hides it.
                    if (!TextUtils.isEmpty(fileKey)) {
                        //执行签到的上传服务
                        submitAttendanceToWeb();
                    } else {
                        //先保存照片到本地，在执行上传服务
                        savePicToCacheFile();
                    }
                }

                break;
            case R.id.tv_clear:
                // Clearing the pad also drops fileKey, so the next submit saves and uploads the
                // new drawing instead of reusing the old upload.
                tvSignTip.setVisibility(View.VISIBLE);
                paletteview.clear();
                fileKey = null;
                tvSubmit.setBackgroundResource(R.drawable.bg_btn_add_inkind_save_grey);//灰色按钮
                break;
            default:
                break;
        }
    }


    /**
     * Builds one request bean per selected child and hands all of them to the presenter at once.
     * Each bean carries the shared fileKey as its sign URL, the child id and the first forms
     * record id whose child id matches, ignoring case. For example, if child A with record r1 is
     * selected and child B is not, one bean {A, r1} is sent.
     */
    private void submitAttendanceToWeb() {
        //向Web服务器提交签到数据
        List<SubmitAttendanceRequestBean> submitAttendanceRequestBeans = new ArrayList<>();
        // A single child is marked selected again so it is always included, even if its flag was
        // never set.
        if (childList.size() == 1) {
            childList.get(0).setSelect(true);
        }
        for (int i = 0; i < childList.size(); i++) {
            if (childList.get(i).isSelect()) {
                SubmitAttendanceRequestBean bean = new SubmitAttendanceRequestBean();
                bean.setSignUrl(fileKey);
                bean.setChildId(childList.get(i).getId());
                // Stays empty when the child has no CHECK_IN forms record, and the empty value is
                // sent as the response record id.
                String formsResponseRecordId = "";
                for (int j = 0; j < formsRecord.size(); j++) {
                    if (formsRecord.get(j).getChildId().equalsIgnoreCase(childList.get(i).getId())) {
                        formsResponseRecordId = formsRecord.get(j).getFormsResponseRecordId();
                        break;
                    }
                }

                bean.setResponseRecordId(formsResponseRecordId);
                bean.setAttendanceMethod("PARENT_SCAN_TEACHER");
                submitAttendanceRequestBeans.add(bean);
            }

        }
        // The outcome comes back through the view callbacks; on success, submitAttendanceSuccess
        // moves on to the success screen.
        SubmitAttendanceService.RequestValues requestValues = new SubmitAttendanceService.RequestValues(submitAttendanceRequestBeans);
        rlProgressBar.setVisibility(View.VISIBLE);
        mPresenter.submitAttendance(requestValues);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The signature page returns an id, a file key and a URL. With a file key set, a later
        // submit skips the save and upload steps.
        if (requestCode == RequestOrResultCodeConstant.CHECK_IN_SIGNATURE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                signId = data.getStringExtra("signatureImageId");
                fileKey = data.getStringExtra("signatureFileKey");
                signUrl = data.getStringExtra("signatureImageUrl");
                byte[] bitmap = data.getByteArrayExtra("avatarReallyBitmap");
                // Decoded bytes are preferred for the preview; the URL is loaded through Glide
                // only when the byte array is empty.
                if (bitmap.length > 0) {
                    tvSignTip.setVisibility(View.GONE);
                    ivSign.setImageBitmap(BitmapFactory.decodeByteArray(bitmap, 0, bitmap.length));
                } else if (!TextUtils.isEmpty(signUrl)) {
                    Glide.with(this).load(signUrl).error(R.drawable.default_image).placeholder(R.drawable.default_image).into(ivSign);
                    tvSignTip.setVisibility(View.GONE);
                }
                // Returning from the signature page submits at once, without checking
                // changeSubmitButtonStatus again.
                submitAttendanceToWeb();
            }
        } else if (requestCode == RequestOrResultCodeConstant.CHECK_IN_HEATHSELF_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // 孩子体温页面回来后，重新请求学校接口数据
            selectedChildIdList.clear();
            // The refresh rebuilds childList from new beans, so the current selections are saved
            // by id and restored when the response arrives.
            for (int i = 0; i < childList.size(); i++) {
                ParentAttendanceInfoBean.ChildListBean bean = childList.get(i);
                if (bean.isSelect()) {
                    selectedChildIdList.add(bean.getId());
                }
            }
            mPresenter.getParentAttendanceInfo(qrResult);

        }

    }

    @Override
    public void getParentAttendanceInfoSuccess(ParentAttendanceInfoBean parentAttendanceInfoBean) {
        // A null response is ignored, and the screen keeps its current lists.
        if (parentAttendanceInfoBean != null) {
            mParentAttendanceInfoBean = parentAttendanceInfoBean;
            tvAlroRexSchool.setText(parentAttendanceInfoBean.getCenterName());
            tvDate.setText(DateAndTimeUtility.parseDate2(parentAttendanceInfoBean.getCurrentTime()));
            childList.clear();
            formsRecord.clear();
            // Starts true and becomes false as soon as any child in the full response, filtered or
            // not, is not quarantined; with an empty child list it stays true.
            boolean allChildQuarantine = true;
            for (int i = 0; i < parentAttendanceInfoBean.getChildList().size(); i++) {
                ParentAttendanceInfoBean.ChildListBean bean = parentAttendanceInfoBean.getChildList().get(i);
                if (!bean.isChildQuarantineStatus()) {
                    allChildQuarantine = false;
                }
                //过滤掉不是agencyOpenCheck和agencyOpenHealthCheck都关闭的数据
                if (bean.isAgencyOpenCheck() || bean.isAgencyOpenHealthCheck()) {
                    //判断用户在第二次回来的时候，将选中的child重新置成选中状态
                    if (selectedChildIdList.contains(bean.getId())) {
                        bean.setSelect(true);
                    }
                    // Only children with check-in or health check enabled are listed. For each
                    // one, the inner loop stops at the first forms record whose child id matches,
                    // ignoring case.
                    childList.add(bean);
                    for (int j = 0; j < parentAttendanceInfoBean.getFormsRecord().size(); j++) {
                        ParentAttendanceInfoBean.FormsRecordBean bean1 = parentAttendanceInfoBean.getFormsRecord().get(j);
                        //根据childList的数据对应中查找formsRecord中中的数据
                        if (bean.getId().equalsIgnoreCase(bean1.getChildId())) {

                            // The record is kept only when the child's current type is CHECK_IN,
                            // and it is given the child's flags and type. For example, a CHECK_OUT
                            // child is still listed, but its record is dropped, so an empty record
                            // id is sent on submit.
                            if ("CHECK_IN".equalsIgnoreCase(bean.getCurrentType())) {

                                //补充数据
                                bean1.setAgencyOpenCheck(bean.isAgencyOpenCheck());
                                bean1.setAgencyOpenHealthCheck(bean.isAgencyOpenHealthCheck());
                                bean1.setCurrentType(bean.getCurrentType());
                                formsRecord.add(bean1);
                            }
                            break;
                        }
                    }

                }
            }

            //清空上一次选择的用户
            selectedChildIdList.clear();
            //表示只有一个孩子，隐藏提示
            if (childList.size() == 1) {
                // With exactly one child, the select hint is hidden and the child is preselected,
                // which is why item clicks ignore the single-child case.
                tvSelectChildTip.setVisibility(View.GONE);
                childList.get(0).setSelect(true);
            }

            if (childList.size() > 0) {
                String title;
                // The welcome title uses the account user name and the first listed child's school
                // name; when isCn returns false, a space is added before the school name.
                if (PropertyUtil.isCn()) {
                    title = GlobalApplication.getInstance().getAccountBean().getUser_name() + getResources().getString(R.string.welcome_to_string) + childList.get(0).getSchoolName();
                } else {
                    title = GlobalApplication.getInstance().getAccountBean().getUser_name() + getResources().getString(R.string.welcome_to_string) + " " + childList.get(0).getSchoolName();
                }
                tvContentTitle.setText(title);
            }


            // Both adapters read the lists that were refilled above, so notifying them is enough
            // to redraw.
            mCheckInChildInfoAdapter.notifyDataSetChanged();
            mCheckInChildTableAdapter.notifyDataSetChanged();

            // When no child is free of quarantine, the dialog lists the names of the children in
            // childList, and closing it finishes this screen.
            if (allChildQuarantine) {
                StringBuilder s = new StringBuilder();
                for (int i = 0; i < childList.size(); i++) {
                    s.append(childList.get(i).getName()).append(" ");
                }
                String title = String.format(getResources().getString(R.string.is_in_quarantine), s.toString());
                DialogUtils.showQuarantineChildDialogTips(this, title, new DialogUtils.DialogCallBackListener() {
                    @Override
                    public void onClickDown(String string) {
                        finish();
                    }
                });
            }


            //修改提交按钮的样式
            if (!changeSubmitButtonStatus(false)) {
                tvSubmit.setBackgroundResource(R.drawable.bg_btn_add_inkind_save_grey);//灰色按钮

            } else {
                tvSubmit.setBackgroundResource(R.drawable.bg_btn_add_inkind_save);//绿色按钮
            }


        }
    }

    @Override
    public void submitAttendanceSuccess(SubmitAttendanceService.ResponseValue responseValue) {
        // Passes the attendance bean, the CHECK_IN forms records and the signature URL to the
        // success screen, then closes this one so that Back does not return to it.
        Intent intent = new Intent(this, SubmitCheckInSuccessActivity.class);
        intent.putExtra("parentAttendanceInfo", mParentAttendanceInfoBean);
        // The cast works because formsRecord is always the ArrayList created at its declaration
        // and is never reassigned.
        intent.putParcelableArrayListExtra("formsRecord", (ArrayList<? extends Parcelable>) formsRecord);
        intent.putExtra("signUrl", signUrl);
        startActivity(intent);
        finish();

    }

    /**
     * 验证修改提交按钮的样式和动作逻辑，是否可提交
     *
     * @param isToastMsg 是否需要弹出Toast 提示信息
     * @return 是否可提交
     */
    private boolean changeSubmitButtonStatus(boolean isToastMsg) {
        // The checks run in a fixed order: first that a child is selected, then that no selected
        // child lacks a health card, then that a signature is drawn. The first check that fails
        // decides the toast. For example, if two children are selected and the second has health
        // check on but an empty record id, and the global flag is on, the result is false and the
        // toast names the second child.
        boolean isSign = false;
        boolean isSelectedChild = false;
        boolean hasHealthCard = true;
        String childName = "";
        for (int i = 0; i < childList.size(); i++) {
            ParentAttendanceInfoBean.ChildListBean bean = childList.get(i);
            if (bean.isSelect()) {
                isSelectedChild = true;
                //监测健康卡状态
                for (int j = 0; j < formsRecord.size(); j++) {
                    ParentAttendanceInfoBean.FormsRecordBean bean1 = formsRecord.get(j);
                    if (bean.getId().equalsIgnoreCase(bean1.getChildId())) {
                        // Only records with health check enabled are checked; an empty
                        // formsResponseRecordId means that child's health card is not filled in.
                        if (bean1.isAgencyOpenHealthCheck()) {
                            //判断formsResponseRecordId是否为空
                            if (TextUtils.isEmpty(bean1.getFormsResponseRecordId())) {
                                hasHealthCard = false;
                                if (Utility.getCurrentAppLanguage1().toLowerCase().contains("en")) {
                                    childName = bean.getName() + "'s";
                                } else {
                                    childName = bean.getName();
                                }
                                break;
                            }
                        }
                    }
                }
                //如果data有一个child的数组中的formsResponseRecordId为空，表示没有健康卡，这里提示完善健康卡
                if (!hasHealthCard) {
                    // Stops at the first child without a health card, so the toast names that
                    // child and no later ones.
                    break;
                }
            }
        }

        // A missing health card blocks submitting only while the global health check flag is on;
        // otherwise the result depends on the signature flag alone.
        if (!isSelectedChild) {
            if (isToastMsg) {
                ToastShowHelper.showTextToast(this, getResources().getString(R.string.select_sign_child_tip), true);
            }
        } else if (!hasHealthCard && GlobalApplication.getInstance().isAgencyOpenHealthCheck()) {
            if (isToastMsg) {
                String tip = String.format(getResources().getString(R.string.perfect_health_card_tip), childName);
                ToastShowHelper.showTextToast(this, tip, true);
            }
        } else if (isSignature) {
            isSign = true;
        }
        return isSign;
    }


    @Override
    public void dismissDialog() {
        // Hides the progress overlay that the submit steps show.
        rlProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showToast(String message) {
        super.showToast(message);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Runs on the main thread. After a successful save the signature upload starts; after a
        // failed save the overlay is hidden and a toast is shown.
        switch (msg.what) {
            case MSG_SAVE_SUCCESS:
                //先把签名作为图片上传，后续再提交签到
                submitSignature();
                break;
            case MSG_SAVE_FAILED:
                rlProgressBar.setVisibility(View.GONE);
                Toast.makeText(SubmitCheckInActivity.this, getString(R.string.toast_picSavedFailed), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
        // Returning true marks every message as handled.
        return true;
    }

    public void submitSignature() {
        // Wraps the cached JPEG as a private file, together with the palette's stroke locations,
        // for upload.
        picBean = new NotePicBean(localPath);
        picBean.setPrivateFile(true);
        picBean.setPaintLocationMap(paletteview.getPaintLocationBeans());

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The worker thread prepares its own Looper, and Looper.loop blocks until one of
                // the two callbacks calls quit, which keeps the thread alive while the request is
                // in progress.
                Looper.prepare();
                final Looper looper = Looper.myLooper();
                fileUploadApiHelper.postPicMedialiuxing(picBean, new ChatActivityInterface() {
                    @Override
                    public void onRequestSuc(int statusCode, Response response) {
                        // Quitting first lets Looper.loop return, so the thread can end after this
                        // callback finishes.
                        looper.quit();
                        //删除原始图片
                        FileUtil.deleteSingleFile(localPath);
                        // An empty array is the default; it is replaced only when the body parses
                        // as JSON.
                        String[] urlAndFileKey = new String[0];
                        if (response.body() != null) {
                            JSONObject responseJsonObj;
                            try {
                                // A body that does not parse as JSON hides the overlay on the UI
                                // thread and stops the flow, so attendance is not submitted.
                                responseJsonObj = new JSONObject(response.body().toString());
                                urlAndFileKey = MediaJsonRwDataParser.getMediaIdAndUrl(responseJsonObj);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                SubmitCheckInActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        rlProgressBar.setVisibility(View.GONE);
                                    }
                                });
                                return;
                            }
                            // Reads element 0 as the signature id and element 1 as the URL;
                            // fileKey is read from element 4 only when the array has at least five
                            // entries. For example, a two-element result leaves fileKey unchanged.
                            signId = urlAndFileKey[0];
                            if (urlAndFileKey.length >= 5) {
                                fileKey = urlAndFileKey[4];
                            }
                            signUrl = urlAndFileKey[1];
                            //执行web服务器提交数据
                            submitAttendanceToWeb();
                        }
                    }

                    @Override
                    public void onRequestFail(final int statusCode, String reponseString) {
                        // An upload failure hides the overlay on the UI thread; the cached file is
                        // kept and the submit button can be pressed again.
                        looper.quit();
                        SubmitCheckInActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rlProgressBar.setVisibility(View.GONE);
                            }
                        });
                    }
                });
                Looper.loop();

            }
        };

        ThreadFactory namedThreadFactory = new ThreadFactoryBuilder()
                .setNameFormat("in-kind-upload-media-pool").build();
        // A new pool is built for each upload: it keeps up to 5 core threads, can grow to 200,
        // queues up to 1024 tasks and rejects any beyond that.
        ExecutorService executorService = new ThreadPoolExecutor(5, 200,
                0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(1024), namedThreadFactory, new ThreadPoolExecutor.AbortPolicy());
        executorService.execute(runnable);
        // shutdown lets the task already submitted run to the end while the pool refuses new tasks
        // and ends once it is idle.
        executorService.shutdown();
    }

    private void savePicToCacheFile() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The bitmap is built and written off the main thread, and only a message is sent
                // back, so the follow-up step runs on the main thread.
                Bitmap bitmap = paletteview.buildBitmap();
                localPath = saveImage(bitmap);
                if (localPath != null) {
                    mHandler.obtainMessage(MSG_SAVE_SUCCESS).sendToTarget();
                } else {
                    mHandler.obtainMessage(MSG_SAVE_FAILED).sendToTarget();
                }
            }
        };

        ThreadFactory namedThreadFactory = new ThreadFactoryBuilder()
                .setNameFormat("in-kind-signature-pool").build();
        ExecutorService executorService = new ThreadPoolExecutor(5, 200,
                0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(1024), namedThreadFactory, new ThreadPoolExecutor.AbortPolicy());
        executorService.execute(runnable);
        executorService.shutdown();
    }

    @Override
    public void onIsSignatureBack(boolean isSignature) {
        // The flag is stored before changeSubmitButtonStatus runs, because that method reads it to
        // decide the button colour.
        this.isSignature = isSignature;
        // The button turns green only when a child is selected, no health card is missing and a
        // signature exists; otherwise the hint comes back and the button turns grey.
        if (changeSubmitButtonStatus(false) && isSignature) {
            tvSignTip.setVisibility(View.GONE);
            tvSubmit.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_add_inkind_save));
        } else {
            tvSignTip.setVisibility(View.VISIBLE);
            tvSubmit.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_add_inkind_save_grey));
        }
    }


    //把签名图片保存到应用私有缓存目录，返回文件路径，失败返回null
    private String saveImage(Bitmap bmp) {
        // A null bitmap, a cache directory that is missing and cannot be created, a failed
        // compress or any I/O exception all leave the result as null.
        String savePath = null;
        if (bmp != null) {
            File appDir = getCacheDir();
            if (appDir == null) {
                return savePath;
            }

            if (!appDir.exists()) {
                //目录不存在，创建
                boolean isSuc = appDir.mkdir();
                if (!isSuc) {
                    return savePath;
                }
            }

            // The file is named after the current time in milliseconds; for example, a time of 123
            // gives 123.jpg.
            long timestmp = System.currentTimeMillis();
            String fileName = timestmp + ".jpg";
            File file = new File(appDir, fileName);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                // JPEG at quality 100; if compress returns false, the method returns null, and the
                // finally block still closes the stream.
                if (!bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)) return savePath;
                fos.flush();
                savePath = file.getAbsolutePath();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The stream is closed on every path, including the early return, and errors while
                // closing are only logged.
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return savePath;
    }


}
