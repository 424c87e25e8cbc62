/*
 * Lists quick-reply texts in a ListView for EditQuickReplyActivity and adds edit and delete
 * buttons to entries that have an id. Deleting asks for confirmation first. Both actions call the
 * activity's presenter, which does the work.
 */
package com.alrorex.parent.ui.adapter.communication;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.communication.CommunicationCustomEntity;
import com.alrorex.parent.ui.communication.EditQuickReplyActivity;
import com.alrorex.parent.ui.widget.ErrorFragment;

import java.util.List;

public class EditCustomTextAdapter extends BaseAdapter {
    private EditQuickReplyActivity context;
    private List<CommunicationCustomEntity> list;
    /**
     * These fields hold the row and holder for the current getView call only, and each call
     * overwrites them before it uses them.
     */
    private ViewHolder holder;
    private View view;

    public EditCustomTextAdapter(EditQuickReplyActivity context, List<CommunicationCustomEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CommunicationCustomEntity entity = list.get(position);
        // A recycled row already carries its ViewHolder as its tag, so it is reused without
        // inflating or calling findViewById again.
        if (convertView != null) {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        } else {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_edit_custom_text, null);
            holder.text_view = (TextView) view.findViewById(R.id.text_view);
            holder.delete = (ImageView) view.findViewById(R.id.delete);
            holder.edit = (ImageView) view.findViewById(R.id.edit);
            view.setTag(holder);
        }

        holder.text_view.setText(entity.getContent());
        // An entry with an empty or null id shows only its text; its edit and delete buttons are
        // hidden.
        if (TextUtils.isEmpty(entity.getId())) {
            holder.delete.setVisibility(View.GONE);
            holder.edit.setVisibility(View.GONE);
        } else {
            holder.delete.setVisibility(View.VISIBLE);
            holder.edit.setVisibility(View.VISIBLE);
            // Click listeners are set again on each bind so a recycled row acts on the entity it
            // now shows, not the one it showed before.
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ErrorFragment.showErrorFragment(context,
                            context.getResources().getString(R.string.dialog_title_Delete),
                            context.getString(R.string.dialog_content_delete),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Only the positive button deletes the entry; any other button
                                    // does nothing here.
                                    switch (which) {
                                        case DialogInterface.BUTTON_POSITIVE:
                                            context.getPresenter().deleteCustomText(entity);
                                            break;
                                    }
                                }
                            }, true, android.R.string.cancel, android.R.string.ok);
                }
            });
            holder.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Editing is left to the presenter, which gets the entity for this row.
                    context.getPresenter().showEditDialog(entity);
                }
            });
        }
        return view;
    }

    private class ViewHolder {
        TextView text_view;
        ImageView delete;
        ImageView edit;
    }
}
