// Stand-in for SlidingMenu 1.3: a FrameLayout with a menu view behind a content view; showMenu
// slides the content right to reveal the menu (less the behind offset), showContent slides it back.
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    public static final int SLIDING_CONTENT = 1;

    private View mMenu;
    private View mContent;
    private int mBehindOffset;
    private boolean mMenuShowing;

    public SlidingMenu(Context context) {
        super(context);
    }

    public void setMenu(View menu) {
        if (mMenu != null) removeView(mMenu);
        mMenu = menu;
        addView(menu, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        menu.setVisibility(mMenuShowing ? VISIBLE : INVISIBLE);
    }

    public void setContent(View content) {
        if (mContent != null) removeView(mContent);
        mContent = content;
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Moves the activity's content view into this menu and puts the menu in its place. */
    public void attachToActivity(Activity activity, int slideStyle) {
        ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
        View content = parent.getChildCount() > 0 ? parent.getChildAt(0) : null;
        if (content != null) {
            parent.removeView(content);
            setContent(content);
        }
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setBehindOffset(int offset) {
        mBehindOffset = offset;
    }

    public boolean isMenuShowing() {
        return mMenuShowing;
    }

    public void showMenu() {
        mMenuShowing = true;
        if (mMenu != null) mMenu.setVisibility(VISIBLE);
        if (mContent != null) mContent.animate().translationX(Math.max(0, getWidth() - mBehindOffset)).setDuration(250).start();
    }

    public void showContent() {
        mMenuShowing = false;
        if (mContent != null) mContent.animate().translationX(0).setDuration(250).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (!mMenuShowing && mMenu != null) mMenu.setVisibility(INVISIBLE);
            }
        }).start();
        else if (mMenu != null) mMenu.setVisibility(INVISIBLE);
    }

    public void toggle() {
        if (mMenuShowing) showContent();
        else showMenu();
    }
}
