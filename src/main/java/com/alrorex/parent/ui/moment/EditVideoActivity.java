/*
 * Shows a note's text and plays the note's first media item in an embedded JZVideoPlayer-based
 * view. onCreate binds the views, sets the collapsed state, and reads a NoteBean and a text string
 * from the Intent into two edit fields; the check button swaps which field is visible. Pressing
 * play reveals the player and calls playVideo. playVideo plays a cached copy when the hashed cache
 * file exists. Otherwise it checks connectivity, asks before using mobile data, and goes to
 * startPlayNetVideo, which saves a download under that same cache name while streaming the URL.
 * onPause and onBackPressed hand control to the player library so playback stops or backs out
 * first.
 */
package com.alrorex.parent.ui.moment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayer;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.NoteBean;
import com.alrorex.parent.bean.NotePicBean;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.global.GlobalConstant;
import com.alrorex.parent.support.communication.model.DownLoadFileListener;
import com.alrorex.parent.support.communication.model.FileDownModel;
import com.alrorex.parent.support.communication.model_imp.FileDownModelImp;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.NetConnectUtil;
import com.alrorex.parent.support.utility.UseDataUtil;
import com.alrorex.parent.ui.main.VideoPlayer;
import com.alrorex.parent.ui.widget.HomeObservationVideoPlayer;
import com.alrorex.parent.utils.LanguageUtil;
import com.alrorex.publicmodel.utils.ToastUtils;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

import java.io.File;
import java.lang.reflect.Method;

public class EditVideoActivity extends AppCompatActivity implements View.OnClickListener {

    private Toolbar mToolbar;

