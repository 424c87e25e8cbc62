package com.alrorex.parent.ui.adapter.communication;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.alrorex.parent.bean.communication.CommunicationCustomEntity;

import java.util.List;

/**
 * The saved quick-reply texts, one line each.
 */
public class CustomTextAdapter extends ArrayAdapter<CommunicationCustomEntity> {

    public CustomTextAdapter(Context context, List<CommunicationCustomEntity> list) {
        super(context, android.R.layout.simple_list_item_1, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getContent());
        return view;
    }
}
