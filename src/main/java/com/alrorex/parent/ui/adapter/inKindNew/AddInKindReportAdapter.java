/*
 * Binds a list of in-kind entries to rows that show a date, a description, an editable quantity
 * and a unit, and forwards taps on a row's date, description or quantity area to a caller-supplied
 * OnItemEditListener. Rows are inflated once and then reused through a ViewHolder stored in the
 * view tag. The quantity field is set up so it can take focus without raising the soft keyboard,
 * and the activity window keeps the keyboard hidden, so the listener handles the editing.
 * setOnItemEditListener must be called before any row area is tapped, because the click handlers
 * call the listener without a null check.
 */
package com.alrorex.parent.ui.adapter.inKindNew;

import android.app.Activity;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.inKindNew.InkindsBean;
import com.alrorex.parent.support.utility.Utility;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.lang.reflect.Method;
import java.util.List;

public class AddInKindReportAdapter extends BaseAdapter {

    private Activity activity;
    private DisplayImageOptions options;
    /**
     * getCount and getItem read this list directly, so it must not be null.
     */
    List<InkindsBean> inKindsBean;
    private OnItemEditListener mOnItemEditListener;


    public AddInKindReportAdapter(Activity activity, List<InkindsBean> inKindsBean) {
        this.activity = activity;
        this.inKindsBean = inKindsBean;
    }



    @Override
    public int getCount() {
        return inKindsBean.size();
    }

    @Override
    public InkindsBean getItem(int position) {
        return inKindsBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A view without a ViewHolder tag is inflated fresh, so the cast in the else branch only
        // ever sees views that this method tagged.
        if (convertView == null || convertView.getTag() == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            convertView = inflater.inflate(R.layout.item_add_in_kind_report, parent, false);
            holder = new ViewHolder();

            holder.tv_input_date = (TextView) convertView.findViewById(R.id.tv_input_date);
            holder.tv_input_description = (TextView) convertView.findViewById(R.id.tv_input_description);
            holder.et_input_qty = (EditText) convertView.findViewById(R.id.et_input_qty_item);
            // On API level 10 and below the field gets no input type, so no keyboard opens; newer
            // levels use the reflective call below instead.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
                holder.et_input_qty.setInputType(InputType.TYPE_NULL);
            } else {
                // This changes the soft input mode of the whole activity window, and it runs each
                // time a new row is inflated.
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                try {
                    Class<EditText> cls = EditText.class;
                    Method setShowSoftInputOnFocus;
                    // The method is looked up by name at runtime; if the lookup or the invoke
                    // throws, the trace is printed and the field keeps its default keyboard
                    // behaviour.
                    setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                    setShowSoftInputOnFocus.setAccessible(true);
                    setShowSoftInputOnFocus.invoke(holder.et_input_qty, false);//使该EditText获得焦点但不弹出软键盘
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            holder.rl_input_date = (RelativeLayout) convertView.findViewById(R.id.rl_input_date);
            holder.rl_input_description = (RelativeLayout) convertView.findViewById(R.id.rl_input_description);
            holder.rl_input_qty = (RelativeLayout) convertView.findViewById(R.id.rl_input_qty);
            holder.tv_qty_unit = (TextView) convertView.findViewById(R.id.tv_qty_unit);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        InkindsBean inkindsBean = getItem(position);

        // Empty fields are cleared, so a recycled row does not keep text from an earlier
        // item.
        if (!TextUtils.isEmpty(inkindsBean.getDate())) {
            // In a Chinese-language app the stored date is shown unchanged; otherwise its
            // dash-separated parts are reordered, so a value A-B-C is shown as B/C/A. The value
            // needs at least three parts, or the index access throws.
            if (Utility.getCurrentAppLanguage().toLowerCase().contains("zh")) {
                holder.tv_input_date.setText(inkindsBean.getDate());
            } else {
                String[] dates = inkindsBean.getDate().split("-");
                String cn_date = dates[1] + "/" + dates[2] + "/" + dates[0];
                holder.tv_input_date.setText(cn_date);
            }
        } else {
            holder.tv_input_date.setText("");
        }


        if (!TextUtils.isEmpty(inkindsBean.getDescription())) {
            holder.tv_input_description.setText(inkindsBean.getDescription());
        } else {
            holder.tv_input_description.setText("");
        }

        // Concatenating with an empty string always gives non-empty text, so the quantity is
        // written on every bind.
        String number = inkindsBean.getQty() + "";
        if (!TextUtils.isEmpty(number)) {
            holder.et_input_qty.setText(number);
        }

        if (!TextUtils.isEmpty(inkindsBean.getUnit())) {
            // The unit is shown in lowercase with nothing in front of it.
            holder.tv_qty_unit.setText(""+inkindsBean.getUnit().toLowerCase());
        } else {
            holder.tv_qty_unit.setText("");
        }

        // This final copy lets the anonymous listeners below reach this row's holder.
        final ViewHolder viewHolder = holder;

        // The listeners are replaced on every bind, so they carry the current position rather than
        // the one the recycled row had before. Each one passes the row's quantity EditText,
        // whichever area was tapped.
        holder.rl_input_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemEditListener.onEditData(position, viewHolder.et_input_qty);
            }
        });

        holder.rl_input_description.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemEditListener.onEditDescription(position, viewHolder.et_input_qty);
            }
        });


        holder.rl_input_qty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemEditListener.onEditNumber(position, viewHolder.et_input_qty);
            }
        });


        return convertView;
    }

    /**
     * This must be set before rows are tapped, because the click handlers call it without checking
     * for null.
     */
    public void setOnItemEditListener(OnItemEditListener onItemEditListener) {
        mOnItemEditListener = onItemEditListener;
    }

    /**
     * Callbacks for the three tappable areas of a row; each receives the row position and that
     * row's quantity field.
     */
    public interface OnItemEditListener {
        void onEditData(int position, EditText editText);
        void onEditDescription(int position, EditText editText);
        void onEditNumber(int position, EditText editText);
    }

    /**
     * Caches the row's child views so findViewById runs only when a row is first inflated.
     */
    private static class ViewHolder {
        private TextView tv_input_date;
        private TextView tv_input_description;
        private EditText et_input_qty;
        private RelativeLayout rl_input_date;
        private RelativeLayout rl_input_description;
        private RelativeLayout rl_input_qty;
        private TextView tv_qty_unit;
    }
}
