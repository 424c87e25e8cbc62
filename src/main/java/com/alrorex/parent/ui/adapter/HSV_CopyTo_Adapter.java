/*
 * Lists ChildDetailBean entries in rows that each show an avatar and a display name. Count, items
 * and ids come straight from the list by position. The list is stored by reference, so changes its
 * owner makes followed by notifyDataSetChanged are redrawn. The avatars are loaded through
 * Universal Image Loader with avatar display options built once in the constructor.
 */
package com.alrorex.parent.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.ChildDetailBean;
import com.alrorex.parent.support.utility.ImageLoaderUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

public class HSV_CopyTo_Adapter extends BaseAdapter {
    Context context;
    ArrayList<ChildDetailBean> list;
    LayoutInflater inflater;
    DisplayImageOptions options;
    static String addItemName;

    public HSV_CopyTo_Adapter(Context context, ArrayList<ChildDetailBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        this.options = ImageLoaderUtil.createAvatarDisplayImageOptions();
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HSVCopyToHolder hsvcthHolder;
        // A recycled row reuses its holder from the tag, so the layout is inflated and searched
        // only for new views.
        if (convertView == null) {
            hsvcthHolder = new HSVCopyToHolder();
            convertView = inflater.inflate(R.layout.hsv_copy_to, null);
            hsvcthHolder.imageView = (ImageView) convertView.findViewById(R.id.gallery_copyto_headImage);
            hsvcthHolder.name = (TextView) convertView.findViewById(R.id.gallery_copyto_name);
            hsvcthHolder.private_textview = (TextView) convertView.findViewById(R.id.private_textview);
            convertView.setTag(hsvcthHolder);
        } else {
            hsvcthHolder = (HSVCopyToHolder) convertView.getTag();
        }

        ChildDetailBean childDetailBean = getItem(position);

        // The avatar URL is handed to the shared image loader together with the options from the
        // constructor; the name is set directly from the bean.
        ImageLoaderUtil.getImageLoader().displayImage(childDetailBean.getAvatar_url(),
                hsvcthHolder.imageView, options);
        hsvcthHolder.name.setText(childDetailBean.getDisplay_name());

        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * Caches the row's views; private_textview is looked up but not written by getView.
     */
    private static class HSVCopyToHolder {
        ImageView imageView;
        TextView name, private_textview;

    }
}
