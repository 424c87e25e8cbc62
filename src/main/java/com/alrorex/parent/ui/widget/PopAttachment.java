/*
 * Builds a focusable popup listing note attachments through AttachmentAdapter, with a cancel text
 * that dismisses it. Tapping an item passes that attachment and its public URL to
 * DownloadPdfHelper and shows a toast once the helper reports success. The constructor stores the
 * activity and list before init inflates the view and wires the list, and setPopupWindow then
 * sizes, styles and attaches that view, so the two calls must stay in that order.
 */
package com.alrorex.parent.ui.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.NoteAnnexBean;
import com.alrorex.parent.support.helper.DownloadPdfHelper;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.ui.adapter.AttachmentAdapter;

import java.util.List;

public class PopAttachment extends PopupWindow {
    private View mPopView;
    private Activity context;
    private PopAttachment mPopAttachment;
    ListView listView;
    TextView textView;
    private List<NoteAnnexBean> list;

    /**
     * The raw list must hold NoteAnnexBean items, since the click handler calls getPublic_url on
     * them.
     */
    public PopAttachment(Activity context, List noteAnnexBeens) {
        this.context = context;
        this.list = noteAnnexBeens;

        init();
        setPopupWindow();
    }

    private void init() {
        mPopView = LayoutInflater.from(context).inflate(R.layout.pop_attachment, null);
        listView = (ListView) mPopView.findViewById(R.id.list_attachment);
        textView = (TextView) mPopView.findViewById(R.id.tv_cancel);
        textView.setVisibility(View.VISIBLE);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopAttachment.this.dismiss();
            }
        });
        final AttachmentAdapter attachmentAdapter = new AttachmentAdapter(context, list);
        listView.setAdapter(attachmentAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                DownloadPdfHelper.getInstance(new DownloadPdfHelper.LoadCallback() {
                    @Override
                    public void onSuccess(String file_path_name) {
                        ToastShowHelper.showToast(R.string.file_down_success,true,true);
                    }
                }).downLoadParameter(context, list.get(i).getPublic_url(), list.get(i));
            }
        });
    }

    /**
     * Description：设置窗口
     */
    @SuppressLint("InlinedApi")
    private void setPopupWindow() {
        this.setContentView(mPopView);// 设置View

        int window_width = Utility.getDisplayWidth(context);
        Log.i("Width", "setPopupWindow: "+window_width);
        // Width is four fifths of the display, dividing first in integer math: a 1082 px display
        // gives 1082 / 5 = 216, times 4 = 864 px.
        this.setWidth(window_width / 5 * 4);// 设置弹出窗口的宽

        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置弹出窗口的高
        this.setFocusable(true);// 设置弹出窗口可获取焦点

        ColorDrawable dw = new ColorDrawable(0x00);
        this.setBackgroundDrawable(dw);// 设置背景透明
        this.setAnimationStyle(R.style.center_pop_anim_style);

        // mPopView点击事件
        mPopView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // 这里如果返回true的话，touch事件将被拦截
                int height = mPopView.getRootView().getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }

        });
    }

}
