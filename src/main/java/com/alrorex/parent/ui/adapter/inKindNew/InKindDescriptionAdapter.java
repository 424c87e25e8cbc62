/*
 * Binds a list of activity description items to list rows built from one item layout, caching each
 * row's views in a ViewHolder stored as the row's tag. Each row shows the item's number and
 * description, an optional domain label, and a selection marker. The caller's setShowSource flag
 * is read on every bind and decides whether domain labels may appear at all. Selection changes the
 * marker's visibility, the text colours and the label background together, so a recycled row never
 * keeps another item's look.
 */
package com.alrorex.parent.ui.adapter.inKindNew;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.inKindNew.InKindsActivitiesBean;
import com.alrorex.parent.support.utility.ImageLoaderUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class InKindDescriptionAdapter extends BaseAdapter {
    private List<InKindsActivitiesBean.ActivityTypesBean.ActivitiesBean> descriptionList;
    private Activity activity;
    private DisplayImageOptions options;
    /**
     * Starts false, so domain labels stay hidden until setShowSource(true); the flag is read at
     * bind time, so a change reaches only rows bound afterwards.
     */
    private boolean isShowSource=false;

    public InKindDescriptionAdapter(Activity activity, List<InKindsActivitiesBean.ActivityTypesBean.ActivitiesBean> descriptionList) {
        this.activity = activity;
        this.descriptionList = descriptionList;
        options = ImageLoaderUtil.createAvatarDisplayImageOptions();
    }

    public void setShowSource(boolean showSource){

        isShowSource=showSource;
    }
    @Override
    public int getCount() {
        return descriptionList.size();
    }

    @Override
    public InKindsActivitiesBean.ActivityTypesBean.ActivitiesBean getItem(int position) {
        return descriptionList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the row positions, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled view is reused only if it carries a holder tag; otherwise the layout is
        // inflated and its four child views are looked up once and cached in a new tag.
        if (view != null && view.getTag() != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = activity.getLayoutInflater().inflate(R.layout.item_in_kind_select_description, viewGroup, false);
            holder = new ViewHolder();
            holder.tv_in_kind_type = view.findViewById(R.id.tv_in_kind_type);
            holder.tv_portfolios_name = view.findViewById(R.id.tv_portfolios_name);
            holder.tv_number = view.findViewById(R.id.tv_number);
            holder.iv_select = view.findViewById(R.id.iv_select);
            view.setTag(holder);
        }
        InKindsActivitiesBean.ActivityTypesBean.ActivitiesBean item = getItem(i);

        // The number gets a ". " suffix, e.g. number 4 shows "4. ".
        holder.tv_number.setText(item.getNumber() + ". ");
        // An empty description clears the text that a recycled row already shows, so an earlier
        // item's description does not persist.
        if(!TextUtils.isEmpty(item.getDescription())){
            holder.tv_in_kind_type.setText(item.getDescription());
        }else{
            holder.tv_in_kind_type.setText("");
        }
        // The label is visible only when both the adapter flag and the item's showDomain flag are
        // true; with the adapter flag set, the text is written even when the item flag hides the
        // label.
        if(isShowSource){
            if ( item.isShowDomain()) {
                holder.tv_portfolios_name.setVisibility(View.VISIBLE);
            } else {
                holder.tv_portfolios_name.setVisibility(View.GONE);
            }
            holder.tv_portfolios_name.setText(item.getDomainAbbreviationAndName());
        }else{
            holder.tv_portfolios_name.setVisibility(View.GONE);
        }

        // Each branch sets the marker, all three text colours and the label background, so no
        // property set for one state survives into a recycled row of the other state.
        if (item.isSelect()) {
            holder.iv_select.setVisibility(View.VISIBLE);
            holder.tv_number.setTextColor(ContextCompat.getColor(activity,R.color.green_00b5b9));
            holder.tv_in_kind_type.setTextColor(ContextCompat.getColor(activity,R.color.green_00b5b9));
            holder.tv_portfolios_name.setTextColor(ContextCompat.getColor(activity,R.color.green_00b5b9));
            holder.tv_portfolios_name.setBackground( ContextCompat.getDrawable(activity,R.drawable.bd_grey_eaf0f0_radius3));
        } else {
            holder.iv_select.setVisibility(View.GONE);
            holder.tv_number.setTextColor(ContextCompat.getColor(activity,R.color.grey_465056));
            holder.tv_in_kind_type.setTextColor(ContextCompat.getColor(activity,R.color.grey_465056));
            holder.tv_portfolios_name.setTextColor(ContextCompat.getColor(activity,R.color.grey_465056));
            holder.tv_portfolios_name.setBackground( ContextCompat.getDrawable(activity,R.drawable.bd_grey_ececec_radius3));

        }
        return view;
    }

    private static class ViewHolder {
        private TextView tv_in_kind_type;
        private TextView tv_portfolios_name;
        private TextView tv_number;
        private ImageView iv_select;
    }
}
