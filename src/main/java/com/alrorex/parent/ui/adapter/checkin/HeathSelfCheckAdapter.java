/*
 * Multi-type adapter for health self-check items. Each entity's item type picks one of three row
 * layouts registered in the constructor. convert then switches on the holder's view type to reach
 * that layout's views.
 */
package com.alrorex.parent.ui.adapter.checkin;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.alrorex.parent.R;

import java.util.List;

public class HeathSelfCheckAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private Activity activity;
    /**
     * These ids must match the values returned by the entities' getItemType, so that each one maps
     * to its layout below.
     */
    public static final int TYPE1 = 1;
    public static final int TYPE2 = 2;
    public static final int TYPE3 = 3;

    public HeathSelfCheckAdapter( Activity activity, List<MultiItemEntity> data) {
        super(data);
        this.activity = activity;

        addItemType(TYPE1, R.layout.item_heath_check_one);
        addItemType(TYPE2, R.layout.item_heath_check_two);
        addItemType(TYPE3, R.layout.item_heath_check_three);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity multiItemEntity) {
        // The view type is the one registered for the entity's layout, so each case only looks up
        // ids that exist in that layout.
        switch (holder.getItemViewType()) {
            case TYPE1:
                TextView tvContent = holder.getView(R.id.tv_content);
                RecyclerView recyclerView = holder.getView(R.id.recyclerView);

                break;
            case TYPE2:
                TextView tvContent2 = holder.getView(R.id.tv_content);
                LinearLayout llYes = holder.getView(R.id.ll_yes);
                LinearLayout llNo = holder.getView(R.id.ll_no);

                CheckBox cbYes = holder.getView(R.id.cb_yes);
                CheckBox cbNo = holder.getView(R.id.cb_no);


                break;
            case TYPE3:

                break;

                default:

                    break;
        }
    }
}
