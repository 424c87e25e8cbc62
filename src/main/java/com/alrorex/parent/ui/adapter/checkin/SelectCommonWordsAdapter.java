/*
 * Binds a list of selectable check-in templates, where each row is either a plain text line or a
 * "FILL_IN" row with two titled EditTexts tagged SLEEP and FED. Each bind swaps in fresh
 * TextWatchers. A watcher reports edits through EditTextListener.callBack only while the bean is
 * selected, and a selected fill-in row passes one of its fields to focusChange. setShowRedLineTip
 * marks empty fill-in inputs with a red underline. Selection, stored input text and the fed-field
 * flag are read from the bean, so the host keeps them up to date between rebinds.
 */
package com.alrorex.parent.ui.adapter.checkin;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.checkin.CheckInTemplateListBean;

import java.util.List;

/**
 * Items come from BaseQuickAdapter's data list, and clicks on the row container and on both
 * EditTexts are reported through the base class's child-click mechanism.
 */
public class SelectCommonWordsAdapter extends BaseQuickAdapter<CheckInTemplateListBean.TemplateListBean, BaseViewHolder> {
    public static final String SLEEP = "sleep";
    public static final String FED = "fed";
    private RecyclerView mRecyclerView;
    private Activity activity;
    /**
     * When true, fill-in rows colour the underline of each empty input red instead of the divider
     * colour; it takes effect on the next bind.
     */
    private boolean showRedLineTip;
    private EditTextListener mEditTextListener;

    public SelectCommonWordsAdapter(Activity activity, int layoutResId, List<CheckInTemplateListBean.TemplateListBean> data,RecyclerView mRecyclerView) {
        super(layoutResId, data);
        this.activity = activity;
        this.mRecyclerView=mRecyclerView;
    }

    public void setShowRedLineTip(boolean showRedLineTip) {
        this.showRedLineTip = showRedLineTip;
    }

    /**
     * The listener is called without a null check from the watchers and from convert, so it must
     * be set before a selected fill-in row is bound or edited.
     */
    public void setEditTextListener(EditTextListener editTextListener) {
        mEditTextListener = editTextListener;
    }

