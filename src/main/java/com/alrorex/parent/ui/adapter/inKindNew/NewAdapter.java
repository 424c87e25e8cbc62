/*
 * Binds a list of InkindsBean records to rows that all use one layout. Each row shows a month/day
 * date, a description, a quantity with its unit in lower case, and an approval message whose
 * container is hidden when the record's isUpDate flag is true. During binding, the row and three
 * tappable regions are tagged with the row position. One shared onClick reads that tag, maps the
 * tapped view's id to a ViewName, and forwards both to the listener from setOnItemClickListener.
 * Creating each holder also stops the soft keyboard from opening for the quantity field.
 */
package com.alrorex.parent.ui.adapter.inKindNew;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.inKindNew.InkindsBean;
import com.alrorex.parent.support.utility.ImageLoaderUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.lang.reflect.Method;
import java.util.List;

public class NewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private LayoutInflater inflater;
    private DisplayImageOptions options;
    private Activity activity;
    /**
     * Stays null until setOnItemClickListener is called; while it is null, onClick still reads the
     * tag but reports nothing.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * Says which part of a row was tapped; ITEM covers the row itself and any view id not matched
     * in onClick.
     */
    public enum ViewName {
        ITEM, DATE, DESCRIPTION, QTY
    }

    /**
     * The caller's list is kept by reference, so getItemCount and getItem always read its current
     * contents.
     */
    private List<InkindsBean> data;

    public NewAdapter(Activity activity, List<InkindsBean> data) {
        this.activity = activity;
        this.data = data;
        inflater = LayoutInflater.from(activity);
        options = ImageLoaderUtil.createAvatarDisplayImageOptions();

    }

    /**
     * Has no bounds check, so a position outside the list throws from List.get.
     */
    public InkindsBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses the same layout.
        View convertView = inflater.inflate(R.layout.item_in_kind_check_unresolved, parent, false);
        return new ChildrenHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        InkindsBean bean = getItem(position);
        ChildrenHolder holder = (ChildrenHolder) viewHolder;

        // Holders are recycled, so the tags are reset on every bind to keep onClick reporting the
        // current row.
        holder.itemView.setTag(position);
        holder.rl_date.setTag(position);
        holder.rl_description.setTag(position);
        holder.rl_qty.setTag(position);

        // A null bean skips every setter, so the holder keeps whatever the previous row bound to
        // it showed.
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getDate())) {
                // Assumes a dash-separated date with at least three parts, e.g. "2019-03-07"
                // becomes "03/07"; fewer parts throw ArrayIndexOutOfBoundsException. An empty date
                // clears the text left by a previous row in a recycled holder.
                String[] dates = bean.getDate().split("-");
                String cn_date = dates[1] + "/" + dates[2];
                holder.tv_date.setText(cn_date);
            } else {
                holder.tv_date.setText("");
            }
            holder.tv_description.setText(bean.getDescription());
            // Appending "" turns the quantity into a String; for example, a quantity of 3 shows as
            // "3".
            holder.tv_number.setText(bean.getQty() + "");
            // getUnit must not be null; the lower-casing uses the default locale.
            holder.tv_qty_unit.setText(bean.getUnit().toLowerCase());
            holder.tv_error_tips.setText(bean.getApproveDescription());

            // When isUpDate is false, the container is shown with the approveDescription text set
            // just above.
            if (bean.isUpDate()) {
                holder.ll_error_tips.setVisibility(View.GONE);
            } else {
                holder.ll_error_tips.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // The id simply equals the adapter position.
        return position;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ViewName viewName, int position);
    }

    @Override
    public void onClick(View v) {
        // The tag holds the position stored by the most recent onBindViewHolder for this view.
        int position = (int) v.getTag();
        if (mOnItemClickListener != null) {
            switch (v.getId()) {
                case R.id.rl_date:
                    mOnItemClickListener.onItemClick(v, ViewName.DATE, position);
                    break;
                case R.id.rl_description:
                    mOnItemClickListener.onItemClick(v, ViewName.DESCRIPTION, position);
                    break;
                case R.id.rl_qty:
                    mOnItemClickListener.onItemClick(v, ViewName.QTY, position);

                    break;
                // Reached by the row's itemView, the only registered view whose id is not matched
                // above.
                default:
                    mOnItemClickListener.onItemClick(v, ViewName.ITEM, position);
                    break;
            }
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public class ChildrenHolder extends RecyclerView.ViewHolder {
        private Context mContext;

        private TextView tv_date, tv_description, tv_qty_unit;
        private EditText tv_number;
        private TextView tv_error_tips;
        private LinearLayout ll_error_tips;
        private RelativeLayout rl_date, rl_description, rl_qty;

        public ChildrenHolder(View itemView) {
            super(itemView);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_description = itemView.findViewById(R.id.tv_description);
            tv_number = itemView.findViewById(R.id.et_qty);
            tv_qty_unit = itemView.findViewById(R.id.tv_qty_unit);
            tv_error_tips = itemView.findViewById(R.id.tv_error_tips);
            rl_date = itemView.findViewById(R.id.rl_date);
            rl_description = itemView.findViewById(R.id.rl_description);
            rl_qty = itemView.findViewById(R.id.rl_qty);
            ll_error_tips = itemView.findViewById(R.id.ll_error_tips);

            // Keep the soft keyboard from showing when the quantity field gets focus
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
                tv_number.setInputType(InputType.TYPE_NULL);
            } else {
                // This changes the soft input mode of the whole activity window, and it runs again
                // for every holder created.
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                Class<EditText> cls = EditText.class;
                Method setShowSoftInputOnFocus;
                try {
                    setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                    setShowSoftInputOnFocus.setAccessible(true);
                    setShowSoftInputOnFocus.invoke(tv_number, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // One adapter instance handles clicks from every holder; onClick tells the views apart
            // by id.
            itemView.setOnClickListener(NewAdapter.this);
            rl_date.setOnClickListener(NewAdapter.this);
            rl_description.setOnClickListener(NewAdapter.this);
            rl_qty.setOnClickListener(NewAdapter.this);

        }
    }

}
