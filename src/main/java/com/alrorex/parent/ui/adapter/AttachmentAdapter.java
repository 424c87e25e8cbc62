package com.alrorex.parent.ui.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alrorex.parent.bean.NoteAnnexBean;

import java.util.List;

/**
 * Attachment list of a note: file name over its size.
 */
public class AttachmentAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<NoteAnnexBean> mList;

    public AttachmentAdapter(Context context, List<NoteAnnexBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public NoteAnnexBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        NoteAnnexBean annex = getItem(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(annex.getFileName());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(Formatter.formatShortFileSize(mContext, annex.getSize()));
        return convertView;
    }
}
