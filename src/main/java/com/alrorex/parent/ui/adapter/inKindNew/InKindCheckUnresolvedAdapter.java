/*
 * Binds in-kind entries to rows that show date, description, quantity, unit and the entry's
 * approval description in the error-tips field. The date, description and quantity areas are
 * registered as child-click targets for the adapter's item-child click listener. On each bind the
 * quantity field is also set up to take focus without raising the soft keyboard.
 */
package com.alrorex.parent.ui.adapter.inKindNew;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.inKindNew.InkindsBean;

import java.lang.reflect.Method;
import java.util.List;

public class InKindCheckUnresolvedAdapter extends BaseQuickAdapter<InkindsBean, BaseViewHolder> {


    private Context mContext;
    private TextView tv_date, tv_description, tv_qty_unit;
    private EditText tv_number;
    private LinearLayout ll_error_tips;
    private Activity activity;

    public InKindCheckUnresolvedAdapter(Activity activity, int layoutResId, List<InkindsBean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }


    @Override
    protected void convert(BaseViewHolder viewHolder, InkindsBean inkindsBean) {

        tv_date = viewHolder.getView(R.id.tv_date);
        tv_description = viewHolder.getView(R.id.tv_description);
        // This is kept in a field, so it only ever refers to the last row bound.
        tv_number = viewHolder.getView(R.id.et_qty);

        if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.GINGERBREAD_MR1){
            tv_number.setInputType(InputType.TYPE_NULL);
        }else{
            // This applies to the whole activity window and runs on every bind.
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

        // The values go to the views as they are, with no empty checks or date reformatting.
        viewHolder.setText(R.id.tv_date, inkindsBean.getDate());
        viewHolder.setText(R.id.tv_description, inkindsBean.getDescription());
        viewHolder.setText(R.id.et_qty, inkindsBean.getQty() + "");
        // getUnit must not be null here, because it is lowercased without a check; the leading
        // space separates it from the quantity.
        viewHolder.setText(R.id.tv_qty_unit, " " + inkindsBean.getUnit().toLowerCase());
        viewHolder.setText(R.id.tv_error_tips, inkindsBean.getApproveDescription());

        // Clicks on these three areas go to the adapter's item-child click listener, which tells
        // them apart by view id.
        viewHolder.addOnClickListener(R.id.rl_date)
                .addOnClickListener(R.id.rl_description)
                .addOnClickListener(R.id.rl_qty);
    }


}
