/*
 * Collects a parent's signature and submits an in-kind report with it, either as a new report or
 * as a change to an existing one, chosen by the modify flag of the request values passed in the
 * starting intent. On start the presenter is asked for a saved signature; a remembered one sets
 * signPicId and is shown as an image, otherwise the palette is shown for drawing. On submit, a
 * drawn signature is rendered to a JPEG in the cache on a worker thread, reported back through
 * mHandler, uploaded on a second worker, and its returned media id becomes signPicId before the
 * report is sent. The presenter's result opens one of two dialogs, and closing either dialog
 * starts InKindHomeActivity with the add or update flags and the child id.
 */
package com.alrorex.parent.ui.inKindNew;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.NotePicBean;
import com.alrorex.parent.bean.inKindNew.AddInKindSuccessBean;
import com.alrorex.parent.bean.inKindNew.SignatureBean;
import com.alrorex.parent.cleanservice.inKindNew.SubmitInKindReportService;
import com.alrorex.parent.contract.inKindNew.SignatureContract;
import com.alrorex.parent.framework.ui.activity.base.MultistateActivity;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.presenter.inKindNew.SignaturePresenter;
import com.alrorex.parent.support.helper.ChatActivityInterface;
import com.alrorex.parent.support.helper.FileUploadApiHelper;
import com.alrorex.parent.support.helper.MediaJsonRwDataParser;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.utility.DensityUtil;
import com.alrorex.parent.support.utility.ImageLoaderUtil;
import com.alrorex.parent.support.utility.NetConnectUtil;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.parent.utils.FileUtil;
import com.alrorex.publicmodel.utils.StatusBarUtil;
import com.alrorex.publicmodel.utils.ToastUtils;
import com.alrorex.publicmodel.widget.PaletteView;
import com.alrorex.publicmodel.widget.view.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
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
 * Acts as the presenter's view, as the Handler.Callback that receives the save result on the main
 * thread, and as the palette's callback that reports whether anything has been drawn.
 */
