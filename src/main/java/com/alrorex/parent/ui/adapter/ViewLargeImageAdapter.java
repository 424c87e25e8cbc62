/*
 * Pages through a prebuilt list of ViewLargeImageFragment instances. The page count is the list
 * size, and page N is the fragment at index N. FragmentPagerAdapter calls getItem only when the
 * FragmentManager holds no fragment for that position yet.
 */
package com.alrorex.parent.ui.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alrorex.parent.ui.photoviewer.ViewLargeImageFragment;

import java.util.List;

public class ViewLargeImageAdapter extends FragmentPagerAdapter {
    private List<ViewLargeImageFragment> photoList;

    public ViewLargeImageAdapter(FragmentManager fm, List<ViewLargeImageFragment> photoList) {
        super(fm);
        this.photoList = photoList;
    }

    @Override
    public ViewLargeImageFragment getItem(int position) {
        return photoList.get(position);
    }

    @Override
    public int getCount() {
        return photoList.size();
    }

}
