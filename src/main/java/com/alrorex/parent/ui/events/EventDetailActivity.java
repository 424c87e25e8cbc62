/*
 * Shows one event's details, takes a Yes/No RSVP with optional feedback, signs the user in through
 * a QR flow, opens images and attachments, and toggles a translation of the text. onCreate reads
 * the event id, binds the views and asks the presenter for details. The presenter calls back into
 * fillData, getRsvpCallback, RsvpError and TranslateTextSuccess, which update views and fields.
 * Those fields hold the vote, the canceled flag and the signed-in event id. onBackPressed turns
 * them into the result intent, but only when no dialog is showing and isCanClickBack is false.
 */
package com.alrorex.parent.ui.events;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.NotePicBean;
import com.alrorex.parent.bean.TranslateBody;
import com.alrorex.parent.bean.TranslateInfo;
import com.alrorex.parent.bean.event.EventDetailBean;
import com.alrorex.parent.bean.event.RsvpResultBean;
import com.alrorex.parent.bean.event.SetEventReadedBean;
import com.alrorex.parent.bean.notifymessage.MessageMediaBean;
import com.alrorex.parent.cleanservice.event.SubmitEventSignatureService;
import com.alrorex.parent.cleanservice.event.SubmitRsvpService;
import com.alrorex.parent.contract.events.EventDetailContract;
import com.alrorex.parent.framework.repository.api.Api;
import com.alrorex.parent.framework.rx.ProgressDialogObserver;
import com.alrorex.parent.framework.ui.activity.base.MultistateActivity;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.http.EventApi;
import com.alrorex.parent.http.HttpFactory;
import com.alrorex.parent.presenter.events.EventDetailPresenter;
import com.alrorex.parent.support.communication.RequestOrResultCodeConstant;
import com.alrorex.parent.support.communication.easeui.utils.AttachmentUtils;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.DateAndTimeUtility;
import com.alrorex.parent.support.utility.ImageLoaderUtil;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.support.utility.http.UrlUtil;
import com.alrorex.parent.ui.adapter.event.EventsDetailImageAdapter;
import com.alrorex.parent.ui.checkin.ScanQRCodeFailureActivity;
import com.alrorex.parent.ui.more.PopAttachmentNotify;
import com.alrorex.parent.ui.photoviewer.ViewLargeImageActivity;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.parent.ui.widget.ShapeImageView.RoundedImageView;
import com.alrorex.parent.ui.zxing.QRCodeScanActivity;
import com.alrorex.parent.utils.DialogUtils;
import com.alrorex.publicmodel.base.BaseObserver;
import com.alrorex.publicmodel.utils.PermissionUtils;
import com.alrorex.publicmodel.utils.RxSchedulers;
import com.alrorex.publicmodel.utils.ToastUtils;
import com.alrorex.publicmodel.utils.qrcode.EncodingUtils;
import com.alrorex.publicmodel.widget.commontitlebar.utils.ScreenUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class EventDetailActivity extends MultistateActivity<EventDetailPresenter> implements EventDetailContract.View {

    /**
     * Intent extra key used twice: it carries the event id in, and onBackPressed writes the final
     * id into the result under the same key.
     */
    public static final String EVENT_ID = "eventId";
    private static final String TAG = "EventDetailActivity";
    /**
     * Result extra that tells the caller whether its list needs refreshing; onBackPressed sets it
     * from the vote change and the canceled flag.
     */
    public static final String IS_NOTIFY_EVENT_REFRESH = "isNotifyEventRefresh";
    /**
     * Incoming extra with the vote the caller last knew ("Yes", "No" or empty); onBackPressed
     * compares it with the current selection.
     */
    public static final String VOTE_VALUE = "voteValue";

    private TextView tv_event_title;
    private TextView tv_event_time;
    private TextView tv_event_location;
    private TextView tv_event_content;
    private TextView tv_event_status;
    private TextView tv_event_link;
    private TextView tv_rsvp_time;
    private TextView tv_rsvp_submit;
    private TextView tv_attach_count;
    private TextView tv_file_name;
    private TextView tv_medias_size;
    private RadioButton rb_rsvp_no;
    private RadioButton rb_rsvp_yes;
    private EditText et_response_content;
    private LinearLayout lay_enclosure;
    private RecyclerView rvImage;
    private EventsDetailImageAdapter imageAdapter;

    /**
     * Feeds the image adapter; fillData fills it with the same medias as mMediasBeanList, so
     * adapter positions and viewer positions line up.
     */
    private List<MultiItemEntity> imageData = new ArrayList<>();
    /**
     * Typed copy of the same medias, used only to build the photo list for the large image viewer.
     */
    private List<EventDetailBean.MediasBean> mMediasBeanList  = new ArrayList<>();
    private List<EventDetailBean.AnnexMediasBean> annexMedias;

    /**
     * Whether the event takes RSVP votes; set in fillData and checked by the radio and
     * response-box click handlers before enabling the text box.
     */
    private boolean isPoll = false;
    /**
     * Set once any field is marked changed in setTextContent and drives the visibility of the
     * update banner.
     */
    private boolean isUpdate = false;
    /**
     * Set when the change reminder reports a canceled state; it makes the reminder button mark the
     * event read and leave, and forces a refresh flag on back.
     */
    private boolean isEventChangeCanceled = false;
    private String eventId;
    private EventDetailBean mEventDetailBean;

    private LinearLayout ll_response_content;
    private ScrollView event_detail_scrollView;

    /**
     * Shared by the result dialog and the change dialog; onBackPressed does nothing while
     * whichever one it holds is showing.
     */
    private Dialog builder;
    private CustomProgressDialog progressDialog;

    private RelativeLayout rl_event_update_notify;
    private ImageView iv_close_notify;
    private String voteValue;

    private LinearLayout llQrCode;
    /**
     * Built in fillData only when the event pushes a QR code, and shown by the QR row click
     * handler.
     */
    private Bitmap qrCodeBitmap;
    private TextView tvWarn;


    private boolean collectSignatures;
    private String eventTitle; // 用于显示标题

    /**
     * While true, onBackPressed returns without finishing; SetEventReaded clears it when its
     * request finishes.
     */
    private boolean isCanClickBack = false; //是否可以返回

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initData must run before loadData because loadData sends eventId, and initView before
        // setOnClickListener because the listeners attach to the bound views.
        initData();
        initView();
        loadData();
        showLoadingView();
        setOnClickListener();

    }

    /**
     * Wires every click and text listener; it runs once from onCreate, after initView has bound
     * the views.
     */
    private void setOnClickListener(){
        tv_rsvp_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty selection means neither radio button is checked, so the user is shown a
                // toast instead of a request.
                if(!TextUtils.isEmpty(getSelectYesOrNo())){
                    SubmitRsvpService.RequestValues requestValues = new SubmitRsvpService.RequestValues();
                    // mEventDetailBean is only set by fillData, so this handler relies on the
                    // details having loaded first; the presenter's answer arrives in
                    // getRsvpCallback or RsvpError.
                    requestValues.setEventId(mEventDetailBean.getId());
                    requestValues.setFeedBack(et_response_content.getText().toString());
                    requestValues.setType("Vote");
                    requestValues.setIsRead(true);
                    // Echoes the update time from the loaded details back to the server with the
                    // vote.
                    requestValues.setUpdateTime(mEventDetailBean.getUpdateTime());
                    requestValues.setVote(getSelectYesOrNo()); //传递Yes/No 的字符串
                    mPresenter.submitRsvpToNet(requestValues);
                }else{
                    ToastUtils.showToast(EventDetailActivity.this,getResources().getString(R.string.null_rsvp_toast));
                }
            }
        });

        lay_enclosure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopWindows();
            }
        });

        // 空白区域点击聚焦的问题
        ll_response_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Focus and the keyboard are only given to the response box once a vote is picked
                // on a poll event, matching the enabled state set by setIsPollStatue.
                if (isPoll) {
                    if (rb_rsvp_yes.isChecked() || rb_rsvp_no.isChecked()) {
                        setCursor(et_response_content);
                    }
                }
            }
        });

        // 文本输入区域点击聚焦的问题
        et_response_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPoll) {
                    if (rb_rsvp_yes.isChecked() || rb_rsvp_no.isChecked()) {
                        setCursor(et_response_content);
                    }
                }
            }
        });

        iv_close_notify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击关闭 notify;
                rl_event_update_notify.setVisibility(View.GONE);
            }
        });

        rb_rsvp_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Choosing a vote on a poll unlocks the response box, which setIsPollStatue keeps
                // dimmed at alpha 125 while nothing is selected.
                if(isPoll){
                    ll_response_content.getBackground().setAlpha(255);
                    et_response_content.setEnabled(true);
                    et_response_content.setFocusable(true);
                }
                // Posted so the scroll runs after the layout pass, letting fullScroll reach the
                // newly enabled response box at the bottom.
                event_detail_scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        event_detail_scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
            }
        });

        rb_rsvp_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same unlock and scroll as the Yes button, so either choice enables feedback.
                if(isPoll){
                    ll_response_content.getBackground().setAlpha(255);
                    et_response_content.setEnabled(true);
                    et_response_content.setFocusable(true);
                }
                event_detail_scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        event_detail_scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
            }
        });

        // Caps the feedback at 1000 characters. Example: with 995 characters and a 10-character
        // paste, onTextChanged sees count 10 > before 0 and length 1005 > 1000 and keeps the first
        // 1000 characters. afterTextChanged then shows a toast and sets that text back.
        et_response_content.addTextChangedListener(new TextWatcher() {
            private CharSequence afterSeq;// 变化后的新字符串

            private CharSequence beforeSeq;// 变化前的字符串

            private int limitSeqCount = 1000;

            private int afterStart; //变化后字符串改变的初始位置

            private int afterCount;  //变化后字符串改变的字符数

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs before the edit; if the new length would pass the limit, the text about to
                // be replaced is kept in beforeSeq.
                if(s.length() + (after-count) > limitSeqCount){
                    beforeSeq = s.subSequence(start, start + count);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only growing edits past the limit are recorded; deletions and edits within the
                // limit leave afterSeq untouched.
                if(count > before && s.length() > limitSeqCount){
                    afterStart = start;
                    afterCount = count;
                    afterSeq = s.subSequence(0, limitSeqCount);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // setText re-enters this watcher, but the new length is at most 1000, so the
                // second pass does nothing and there is no loop.
                if (s.length() > limitSeqCount) {
                    ToastShowHelper.showToast(getResources().getString(R.string.edit_text_length_limit), true, false);
                    try {
                        et_response_content.setText(afterSeq);
                    } catch (IndexOutOfBoundsException e) {
                        Log.d(TAG, Log.getStackTraceString(e));
                    }
                }
            }
        });

        tv_event_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the event link in the in-app web view, passing the event name for its
                // title.
                Intent intent = new Intent(EventDetailActivity.this, EventWebViewActivity.class);
                intent.putExtra("name", mEventDetailBean.getName());
                intent.putExtra("url", mEventDetailBean.getLink());
                startActivity(intent);
            }
        });

        llQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QR dialog shows the code made by createQRCode; its confirm callback runs the
                // sign-in request for the current event id.
                DialogUtils.showIdentifyTheQRCode(EventDetailActivity.this, eventTitle, qrCodeBitmap, new DialogUtils.DialogCallBackListener() {
                    @Override
                    public void onClickDown(String specialEditString) {
                        submitRsvp(eventId);
                    }
                });
            }
        });

    }

    /**
     * Sends a "SignIn" request stamped with the local time in "yyyy-MM-dd HH:mm:ss.SSS" format and
     * routes the reply to either the signature screen or the scan failure screen.
     */
    private void submitRsvp(String eventId){
        SubmitRsvpService.RequestValues requestValues = new SubmitRsvpService.RequestValues();
        requestValues.setEventId(eventId);
        String serverTime = DateAndTimeUtility.getLocalDate("yyyy-MM-dd HH:mm:ss.SSS");
        requestValues.setLocalTime(serverTime);
        requestValues.setType("SignIn");
        requestValues.setIsSignIn(true);
        Observable<RsvpResultBean> observable = HttpFactory.getInstance().initHttp(Api.class).submitRsvp(requestValues);
        observable.compose(RxSchedulers.<RsvpResultBean>compose()).subscribe(new ProgressDialogObserver<RsvpResultBean>(context) {

            @Override
            public void timeOut() {
                ToastUtils.showToast(EventDetailActivity.this, getResources().getString(R.string.net_error_toast));
            }

            @Override
            public void success(RsvpResultBean bean) {
                if(bean != null){

                    // A sign-in that needs a signature opens the signature screen with request
                    // code 101; onActivityResult stores the event id it returns so onBackPressed
                    // can report it.
                    if(bean.isHaveSignatures()){
                        Intent intent = new Intent(EventDetailActivity.this, EventSignatureActivity.class);
                        intent.putExtra("eventId", bean.getEventUserEntity().getEventId());
                        startActivityForResult(intent, 101);
                    }else{
                        // With no signature needed, a non-null message is shown by passing the
                        // whole result bean to the failure screen; a null message leads to no
                        // screen.
                        if(bean.getMessage() != null){
                            Intent intent = new Intent(EventDetailActivity.this, ScanQRCodeFailureActivity.class);
                            intent.putExtra("errorCode", bean);
                            intent.putExtra("typeScan", "event");
                            EventDetailActivity.this.startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void error() {
                ToastUtils.showToast(EventDetailActivity.this, getResources().getString(R.string.net_error_toast));
            }

        });
    }

    /**
     * Encodes the given text (fillData passes the event id) into a square bitmap whose side comes
     * from a dimension resource, with the launcher icon passed as the logo.
     */
    private void createQRCode(String qrCode){
        TypedValue value = new TypedValue();
        // getValue with resolveRefs true reads the dimension's raw float, and the cast to int
        // below drops any fraction before it becomes the bitmap size.
        getResources().getValue(R.dimen.int_650, value, true);
        int qrCodeSize = (int) value.getFloat();
        qrCodeBitmap = EncodingUtils.createQRCode(qrCode,qrCodeSize,qrCodeSize,
                BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
    }

    /**
     * Reads the launch extras; eventId may later be replaced by the server id in fillData.
     */
    private void initData() {
        eventId = getIntent().getStringExtra(EVENT_ID);
        voteValue = getIntent().getStringExtra(VOTE_VALUE);
        if (progressDialog == null) {
            progressDialog = new CustomProgressDialog(this);
        }
    }

    private void initView() {
        //adapter
        rvImage = (RecyclerView) findViewById(R.id.rv_image);

        // Two images per row; nested scrolling is off so the grid scrolls with the outer
        // ScrollView instead of on its own.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rvImage.setLayoutManager(manager);
        rvImage.setNestedScrollingEnabled(false);

        int width = ScreenUtils.getScreenWidth(this);
        // On screens 900 pixels wide or less, 200 pixels of right padding narrow the grid.
        if (width <= 900) {
            rvImage.setPadding(0, 0, 200, 0);
        }

        imageAdapter = new EventsDetailImageAdapter(this, imageData);

        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Builds the viewer list from every media item, not just the tapped one, and
                // passes the tapped position so the viewer opens on it.
                if (mMediasBeanList != null && mMediasBeanList.size() > 0) {
                    ArrayList<NotePicBean> List = new ArrayList<>();
                    for (int i = 0; i < mMediasBeanList.size(); i++) {
                        EventDetailBean.MediasBean mediasBean = mMediasBeanList.get(i);
                        List.add(new NotePicBean(mediasBean.getId(), mediasBean.getPublic_url(), mediasBean.getFileType()));

                    }

                    Intent intent = new Intent();
                    intent.setClass(EventDetailActivity.this, ViewLargeImageActivity.class);
                    intent.putExtra("initialPosition", position);
                    intent.putParcelableArrayListExtra("photoList", List);
                    startActivity(intent);
                }
            }
        });
        rvImage.setAdapter(imageAdapter);


        tv_event_title = (TextView) findViewById(R.id.tv_event_title);
        tv_event_time = (TextView) findViewById(R.id.tv_event_time);
        tv_event_location = (TextView) findViewById(R.id.tv_event_location);
        tv_event_content = (TextView) findViewById(R.id.tv_event_content);
        tv_event_status = (TextView) findViewById(R.id.tv_event_status);

        rl_event_update_notify = (RelativeLayout) findViewById(R.id.rl_event_update_notify);
        // Alpha runs from 0 to 255, so 54 leaves the banner background mostly transparent.
        rl_event_update_notify.getBackground().setAlpha(54);

        iv_close_notify = (ImageView) findViewById(R.id.iv_close_notify);

        tv_event_link = (TextView) findViewById(R.id.tv_event_link);
        // Underlines the link text; anti-aliasing keeps the underlined text smooth.
        tv_event_link.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_event_link.getPaint().setAntiAlias(true);

        rb_rsvp_no = (RadioButton) findViewById(R.id.rb_rsvp_no);
        rb_rsvp_yes = (RadioButton) findViewById(R.id.rb_rsvp_yes);

        tv_rsvp_time = (TextView) findViewById(R.id.tv_rsvp_time);
        et_response_content = (EditText) findViewById(R.id.et_response_content);
        // Keeps the response box from taking focus when the screen first opens.
        et_response_content.clearFocus();
        tv_rsvp_submit = (TextView) findViewById(R.id.tv_rsvp_submit);

        tv_attach_count = (TextView) findViewById(R.id.tv_attach_count);
        tv_file_name = (TextView) findViewById(R.id.tv_file_name);
        tv_medias_size = (TextView) findViewById(R.id.tv_medias_size);
        lay_enclosure = (LinearLayout) findViewById(R.id.lay_enclosure);

        ll_response_content = (LinearLayout) findViewById(R.id.ll_response_content);
        event_detail_scrollView = (ScrollView) findViewById(R.id.event_detail_scrollView);

        tvWarn = (TextView) findViewById(R.id.tv_warn);

        llQrCode = (LinearLayout) findViewById(R.id.ll_qr_code);
    }

    /**
     * Called from onCreate and again from the change dialog to reload details; the presenter
     * answers through fillData.
     */
    @Override
    public void loadData() {
        mPresenter.getEventDetailFromNet(eventId, true);
    }

    @Override
    public int getSuccessView() {
        return R.layout.activity_events_detail_start_layout_new;
    }

    @Override
    protected void initTitle(CommonTitleBar commonTitleBar) {
        commonTitleBar.getIvLeft().setImageResource(R.drawable.icon_in_kind_left_back);
        commonTitleBar.getTvTitleName().setText(getResources().getString(R.string.event_detail));

        //设置扫描按钮视图
        commonTitleBar.getIvRight1().setImageResource(R.drawable.icon_scan_grey2);

        //屏幕翻译可视化
        if(GlobalApplication.getInstance().getAccountBean().isImTranslationOpen()){
            commonTitleBar.getIvRight2().setImageResource(R.drawable.icon_translate_black);
        }

        commonTitleBar.setOnViewClick(new CommonTitleBar.OnViewClick(){

            @Override
            public void leftClick() {
                super.leftClick();
                onBackPressed();
            }

            @Override
            public void rightClick1() {
                super.rightClick1();
                // Runtime camera permission is needed only from API 23; below that the scanner
                // opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {          //6.0才用动态权限
                    List<String> permissionList = PermissionUtils.checkCameraPermissionOnly(EventDetailActivity.this);
                    if (permissionList.size() == 0) {
                        startQRCode();
                    } else {          //请求权限方法
                        String[] permissions = permissionList.toArray(new String[permissionList.size()]);//将List转为数组
                        // Request code 7 is matched in onRequestPermissionsResult, which opens the
                        // scanner once the permission check passes.
                        requestPermissions(permissions, 7);
                    }
                } else {         //6.0以下不用动态权限
                    startQRCode();
                }
            }

            @Override
            public void rightClick2() {
                super.rightClick2();

                // Acts as a toggle: when the text is translated it restores the saved originals,
                // otherwise it sends the current texts for translation into the saved language.
                if (translate){
                    recoveryTranslateText();
                }else {

                    String slected = UserDataSPHelper.getTranslateLanguage();
                    mPresenter.getTranslateText(slected,getTranslateText());
                }

            }
        });
    }

    @Override
    protected EventDetailPresenter initPresenter() {
        return new EventDetailPresenter(context);
    }

    /**
     * Presenter callback with loaded details; a null bean leaves every view unchanged and
     * annexMedias empty.
     */
    @Override
    public void fillData(EventDetailBean eventDetailBean) {

        annexMedias = new ArrayList<>();
        if (eventDetailBean != null) {

            eventId = eventDetailBean.getId();
            eventTitle = eventDetailBean.getName();
            collectSignatures = eventDetailBean.isCollectSignatures();

            // The QR row and bitmap exist only when the server asks to push a QR code for this
            // event.
            if(eventDetailBean.isPushQRCode()){
                llQrCode.setVisibility(View.VISIBLE);
                createQRCode(eventDetailBean.getId());
            }else{
                llQrCode.setVisibility(View.GONE);
            }

            mEventDetailBean = eventDetailBean;

            imageData.clear();
            // Both lists are cleared and refilled from the same medias so adapter positions match
            // the viewer list.
            imageData.addAll(eventDetailBean.getMedias());
            mMediasBeanList.clear();
            mMediasBeanList.addAll(eventDetailBean.getMedias());

            annexMedias = eventDetailBean.getAnnexMedias();

            imageAdapter.notifyDataSetChanged();

            isPoll = eventDetailBean.isPoll();

            // Votes are checked before setIsPollStatue runs, because that method enables the
            // response box only when a radio button is already checked.
            setVoteStatue(eventDetailBean.getVote());
            setIsPollStatue(isPoll);
            setTextContent(eventDetailBean);
            setAttachment(annexMedias);

            String slected = UserDataSPHelper.getTranslateLanguage();
            // With translation open, new details are sent for translation right away, which also
            // captures the originals for recoveryTranslateText.
            if(GlobalApplication.getInstance().getAccountBean().isImTranslationOpen()){
                mPresenter.getTranslateText(slected,getTranslateText());
            }

        }
    }

    /**
     * A reminder with index above 0 means the event changed, and that dialog replaces the plain
     * success or failure dialog.
     */
    @Override
    public void getRsvpCallback(RsvpResultBean rsvpResultBean) {
        if (rsvpResultBean.getRemind() != null && rsvpResultBean.getRemind().getIndex() > 0) {
            showEventChangeDialog(rsvpResultBean.getRemind());
        } else {
            showDialog(rsvpResultBean.isSuccess());
        }
    }

    @Override
    public void RsvpError() {
        showDialog(false);
    }

    /**
     * Translation results arrive in the order sent by getTranslateText: 0 title, 1 location, 2
     * content, and 3 warning when present.
     */
    @Override
    public void TranslateTextSuccess(TranslateInfo info) {
        tv_event_title.setText(info.getTranslations().get(0));
        tv_event_location.setText(info.getTranslations().get(1));
        tv_event_content.setText(info.getTranslations().get(2));
        if (info.getTranslations().size() > 3){
            tvWarn.setText(info.getTranslations().get(3));
        }

        // Marks the screen as translated so the next translate tap restores the originals, and
        // turns the icon blue.
        translate = true;
        getCommonTitleBar().getIvRight2().setImageResource(R.drawable.icon_translate_blue);
    }

    @Override
    public void submitEventSignatureSuccess(SubmitEventSignatureService.ResponseValue response) {

    }

    /**
     * Holds the untranslated texts last sent by getTranslateText; recoveryTranslateText reads them
     * back by the same indexes.
     */
    List<TranslateBody.TranslateMessageInfoBean> texts = new ArrayList<>();

    /**
     * Clears and refills the shared list from the current views in a fixed order of title,
     * location, content and warning, then returns that same list.
     */
    public List<TranslateBody.TranslateMessageInfoBean> getTranslateText(){

        texts.clear();
        texts.add(new TranslateBody.TranslateMessageInfoBean(tv_event_title.getText().toString().trim()));
        texts.add(new TranslateBody.TranslateMessageInfoBean(tv_event_location.getText().toString().trim()));
        texts.add(new TranslateBody.TranslateMessageInfoBean(tv_event_content.getText().toString().trim()));
        texts.add(new TranslateBody.TranslateMessageInfoBean(tvWarn.getText().toString().trim()));

        return texts;
    }

    private boolean translate = false;

    /**
     * Restores the text saved by the last getTranslateText call and switches the icon back to
     * black.
     */
    public void recoveryTranslateText(){
        translate = false;

        tv_event_title.setText(texts.get(0).getMessage());
        tv_event_location.setText(texts.get(1).getMessage());
        tv_event_content.setText(texts.get(2).getMessage());

        if (texts.size() > 3){
            tvWarn.setText(texts.get(3).getMessage());
        }

        getCommonTitleBar().getIvRight2().setImageResource(R.drawable.icon_translate_black);
    }

    /**
     * Not a poll: every RSVP control is disabled and dimmed to alpha 125 of 255. Poll: the radio
     * buttons are enabled, and the response box is enabled only if a vote is already checked.
     */
    private void setIsPollStatue(boolean isPoll) {

        String local = DateAndTimeUtility.getLocalDate("yyyy-MM-dd HH:mm:ss.SSS");

        if (!isPoll) {
            rb_rsvp_yes.setEnabled(false);
            rb_rsvp_yes.getBackground().setAlpha(125);
            rb_rsvp_no.setEnabled(false);
            rb_rsvp_no.getBackground().setAlpha(125);
            et_response_content.setEnabled(false);
            ll_response_content.getBackground().setAlpha(125);
            et_response_content.setFocusable(false);
            tv_rsvp_submit.getBackground().setAlpha(125);
            tv_rsvp_submit.setEnabled(false);
            tv_rsvp_submit.setFocusable(false);
            tv_rsvp_submit.setKeyListener(null);

        } else {
            rb_rsvp_yes.setEnabled(true);
            rb_rsvp_yes.getBackground().setAlpha(255);
            rb_rsvp_no.setEnabled(true);
            rb_rsvp_no.getBackground().setAlpha(255);

            if (!rb_rsvp_no.isChecked() && !rb_rsvp_yes.isChecked()) {
                et_response_content.setEnabled(false);
                ll_response_content.getBackground().setAlpha(125);
                et_response_content.setFocusable(false);
            } else {
                ll_response_content.getBackground().setAlpha(255);
                et_response_content.setEnabled(true);
                et_response_content.setFocusable(true);
            }

            tv_rsvp_submit.getBackground().setAlpha(255);

        }
    }

    /**
     * Any vote entry with value 1 checks the button whose name matches "Yes" or "No", ignoring
     * case; other names and values are ignored.
     */
    private void setVoteStatue(List<EventDetailBean.VoteBean> voteBeanList) {
        if (voteBeanList != null && voteBeanList.size() > 0) {
            for (int i = 0; i < voteBeanList.size(); i++) {
                if (voteBeanList.get(i).getValue() == 1) {
                    if (voteBeanList.get(i).getName().equalsIgnoreCase("Yes")) {
                        rb_rsvp_yes.setChecked(true);
                    } else if (voteBeanList.get(i).getName().equalsIgnoreCase("No")) {
                        rb_rsvp_no.setChecked(true);
                    }
                }
            }
        }

    }

    /**
     * Fills the text views and paints red any field the server's update parameters mark as
     * changed, raising isUpdate for the banner.
     */
    private void setTextContent(EventDetailBean eventDetailBean) {

        tv_event_title.setText(eventDetailBean.getName());


        if (eventDetailBean.getUpdateParameter().isName()) {
            tv_event_title.setTextColor(ContextCompat.getColor(this, R.color.red_ff5d4d));
            isUpdate = true;
        } else {
            tv_event_title.setTextColor(ContextCompat.getColor(this, R.color.black_131313));

        }
        // Shows the range as start "-" end, both formatted by the same date helper.
        tv_event_time.setText(DateAndTimeUtility.changeDataFromService2(eventDetailBean.getFromAtLocal()) + "-" + DateAndTimeUtility.changeDataFromService2(eventDetailBean.getToAtLocal()));
        if (eventDetailBean.getUpdateParameter().isFrom() || eventDetailBean.getUpdateParameter().isTo()) {
            tv_event_time.setTextColor(ContextCompat.getColor(this, R.color.red_ff5d4d));
            isUpdate = true;
        } else {
            tv_event_time.setTextColor(ContextCompat.getColor(this, R.color.gray_5C5C5C));

        }

        tv_event_location.setText(eventDetailBean.getLocation());
        if (eventDetailBean.getUpdateParameter().isLocation()) {
            tv_event_location.setTextColor(ContextCompat.getColor(this, R.color.red_ff5d4d));
            isUpdate = true;
        } else {
            tv_event_location.setTextColor(ContextCompat.getColor(this, R.color.gray_5C5C5C));

        }

        tv_event_content.setText(eventDetailBean.getPayload());
        if (!TextUtils.isEmpty(eventDetailBean.getLink())) {
            tv_event_link.setText(eventDetailBean.getLink());
        }

        if (eventDetailBean.getUpdateParameter().isPayload()) {
            tv_event_content.setTextColor(ContextCompat.getColor(this, R.color.red_ff5d4d));
            isUpdate = true;
        } else {
            tv_event_content.setTextColor(ContextCompat.getColor(this, R.color.black_131313));
        }

        // Shows the change banner when any of title, time, location or content was flagged above.
        if (isUpdate) {
            rl_event_update_notify.setVisibility(View.VISIBLE);
        } else {
            rl_event_update_notify.setVisibility(View.GONE);
        }

        // The RSVP deadline line is the localized prefix followed by the formatted check time.
        tv_rsvp_time.setText(getResources().getString(R.string.event_title_please_rsvp) + DateAndTimeUtility.changeDataFromService2(eventDetailBean.getFromAtCheck()));

        // Only an "Ended" status, matched ignoring case, shows the status badge; any other value
        // hides it.
        if (!TextUtils.isEmpty(eventDetailBean.getStatue()) && "Ended".equalsIgnoreCase(eventDetailBean.getStatue())) {
            tv_event_status.setVisibility(View.VISIBLE);
            tv_event_status.setText(getResources().getString(R.string.event_status_ended));
            tv_event_status.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_grey_bdbdbd_radius3));
        } else {
            tv_event_status.setVisibility(View.GONE);
        }
        // Keeps earlier feedback in the response box; an empty value leaves the box as it was.
        if (!TextUtils.isEmpty(eventDetailBean.getFeedBack())) {
            et_response_content.setText(eventDetailBean.getFeedBack());
        }

    }

    /**
     * Shows the attachment row with the count and the first file's name and type icon; a null or
     * empty list changes nothing.
     */
    private void setAttachment(List<EventDetailBean.AnnexMediasBean> annexMedias) {

        if (annexMedias != null && annexMedias.size() > 0) {
            lay_enclosure.setVisibility(View.VISIBLE); //有附件才显示
            tv_medias_size.setText(annexMedias.size() + " " + getResources().getString(R.string.attachment));
            tv_file_name.setText(AttachmentUtils.setAnnexName(annexMedias.get(0).getFileName(), annexMedias.size()));
            tv_file_name.setCompoundDrawables(AttachmentUtils.setDrawableLeft(this, AttachmentUtils.getResIcon(annexMedias.get(0).getFileType())), null, null, null);
        }
    }

    /**
     * 显示文件对应的popWindows
     */
    private void showPopWindows() {
        // Converts each attachment into the message media form the popup takes, keeping name,
        // type, size and both URLs.
        ArrayList<MessageMediaBean> messageMediaBeans = new ArrayList<>();
        for (int i = 0; i < annexMedias.size(); i++) {
            EventDetailBean.AnnexMediasBean annexMediasBean = annexMedias.get(i);
            messageMediaBeans.add(new MessageMediaBean(annexMediasBean.getFileName(), annexMediasBean.getFileType(), annexMediasBean.getSize(), annexMediasBean.getPublic_url(), annexMediasBean.getSnapshot_url()));
        }

        PopAttachmentNotify popAttachment = new PopAttachmentNotify(this, messageMediaBeans);
        popAttachment.showAtLocation(lay_enclosure.getRootView(), Gravity.CENTER, 0, 0);
        // Dims the window to 40% while the popup is open; the dismiss listener restores full
        // alpha.
        darkenBackground(0.4f);
        popAttachment.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
    }

    /**
     * Sets the window's alpha; 0.4 dims the screen behind the popup and 1 restores it.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Opens the scanner; its result comes back in onActivityResult under the same request code.
     */
    private void startQRCode() {
        Intent intent = new Intent(EventDetailActivity.this, QRCodeScanActivity.class);
        startActivityForResult(intent, RequestOrResultCodeConstant.QR_REQUEST_CODE);
    }

    /**
     * Event id returned by the signature screen, passed back to the caller in onBackPressed.
     */
    private String checkedInEventId;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QR_REQUEST_CODE is the scanner request. Its result string is read but not used
        // afterwards.
        if (requestCode == RequestOrResultCodeConstant.QR_REQUEST_CODE) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // The result type decides the branch: 1 carries a result string, 2 has no
                    // handling here.
                    if (bundle.getInt("result_type") == 1) {
                        String result = bundle.getString("result_string");
                    } else if (bundle.getInt("result_type") == 2) {

                    }

                }
            }
        }else if(requestCode == 101){
            // Request 101 is the signature screen opened by submitRsvp; only an OK result with
            // data records the event id.
            if(resultCode == RESULT_OK){
                if(data != null){
                    checkedInEventId = data.getStringExtra("eventId");
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant array is not read; the camera permission is checked again and the scanner
        // opens only if nothing is still missing.
        if (requestCode == 7) {
            if (PermissionUtils.checkCameraPermissionOnly(this).size() == 0) {
                startQRCode();
            }
        }
    }

    /**
     * Shows the RSVP outcome; the failure case swaps the header image, text and colour to the
     * error set.
     */
    private void showDialog(boolean isSuccess) {

        builder = new Dialog(this, R.style.dialog);
        builder.setContentView(R.layout.dialog_rsvp_success);

        ImageView iv_dismiss_dialog = (ImageView) builder.findViewById(R.id.iv_dismiss_dialog);
        RelativeLayout rl_dialog_top_view = (RelativeLayout) builder.findViewById(R.id.rl_dialog_top_view);
        TextView tv_success = (TextView) builder.findViewById(R.id.tv_success);
        TextView tv_dialog_tip = (TextView) builder.findViewById(R.id.tv_dialog_tip);

        int success_id;
        int tip_id;
        if (isSuccess) {
            success_id = R.string.event_rsvp_dialog_success;
            tip_id = R.string.event_rsvp_dialog_success_tip;
        } else {
            rl_dialog_top_view.setBackground(ContextCompat.getDrawable(this, R.drawable.event_image_dialog_top_error));
            success_id = R.string.event_rsvp_dialog_error;
            tip_id = R.string.event_rsvp_dialog_error_tip;
            tv_success.setTextColor(ContextCompat.getColor(this, R.color.red_ff5d4d));
        }

        tv_success.setText(success_id);
        tv_dialog_tip.setText(tip_id);

        iv_dismiss_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first lets onBackPressed, which skips while builder is showing, set
                // the result and finish.
                builder.dismiss();
                onBackPressed();
            }
        });

        // Touching outside cancels the dialog, and the cancel listener then calls onBackPressed to
        // leave the screen.
        builder.setCanceledOnTouchOutside(true);
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onBackPressed();
            }
        });

        builder.show();
    }

    /**
     * Shows the server's change reminder. A state of "Canceled", "Cancelado" or "取消", matched
     * ignoring case, marks the event as canceled.
     */
    private void showEventChangeDialog(RsvpResultBean.RemindBean remindBean) {

        if (remindBean.getState().equalsIgnoreCase("Canceled") || remindBean.getState().equalsIgnoreCase("Cancelado") || remindBean.getState().equalsIgnoreCase("取消")) {
            isEventChangeCanceled = true;
        }

        builder = new Dialog(this, R.style.dialog);
        builder.setContentView(R.layout.dialog_rsvp_event_changed);

        RoundedImageView iv_event_img = (RoundedImageView) builder.findViewById(R.id.iv_event_img);
        TextView tv_event_notify_title = (TextView) builder.findViewById(R.id.tv_event_notify_title);
        TextView tv_event_notify_content = (TextView) builder.findViewById(R.id.tv_event_notify_content);
        TextView tv_enter_event_detail = (TextView) builder.findViewById(R.id.tv_enter_event_detail);

        ImageLoaderUtil.getImageLoader().displayImage(remindBean.getCoverUrl(), iv_event_img, ImageLoaderUtil.createListPicDisplayImageOptions());
        tv_event_notify_title.setText(remindBean.getTitle());
        tv_enter_event_detail.setText(remindBean.getClick());
        Spanned spanned;

        // The reminder text is rendered as HTML; an empty or null text shows as an empty string.
        if (!TextUtils.isEmpty(remindBean.getText())) {
            spanned = Html.fromHtml(remindBean.getText());
        } else {
            spanned = Html.fromHtml("");
        }
        tv_event_notify_content.setText(spanned);

        tv_enter_event_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a canceled event, back stays blocked until the read call completes. The
                // success callback then leaves the screen.
                if (isEventChangeCanceled) {
                    isCanClickBack = true;
                    SetEventReaded();
                    builder.dismiss();
                } else {
                    loadData();
                    builder.dismiss();
                }

            }
        });

        // The dialog can't be dismissed by touch or back, so its button is the only way out.
        builder.setCanceledOnTouchOutside(false);
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Returns "Yes", "No" or an empty string when neither button is checked; the submit handler
     * treats empty as no choice.
     */
    private String getSelectYesOrNo() {
        String yesOrNo = "";
        if (rb_rsvp_yes.isChecked()) {
            yesOrNo = "Yes";
        } else if (rb_rsvp_no.isChecked()) {
            yesOrNo = "No";
        }
        return yesOrNo;
    }

    /**
     * Makes the box focusable again, since setIsPollStatue may have turned focus off, then asks
     * for focus and opens the soft keyboard.
     */
    private void setCursor(EditText et) {
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, 0);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while a dialog is showing or while the read request is pending.
        if ((builder == null || !builder.isShowing()) && !isCanClickBack) {
            String newVoteValue = "";
            // A missing incoming vote counts as "0", the same value used when nothing is selected
            // now.
            if (TextUtils.isEmpty(voteValue)) {
                voteValue = "0";
            }

            if (rb_rsvp_yes.isChecked()) {
                newVoteValue = "Yes";
            } else if (rb_rsvp_no.isChecked()) {
                newVoteValue = "No";
            } else {
                newVoteValue = "0";
            }

            Intent intent = new Intent();
            // Compared ignoring case. Example: opened with "Yes" and left with "No", the values
            // differ and the caller is told to refresh. A canceled event also forces a refresh.
            if (voteValue.equalsIgnoreCase(newVoteValue) && !isEventChangeCanceled) {
                intent.putExtra(IS_NOTIFY_EVENT_REFRESH, false);
            } else {
                intent.putExtra(IS_NOTIFY_EVENT_REFRESH, true);
            }

            intent.putExtra(EVENT_ID, eventId);
            intent.putExtra("checkedInEventId", checkedInEventId);
            setResult(RESULT_OK, intent);
            finish();

        }
    }

    /**
     * 点击之后将事件改为已读，后退到事件列表
     */
    private void SetEventReaded() {

        // Only runs with a known event id; it marks the canceled event read, then leaves through
        // onBackPressed on success.
        if (!TextUtils.isEmpty(eventId)) {

            showProgressDialog();

            // The URL is built from the event id and the fixed "Canceled" state.
            Observable<SetEventReadedBean> observable = HttpFactory.getInstance().initHttp(EventApi.class).setEventReaded(UrlUtil.setEventReaded(eventId, "Canceled"));
            observable.compose(RxSchedulers.<SetEventReadedBean>compose()).subscribe(new BaseObserver<SetEventReadedBean>() {

                @Override
                protected void onHandleSuccess(SetEventReadedBean setEventReadedBean) {
                    dismissProgressDialog();
                    // The block is cleared before calling back so that onBackPressed can set the
                    // result and finish. If the request errors, the flag is cleared and back is
                    // allowed again.
                    isCanClickBack = false;
                    onBackPressed();
                }

                @Override
                protected void onHandleError(String msg) {

                    dismissProgressDialog();
                    isCanClickBack = false;
                    // Uses the application context for the toast.
                    ToastUtils.showToast(GlobalApplication.getInstance().getApplicationContext(), msg);
                }
            });
        }
    }

    /**
     * Creates the progress dialog if needed and shows it only when it is not already showing, so
     * repeated calls don't stack it.
     */
    private void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new CustomProgressDialog(getContext());
        }

        if (!progressDialog.isShowing()) {
            ProgressDialogUtil.showLoading(progressDialog);
        }
    }

    /**
     * Dismisses only a dialog that exists and is showing, so calling it twice is harmless.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            ProgressDialogUtil.dismissDialog(progressDialog);
        }
    }
}
