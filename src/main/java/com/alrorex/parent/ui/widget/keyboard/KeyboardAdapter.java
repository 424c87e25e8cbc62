package com.alrorex.parent.ui.widget.keyboard;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Keys of the in-page number pad, in a 3-column grid: 1 to 9, a blank key, 0 and delete. The last
 * key reports onDeleteClick, every other key onKeyClick with its position in the key list.
 */
public class KeyboardAdapter extends RecyclerView.Adapter<KeyboardAdapter.KeyHolder> {

    public interface OnKeyboardClickListener {
        void onKeyClick(View view, RecyclerView.ViewHolder holder, int position);

        void onDeleteClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    private final List<String> mDatas;
    private OnKeyboardClickListener mListener;

    public KeyboardAdapter(List<String> datas) {
        mDatas = datas;
    }

    public void setOnKeyboardClickListener(OnKeyboardClickListener listener) {
        mListener = listener;
    }

    @Override
    public KeyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView key = new TextView(parent.getContext());
        float density = parent.getResources().getDisplayMetrics().density;
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density));
        lp.setMargins(1, 1, 1, 1);
        key.setLayoutParams(lp);
        key.setGravity(Gravity.CENTER);
        key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        key.setTextColor(Color.BLACK);
        key.setBackgroundColor(Color.WHITE);
        return new KeyHolder(key);
    }

    @Override
    public void onBindViewHolder(final KeyHolder holder, int position) {
        holder.key.setText(mDatas.get(position));
        holder.key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (mListener == null || pos == RecyclerView.NO_POSITION) return;
                if (pos == mDatas.size() - 1) mListener.onDeleteClick(v, holder, pos);
                else mListener.onKeyClick(v, holder, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class KeyHolder extends RecyclerView.ViewHolder {
        final TextView key;

        KeyHolder(TextView view) {
            super(view);
            key = view;
        }
    }
}
