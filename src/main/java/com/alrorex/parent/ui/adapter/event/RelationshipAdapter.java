/*
 * Shows relationship options in a ListView and marks one of them as selected. Each row reports its
 * position to the listener given in the constructor when clicked. The caller sets the selection
 * and refreshes the list itself.
 */
package com.alrorex.parent.ui.adapter.event;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alrorex.parent.R;

import java.util.List;

public class RelationshipAdapter extends BaseAdapter{
    private Context context;
    private List<String> mOptionsItems;
    private LayoutInflater inflater;
    private OnItemClickListener listener;
    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    private class NoteTagHolder {
        private TextView tv_relationship;
    }
    /**
     * -1 means no row is selected, since no row has that position.
     */
    private int select_pos = -1;

    /**
     * This only stores the position and does not redraw anything; rows pick up the new background
     * on their next getView.
     */
    public void setSelect_pos(int select_pos) {
        this.select_pos = select_pos;
    }

    public RelationshipAdapter(Context context, List<String> strings, OnItemClickListener listener) {
        this.context = context;
        this.mOptionsItems = strings;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mOptionsItems.size();
    }

    @Override
    public String getItem(int position) {
        return mOptionsItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RelationshipAdapter.NoteTagHolder holder;
        // A new row is inflated only when no recycled view is offered; otherwise its holder is
        // read back from the tag.
        if (convertView == null) {
            holder = new RelationshipAdapter.NoteTagHolder();
            convertView = inflater.inflate(R.layout.item_relationship, null);
            holder.tv_relationship = (TextView) convertView.findViewById(R.id.tv_relationship);
            convertView.setTag(holder);
        } else {
            holder = (RelationshipAdapter.NoteTagHolder) convertView.getTag();
        }

        String bean = getItem(position);
        holder.tv_relationship.setText(bean);
        // Each bind sets one of the two backgrounds, so a recycled row never keeps a highlight
        // from a different position.
        if (select_pos == position) {
            holder.tv_relationship.setBackground(ContextCompat.getDrawable(context, R.drawable.bd_green_96c13d_radius9));
        } else {
            holder.tv_relationship.setBackground(ContextCompat.getDrawable(context, R.drawable.bd_grey_e5e5e5_radius9));
        }

        // The listener is set on each bind so the captured position is the one this view now
        // shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClick(position);
            }
        });
        return convertView;
    }
}
