/*
 * Binds check-in note templates to rows with a delete icon and either plain content or a pair of
 * sleep and fed fields. A FILL_IN content type, in any case, switches the row to the two-field
 * form; any other type shows the template text alone. Clicks on the delete icon are reported
 * through the adapter's child click listener.
 */
package com.alrorex.parent.ui.adapter.checkin;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.checkin.CheckInTemplateListBean;

import java.util.List;

public class QuickNoteAdapter extends BaseQuickAdapter<CheckInTemplateListBean.TemplateListBean, BaseViewHolder> {

    private Activity activity;

    public QuickNoteAdapter(Activity activity, @LayoutRes int layoutResId, @Nullable List<CheckInTemplateListBean.TemplateListBean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, CheckInTemplateListBean.TemplateListBean bean) {
        ImageView ivDelete = holder.getView(R.id.iv_delete);
        TextView tvContent = holder.getView(R.id.tv_content);
        LinearLayout llItemSleep = holder.getView(R.id.ll_item_sleep);
        LinearLayout llItemFed = holder.getView(R.id.ll_item_fed);
        TextView tvSleepTitle = holder.getView(R.id.tv_sleep_title);
        TextView tvSleep = holder.getView(R.id.tv_sleep);
        TextView tvFedTitle = holder.getView(R.id.tv_fed_title);
        TextView tvFed = holder.getView(R.id.tv_fed);

        if (bean.isCanDelete()) {
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.GONE);
        }

        // FILL_IN templates hold the sleep and fed titles separated by "@"
        if ("FILL_IN".equalsIgnoreCase(bean.getContentType())){
            llItemSleep.setVisibility(View.VISIBLE);
            llItemFed.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.GONE);
            String[] tempArray = bean.getTempContent().split("@");
            // split drops trailing empty parts, so "Sleep@" yields one element and leaves both
            // titles unchanged. "a@b@c" uses only its first two parts.
            if (tempArray.length >= 2){
                tvSleepTitle.setText(tempArray[0]);
                tvFedTitle.setText(tempArray[1]);
            }
        }else{
            tvContent.setVisibility(View.VISIBLE);
            llItemSleep.setVisibility(View.GONE);
            llItemFed.setVisibility(View.GONE);
            tvContent.setText(bean.getTempContent());
        }

        // This is registered on each bind, so a click on the delete icon reaches the adapter's
        // OnItemChildClickListener with this row's position.
        holder.addOnClickListener(R.id.iv_delete);
    }
}
