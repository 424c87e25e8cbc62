/*
 * Shows a note's text and its audio clip so the user can review them. onCreate runs initView,
 * which binds the views and sets the collapsed starting state, and then initData, which reads a
 * NoteBean and a text string from the launching Intent. The text goes into two edit fields, and
 * the check button swaps which of the two is visible, with mSwich recording which one shows.
 * Tapping the play image passes the note's first media item and the image's frame animation to
 * Utility.scanAudio. A tap while that animation runs stops MediaUtil playback instead.
 */
package com.alrorex.parent.ui.moment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.NoteBean;
import com.alrorex.parent.bean.NotePicBean;
import com.alrorex.parent.support.utility.MediaUtil;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.utils.LanguageUtil;
import com.alrorex.publicmodel.utils.ToastUtils;

import java.lang.reflect.Method;

public class EditAudioActivity extends AppCompatActivity implements View.OnClickListener {

    private Toolbar mToolbar;
    private ImageView mPlay;

    /**
     * Intent extra keys: MEDIA_BEAN_PARAMETER carries a Parcelable NoteBean and MEDIA_BEAN_CONTENT
     * carries the text shown in both edit fields.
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
     * True while mTvEditMin is shown and mTvEditMax is hidden; each press of the check button
     * flips it.
     */
    private boolean mSwich;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_audio);
        // initView must come first, because initData writes into the views it looks up and
        // hideMaxText already needs mButton and both edit fields.
        initView();
        initData(savedInstanceState);
    }

    private TextView mTime;


    private void initView() {
        mToolbar= (Toolbar) findViewById(R.id.tb_edit_audio);
        mTvEditMin= (EditText) findViewById(R.id.et_edit_min_audio);
        mTvEditMax= (EditText) findViewById(R.id.et_edit_max_audio);
        mButton= (Button) findViewById(R.id.bt_check_audio);
        mTime = (TextView) findViewById(R.id.tv_edit_audio_time);
        mPlay= (ImageView) findViewById(R.id.iv_preview_play);

        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.ic_action_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Returning false leaves the menu click unconsumed, since no item id is matched here.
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
                // edge is not below the visible frame's bottom; for example, bottom 1920 and
                // r.bottom 1920 give 0.
                if (bottom != 0 && oldBottom != 0 && (bottom - r.bottom) <= 0)
                {
                }
            }
        });

        // Sets the starting state before initData fills in any text.
        hideMaxText();
    }

    private void initData(Bundle savedInstanceState) {
        mSwich = true;
        Intent intent=getIntent();
        // getMedia() is called on the extra without a check, so the Intent must carry this
        // NoteBean and its media list must be non-null.
        mNoteBean=intent.getParcelableExtra(MEDIA_BEAN_PARAMETER);
        mContent=intent.getStringExtra(MEDIA_BEAN_CONTENT);
        mTvEditMin.setText(mContent);
        mTvEditMax.setText(mContent);
        // mType stays null when the note has no media items.
        if(mNoteBean.getMedia().size()>0)
        {
            mType =mNoteBean.getMedia().get(0).getType();
        }

        mButton.setOnClickListener(this);
        mPlay.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.moment_edit, menu);
        // Runs after inflation so the reflective call reaches the menu that was just filled.
        setIconEnable(menu, true);
        return true;

    }


    /**
     * Calls MenuBuilder's non-public setOptionalIconsVisible through reflection so overflow items
     * draw their icons. Only a class whose simple name is MenuBuilder is touched, and any
     * reflection exception is printed and swallowed.
     */
    private void setIconEnable(Menu menu, boolean enable)
    {
        if (menu != null)
        {
            try
            {
                Class<?> clazz = menu.getClass();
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
        // With focus and input turned off, mTvEditMin only displays the text and cannot be edited.
        mTvEditMin.setFocusable(false);
        mTvEditMin.setFocusableInTouchMode(false);
        mTvEditMin.setEnabled(false);
        mButton.setText(R.string.b_moment_checkmore);
    }
    @Override
    public void onClick(View v) {
        switch(v.getId())
        {
            // The first tap resets the animation to frame 0, installs a new listener for later
            // taps and passes itself on to it, so playback starts on this tap.
            case R.id.iv_preview_play:
                // The cast requires the play image's drawable to be an AnimationDrawable; the new
                // listener below captures it.
                final AnimationDrawable frameAnimatio = (AnimationDrawable) mPlay.getDrawable();
                frameAnimatio.stop();
                frameAnimatio.selectDrawable(0);
                mPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A running animation counts as playback in progress, so this tap stops
                        // MediaUtil instead of starting again.
                        if (frameAnimatio != null && frameAnimatio.isRunning()) {
                            MediaUtil.getInstance().stop();
                        } else {
                            // With no media item there is nothing to play.
                            if (mNoteBean.getMedia().size() == 0) {
                                return;
                            }
                            NotePicBean notePicBean = mNoteBean.getMedia().get(0);
                            // The item's type is overwritten with "audio" before scanAudio
                            // receives it together with the animation.
                            notePicBean.setType("audio");
                            Utility.scanAudio(EditAudioActivity.this, notePicBean, frameAnimatio);
                        }
                    }
                });
                mPlay.callOnClick();
                break;
            case R.id.bt_check_audio:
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
    @Override
    protected void attachBaseContext(Context newBase) {
        // The context returned by LanguageUtil becomes this activity's base, so resources such as
        // the button strings are resolved through it.
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase));
    }
}
