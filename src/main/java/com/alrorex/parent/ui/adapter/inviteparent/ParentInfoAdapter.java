/*
 * Binds each ParentOptionBean to a list row, loading its photo URL through Glide and showing its
 * name and its relationship in parentheses. Taps on the rl_menu child are reported through
 * BaseQuickAdapter's item-child click callback rather than through a listener set here.
 */
package com.alrorex.parent.ui.adapter.inviteparent;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.inviteparent.ParentOptionBean;

import java.util.List;

public class ParentInfoAdapter extends BaseQuickAdapter<ParentOptionBean, BaseViewHolder> {
    public ParentInfoAdapter(int layoutResId, @Nullable List<ParentOptionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ParentOptionBean item) {

        helper.addOnClickListener(R.id.rl_menu);

        Glide
                .with(mContext)
                .load(item.getPhotoURL())
                .into((ImageView) helper.getView(R.id.iv_photo));

        helper.setText(R.id.tv_parent_name, item.getName());
        // Both branches set the text because rows are recycled; a null relationship clears the
        // field, while "Mother" is shown as "(Mother)".
        if (item.getRelationship()!=null){
            helper.setText(R.id.tv_relationship, "(" + item.getRelationship() + ")");
        }else {
            helper.setText(R.id.tv_relationship, "");
        }
    }

}
