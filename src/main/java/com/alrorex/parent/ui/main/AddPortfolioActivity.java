/*
 * A screen for adding a child's work, where the activity mostly forwards events to an
 * AddReportContract presenter. The presenter is created in initData with this activity as its
 * view, and every click, select-all toggle, child-list tap and activity result is forwarded to it.
 * The presenter reaches back through the getters to read and fill the picture, camera, video and
 * audio icons, the preview list, the child list, the text box, the select-all box and the share
 * switch. The click handlers dereference mPresenter, so they depend on initData having run first.
 */
package com.alrorex.parent.ui.main;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrorex.parent.R;
import com.alrorex.parent.contract.AddReportContract;
import com.alrorex.parent.presenter.AddReportPresenterImpl;
import com.alrorex.parent.utils.LanguageUtil;
import com.alrorex.publicmodel.base.BaseActivity;
import com.alrorex.publicmodel.utils.RecycleViewUtils;

import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.HListView;

/**
 * 文件描述：添加孩子作品界面
 */

public class AddPortfolioActivity extends BaseActivity implements AddReportContract.AddReporView, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.imv_close)
    ImageView imvClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.imv_commit)
    ImageView imvCommit;
    @BindView(R.id.imv_avatar)
    ImageView imvAvatar;
    @BindView(R.id.imv_picture)
    ImageView imvPicture;
    @BindView(R.id.imv_camera)
    ImageView imvCamera;
    @BindView(R.id.imv_video)
    ImageView imvVideo;
    @BindView(R.id.imv_audio)
    ImageView imvAudio;
    @BindView(R.id.imv_show)
    ImageView imvShow;
    @BindView(R.id.btn_select)
    Button btnSelect;
    @BindView(R.id.rv_preview)
    RecyclerView rvPreview;
    @BindView(R.id.addchild_btn)
    ImageView imvAddChild;
    @BindView(R.id.et_content)
    EditText editContent;
    @BindView(R.id.select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.addChild_hsv_layout)
    LinearLayout layChildren;
    @BindView(R.id.addChild_hsv)
    HListView hlvChildren;
    @BindView(R.id.sw_share_teacher)
    Switch swShare;
    /**
     * Created in initData and replaceable through setPresenter; every listener below uses it
     * without a null check.
     */
    private AddReportContract.AddReporPresenter mPresenter;
    /**
     * Mirrors the share switch: reset to false in initData, changed only by the switch listener,
     * and read by the presenter through getShareState rather than through swShare.isChecked().
     */
    private boolean mShareState;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is passed through LanguageUtil before the activity uses it, so every
        // resource lookup goes through the returned context.
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase));
    }

    @Override
    public void initRootView() {
        setContentView(R.layout.activity_add_portfolio);
    }

    @Override
    public void initView() {
        // The preview list is handed to RecycleViewUtils here, before initData lets the presenter
        // fill it.
        RecycleViewUtils.getHorizontalLayoutManager(this,rvPreview);
    }

    @Override
    public void initData() {
        mPresenter = new AddReportPresenterImpl(this);
        mShareState = false;
        mPresenter.initData();
    }

    @Override
    public void initListener() {
        cbSelectAll.setOnCheckedChangeListener(this);
        // A tap on any child item calls selectChildren no matter which position was tapped, the
        // same action as the addchild_btn button.
        hlvChildren.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mPresenter.selectChildren();
            }
        });

        swShare.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mShareState = isChecked;
            }
        });
    }

    @Override
    public void showLoadingDialog(String tag, String title, boolean show) {

    }

    @Override
    public void canelLoadingDialog() {

    }

    @Override
    public void jumpActivity(Intent intent) {
        // A null intent is ignored instead of being passed to startActivity.
        if (intent != null)
            startActivity(intent);
    }

    @Override
    public void jumpActivityForResult(Intent intent, int requestCode, boolean isFinish) {
        // When isFinish is true the activity finishes right after launching, so it will not be
        // around to receive the requested result.
        if (intent != null)
            startActivityForResult(intent,requestCode);
        if (isFinish)
            this.finish();
    }

    /**
     * These ids are wired by the generated binding class, which routes each one through a
     * debounced listener into this method.
     */
    @OnClick({R.id.imv_close, R.id.imv_picture, R.id.imv_camera, R.id.imv_video, R.id.imv_audio, R.id.imv_commit, R.id.btn_select, R.id.rv_preview,R.id.addchild_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imv_picture:
                mPresenter.addPicture();
                break;
            case R.id.imv_camera:
                mPresenter.addCamera();
                break;
            case R.id.imv_video:
                mPresenter.addVideo();
                // Video and audio also call canAddedPhoto after their add call; picture and camera
                // do not.
                mPresenter.canAddedPhoto();
                break;
            case R.id.imv_audio:
                mPresenter.addAudio();
                mPresenter.canAddedPhoto();
                break;
            case R.id.addchild_btn:
                mPresenter.selectChildren();
                break;
            case R.id.imv_close:
                finish();
                break;
            case R.id.imv_commit:
                mPresenter.submitHttp();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only requestCode and data are forwarded. resultCode is dropped, so the presenter must
        // tell cancelled results apart from data alone.
        mPresenter.onActivityResult(requestCode,data);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void setPresenter(AddReportContract.AddReporPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * These getters hand the bound views to the presenter, which reads and updates them directly.
     */
    @Override
    public ImageView getImgPicture() {
        return imvPicture;
    }

    @Override
    public ImageView getImgCamera() {
        return imvCamera;
    }

    @Override
    public ImageView getImgVideo() {
        return imvVideo;
    }

    @Override
    public ImageView getImgAudio() {
        return imvAudio;
    }

    @Override
    public RecyclerView getRecyPreview() {
        return rvPreview;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }

    @Override
    public HListView getLvChildren() {
        return hlvChildren;
    }

    @Override
    public EditText getEditReportContent() {
        return editContent;
    }

    @Override
    public CheckBox getCbSelectAllChildren() {
        return cbSelectAll;
    }

    @Override
    public Switch getShareTeacher() {
        return swShare;
    }

    @Override
    public void showProgress(String tag, String msg, boolean show) {
        // Goes to BaseActivity's process dialog; cancleProgress below closes it again.
        showProcessDialog(tag,msg,show);
    }

    @Override
    public void cancleProgress() {
        dismissProcessDialog();
    }

    @Override
    public boolean getShareState() {
        return mShareState;
    }

    /**
     * 全选复选框的监听事件
     * @param buttonView        事件监听组建
     * @param isChecked         当前状态
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Android also calls this when setChecked is called from code, so if the presenter sets
        // cbSelectAll itself, selectAllChild or initSelectChild runs again as well.
        if (isChecked) {
            mPresenter.selectAllChild();
        } else {
            mPresenter.initSelectChild();
        }
    }
}
