package com.alrorex.parent.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the event notice screen, one fragment per event. Fragments may be taken out of the
 * list; after notifyDataSetChanged the pager drops their pages and keeps the others.
 */
public class EventNotifyPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;

    public EventNotifyPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    /** Ids follow the fragment, not its position, so a page keeps its fragment when others go. */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(mFragments.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        int index = mFragments.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }
}
