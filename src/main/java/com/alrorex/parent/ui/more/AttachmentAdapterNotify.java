package com.alrorex.parent.ui.more;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alrorex.parent.bean.notifymessage.MessageMediaBean;

import java.util.List;

/**
 * Attachment list of a school message: file name over its file type.
 */
public class AttachmentAdapterNotify extends BaseAdapter {
    private final Context mContext;
    private final List<MessageMediaBean> mList;

    public AttachmentAdapterNotify(Context context, List<MessageMediaBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public MessageMediaBean getItem(int position) {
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
        MessageMediaBean media = getItem(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(media.getFileName());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(media.getFileType());
        return convertView;
    }
}
