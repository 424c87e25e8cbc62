/*
 * Shows children in a grid for selection. Each cell has an avatar, a display name, a checkbox and
 * a marker image that is visible while the child is checked. The checked state lives in each
 * ChildDetailBean: toggling the box, or tapping anywhere on the cell, writes it back to the bean
 * at that position. setAllCheck then scans the whole list and tells a hosting
 * SelectChildrenActivity whether every child is now checked. Views are recycled through a holder
 * stored as the row's tag.
 */
package com.alrorex.parent.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.ChildDetailBean;
import com.alrorex.parent.support.utility.ImageLoaderUtil;
import com.alrorex.parent.ui.main.SelectChildrenActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class SelectChildGridViewAdapter extends BaseAdapter {
    /**
     * The caller's list is kept by reference, so count, items and the all-checked scan read its
     * current contents.
     */
    private List<ChildDetailBean> list = null;
    LayoutInflater inflater;
    String addItemName;
    private Context context;
    DisplayImageOptions options;

    public SelectChildGridViewAdapter(Context context, List<ChildDetailBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
        options = ImageLoaderUtil.createAvatarDisplayImageOptions();
    }



    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ChildDetailBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position and is not tied to a particular child.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final MyViewHolder holder;
        // On first use the row is inflated and its views are cached in the holder, which is stored
        // as the tag; recycled rows fetch them back from the tag.
        if (convertView == null) {
            holder = new MyViewHolder();
            convertView = inflater.inflate(R.layout.item_select_children_gridview, null);
            holder.headImage = (ImageView) convertView.findViewById(R.id.selectchiid_gridview_item_headbg);
            holder.selectedImage = (ImageView) convertView.findViewById(R.id.selectchild_gridview_item_selected);
            holder.checkbox = (CheckBox) convertView.findViewById(R.id.selectedchild_gridview_item_checked);
            holder.name = (TextView) convertView.findViewById(R.id.selectchiid_gridview_item_name);
            holder.private_textview = convertView.findViewById(R.id.private_textview);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }

        ChildDetailBean bean = getItem(position);
        ImageLoaderUtil.getImageLoader().displayImage(bean.getAvatar_url(),holder.headImage,options);
        holder.name.setText(bean.getDisplay_name());
        Boolean ischecked = bean.isChecked();
        holder.checkbox.setOnCheckedChangeListener(null);
        holder.checkbox.setChecked(ischecked);
        // The marker is set by hand to match the bean, because the setChecked call above runs with
        // no listener to update it.
        if (ischecked) {
            holder.selectedImage.setVisibility(View.VISIBLE);
        } else {
            holder.selectedImage.setVisibility(View.GONE);
        }

        int status = bean.getStatus();
        // The checkbox is made visible on every bind, whatever the child's status.
        holder.checkbox.setVisibility(View.VISIBLE);
        // The previous listener is cleared before setChecked above, so the state restored during
        // binding goes to no listener. The new listener writes to the position it is created for.
        checkbox(holder,position);

        convertViewClickListener(convertView,holder,status);
        return convertView;
    }

    /**
     * Both a tap on the box and a tap on the cell pass through this listener, so the marker, the
     * bean and the all-checked report change together.
     */
    private void checkbox(final MyViewHolder holder, final int position) {
        holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        holder.selectedImage.setVisibility(View.VISIBLE);
                        getItem(position).setChecked(true);
                    } else {
                        holder.selectedImage.setVisibility(View.GONE);
                        getItem(position).setChecked(false);
                    }
                setAllCheck();
            }
        });
    }

    /**
     * The scan stops at the first unchecked child. For three children with one unchecked it
     * reports false, and an empty list reports true. The result is passed on only when the context
     * is a SelectChildrenActivity; otherwise nothing is reported.
     */
    private void setAllCheck(){
        boolean allCheck = true;
            for (ChildDetailBean bean:list) {
                if (!bean.isChecked()){
                    allCheck = false;
                    break;
                }
            }
        if (context instanceof SelectChildrenActivity){
            ((SelectChildrenActivity)context).setAllChecked(allCheck);
        }
    }

    /**
     * Tapping the cell flips the checkbox, which fires the listener set in checkbox, so it follows
     * the same path as tapping the box itself.
     */
    private void convertViewClickListener(View convertView, final MyViewHolder holder, int status) {
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.checkbox.setChecked(!holder.checkbox.isChecked());
            }
        });
    }


    /**
     * The fields are private but still reachable from the adapter, because it encloses this class.
     */
    public static class MyViewHolder {
        private ImageView headImage;
        private ImageView selectedImage;
        private TextView name;
        private CheckBox checkbox;
        private TextView private_textview;
    }
}
