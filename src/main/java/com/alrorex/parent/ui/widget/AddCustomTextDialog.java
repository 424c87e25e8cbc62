/*
 * Dialog for adding a new quick-reply text or editing an existing one, filled in through
 * CustomUIDialogFragment's title, layout and button hooks. The constructor used sets a mode (0 to
 * add, 1 to edit the given entity), and getTitle and doneListener both switch on it. On the
 * positive button, blank input keeps the dialog open. Otherwise the text goes to the presenter of
 * an EditQuickReplyActivity, found through the weak reference or else the host activity.
 */
package com.alrorex.parent.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.communication.CommunicationCustomEntity;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.communication.presenter.EditQuickReplyPrestener;
import com.alrorex.parent.support.communication.viewfeture.EditQuickReplyView;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.ui.communication.EditQuickReplyActivity;

import java.lang.ref.WeakReference;

public class AddCustomTextDialog extends CustomUIDialogFragment {
  private EditText editText;

  private CommunicationCustomEntity entity;
  /**
   * Held weakly, so the view can be gone when listeners run; each use falls back to getActivity().
   */
  private WeakReference<EditQuickReplyView> reference;

  /**
   * 0 adds and 1 edits; only the two-argument constructor sets 1.
   */
  private int type = 0;


  /**
   * The framework needs this no-argument form when it recreates the fragment; then reference and
   * entity are null and the activity fallbacks apply.
   */
  public AddCustomTextDialog() {
    super();
  }

  @SuppressLint("ValidFragment")
  public AddCustomTextDialog(EditQuickReplyView view) {
      this.reference = new WeakReference<>(view);
  }

  @SuppressLint("ValidFragment")
  public AddCustomTextDialog(EditQuickReplyView view, CommunicationCustomEntity entity) {
      this.reference = new WeakReference<>(view);
      this.entity = entity;
      this.type=1;
  }

  @Override protected void buildLayout(View view) {

    editText = (EditText) view.findViewById(R.id.edit_text);
    getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override public void onDismiss(DialogInterface dialog) {
        // The cast expects the view passed in to also be a Context, as an activity is.
        Context context = reference != null ? (Context) reference.get() : null;
        if (context == null) {
          context = getActivity();
        }
        if (context != null) {
          Utility.hideIm(context, editText);
        }
      }
    });
    // Edit mode prefills the stored content and puts the cursor at its end, so content "ok" gives
    // selection 2.
    if(entity!=null){
      editText.setText(entity.getContent());
      editText.setSelection(entity.getContent().length());
    }
  }

  @Override protected String getTitle() {
    String dialogTitle = "";

    switch (type) {
      case 0:
        dialogTitle = GlobalApplication.getInstance().getApplicationContext().getResources().getString(R.string.add_custom);
        break;
      case 1:
        dialogTitle = GlobalApplication.getInstance().getApplicationContext().getResources().getString(R.string.edit_custom);
    }

    return dialogTitle;
  }

  @Override protected int getContentViewResId() {
    return R.layout.add_custom_text_content;
  }

  @Override protected void doneListener(DialogInterface dialog) {


    // Whitespace-only input counts as empty, so "  " shows a toast and the dialog is passed to
    // notCloseDialog.
    if (TextUtils.isEmpty(editText.getText().toString().trim())) {
      ToastShowHelper.showToast("not null", false, false);
      notCloseDialog(dialog);
    } else {
        EditQuickReplyView view=reference != null ? reference.get() : null;
        if (view == null && getActivity() instanceof EditQuickReplyActivity) {
            view = (EditQuickReplyActivity) getActivity();
        }
        // With neither a live view nor a matching host activity, nothing is saved.
        if (view == null) {
            return;
        }
        // The cast requires the view to be an EditQuickReplyActivity even when it came from the
        // reference.
        EditQuickReplyPrestener prestener=((EditQuickReplyActivity) view).getPresenter();
        switch (type){
            case 0:
                prestener.addCustomText(editText.getText().toString());
                break;
            case 1:
                // An edit is sent only when the trimmed texts differ, so "hi " against "hi" sends
                // nothing; the untrimmed input is what gets stored.
                if(entity!=null&&!editText.getText().toString().trim().equals(entity.getContent().trim())){
                    entity.setContent(editText.getText().toString());
                prestener.editCustomText(entity);
                }
                break;
        }
    }
  }


}
