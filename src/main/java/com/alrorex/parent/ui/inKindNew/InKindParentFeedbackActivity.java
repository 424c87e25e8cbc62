/*
 * Lets a parent write or edit a feedback comment of at most 140 characters and hands it back to
 * the calling screen. A starting comment can arrive in the FEEDBACK_CONTENT intent extra. The text
 * watcher attached in initView trims any edit that would pass the limit. The title bar's second
 * right button returns the text under the same key with RESULT_OK, and tapping the surrounding
 * container focuses the field and opens the keyboard.
 */
package com.alrorex.parent.ui.inKindNew;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alrorex.parent.R;
import com.alrorex.parent.framework.ui.activity.base.BaseActivity;
import com.alrorex.parent.framework.widger.CommonTitleBar;

/**
 *  家长反馈
 */
public class InKindParentFeedbackActivity extends BaseActivity implements View.OnClickListener {

    private EditText etParentFeedback;
    /**
     * Key used both for the incoming starting comment and for the result extra.
     */
    public static final String FEEDBACK_CONTENT = "feedbackContent";


    /**
     * initView must run before initData, because initData writes into etParentFeedback. Since the
     * watcher is already attached by then, a starting comment longer than 140 characters is
     * trimmed and a toast is shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    private void initData() {
        String comment = getIntent().getStringExtra(FEEDBACK_CONTENT);
        // An empty or missing extra leaves the field as it is.
        if (!TextUtils.isEmpty(comment)) {
            etParentFeedback.setText(comment);
        }
    }

    private void initView() {
        etParentFeedback = (EditText) findViewById(R.id.et_parent_feedback);
        LinearLayout llContainerView = (LinearLayout) findViewById(R.id.ll_container_view);
        llContainerView.setOnClickListener(this);


        // One-element arrays give the anonymous watcher mutable shared state, since captured
        // locals must be final.
        final boolean[] isBeyond = {false};

        final int limitSeqCount = 140;

        final int[] selectPosition = new int[1];

        etParentFeedback.addTextChangedListener(new TextWatcher() {

            private CharSequence afterSeq;

            private int startEditPosition;

            private int endEditPosition;

            private String resultSeq;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                // Remembers where the edit begins; onTextChanged uses it to cut the overflow out
                // of the inserted text.
                startEditPosition = start;


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {


                afterSeq = charSequence;


                // Over the limit, only the tail of the newly inserted text is dropped. Example:
                // with 138 characters, 5 pasted at position 10 give length 143 and beyondCount 3,
                // so endEditPosition is 12; charOne keeps the first 12 characters and charTwo the
                // 128 from index 15, giving 140.
                if (afterSeq.length() > limitSeqCount) {

                    isBeyond[0] = true;

                    int beyondCount = afterSeq.length() - limitSeqCount;

                    endEditPosition = startEditPosition + count - beyondCount;

                    selectPosition[0] = endEditPosition;

                    CharSequence charOne = afterSeq.subSequence(0, endEditPosition);

                    CharSequence charTwo = afterSeq.subSequence(startEditPosition + count, afterSeq.length());

                    resultSeq = charOne.toString() + charTwo.toString();

                } else {

                    isBeyond[0] = false;

                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable.length() > limitSeqCount) {


                    showToast(getResources().getString(R.string.in_kind_parent_comment_limit));

                    // setText runs this watcher again on the 140-character text, which resets
                    // isBeyond to false. The setSelection below is then skipped, and the cursor
                    // ends at endEditPosition, just after the kept part of the insertion.
                    etParentFeedback.setText(resultSeq);

                    etParentFeedback.setSelection(endEditPosition);

                }

                if (isBeyond[0]) {

                    etParentFeedback.setSelection(selectPosition[0]);

                }


            }
        });
    }

    @Override
    protected void initTitle(CommonTitleBar commonTitleBar) {
        commonTitleBar.getIvLeft().setImageResource(R.drawable.icon_in_kind_left_back);
        commonTitleBar.getTvTitleName().setText(getString(R.string.et_moment_comment));
        commonTitleBar.getIvRight2().setImageResource(R.drawable.icon_submit_grey);
        commonTitleBar.getTvTitleName().setTextColor(ContextCompat.getColor(this, R.color.black_353535));
        commonTitleBar.getRlTitle().setBackgroundColor(ContextCompat.getColor(this, R.color.status_bar_color_new2));
        commonTitleBar.setOnViewClick(new CommonTitleBar.OnViewClick() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }


            // Returns the current text as the result, even when it is empty; the left button
            // finishes without setting a result.
            @Override
            public void rightClick2() {
                super.rightClick2();
                Intent intent = new Intent();
                intent.putExtra(FEEDBACK_CONTENT, etParentFeedback.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    @Override
    public int getContentView() {
        return R.layout.activity_in_kind_parent_feedback;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_container_view:  //定位光标
                setCursor();
                break;
        }
    }

    /**
     * Makes the field focusable before requesting focus, and skips showSoftInput when the input
     * method service is unavailable.
     */
    private void setCursor(){
        etParentFeedback.setFocusable(true);
        etParentFeedback.setFocusableInTouchMode(true);
        etParentFeedback.requestFocus();
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if(im!=null){
            im.showSoftInput(etParentFeedback, 0);
        }
    }
}
