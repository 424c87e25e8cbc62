/*
 * Binds InKindBean records to history rows through BaseQuickAdapter's convert callback. Each row
 * gets a type icon drawn above the type text, a status icon, the duration text, the date and an
 * optional description row. The type and status strings are mapped to drawables by two switches,
 * and unknown values fall back to the book and pending icons.
 */
package com.alrorex.parent.ui.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrorex.parent.R;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.ui.inKind.InKindBean;

import java.util.List;

public class InKindHistoryAdapter extends BaseQuickAdapter<InKindBean, BaseViewHolder> {

    /**
     * Both fields are overwritten in every convert call, so they only point to the views of the
     * row bound last.
     */
    ImageView statusImv;
    TextView imageText;


    public InKindHistoryAdapter(int layoutResId, @Nullable List<InKindBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InKindBean item) {
        imageText = helper.getView(R.id.tv_type);
        setTypeImage(imageText,item);
        statusImv = helper.getView(R.id.imv_state);
        setStatusImage(statusImv,item);
        helper.setText(R.id.tv_type, item.getType());
        helper.setText(R.id.tv_time, item.getDurationText());
        helper.setText(R.id.tv_date, item.getDate());
        // setGone gets true only when the bean has a description, whose text then goes into
        // tv_duration; an empty or null description passes false.
        if(!TextUtils.isEmpty(item.getDescribe())) {
            helper.setGone(R.id.lay_duration,true);
            helper.setText(R.id.tv_duration,item.getDescribe());
        }else {
            helper.setGone(R.id.lay_duration,false);
        }
    }

    public int getTypeImage(String type){
        int imgResId ;
        // Switching on a null String throws NullPointerException, so a null type fails here before
        // the default branch is reached; for example, "Mileage" gives mileage_history and
        // "Walking" gives book_history.
        switch (type){
            case "Reading":
                imgResId = R.drawable.book_history;
                break;
            case "Singing":
                imgResId = R.drawable.sing_history;
                break;
            case "Activities":
                imgResId = R.drawable.activity_history;
                break;
            case "Volunteering":
                imgResId = R.drawable.volunteering_history;
                break;
            case "Mileage":
                imgResId = R.drawable.mileage_history;
                break;
            default:
                imgResId = R.drawable.book_history;
        }
        return imgResId;
    }

    public void setTypeImage(TextView imageText, InKindBean item){
        // Context.getDrawable needs API level 21 or higher. Bounds must be set by hand because
        // setCompoundDrawables draws with the bounds the drawable already has, and they are set to
        // its minimum size.
        Drawable drawable  = mContext.getDrawable(getTypeImage(item.getType()));
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        imageText.setCompoundDrawables(null, drawable, null, null);
        // The 5 dp gap between the icon and the text is converted to pixels by Utility.dip2px.
        imageText.setCompoundDrawablePadding(Utility.dip2px(5));
    }

    public int getStatusImage(String status){
        int imgResId ;
        // As with the type, a null status throws NullPointerException, and any other unknown
        // string shows the pending icon.
        switch (status){
            case "pending":
                imgResId = R.drawable.inkind_pending;
                break;
            case "success":
                imgResId = R.drawable.inkind_success;
                break;
            case "failure":
                imgResId = R.drawable.inkind_failure;
                break;
            default:
                imgResId = R.drawable.inkind_pending;
        }
        return imgResId;
    }

    public void setStatusImage(ImageView statusImv,InKindBean item){
        statusImv.setImageResource(getStatusImage(item.getStatus()));
    }



}
