package com.alrorex.parent.support.communication.easeui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alrorex.parent.R;

/**
 * Base of the chat screens: a screen (kept in AppManager like the others) whose toolbar is its
 * action bar. A layout without a toolbar (id toolbar_actionbar) gets one on top of it.
 */
public class BaseActivity extends com.alrorex.parent.ui.BaseActivity {
    private Toolbar mActionBarToolbar;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        getActionBarToolbar();
    }

    protected Toolbar getActionBarToolbar() {
        if (mActionBarToolbar == null) {
            mActionBarToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
            if (mActionBarToolbar == null) {
                ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
                View page = content.getChildAt(0);
                LinearLayout column = new LinearLayout(this);
                column.setOrientation(LinearLayout.VERTICAL);
                mActionBarToolbar = new Toolbar(this);
                mActionBarToolbar.setId(R.id.toolbar_actionbar);
                column.addView(mActionBarToolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                if (page != null) {
                    content.removeView(page);
                    column.addView(page, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
                }
                content.addView(column);
            }
            setSupportActionBar(mActionBarToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        return mActionBarToolbar;
    }
}
