/*
 * A centered popup that lists a message's attachments and starts a download of whichever one is
 * tapped. The constructor inflates the layout and wires the list, the cancel text and the download
 * callback first, then sets the window properties, because setContentView needs the inflated view.
 * Tapping an item passes that attachment's relative path and bean to DownloadPdfHelperNotify,
 * whose callback shows a success toast. The cancel text or a release above the content closes the
 * popup.
 */
package com.alrorex.parent.ui.more;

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
import com.alrorex.parent.bean.notifymessage.MessageMediaBean;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.utility.Utility;

import java.util.ArrayList;

public class PopAttachmentNotify extends PopupWindow {

    private Activity context;
    private View mPopView;
    private ArrayList<MessageMediaBean> list;
    ListView listView;
    TextView textView;

    /**
     * 构造函数
     *
     * @param context 调用该类的Context
     */
    public PopAttachmentNotify(Activity context, ArrayList<MessageMediaBean> list) {
        this.context = context;
        this.list = list;
        init();
        setPopupWindow();

    }

    /**
     * 初始化控件
     */
    private void init() {
        // Inflated with no parent, because the popup window supplies its own container.
        mPopView = LayoutInflater.from(context).inflate(R.layout.pop_attachment, null);
        listView = (ListView) mPopView.findViewById(R.id.list_attachment);
        textView = (TextView) mPopView.findViewById(R.id.tv_cancel);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        AttachmentAdapterNotify attachmentAdapter = new AttachmentAdapterNotify(context, list);
        listView.setAdapter(attachmentAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A new callback is passed on each tap, so the toast is tied to the download that
                // was just requested.
                DownloadPdfHelperNotify helper = DownloadPdfHelperNotify.getInstance(new DownloadPdfHelperNotify.LoadCallback() {

                    @Override
                    public void onSuccess(String msg) {
                        ToastShowHelper.showToast(R.string.file_down_success, true, true);
                    }
                });
                // Position i indexes the same list the adapter was built from.
                helper.downLoadParameter(context, list.get(i).getRelativePath(), list.get(i));
            }
        });
    }


    /**
     * 设置Popup窗口属性
     */
    @SuppressLint("InlinedApi")
    private void setPopupWindow() {
        this.setContentView(mPopView);// 设置View
        int width = Utility.getDisplayWidth(context);
        Log.i("Width", "setPopupWindow: " + width);
        // The width is four fifths of the display, with the division done first: 1080 gives 216 ×
        // 4 = 864, and 1079 gives 215 × 4 = 860.
        this.setWidth(width / 5 * 4);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置弹出窗口的高
        this.setFocusable(true);// 设置弹出窗口可获取焦点
        // Colour 0 is fully transparent, so only the layout's own drawing shows.
        ColorDrawable dw = new ColorDrawable(0);
        this.setBackgroundDrawable(dw);// 设置弹出窗体的背景
        this.setAnimationStyle(R.style.center_pop_anim_style);// 设置动画风格
        mPopView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Dismisses only on release, and only if the touch y relative to the popup view
                // lies above the root view's top; returning true consumes every touch.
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