    @Override
    protected void convert(final BaseViewHolder viewHolder, final CheckInTemplateListBean.TemplateListBean bean) {
        ImageView ivSelect = viewHolder.getView(R.id.iv_select);
        TextView tvContent = viewHolder.getView(R.id.tv_content);
        LinearLayout llItemView = viewHolder.getView(R.id.ll_item_view);
        LinearLayout llSelectStatus = viewHolder.getView(R.id.ll_select_status);

        LinearLayout llItemSleep = viewHolder.getView(R.id.ll_item_sleep);
        LinearLayout llItemFed = viewHolder.getView(R.id.ll_item_fed);
        TextView tvSleepTitle = viewHolder.getView(R.id.tv_sleep_title);
        TextView tvFedTitle = viewHolder.getView(R.id.tv_fed_title);
        EditText etSleep = viewHolder.getView(R.id.et_sleep);
        EditText etFed = viewHolder.getView(R.id.et_fed);
        final View viewSleep = viewHolder.getView(R.id.view_sleep);
        final View viewFed = viewHolder.getView(R.id.view_fed);

        // The watcher from the previous bind is removed before a new one is added, so a recycled
        // EditText only reports for the bean it is currently bound with.
        Object oldSleepWatcher = etSleep.getTag(R.id.et_sleep);
        if (oldSleepWatcher instanceof TextWatcher) {
            etSleep.removeTextChangedListener((TextWatcher) oldSleepWatcher);
        }
        Object oldFedWatcher = etFed.getTag(R.id.et_fed);
        if (oldFedWatcher instanceof TextWatcher) {
            etFed.removeTextChangedListener((TextWatcher) oldFedWatcher);
        }
        // The watcher captures this bind's bean and holder, so a later edit checks the selection
        // state the bean has at that moment.
        TextWatcher sleepWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (bean.isSelected()) {
                    if ("FILL_IN".equalsIgnoreCase(bean.getContentType())) {
                            // The position is read when the text changes, not when the row was
                            // bound, so it follows moves in the adapter.
                            mEditTextListener.callBack(viewHolder.getLayoutPosition(), SLEEP, editable.toString());
                    }
                }
            }
        };
        // The watcher is stored under the view's own id as tag key so the next bind of this
        // recycled view can find it and remove it.
        etSleep.setTag(R.id.et_sleep, sleepWatcher);
        etSleep.addTextChangedListener(sleepWatcher);
        TextWatcher fedWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (bean.isSelected()) {
                    if ("FILL_IN".equalsIgnoreCase(bean.getContentType())) {
                        mEditTextListener.callBack(viewHolder.getLayoutPosition(), FED, editable.toString());
                    }
                }
            }
        };
        etFed.setTag(R.id.et_fed, fedWatcher);
        etFed.addTextChangedListener(fedWatcher);

        if ("FILL_IN".equalsIgnoreCase(bean.getContentType())) {
            // The template text and placeholder each hold two parts joined by "@": for "A@B" the
            // sleep title becomes "A" and the fed title "B", and hints are split the same way.
            String[] tempContentArray = bean.getTempContent().split("@");
            String[] placeholderArray = bean.getPlaceholder().split("@");
            llItemSleep.setVisibility(View.VISIBLE);
            llItemFed.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.GONE);
            llSelectStatus.setVisibility(View.GONE);

            // If either array has fewer than two parts, the titles and hints are not set on this
            // bind.
            if (tempContentArray.length >= 2 && placeholderArray.length >= 2) {
                tvSleepTitle.setText(tempContentArray[0]);
                tvFedTitle.setText(tempContentArray[1]);
                etSleep.setHint(placeholderArray[0]);
                etFed.setHint(placeholderArray[1]);
            }
            // The watchers are already attached, so these setText calls fire afterTextChanged, and
            // a selected fill-in bean reports its stored texts back through callBack on every
            // bind.
            etSleep.setText(bean.getInputSleepText());
            etFed.setText(bean.getInputFedText());

            // With the tip on, an empty or null stored input gets the red underline and a
            // non-empty one the divider colour; with it off, both lines use the divider colour.
            if (showRedLineTip) {
                if (TextUtils.isEmpty(bean.getInputSleepText())) {
                    viewSleep.setBackgroundColor(ContextCompat.getColor(activity, R.color.red_ff1c41));
                } else {
                    viewSleep.setBackgroundColor(ContextCompat.getColor(activity, R.color.divider));
                }
                if (TextUtils.isEmpty(bean.getInputFedText())) {
                    viewFed.setBackgroundColor(ContextCompat.getColor(activity, R.color.red_ff1c41));
                } else {
                    viewFed.setBackgroundColor(ContextCompat.getColor(activity, R.color.divider));
                }
            } else {
                viewSleep.setBackgroundColor(ContextCompat.getColor(activity, R.color.divider));
                viewFed.setBackgroundColor(ContextCompat.getColor(activity, R.color.divider));
            }
        } else {
            llItemSleep.setVisibility(View.GONE);
            llItemFed.setVisibility(View.GONE);
            tvContent.setVisibility(View.VISIBLE);
            llSelectStatus.setVisibility(View.VISIBLE);
            // An empty template text clears the text on a recycled view.
            if (!TextUtils.isEmpty(bean.getTempContent())) {
                tvContent.setText(bean.getTempContent().trim());
            } else {
                tvContent.setText("");
            }
        }

        if (bean.isSelected()) {
            if ("FILL_IN".equalsIgnoreCase(bean.getContentType())) {
                // Only one field is handed to focusChange: the fed field when the bean flags it,
                // otherwise the sleep field.
                if (bean.isInputFedTextSelect()) {
                    mEditTextListener.focusChange(etFed);
                } else {
                    mEditTextListener.focusChange(etSleep);
                }
            }

            ivSelect.setVisibility(View.VISIBLE);
            llItemView.setBackgroundColor(ContextCompat.getColor(activity, R.color.grey_dff1f1));
        } else {
            ivSelect.setVisibility(View.GONE);
            llItemView.setBackground(null);
        }
        viewHolder.addOnClickListener(R.id.ll_item_view);
        viewHolder.addOnClickListener(R.id.et_sleep);
        viewHolder.addOnClickListener(R.id.et_fed);
    }

    /**
     * callBack receives the row position, SLEEP or FED, and the current text; focusChange receives
     * the EditText that the selected fill-in row should focus.
     */
    public interface EditTextListener {
        void callBack(int position, String type, String editText);
        void focusChange(EditText editText);
    }
}
