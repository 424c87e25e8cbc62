package com.alrorex.parent.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrorex.parent.bean.moment.LocalFileBean;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Album folder list: each row shows the folder's first file as cover, its name and file count.
 * Rows follow the map's key order, the same order the album screen reads the names in.
 */
public class FolderAdapter extends BaseAdapter {
    private final Context mContext;
    private final Map<String, List<LocalFileBean>> mFolders;
    private final List<String> mNames;

    public FolderAdapter(Context context, Map<String, List<LocalFileBean>> folders) {
        mContext = context;
        mFolders = folders;
        mNames = new ArrayList<>(folders.keySet());
    }

    @Override
    public int getCount() {
        return mNames.size();
    }

    @Override
    public List<LocalFileBean> getItem(int position) {
        return mFolders.get(mNames.get(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.activity_list_item, parent, false);
        }
        List<LocalFileBean> files = getItem(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(mNames.get(position) + " (" + files.size() + ")");
        ImageView cover = (ImageView) convertView.findViewById(android.R.id.icon);
        int size = (int) (64 * mContext.getResources().getDisplayMetrics().density);
        cover.getLayoutParams().width = size;
        cover.getLayoutParams().height = size;
        if (files.isEmpty()) {
            cover.setImageDrawable(null);
        } else {
            Glide.with(mContext).load(new File(files.get(0).getFilePath())).centerCrop().into(cover);
        }
        return convertView;
    }
}
