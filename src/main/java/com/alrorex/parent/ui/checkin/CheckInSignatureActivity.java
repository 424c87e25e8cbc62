/*
 * Captures a hand-drawn signature, writes it as a JPEG, uploads it and returns the upload's
 * identifiers to the caller as the activity result. Submit starts a background save task, which
 * reports back through a main-thread Handler. A success message then starts the upload on a
 * separate worker thread, which runs its own Looper until an upload callback quits it. The fields
 * localPath, bitmapByte, signPicId and fileKey carry state between these steps, so the save must
 * finish before submitSignature reads localPath. A non-empty signPicId marks an already uploaded
 * signature and changes what Clear and Submit do.
 */
package com.alrorex.parent.ui.checkin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.NotePicBean;
import com.alrorex.parent.bean.inKindNew.AddInKindSuccessBean;
import com.alrorex.parent.bean.inKindNew.SignatureBean;
import com.alrorex.parent.contract.inKindNew.SignatureContract;
import com.alrorex.parent.framework.ui.activity.base.MultistateActivity;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.presenter.inKindNew.SignaturePresenter;
import com.alrorex.parent.support.helper.ChatActivityInterface;
import com.alrorex.parent.support.helper.FileUploadApiHelper;
import com.alrorex.parent.support.helper.MediaJsonRwDataParser;
import com.alrorex.parent.support.helper.RequestHolder;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.utility.NetConnectUtil;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.parent.utils.FileUtil;
import com.alrorex.publicmodel.utils.ToastUtils;
import com.alrorex.publicmodel.widget.PaletteView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class CheckInSignatureActivity extends MultistateActivity<SignaturePresenter>
        implements SignatureContract.View, Handler.Callback, PaletteView.Callback, View.OnClickListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.paletteview)
    PaletteView paletteview;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_please_sign)
    TextView tvPleaseSign;
    @BindView(R.id.iv_user_signature)
    ImageView ivUserSignature;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.rl_progress)
    RelativeLayout rlProgress;
    /**
     * Upload descriptor, rebuilt from localPath and marked private on every submitSignature call.
     */
    private NotePicBean picBean;
    /**
     * Created in initData on the main thread, so messages posted by the save worker are handled in
     * handleMessage on the UI thread.
     */
    private Handler mHandler;
    /**
     * Message codes the save task sends to handleMessage.
     */
    private static final int MSG_SAVE_SUCCESS = 1;
    private static final int MSG_SAVE_FAILED = 2;
    private CustomProgressDialog customProgressDialog;
    @BindView(R.id.rl_sign)
    RelativeLayout rlSign;
    /**
     * Absolute path of the saved JPEG. The save thread writes it and submitSignature reads it; it
     * is null when saving failed.
     */
    private String localPath;
    /**
     * JPEG bytes of the last saved bitmap, handed back to the caller as the avatarReallyBitmap
     * extra.
     */
    private byte[] bitmapByte;
    private FileUploadApiHelper fileUploadApiHelper;
    /**
     * Media id from the last successful upload. Empty means nothing is uploaded yet, which is the
     * case Clear and Submit test for.
     */
    private String signPicId = "";
    private String fileKey = "";
    /**
     * Result extra keys for the uploaded image id, file key and URL.
     */
    public static final String SIGNATURE_IMAGE_ID = "signatureImageId";
    public static final String SIGNATURE_FILE_KEY = "signatureFileKey";
    public static final String SIGNATURE_IMAGE_URL = "signatureImageUrl";
    private RequestHolder holder = new RequestHolder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showSuccessView();

        // Views are wired before initData runs, and mHandler exists before any Submit can start a
        // save.
        initView();
        initData();
    }


    private void initData() {
        mHandler = new Handler(this);
        fileUploadApiHelper = FileUploadApiHelper.getInstance();
    }


    private void initView() {
        tvCancel.setOnClickListener(this);
        tvClear.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        paletteview.setMode(PaletteView.Mode.DRAW);
        paletteview.setCallback(this);
        // Returns false so PaletteView still gets the touch and draws. Only the press that starts
        // a stroke hides the prompt.
        paletteview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        tvPleaseSign.setVisibility(View.GONE);
                        break;
                }
                return false;
            }
        });
    }

    @Override
    protected void initTitle(CommonTitleBar commonTitleBar) {
        // Hides the shared title bar; this layout has its own title and Cancel views.
        commonTitleBar.getRlTitle().setVisibility(View.GONE);
    }

    @Override
    protected SignaturePresenter initPresenter() {
        return new SignaturePresenter(context);
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getSuccessView() {
        return R.layout.activity_check_in_signature;
    }

    @Override
    public void onError() {
        // Shows the poor-network toast and drops the progress overlay so the user can retry.
        ToastUtils.showToast(CheckInSignatureActivity.this, getString(R.string.msg_network_is_poor));
        rlProgress.setVisibility(View.GONE);
    }

    @Override
    public void onErrorDismissProgressBar() {
        rlProgress.setVisibility(View.GONE);
    }

    @Override
    public void onIsSignatureBack(boolean isSignature) {
        // Switches the prompt and the Submit background between active and grey. The button stays
        // clickable either way, because onClick makes its own emptiness check.
        if (isSignature) {
            tvPleaseSign.setVisibility(View.GONE);
            btnSubmit.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_add_inkind_save));
        } else {
            tvPleaseSign.setVisibility(View.VISIBLE);
            btnSubmit.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_add_inkind_save_grey));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_clear:
                tvPleaseSign.setVisibility(View.VISIBLE);
                // A kept upload id means the uploaded image is on screen, so Clear discards that
                // id and brings the palette back. Otherwise it only wipes the drawn strokes.
                if (!TextUtils.isEmpty(signPicId)) {
                    ivUserSignature.setVisibility(View.GONE);
                    signPicId = "";
                    paletteview.setVisibility(View.VISIBLE);
                    btnSubmit.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_add_inkind_save_grey));
                }else {
                    paletteview.clear();
                }
                break;
            case R.id.btn_submit:
                // Submit goes ahead only when strokes exist or an upload id is kept; otherwise the
                // tap does nothing.
                if ((paletteview.getDrawingList() != null && paletteview.getDrawingList().size() > 0) || !TextUtils.isEmpty(signPicId)) {
                    if (!NetConnectUtil.isNetworkConnected(CheckInSignatureActivity.this)) {
                        ToastShowHelper.showTextToast(CheckInSignatureActivity.this
                                , getResources().getString(R.string.network_not_connect), false);
                        return;
                    }
                    rlProgress.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(signPicId)) {
                        savePicToCacheFile();
                    }else {
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    public void submitSignature() {

        picBean = new NotePicBean(localPath);
        picBean.setPrivateFile(true);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The worker prepares its own Looper and blocks in Looper.loop() below until a
                // callback calls quit, which keeps the thread alive while the upload is pending.
                Looper.prepare();
                final Looper looper = Looper.myLooper();
                fileUploadApiHelper.postPicMedialiuxing(picBean, new ChatActivityInterface() {
                    @Override
                    public void onRequestSuc(int statusCode, retrofit2.Response response) {
                        looper.quit();
                        // The local JPEG is deleted as soon as a response arrives, whether or not
                        // the body parses.
                        FileUtil.deleteSingleFile(localPath);
                        String traceCode = "";
                        String[] mediaInfos = new String[0];
                        // Only a non-null body produces a result; with a null body the screen
                        // stays open.
                        if (response.body() != null) {
                            try {
                                // If parsing throws, the upload is handled as failed. Index 0 is
                                // the id, index 1 is stored as the URL extra, and index 4 is the
                                // file key only when at least 5 entries came back.
                                mediaInfos = MediaJsonRwDataParser.getMediaIdAndUrl(new JSONObject(response.body().toString()));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // Reuses the failure path, which quits the looper again and hides
                                // the progress overlay.
                                onRequestFail(statusCode, null);
                                return;
                            }
                            signPicId = mediaInfos[0];
                            // With fewer than 5 entries, fileKey keeps its earlier value, which is
                            // the empty string on a first upload.
                            if (mediaInfos.length >= 5) {
                                fileKey = mediaInfos[4];
                            }
                            traceCode = mediaInfos[1];

                            Intent intent = new Intent();
                            intent.putExtra(SIGNATURE_IMAGE_ID, signPicId);
                            intent.putExtra(SIGNATURE_FILE_KEY, fileKey);
                            intent.putExtra(SIGNATURE_IMAGE_URL, traceCode);
                            // The local file is already deleted at this point, so the image
                            // reaches the caller through these bytes.
                            intent.putExtra("avatarReallyBitmap", bitmapByte);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onRequestFail(int statusCode, String responseString) {
                        looper.quit();
                        // runOnUiThread makes sure the view change happens on the main thread,
                        // whichever thread delivers the callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rlProgress.setVisibility(View.GONE);
                            }
                        });
                    }
                });
                Looper.loop();
            }
        };
        ThreadFactory uploadMediaFactory = new ThreadFactoryBuilder().setNameFormat("in-kind-upload-media-pool").build();
        // Each call builds its own pool (5 core threads, a queue of 1024, rejection beyond that)
        // for a single task. Calling shutdown() right after execute lets that task finish but
        // accepts no more work.
        final ExecutorService uploadMediaExecutor = new ThreadPoolExecutor(5, 200, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(1024), uploadMediaFactory, new ThreadPoolExecutor.AbortPolicy());
        uploadMediaExecutor.execute(runnable);
        uploadMediaExecutor.shutdown();
    }

    /**
     * 保存图片到系统相册
     */
    private void savePicToCacheFile() {
        Runnable saveRunnable = new Runnable() {
            @Override
            public void run() {
                // If buildBitmap gives null, saveImage returns null and the save reports
                // MSG_SAVE_FAILED.
                Bitmap bm = paletteview.buildBitmap();
                localPath = saveImage(bm);
                if (localPath != null) {
                    mHandler.obtainMessage(MSG_SAVE_SUCCESS).sendToTarget();
                } else {
                    mHandler.obtainMessage(MSG_SAVE_FAILED).sendToTarget();
                }
            }
        };
        ThreadFactory saveImageThreadFactory = new ThreadFactoryBuilder().setNameFormat("in-kind-signature-pool").build();
        // Same single-task pool pattern as the upload.
        final ExecutorService saveImageCachedThreadPool = new ThreadPoolExecutor(5, 200, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(1024), saveImageThreadFactory, new ThreadPoolExecutor.AbortPolicy());
        saveImageCachedThreadPool.execute(saveRunnable);
        saveImageCachedThreadPool.shutdown();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Runs on the main thread. On success it chains straight into the upload while the overlay
        // stays up; on failure it hides the overlay and shows a toast.
        switch (msg.what) {
            case MSG_SAVE_SUCCESS:
                submitSignature();
                break;
            case MSG_SAVE_FAILED:
                rlProgress.setVisibility(View.GONE);
                Toast.makeText(CheckInSignatureActivity.this,
                        getString(R.string.toast_picSavedFailed), Toast.LENGTH_SHORT).show();
                break;
        }
        return true;
    }

    /**
     * Asks the media scanner to index the file at filePath.
     */
    private static void scanFile(Context context, String filePath) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(new File(filePath)));
        context.sendBroadcast(scanIntent);
    }

    /**
     * Compresses the bitmap twice at JPEG quality 100, once into bitmapByte and once into the
     * file. Returns null when the bitmap is null, the public Pictures directory is unavailable or
     * cannot be made, compression fails or an I/O error occurs.
     */
    private String saveImage(Bitmap bmp) {
        if (bmp == null) {
            return null;
        }


        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        bitmapByte = baos.toByteArray();

        File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (appDir == null) {
            return null;
        }
        if (!appDir.exists()) {
            // mkdir creates only the last directory level and fails if a parent is missing.
            boolean isDirectoryCreated = appDir.mkdir();
            if (!isDirectoryCreated) {
                return null;
            }
        }
        // Names the file by the save time in milliseconds, for example 1234567890123.jpg.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;

        try {
            fos = new FileOutputStream(file);
            // Returning here still runs the finally block, so the stream is closed on every path.
            if (!bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)) return null;
            fos.flush();
            return file.getAbsolutePath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Builds a fixed two-level signPic folder path under the external storage root.
     */
    private String getStorePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "alrorex" + File.separator + "signPic";
    }

    /**
     * These remaining contract callbacks have empty bodies, so presenter calls to them change
     * nothing on this screen.
     */
    @Override
    public void submitDataToNet() {

    }

    @Override
    public void submitDataCallBack(AddInKindSuccessBean addInKindSuccessBean) {

    }

    @Override
    public void submitModified() {

    }

    @Override
    public void showSignature(SignatureBean signatureBean) {

    }


}
