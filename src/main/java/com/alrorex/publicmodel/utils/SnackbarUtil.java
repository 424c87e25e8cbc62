/*
 * Builds Snackbars of short, long or caller-defined length and colours them, either with explicit
 * text and background colours or from a type code mapped to a preset colour. Apart from
 * showSnackbar, every factory returns the Snackbar unshown, so the caller calls show() after any
 * further changes. Further helpers insert an inflated layout into the Snackbar content and fill in
 * buttons or images found by id inside the Snackbar view.
 */
package com.alrorex.publicmodel.utils;

import android.support.design.widget.Snackbar;
import android.support.design.widget.SnackbarContentLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrorex.publicmodel.R;

public class SnackbarUtil {

    /**
     * Type codes for the type-based overloads; switchType leaves the default colours for any other
     * value.
     */
    public static final int Info = 1;
    public static final int Confirm = 2;
    public static final int Warning = 3;
    public static final int Alert = 4;
   /**
    * Opaque ARGB colours used by switchType; they are public and not final, so reassigning one
    * changes the colour of every later type-based Snackbar.
    */
   public static int red = 0xFFF44336, green = 0xFF4CAF50,
           blue = 0xFF2195F3, orange = 0xFFFFC107;

    /**
     * Returns the Snackbar without showing it; the caller must call show().
     */
    public static Snackbar ShortSnackbar(View parentView, String message,
                                         int messageColor, int backgroundColor) {
        Snackbar snackbar = Snackbar.make(parentView, message, Snackbar.LENGTH_SHORT);
        setSnackbarColor(snackbar, messageColor, backgroundColor);
        return snackbar;
    }

    public static Snackbar LongSnackbar(View parentView, String message,
                                        int messageColor, int backgroundColor) {
        Snackbar snackbar = Snackbar.make(parentView, message, Snackbar.LENGTH_LONG);
        setSnackbarColor(snackbar, messageColor, backgroundColor);
        return snackbar;
    }

    /**
     * 需要自己调用 snackbar.show();
     */
    public static Snackbar IndefiniteSnackbar(View parentView, String message, int duration,
                                              int messageColor, int backgroundColor) {
        // setDuration replaces the indefinite length with the caller's value, which can be a
        // length constant or a custom time in milliseconds.
        Snackbar snackbar = Snackbar.make(parentView, message, Snackbar.LENGTH_INDEFINITE).setDuration(duration);
        setSnackbarColor(snackbar, messageColor, backgroundColor);
        return snackbar;
    }

    public static Snackbar ShortSnackbar(View parentView, String message, int type) {
        Snackbar snackbar = Snackbar.make(parentView, message, Snackbar.LENGTH_SHORT);
        switchType(snackbar, type);
        return snackbar;
    }

    public static Snackbar LongSnackbar(View parentView, String message, int type) {
        Snackbar snackbar = Snackbar.make(parentView, message, Snackbar.LENGTH_LONG);
        switchType(snackbar, type);
        return snackbar;
    }

    /**
     * 需要自己调用 snackbar.show();
     */
    public static Snackbar IndefiniteSnackbar(View parentView, String message,int duration, int type) {
        Snackbar snackbar = Snackbar.make(parentView, message, Snackbar.LENGTH_INDEFINITE).setDuration(duration);
        switchType(snackbar, type);
        return snackbar;
    }

    /**
     * Maps a type code to colours. Info, Confirm and Warning change only the background (blue,
     * green, orange), while Alert also sets the text colour; for example, type 4 calls
     * setSnackbarColor(snackbar, 0xFFFFFF00, red), giving yellow text on red.
     */
    private static void switchType(Snackbar snackbar, int type) {
        switch (type) {
            case SnackbarUtil.Info:
                setSnackbarColor(snackbar, blue);
                break;
            case SnackbarUtil.Confirm:
                setSnackbarColor(snackbar, green);
                break;
            case SnackbarUtil.Warning:
                setSnackbarColor(snackbar, orange);
                break;
            case SnackbarUtil.Alert:
                setSnackbarColor(snackbar, 0xFFFFFF00, red);
                break;
            default:
                break;
        }
    }

    /**
     * 设置背景颜色
     *
     * @param backgroundColor 背景颜色
     */
    public static void setSnackbarColor(Snackbar snackbar, int backgroundColor) {
        // Colours only the Snackbar's root view; the message text keeps its current colour.
        View view = snackbar.getView();
        if (view != null) {
            view.setBackgroundColor(backgroundColor);
        }
    }

    /**
     * 设置背景颜色和字体颜色
     *
     * @param messageColor    字体颜色
     * @param backgroundColor 背景颜色
     */
    public static void setSnackbarColor(Snackbar snackbar, int messageColor, int backgroundColor) {
        // The message TextView is found by R.id.snackbar_text inside the Snackbar view before its
        // text colour is set.
        View view = snackbar.getView();
        if (view != null) {
            view.setBackgroundColor(backgroundColor);
            ((TextView) view.findViewById(R.id.snackbar_text)).setTextColor(messageColor);
        }
    }

    /**
     * 布局内容添加一个view
     *
     * @param layoutId 布局id
     * @param index    要插入的位置 下标
     */
    public static void SnackbarAddView(Snackbar snackbar, int layoutId, int index) {
        // The casts require the Snackbar view to be a SnackbarLayout whose first child is the
        // SnackbarContentLayout holding the message and action.
        View snackbarview = snackbar.getView();
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) ((Snackbar.SnackbarLayout) snackbarview).getChildAt(0);
        // Inflating with a null parent ignores the layout_ attributes of the XML root, so the
        // WRAP_CONTENT params built below decide the size.
        View add_view = LayoutInflater.from(snackbarview.getContext()).inflate(layoutId, null);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Centres the added view vertically against the message text in the horizontal content
        // row.
        p.gravity = Gravity.CENTER_VERTICAL;
        // index is a child position in the content row; for example, 0 places the view before the
        // message text.
        contentLayout.addView(add_view, index, p);
    }

    /**
     * 设置snackbar Action
     *
     * @param btn_id 按钮view的id
     */
    public static void setAction(Snackbar snackbar, int btn_id, String action_string, View.OnClickListener onClickListener) {
        // btn_id must name a Button inside the Snackbar view, such as one added with
        // SnackbarAddView; the same lookup supplies both the text and the click listener.
        View view = snackbar.getView();
        if (view != null) {
            ((Button) view.findViewById(btn_id)).setText(action_string);
            view.findViewById(btn_id).setOnClickListener(onClickListener);
        }
    }

    /**
     * 设置 Snackbar Image Action
     *
     * @param iv_id  imageview 的id
     * @param res_id 资源id
     */
    public static void setImageAction(Snackbar snackbar, int iv_id, int res_id) {
        // iv_id must name an ImageView inside the Snackbar view, such as one from a layout added
        // with SnackbarAddView.
        View view = snackbar.getView();
        if (view != null) {
            ((ImageView) view.findViewById(iv_id)).setImageResource(res_id);
        }
    }

    /**
     * The only helper that shows the Snackbar itself, using default colours and the short length.
     */
    public static void showSnackbar(View parentView, String message) {
        Snackbar.make(parentView, message, Snackbar.LENGTH_SHORT).show();
    }

}
