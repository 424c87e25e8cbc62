package com.alrorex.parent.support.communication.easeui.widget.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.alrorex.parent.support.communication.easeui.utils.EaseSmileUtils;

/**
 * The emoji panel of the chat input: a grid of the emoji EaseSmileUtils knows; a tap hands the
 * emoji to the listener, which puts it into the text being typed.
 */
public class EaseEmojiconMenu extends GridView {
    private EaseEmojiconMenuListener listener;

    public EaseEmojiconMenu(Context context) {
        this(context, null);
    }

    public EaseEmojiconMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        String[] emojis = new String[EaseSmileUtils.EMOTICONS.length];
        for (int i = 0; i < emojis.length; i++) {
            emojis[i] = EaseSmileUtils.EMOTICONS[i][1];
        }
        setNumColumns(7);
        setAdapter(new ArrayAdapter<String>(context, 0, emojis) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
                view.setGravity(Gravity.CENTER);
                view.setTextSize(24);
                view.setPadding(0, 12, 0, 12);
                view.setText(getItem(position));
                return view;
            }
        });
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onExpressionClicked((String) parent.getItemAtPosition(position));
                }
            }
        });
    }

    public void setEmojiconMenuListener(EaseEmojiconMenuListener listener) {
        this.listener = listener;
    }

    public interface EaseEmojiconMenuListener {
        void onExpressionClicked(String emojicon);
    }
}
