/*
 * Shows a note's text and a horizontal, snapping preview strip of its media items. onCreate runs
 * initView to bind the toolbar, the list and the two edit fields and to set the collapsed state.
 * It then runs initData, which reads a NoteBean and a text string from the launching Intent, fills
 * both fields with the text and hands the note's media list to an EditPreviewAdapter. The check
 * button swaps which edit field is visible, with mSwich tracking the current one. The order
 * matters, because initData uses the views that initView assigns.
 */
package com.alrorex.parent.ui.moment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.NoteBean;
import com.alrorex.parent.bean.NotePicBean;
import com.alrorex.parent.ui.adapter.moment.EditPreviewAdapter;
import com.alrorex.parent.utils.LanguageUtil;
import com.alrorex.publicmodel.utils.ToastUtils;

import java.lang.reflect.Method;

public class EditLibraryActivity extends AppCompatActivity
{
    private Toolbar mToolbar;
    private RecyclerView mRvMomentEditPreview;
    private EditPreviewAdapter mEditPreviewAdapter;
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
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_moment);
        initView();
        initData(savedInstanceState);
    }

    private void initView() {
        mToolbar= (Toolbar) findViewById(R.id.moment_edit_toolbar);
        mRvMomentEditPreview= (RecyclerView) findViewById(R.id.rv_moment_edit_preview);
        mTvEditMin= (EditText) findViewById(R.id.et_edit_min);
        mTvEditMax= (EditText) findViewById(R.id.et_edit_max);
        mButton= (Button) findViewById(R.id.bt_check);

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

        // Sets the starting state before initData writes any text.
        hideMaxText();
    }

    private void initData(Bundle savedInstanceState) {
        mSwich=true;
        Intent intent=getIntent();
        // getMedia() is used without a check, so this extra and its media list must be present.
        mNoteBean=intent.getParcelableExtra(MEDIA_BEAN_PARAMETER);
        mContent=intent.getStringExtra(MEDIA_BEAN_CONTENT);
        mTvEditMin.setText(mContent);
        mTvEditMax.setText(mContent);

        // mType stays null for a note with no media.
        if(mNoteBean.getMedia().size()>0)
        {
            mType =mNoteBean.getMedia().get(0).getType();
        }
        // The adapter gets the note's own media list, so an empty list shows an empty strip.
        mEditPreviewAdapter=new EditPreviewAdapter(R.layout.item_moment_edit,mNoteBean.getMedia());
        // A horizontal layout with a LinearSnapHelper makes each fling settle with the item
        // nearest the centre aligned to it.
        mRvMomentEditPreview.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        mRvMomentEditPreview.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.HORIZONTAL));
        final LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(mRvMomentEditPreview);
        mRvMomentEditPreview.setAdapter(mEditPreviewAdapter);
        // Child clicks inside preview items reach this listener, which takes no action.
        mEditPreviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showToast(EditLibraryActivity.this, "点击 了");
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
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.moment_edit, menu);
        // Runs after inflation so the reflective call reaches the filled menu.
        setIconEnable(menu, true);
        return true;

    }

    /** Makes the menu icons visible through reflection on MenuBuilder. */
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
    protected void attachBaseContext(Context newBase) {
        // The context returned by LanguageUtil becomes the base context, so resources resolve
        // through it.
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase));
    }
}
