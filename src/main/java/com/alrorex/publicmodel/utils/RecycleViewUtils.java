/*
 * Sets up a RecyclerView with one of four layouts: a vertical list with a SimpleDicider
 * decoration, a vertical list without one, a horizontal list, or a four-span vertical staggered
 * grid. Despite the get prefix, each method returns nothing and changes rlv directly, replacing
 * any layout manager it had.
 */
package com.alrorex.publicmodel.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

public class RecycleViewUtils {
    public static void getVerticalLayoutManager(Context context, RecyclerView rlv) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(true);
        rlv.setLayoutManager(layoutManager);
        // addItemDecoration adds rather than replaces, so calling this twice on one RecyclerView
        // draws two SimpleDicider decorations.
        rlv.addItemDecoration(new SimpleDicider());
    }

    public static void getNoDiciderVerticalLayoutManager(Context context, RecyclerView rlv) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(true);
        rlv.setLayoutManager(layoutManager);
    }
    public static void getHorizontalLayoutManager(Context context, RecyclerView rlv) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rlv.setLayoutManager(layoutManager);
    }

    public static void getStaggeredLayoutManager(Context context, RecyclerView rlv) {
        // LinearLayoutManager.VERTICAL has the same value as StaggeredGridLayoutManager.VERTICAL,
        // so the grid scrolls vertically with 4 columns.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager( 4,LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        rlv.setLayoutManager(layoutManager);
    }

}
