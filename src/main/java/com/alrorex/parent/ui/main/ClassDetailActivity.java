/*
 * Shows one course detail for a NoteBean passed in the intent extra "NoteBean". initView reads
 * that note, shows its payload as the activity text, and loads a first image from the note's
 * PicUrl prop. initData then uses the note's id to request the course detail. It fills the inspect
 * and observe texts from the first result and swaps in that result's illustration. mNoteBean is
 * set in initView and read in initData, so initView must run first. A progress dialog covers the
 * request and is dismissed on both success and error.
 */
package com.alrorex.parent.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.alrorex.parent.R;
import com.alrorex.parent.api.Api;
import com.alrorex.parent.bean.ClassDetailBean;
import com.alrorex.parent.bean.NoteBean;
import com.alrorex.parent.bean.PropBean;
import com.alrorex.parent.http.HttpFactory;
import com.alrorex.parent.support.enums.NoteType;
import com.alrorex.parent.utils.LanguageUtil;
import com.alrorex.publicmodel.base.BaseActivity;
import com.alrorex.publicmodel.base.BaseObserver;
import com.alrorex.publicmodel.utils.LogUtils;
import com.alrorex.publicmodel.utils.RxSchedulers;
import com.alrorex.publicmodel.utils.StatusBarUtil;

import io.reactivex.Observable;

import java.util.List;

/**
 * 课程详情
 */
public class ClassDetailActivity extends BaseActivity {
    NoteBean mNoteBean;
    String title;
    /**
     * PicUrl is null unless the note is an IMPROVE_SCHEME note with a "PicUrl" prop.
     */
    String PicUrl;

    @BindView(R.id.imv_act_top_back)
    ImageView imvActTopBack;
    @BindView(R.id.text_act_top)
    TextView textActTop;
    @BindView(R.id.imv_act_top_right)
    ImageView imvActTopRight;
    @BindView(R.id.tv_act_top_right)
    TextView tvActTopRight;
    @BindView(R.id.rlay_act_top)
    RelativeLayout rlayActTop;
    @BindView(R.id.imv_class)
    ImageView imvClass;
    @BindView(R.id.tv_observe_title)
    TextView tvObserveTitle;
    @BindView(R.id.tv_observe_content)
    TextView tvObserveContent;
    @BindView(R.id.tv_inspect_title)
    TextView tvInspectTitle;
    @BindView(R.id.tv_inspect_content)
    TextView tvInspectContent;
    @BindView(R.id.tv_activity_title)
    TextView tvActivityTitle;
    @BindView(R.id.tv_activity_content)
    TextView tvActivityContent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initRootView() {
        setContentView(R.layout.activity_class_detail);
    }

    @Override
    public void initView() {
        imvActTopBack.setImageResource(R.drawable.icon_in_kind_left_back);
        textActTop.setText("我的课程");
        textActTop.setTextColor(getResources().getColor(R.color.black_353535));
        StatusBarUtil.setStatusBarColor(this, R.color.status_bar_color_new2);
        rlayActTop.setBackgroundColor(getResources().getColor(R.color.status_bar_color_new2));
        imvActTopRight.setVisibility(View.GONE);
        if (getIntent() != null) {
            mNoteBean = getIntent().getParcelableExtra("NoteBean");
        }
        if (mNoteBean != null) {
            tvActivityContent.setText(mNoteBean.getPayload());
            getUrl();
            // Concatenating with an empty string always yields a String; if getUrl set no PicUrl,
            // the text loaded is "null".
            Glide.with(this).load("" + PicUrl).into(imvClass);
        }
    }

    private void getUrl() {
        // Props are read only for IMPROVE_SCHEME notes; for any other type, title and PicUrl stay
        // null.
        if (mNoteBean.getType().equals(NoteType.IMPROVE_SCHEME)) {
            List<PropBean> propBeans = mNoteBean.getProps();
            // Each prop is checked against both keys, so if a key repeats, the last one wins. For
            // example, with props [Title=a, PicUrl=x, PicUrl=y], PicUrl ends as "y".
            for (PropBean propBean : propBeans) {
                if (propBean.getMeta_key().equals("Title")) {
                    title = "" + propBean.getMeta_value();
                }
                if (propBean.getMeta_key().equals("PicUrl")) {
                    PicUrl = "" + propBean.getMeta_value();
                }
            }
        }
    }

    @Override
    public void initData() {
        String text = getResources().getString(R.string.progressdialog_loading);
        // The dialog opens before the request starts, and each of the two callbacks below closes
        // it.
        showProcessDialog("", text, false);
        Observable<List<ClassDetailBean>> requestObservable = null;
        // The note's id_str selects which course detail the server returns.
        requestObservable = HttpFactory.getInstance().initHttp(Api.class).getClassDetail(mNoteBean.getId_str());

        requestObservable.compose(RxSchedulers.<List<ClassDetailBean>>compose())
                .subscribe(new BaseObserver<List<ClassDetailBean>>() {
                    @Override
                    protected void onHandleSuccess(List<ClassDetailBean> classDetailBean) {
                        dismissProcessDialog();
                        // A null or empty result leaves the screen as initView drew it; when the
                        // list has items, only the first one is used.
                        if (classDetailBean != null && classDetailBean.size() > 0) {

                            ClassDetailBean classDetailBean1 = classDetailBean.get(0);
                            ClassDetailBean.ActivityBean activityBean = classDetailBean1.getActivity();
                            // The empty-string prefix makes the argument a String, so a null title
                            // shows as the text "null".
                            tvInspectContent.setText("" + activityBean.getTitle());
                            tvObserveContent.setText(classDetailBean1.getDomainName() + "( " + classDetailBean1.getDomainAbbr() + " )");
                            // This load also targets imvClass; Glide cancels the earlier PicUrl
                            // request on that view, so the illustration replaces the first image.
                            Glide.with(ClassDetailActivity.this).load(activityBean.getIllustration()).into(imvClass);
                        }
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        // On error, the message is only logged, and the views keep what initView
                        // set.
                        LogUtils.print(msg);
                        dismissProcessDialog();
                    }
                });
    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.imv_act_top_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Resources for this screen are resolved through the context LanguageUtil returns, which
        // affects which strings are shown.
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase));

    }
}