public class SignatureActivity extends MultistateActivity<SignaturePresenter> implements SignatureContract.View, Handler.Callback, PaletteView.Callback {
    private static final String TAG = "SignatureActivity";
    /**
     * Key under which the starting intent must carry the request values read in initData.
     */
    public static final String IN_KINDS_BEAN = "inKindsBean";
    /**
     * Sent to the home screen as the opposite of IN_KINDS_UPDATE, so exactly one of the two is
     * true.
     */
    public static final String IN_KINDS_ADD = "inKindsAdd";
    public static final String IN_KINDS_UPDATE = "inKindsUpdate";
    public static final String REPORT_CHILD_ID = "reportChildId";
    /**
     * 当前图片的本地路径
     */
    private String localPath;
    private RelativeLayout rlSign;
    private TextView tvPleaseSign;
    private ImageView ivUserSignature;
    private CheckBox cbAgree;
    private Button btnSubmit;
    private PaletteView paletteview;
    /**
     * 绘制的签名
     */
    private String signPicId;
    /**
     * Built from localPath in submitSignature and handed to the upload helper.
     */
    private NotePicBean picBean;
    private FileUploadApiHelper fileUploadApiHelper;
    private CustomProgressDialog customProgressDialog;
    private Handler mHandler;
    /**
     * What the save worker posts to mHandler: success once saveImage returned a path, failure once
     * it returned null.
     */
    private static final int MSG_SAVE_SUCCESS = 1;
    private static final int MSG_SAVE_FAILED = 2;
    /**
     * Request values from the intent; the submit methods write the signature id and the remember
     * flag into them before passing them to the presenter.
     */
    private SubmitInKindReportService.RequestValues mRequestValues;
    private AddInKindSuccessBean addInKindResponseBeanCallBack;
    /**
     * Taken from the request values; picks submitModified over submitDataToNet and sets the flags
     * sent back to the home screen.
     */
    private boolean isUpdate = false;
    private String childId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView runs right after showSuccessView, before the size and listener setup that use
        // the views it looks up, and loadData runs last so a returned signature finds every view
        // in place.
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.status_bar_color_new2);

        showSuccessView();
        initView();
        initData();
        initSignViewSize();
        setOnClickListener();
        loadData();
    }

    @Override
    protected SignaturePresenter initPresenter() {
        return new SignaturePresenter(context);
    }

    private void initView() {
        rlSign = (RelativeLayout) findViewById(R.id.rl_sign);
        tvPleaseSign = (TextView) findViewById(R.id.tv_please_sign);
        ivUserSignature = (ImageView) findViewById(R.id.iv_user_signature);
        cbAgree = (CheckBox) findViewById(R.id.cb_agree);
        btnSubmit = (Button) findViewById(R.id.btn_submit);

        rlSign = (RelativeLayout) findViewById(R.id.rl_sign);
        paletteview = (PaletteView) findViewById(R.id.paletteview);
        paletteview.setMode(PaletteView.Mode.DRAW);
        paletteview.setCallback(this);
    }

    private void initData() {
        // The intent must carry IN_KINDS_BEAN, since the next line reads from the result without a
        // null check.
        mRequestValues = getIntent().getParcelableExtra(IN_KINDS_BEAN);
        childId = mRequestValues.getEnrollmentId();
        isUpdate = mRequestValues.isModify();
        fileUploadApiHelper = FileUploadApiHelper.getInstance();
        customProgressDialog = new CustomProgressDialog(this);
        // Built here on the main thread with this activity as its callback, so messages posted
        // from the save worker are handled on the main thread.
        mHandler = new Handler(this);
    }

    /**
     * Sizes the signing area to the display width minus 20 dp, with a height of half that width.
     * For example, on a 1080-pixel display where dip2px gives 60 for 20 dp, the area is 1020 by
     * 510 pixels.
     */
    private void initSignViewSize() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlSign.getLayoutParams();
        int width = DensityUtil.getDisplayWidth(context) - DensityUtil.dip2px(context, 2 * 10);
        int height = (int) (width * 0.5);
        layoutParams.width = width;
        layoutParams.height = height;
        rlSign.setLayoutParams(layoutParams);
    }

    private void setOnClickListener() {
        // The first touch-down hides the hint. Returning false leaves the event unconsumed so the
        // palette still receives it and draws the stroke.
        paletteview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {

                    case MotionEvent.ACTION_DOWN: {
                        tvPleaseSign.setVisibility(View.GONE);
                    }
                    break;
                    default:
                        break;
                }
                return false;
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submitting needs either at least one drawn stroke or a remembered signature id;
                // with neither, the click does nothing.
                if ((paletteview.getDrawingList() != null && paletteview.getDrawingList().size() > 0)
                        || !TextUtils.isEmpty(signPicId)) {
                    if (!NetConnectUtil.isNetworkConnected(SignatureActivity.this)) {
                        ToastShowHelper.showToast(R.string.network_not_connect, true, true);
                    } else {
                        showProgressBar();
                        // No id yet means the drawing must first be saved and uploaded, and that
                        // path submits afterwards; with an id already set the report is sent
                        // straight away.
                        if(TextUtils.isEmpty(signPicId)){
                            savePicToCacheFile();
                        } else if (!isUpdate) {
                            submitDataToNet();
                        } else {
                            submitModified();
                        }
                    }
                }
            }
        });
    }

    /**
     * 保存当前View视图到本地sd卡
     */
    private void savePicToCacheFile() {
        // Renders the palette to a bitmap and saves it off the main thread. The outcome returns
        // only as a message to mHandler, so handleMessage continues the flow on the main thread.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Bitmap bm = paletteview.buildBitmap();
                localPath = saveImage(bm);
                if (localPath != null) {
                    mHandler.obtainMessage(MSG_SAVE_SUCCESS).sendToTarget();
                } else {
                    mHandler.obtainMessage(MSG_SAVE_FAILED).sendToTarget();
                }
            }
        };

        ThreadFactory namedThreadFactory = new ThreadFactoryBuilder()
                .setNameFormat("in-kind-signature-pool")
                .build();
        ExecutorService pool = new ThreadPoolExecutor(5, 200,
                0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(1024),
                namedThreadFactory,
                new ThreadPoolExecutor.AbortPolicy());
        // shutdown right after execute lets the single queued task finish and then lets the pool's
        // threads end.
        pool.execute(runnable);
        pool.shutdown();
    }

    /**
     * 保存绘制的图片
     */
    private String saveImage(Bitmap bmp) {
        if (bmp == null) {
            return null;
        }
        // The file goes to the app's private cache directory. mkdir creates only that last directory
        // level, and any failure returns null, which becomes MSG_SAVE_FAILED.
        File appDir = getCacheDir();
        if (appDir == null) {
            return null;
        }

        if (!appDir.exists()) {
            boolean flag = appDir.mkdir();
            if (!flag) {
                return null;
            }
        }
        // The name is the current time in milliseconds, so a time of 1234 gives the file 1234.jpg.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // The JPEG is written at quality 100. The path is returned only after compress has
            // succeeded and flush has run without an exception. Otherwise the method returns
            // null.
            if (!bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)) return null;
            fos.flush();
            return file.getAbsolutePath();
        } catch (FileNotFoundException e) {
            // Both exception cases fall through to the final return null, which the caller reports
            // as MSG_SAVE_FAILED.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Builds a path on external storage made of the storage root and two fixed subfolder names.
     */
    private static String getStorePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "alrorex" + File.separator + "signPic";
    }

    @Override
    public void loadData() {
        // The presenter is asked for the parent's saved signature; showSignature is the view
        // method that displays one.
        mPresenter.getSignature();
    }

    @Override
    public int getSuccessView() {
        return R.layout.activity_signature;
    }


    @Override
    protected void initTitle(CommonTitleBar commonTitleBar) {
        // Left icon closes the screen; the right-hand title text clears the current signature.
        commonTitleBar.getIvLeft().setImageResource(R.drawable.icon_in_kind_left_back);
        commonTitleBar.getTvTitleName().setText(getString(R.string.signature_of_parents));
        commonTitleBar.getTvTitleName().setTextColor(ContextCompat.getColor(SignatureActivity.this, R.color.black_353535));
        commonTitleBar.getTvTitleNameRight().setVisibility(View.VISIBLE);
        commonTitleBar.getTvTitleNameRight().setText(getString(R.string.signature_title_right));
        commonTitleBar.getTvTitleNameRight().setTextColor(ContextCompat.getColor(SignatureActivity.this, R.color.black_353535));
        commonTitleBar.getRlTitle().setBackgroundColor(ContextCompat.getColor(this, R.color.status_bar_color_new2));
        commonTitleBar.setOnViewClick(new CommonTitleBar.OnViewClick() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightTitleNameClick() {
                super.rightTitleNameClick();
                tvPleaseSign.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(signPicId)) {
                    ivUserSignature.setVisibility(View.GONE);
                    signPicId = "";
                    paletteview.setVisibility(View.VISIBLE);
                    btnSubmit.setBackground(ContextCompat.getDrawable(SignatureActivity.this, R.drawable.bg_btn_add_inkind_save_grey));
                } else {
                    paletteview.clear();
                }
            }
        });
    }

    @Override
    public void showSignature(SignatureBean signatureBean) {
        if (signatureBean.isRememberSignature()) {
            tvPleaseSign.setVisibility(View.GONE);
            ivUserSignature.setVisibility(View.VISIBLE);
            paletteview.setVisibility(View.GONE);
            cbAgree.setChecked(true);
            signPicId = signatureBean.getSignatureId();
            ImageLoaderUtil.getImageLoader().displayImage(signatureBean.getSignatureUrl(), ivUserSignature,
                    ImageLoaderUtil.createAvatarDisplayImageOptions());
            btnSubmit.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_add_inkind_save));
        } else {
            // Without a remembered signature the palette is shown, and the button keeps the grey
            // look until onIsSignatureBack reports strokes.
            tvPleaseSign.setVisibility(View.VISIBLE);
            ivUserSignature.setVisibility(View.GONE);
            paletteview.setVisibility(View.VISIBLE);
            btnSubmit.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_add_inkind_save_grey));
        }

    }

    @Override
    public void submitSignature() {
        picBean = new NotePicBean(localPath);
        picBean.setPrivateFile(true);
        picBean.setPaintLocationMap(paletteview.getPaintLocationBeans());

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The upload callback runs on this worker, which is given its own Looper.
                // Looper.loop blocks this thread until a callback quits it.
                Looper.prepare();
                final Looper looper = Looper.myLooper();
                fileUploadApiHelper.postPicMedialiuxing(picBean, new ChatActivityInterface() {

                    @Override
                    public void onRequestSuc(int requestCode, Response response) {
                        Log.i("SignatureActivity", "" + requestCode);
                        // Empty by default; it is filled only when the body parses as JSON, and a
                        // parse error is routed to onRequestFail instead.
                        String[] mediaIdAndUrl = new String[0];
                        if (response.body() != null) {
                            try {
                                mediaIdAndUrl = MediaJsonRwDataParser.getMediaIdAndUrl(new JSONObject(response.body().toString()));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                onRequestFail(requestCode, null);
                                return;
                            }
                            // The first element is taken as the uploaded signature's media id,
                            // which the submit methods then write into the request values.
                            signPicId = mediaIdAndUrl[0];
                            // Submitted on the main thread, as this thread's Looper is quit below.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isUpdate) {
                                        submitDataToNet();
                                    } else {
                                        submitModified();
                                    }
                                }
                            });
                        }
                        // Quitting ends Looper.loop below, so the worker's run method returns and
                        // the pool can finish.
                        looper.quit();
                    }

                    @Override
                    public void onRequestFail(int httpStatusCode, String responseString) {
                        // Failure deletes the cached JPEG, ends this worker's loop and dismisses
                        // the progress dialog on the main thread, so the user can submit again.
                        FileUtil.deleteSingleFile(localPath);
                        looper.quit();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressBar();
                            }
                        });
                    }
                });
                // Blocks here, delivering callbacks to this thread until one of them quits the
                // Looper.
                Looper.loop();
            }
        };

        ThreadFactory namedThreadFactory = new ThreadFactoryBuilder()
                .setNameFormat("in-kind-upload-media-pool")
                .build();
        ExecutorService pool = new ThreadPoolExecutor(5, 200,
                0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(1024),
                namedThreadFactory,
                new ThreadPoolExecutor.AbortPolicy());
        pool.execute(runnable);
        pool.shutdown();
    }

    @Override
    public void submitModified() {
        // Sends the change through the presenter with the current signature id and the agree box
        // as the remember flag.
        mRequestValues.setParentSignatureId(signPicId);
        mRequestValues.setRemember(cbAgree.isChecked());
        mPresenter.submitModifiedToNet(mRequestValues);
    }

    @Override
    public void onError() {
        ToastUtils.showToast(this, getString(R.string.msg_network_is_poor));
        dismissProgressBar();
    }

    @Override
    public void onErrorDismissProgressBar() {
        dismissProgressBar();
    }

    @Override
    public void submitDataToNet() {
        // Same preparation as submitModified but sends the report as a new one.
        mRequestValues.setParentSignatureId(signPicId);
        mRequestValues.setRemember(cbAgree.isChecked());
        mPresenter.submitInKindReportListToNet(mRequestValues);
    }

    @Override
    public void submitDataCallBack(AddInKindSuccessBean addInKindSuccessBean) {
        dismissProgressBar();
        FileUtil.deleteSingleFile(localPath);
        addInKindResponseBeanCallBack = addInKindSuccessBean;
        // An unfinished weekly goal gets the summary dialog with counters; a finished one gets the
        // weekly-task dialog.
        if (!addInKindResponseBeanCallBack.isWeekGoalComplete()) {
            showSubmitResponseDialog();
        } else {
            showResponseWeekWorkDialog();
        }
    }

    private void showSubmitResponseDialog() {
        // Stored in a field so the back view's click listener can dismiss it.
        builder = new Dialog(this, R.style.dialog);
        builder.setContentView(R.layout.dialog_submit_in_kind_success);
        Window window = builder.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setWindowAnimations(R.style.dialogWindowAnim); // 添加动画
        }

        CircleImageView ivAvatar = (CircleImageView) builder.findViewById(R.id.iv_avatar);
        final TextView tvThanks = (TextView) builder.findViewById(R.id.tv_thanks);
        TextView tvSchoolName = (TextView) builder.findViewById(R.id.tv_school_name);
        final TextView tvActivitiesValue = (TextView) builder.findViewById(R.id.tv_activities_value);
        final TextView tvTotalValueTitle = (TextView) builder.findViewById(R.id.tv_total_value_title);
        final TextView tvTotalValue = (TextView) builder.findViewById(R.id.tv_total_value);
        TextView tvRemind = (TextView) builder.findViewById(R.id.tv_remind);
        View viewBack = builder.findViewById(R.id.view_back);
        RelativeLayout rlTotalValue = (RelativeLayout) builder.findViewById(R.id.rl_total_value);
        LinearLayout llTotalTime = (LinearLayout) builder.findViewById(R.id.ll_total_time);
        final TextView tvTitleTotalTime = (TextView) builder.findViewById(R.id.tv_title_total_time);
        final TextView tvTotalTimeValue = (TextView) builder.findViewById(R.id.tv_total_time_value);
        ImageView ivGif = (ImageView) builder.findViewById(R.id.iv_gif);
        ivGif.setBackgroundResource(R.drawable.in_kind_gif);
        AnimationDrawable animationDrawable = (AnimationDrawable) ivGif.getBackground();
        animationDrawable.start();
        ImageLoaderUtil.getImageLoader().displayImage(addInKindResponseBeanCallBack.getAvatar(), ivAvatar,
                ImageLoaderUtil.createBookDisplayImageOptions());
        tvSchoolName.setText(addInKindResponseBeanCallBack.getMsg());
        final List<AddInKindSuccessBean.DataBean> dataBeans = addInKindResponseBeanCallBack.getData();
        // The total-time row is shown only when the response has a third data entry, which later
        // supplies its title and value.
        if (dataBeans.size() > 2) {
            llTotalTime.setVisibility(View.VISIBLE);
        } else {
            tvTotalTimeValue.setVisibility(View.GONE);
        }

        // 数字滚动动画，结束后显示真实数值
        final double[] numArray = {0.0, 0.0, 0.0};
        // Each tick, 100 ms apart, adds 1, 2 and 10.85 to the three counters and shows them. After
        // nine ticks the display reads 9.0, 18.0 and 97.65; the tenth tick makes the first counter
        // 10, which is above 9, so the real values replace the counters.
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                numArray[0] += 1;
                numArray[1] += 2;
                numArray[2] += 10.85;
                if (numArray[0] > 9) {
                    // Stops the loop: this branch does not post the runnable again.
                    handler.removeCallbacks(this);
                    tvActivitiesValue.setText(addInKindResponseBeanCallBack.getNumber());

                    // The third data entry fills the total-time row and the second fills the
                    // total-value row; with fewer than two entries that row is hidden.
                    if (dataBeans.size() > 2) {
                        tvTitleTotalTime.setText(dataBeans.get(2).getKey());
                        tvTotalTimeValue.setText(dataBeans.get(2).getValue());
                    }
                    if (dataBeans.size() > 1) {
                        tvTotalValue.setText(dataBeans.get(1).getValue());
                        tvTotalValueTitle.setText(dataBeans.get(1).getKey());
                        rlTotalValue.setVisibility(View.VISIBLE);
                    } else {
                        rlTotalValue.setVisibility(View.GONE);
                    }

                } else {
                    Log.d(TAG, String.valueOf(numArray[2]));
                    tvActivitiesValue.setText(String.valueOf(numArray[0]));
                    tvTotalTimeValue.setText(String.valueOf(numArray[1]));
                    // The value counter is always shown with two decimals, so 10.85 times 3 shows
                    // as 32.55.
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    String totalValu = decimalFormat.format(numArray[2]);
                    tvTotalValue.setText(totalValu);
                    handler.postDelayed(this, 100);
                }
            }
        };
        handler.postDelayed(runnable, 100);

        tvThanks.setText(addInKindResponseBeanCallBack.getName());
        if (!TextUtils.isEmpty(addInKindResponseBeanCallBack.getRemind())) {
            tvRemind.setVisibility(View.VISIBLE);
            tvRemind.setText(addInKindResponseBeanCallBack.getRemind());
        } else {
            tvRemind.setVisibility(View.GONE);
        }
        // Cancelling with a touch outside or the back key and tapping the back view both lead to
        // the home screen.
        builder.setCanceledOnTouchOutside(true);
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                backToInKindHome();
            }
        });
        viewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
                backToInKindHome();
            }
        });
        builder.show();
    }

    /**
     * Recreates the dialog if it is missing and shows it only when it is not already visible, so
     * repeated calls show a single dialog.
     */
    private void showProgressBar() {
        if (customProgressDialog == null) {
            customProgressDialog = new CustomProgressDialog(SignatureActivity.this);
        }
        if (!customProgressDialog.isShowing()) {
            ProgressDialogUtil.showLoading(customProgressDialog);
        }
    }

    /**
     * Safe to call more than once; it only dismisses a dialog that is showing.
     */
    private void dismissProgressBar() {
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            ProgressDialogUtil.dismissDialog(customProgressDialog);
        }
    }

    /**
     * 通知图库更新
     */
    private static void scanFile(Context context, String filePath) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(new File(filePath)));
        context.sendBroadcast(scanIntent);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_SAVE_SUCCESS:
                submitSignature();
                break;
            case MSG_SAVE_FAILED:
                dismissProgressBar();
                Toast.makeText(this, getString(R.string.toast_picSavedFailed), Toast.LENGTH_SHORT).show();
                break;
        }
        return true;
    }

    @Override
    public void onIsSignatureBack(boolean isSignature) {
        if(isSignature){
            tvPleaseSign.setVisibility(View.GONE);
            btnSubmit.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_add_inkind_save));
        } else {
            tvPleaseSign.setVisibility(View.VISIBLE);
            btnSubmit.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_add_inkind_save_grey));
        }
    }


    /**
     * Created while the activity object is built, so it uses the main thread's Looper; the counter
     * runnable is posted to it.
     */
    Handler handler = new Handler();
    private Dialog builder;
    private Dialog builderWeekWork;

    /**
     * Dialog for a completed weekly goal. It reads the first data entry's key as the weekly tip,
     * so the response must hold at least one entry.
     */
    private void showResponseWeekWorkDialog() {
        builderWeekWork = new Dialog(this, R.style.dialog);
        builderWeekWork.setContentView(R.layout.dialog_week_task_over);
        Window window = builderWeekWork.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setWindowAnimations(R.style.dialogWindowAnim); // 添加动画
        }

        CircleImageView ivAvatar = (CircleImageView) builderWeekWork.findViewById(R.id.iv_avatar);
        TextView tvChildName = (TextView) builderWeekWork.findViewById(R.id.tv_child_name);
        TextView tvContent = (TextView) builderWeekWork.findViewById(R.id.tv_content);
        TextView tvWeekTip = (TextView) builderWeekWork.findViewById(R.id.tv_week_tip);

        View viewBack = builderWeekWork.findViewById(R.id.view_back);
        ImageView ivGif = (ImageView) builderWeekWork.findViewById(R.id.iv_gif);
        ivGif.setBackgroundResource(R.drawable.in_kind_gif);
        AnimationDrawable animationDrawable = (AnimationDrawable) ivGif.getBackground();
        animationDrawable.start();
        ImageLoaderUtil.getImageLoader().displayImage(addInKindResponseBeanCallBack.getAvatar(), ivAvatar,
                ImageLoaderUtil.createBookDisplayImageOptions());
        tvChildName.setText(addInKindResponseBeanCallBack.getName());
        tvContent.setText(addInKindResponseBeanCallBack.getMsg());
        tvWeekTip.setText(addInKindResponseBeanCallBack.getData().get(0).getKey());
        builderWeekWork.setCanceledOnTouchOutside(true);
        builderWeekWork.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                backToInKindHome();
            }
        });
        viewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builderWeekWork.dismiss();
                backToInKindHome();
            }
        });
        builderWeekWork.show();
    }

    private void backToInKindHome() {
        // Starts the home screen with NEW_TASK, passing whether the report was an update or an
        // addition and the child id read from the request values. This activity is not finished
        // here.
        Intent intent = new Intent(SignatureActivity.this, InKindHomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(IN_KINDS_UPDATE, isUpdate);
        intent.putExtra(IN_KINDS_ADD, !isUpdate);
        intent.putExtra(REPORT_CHILD_ID, childId);
        startActivity(intent);
    }
}
