/*
 * Binds in-kind entries to rows of a BaseQuickAdapter list, showing a month/day date, a
 * description, a quantity and a unit. It registers the date, description and quantity areas as
 * child-click targets, so the item-child click listener attached to the adapter handles edits.
 * Every bind also sets up the quantity field so it can take focus without raising the soft
 * keyboard.
 */
package com.alrorex.parent.ui.adapter.inKindNew;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.inKindNew.InkindsBean;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.lang.reflect.Method;
import java.util.List;

public class AddInKindReportAdapterNew extends BaseQuickAdapter<InkindsBean, BaseViewHolder> {


    private Context mContext;
    private TextView tv_date, tv_description, tv_qty_unit;
    private EditText tv_number;
    private LinearLayout ll_error_tips;
    private Activity activity;

    private DisplayImageOptions options;

    List<InkindsBean> inKindsBean;

    /**
     * The activity is kept for its window, whose soft input mode changes on each bind; the layout
     * and the data go to the base adapter.
     */
    public AddInKindReportAdapterNew(Activity activity, int layoutResId, List<InkindsBean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }


    @Override
    protected void convert(BaseViewHolder viewHolder, InkindsBean inkindsBean) {

        // These fields are overwritten on every bind, so they hold only the views of the last row
        // bound.
        tv_date = viewHolder.getView(R.id.tv_input_date);
        tv_description = viewHolder.getView(R.id.tv_input_description);
        tv_number = viewHolder.getView(R.id.et_input_qty_item);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            tv_number.setInputType(InputType.TYPE_NULL);
        } else {
            // This applies to the whole activity window and runs on every bind, not only when a
            // row is created.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> cls = EditText.class;
                Method setShowSoftInputOnFocus;
                // The method is looked up by name at runtime; if the lookup or the invoke throws,
                // the trace is printed and the field keeps its default keyboard behaviour.
                setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(tv_number, false);//使该EditText获得焦点但不弹出软键盘
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        if (!TextUtils.isEmpty(inkindsBean.getDate())) {
            // Only the second and third dash-separated parts are kept, so A-B-C is shown as B/C
            // and the first part is dropped. A value with fewer than three parts makes the index
            // access throw.
            String[] dates = inkindsBean.getDate().split("-");
            String cn_date = dates[1] + "/" + dates[2];
            viewHolder.setText(R.id.tv_input_date, cn_date);
        } else {
            viewHolder.setText(R.id.tv_input_date, "");
        }


        if (!TextUtils.isEmpty(inkindsBean.getDescription())) {
            viewHolder.setText(R.id.tv_input_description, inkindsBean.getDescription());
        } else {
            viewHolder.setText(R.id.tv_input_description, "");
        }

        // The text is always non-empty after concatenation, so the quantity is set on every bind.
        String number = inkindsBean.getQty() + "";
        if (!TextUtils.isEmpty(number)) {
            viewHolder.setText(R.id.et_input_qty_item, number);
        }

        if (!TextUtils.isEmpty(inkindsBean.getUnit())) {
            // A leading space separates the lowercased unit from the quantity shown before it.
            viewHolder.setText(R.id.tv_qty_unit, " " + inkindsBean.getUnit().toLowerCase());
        } else {
            viewHolder.setText(R.id.tv_qty_unit, "");
        }

        // Clicks on these three areas go to the adapter's item-child click listener, which must
        // tell them apart by view id.
        viewHolder.addOnClickListener(R.id.rl_input_date)
                .addOnClickListener(R.id.rl_input_description)
                .addOnClickListener(R.id.rl_input_qty);
    }


}