    /**
     * Intent extra keys: MEDIA_BEAN_PARAMETER carries a Parcelable NoteBean and MEDIA_BEAN_CONTENT
     * carries the text for both edit fields.
     */
    public static String MEDIA_BEAN_PARAMETER = "media_bean";
    public static String MEDIA_BEAN_CONTENT = "media_content";
    public static String MEDIA_TYPE = "media_type";
    private NoteBean mNoteBean;
    private String mContent;
    private String mType;
    private EditText mTvEditMin;
    private EditText mTvEditMax;
    private Button mButton;
    /**
     * True while mTvEditMin is shown and mTvEditMax is hidden.
     */
    private boolean mSwich;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_video);

        // initView must come first, because initData and hideMaxText use the views it assigns.
        initView();
        initData(savedInstanceState);

    }

    private TextView mPlay;
    private HomeObservationVideoPlayer mVideoPlayer;

    private void initView() {
        mToolbar= (Toolbar) findViewById(R.id.tb_moment_edit_video);
        mTvEditMin= (EditText) findViewById(R.id.et_edit_min_video);
        mTvEditMax= (EditText) findViewById(R.id.et_edit_max_video);
        mButton= (Button) findViewById(R.id.bt_check_video);
        mPlay= (TextView) findViewById(R.id.but_preview_play_video);
        mVideoPlayer  = (HomeObservationVideoPlayer) findViewById(R.id.vp_moment_video);

        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.ic_action_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Returning false leaves the click unconsumed, since no item id is matched.
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId())
                {

                }
                return false;
            }
        });

        final View decorView = getWindow().getDecorView();
        decorView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect r = new Rect();
                /**To get the visible part of the screen along with the coordinates.**/
                decorView.getWindowVisibleDisplayFrame(r);

                // The test holds once a layout has happened before and the decor view's bottom
                // edge is not below the visible frame's bottom; for example, 1920 minus 1920 gives
                // 0.
                if (bottom != 0 && oldBottom != 0 && (bottom - r.bottom) <= 0)
                {
                }
            }
        });

        hideMaxText();
    }

    private void initData(Bundle savedInstanceState) {
        mSwich = true;
        Intent intent=getIntent();
        // The play handler later reads getMedia().get(0), so this extra must hold at least one
        // media item.
        mNoteBean=intent.getParcelableExtra(MEDIA_BEAN_PARAMETER);
        mContent=intent.getStringExtra(MEDIA_BEAN_CONTENT);
        mTvEditMin.setText(mContent);
        mTvEditMax.setText(mContent);

        mButton.setOnClickListener(this);
        mPlay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.but_preview_play_video:
                // The player is shown before playVideo so playback starts in a visible view; only
                // the first media item is played.
                mVideoPlayer.setVisibility(View.VISIBLE);
                playVideo(mVideoPlayer,mNoteBean.getMedia().get(0));
                break;
            case R.id.bt_check_video:
                ToastUtils.showToast(this, "点击 了");
                // With mSwich true the second field is shown and the button reads
                // b_moment_checkstop; the next press restores the state that hideMaxText set.
                if(mSwich)
                {
                    mTvEditMin.setVisibility(View.GONE);
                    mTvEditMax.setVisibility(View.VISIBLE);
                    mSwich=false;
                    mButton.setText(R.string.b_moment_checkstop);
                }
                else
                {
                    mTvEditMin.setVisibility(View.VISIBLE);
                    mTvEditMax.setVisibility(View.GONE);
                    mSwich=true;
                    mButton.setText(R.string.b_moment_checkmore);
                }
                break;
        }
    }

    /**
     * Holds the URL of the item being played; the dialog callback and startPlayNetVideo read it
     * after playVideo returns.
     */
    private String mPathOrRul;

    private void playVideo(final HomeObservationVideoPlayer videoplayer, NotePicBean picBean)
    {
        mPathOrRul =picBean.getPublic_url();
        // The test holds whenever the URL is non-null, whatever its ending, so the thumbnail is
        // set for every non-null URL.
        if (mPathOrRul !=null &&mPathOrRul.endsWith(".aac") || mPathOrRul !=null)
        {
            /** Get audio or video image */
            String imagePath =picBean.getThumbnailsUriOrFilePath();
            videoplayer.setAudioImage(imagePath);
        }

        // A null or empty URL only shows an error toast and plays nothing.
        if (TextUtils.isEmpty(mPathOrRul))
        {
            ToastShowHelper.showToast(R.string.video_url_error,true, true);
        }
        else
        {
            //Determine if there is local cache
            String pinName = new HashCodeFileNameGenerator().generate(mPathOrRul);
            // The file name is a hash of the URL, so the same URL maps to the same path that
            // startPlayNetVideo downloads to, and a later call finds the saved copy.
            String filePath = GlobalConstant.ACTIVITY_IMAGECACHE_PATH + pinName;
            File cacheFile = new File(filePath);
            Log.d("TAG", "video path:"+ mPathOrRul);
            if (cacheFile.exists())
            {
                // The cached file's absolute path is given as the source, so no network is needed.
                videoplayer.setUp(cacheFile.getAbsolutePath() + "", JZVideoPlayer.SCREEN_LAYOUT_NORMAL, GlobalApplication.getInstance().getResources().getString(R.string.button_back));
                // Clicking the start button starts playback right after setUp.
                videoplayer.startButton.performClick();
            }
            else
            {
                Log.d("TAG", "=====>play net");
                // With no connection the method stops here after a toast.
                if (!NetConnectUtil.isNetworkConnected(this))
                {
                    ToastShowHelper.showToast(R.string.network_unavailable,true, true);
                    return;
                }
                if (!NetConnectUtil.isWifiConnected(this))
                {
                    // On mobile data the user is asked first; nothing plays until the dialog's
                    // callback runs.
                    UseDataUtil.showUseDataWarnDialog(this, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch(which)
                            {
                                case DialogInterface.BUTTON_POSITIVE:
                                    // There is no break here, so the positive button also falls
                                    // through to the neutral case and starts playback after saving
                                    // the preference.
                                    UserDataSPHelper.saveShouldShowUserDataDialog(false);//Don't show later
                                case DialogInterface.BUTTON_NEUTRAL:
                                    //Play the video directly
                                    startPlayNetVideo(mPathOrRul, videoplayer);
                                    break;
                                case DialogInterface.BUTTON_NEGATIVE:

                                    break;
                                // Any other button value also starts playback.
                                default:
                                    startPlayNetVideo(mPathOrRul, videoplayer);
                                    break;
                            }
                        }
                    });

                } else {
                    startPlayNetVideo(mPathOrRul, videoplayer);
                }
                }
            }
    }

    private void jumpPlay()
    {
        // Opens VideoPlayer with the fixed URL as a WEBURL source; if that string were empty, a
        // toast would show and the activity would still start without extras.
        Intent previewIntent = new Intent(this, VideoPlayer.class);

        String audioUlr = "https://media.example/sample-video.mp4";

        if (TextUtils.isEmpty(audioUlr)) {

            ToastShowHelper.showToast("path is null", true, false);
        } else {
            previewIntent.putExtra("Type", VideoPlayer.FileType.WEBURL.toString());
            previewIntent.putExtra("PathOrUrl", audioUlr);
        }
        startActivity(previewIntent);
    }

    /**Loading the net data...*/
    private void startPlayNetVideo(String url, final HomeObservationVideoPlayer videoplayer)
    {
        //Download the video into the local cache
        String pinName = new HashCodeFileNameGenerator().generate(mPathOrRul);
        // Uses the same hash naming as playVideo's cache lookup, but takes mPathOrRul rather than
        // url; the two are the same value when called from playVideo.
        String filePath = GlobalConstant.ACTIVITY_IMAGECACHE_PATH + pinName;
        FileDownModel model = new FileDownModelImp();
        // The download runs alongside streaming, and both callbacks do nothing. A finished file is
        // only used when a later playVideo finds it through cacheFile.exists().
        model.downLoadFile(url, filePath, new DownLoadFileListener() {
            @Override
            public void onDownLoadSuccess(String filepath)
            {

            }

            @Override
            public void onDownLoadFail()
            {

            }
        });
        // Streams straight from the URL rather than waiting for the download to finish.
        videoplayer.setUp(url, JZVideoPlayer.SCREEN_LAYOUT_NORMAL, getResources().getString(R.string.chat_video));
        videoplayer.startButton.performClick();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.moment_edit, menu);
        // Runs after inflation so the reflective call reaches the filled menu.
        setIconEnable(menu, true);
        return true;

    }


    private void setIconEnable(Menu menu, boolean enable)
    {
        if (menu != null)
        {
            try
            {
                Class<?> clazz = menu.getClass();
                // Only a menu whose class simple name is MenuBuilder gets its optional icons
                // switched on; any exception from the reflective call is printed and ignored.
                if (clazz.getSimpleName().equals("MenuBuilder"))
                {
                    Method m = clazz.getDeclaredMethod("setOptionalIconsVisible",
                            Boolean.TYPE);
                    m.setAccessible(true);
                    m.invoke(menu, enable);
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    private void hideMaxText() {
        mTvEditMin.setVisibility(View.VISIBLE);
        mTvEditMax.setVisibility(View.GONE);
        mSwich=true;
        // With focus and input turned off, the first field only displays the text.
        mTvEditMin.setFocusable(false);
        mTvEditMin.setFocusableInTouchMode(false);
        mTvEditMin.setEnabled(false);
        mButton.setText(R.string.b_moment_checkmore);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Releases every player when the activity leaves the foreground, so audio does not keep
        // playing in the background.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed()
    {
        // When the player library consumes the back press, for example to leave full screen, the
        // activity stays open.
        if (JZVideoPlayer.backPress())
        {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context returned by LanguageUtil becomes the base context, so strings such as the
        // player titles resolve through it.
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase));
    }
}
