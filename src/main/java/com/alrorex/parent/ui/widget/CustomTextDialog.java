/*
 * Lists saved quick-reply texts and sends the tapped one into the chat. The constructor builds the
 * adapter from the caller's list, and dataChanged makes the adapter redraw after that data
 * changes. Tapping a row calls sendText on the chat view and closes the dialog. The positive
 * button is relabelled but only keeps the dialog open, and the neutral button shows a toast.
 */
package com.alrorex.parent.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.communication.CommunicationCustomEntity;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.communication.viewfeture.ChatView;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.ui.adapter.communication.CustomTextAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

public class CustomTextDialog extends CustomUIDialogFragment {
  private ListView listview;
  private CustomTextAdapter adapter;
  /**
   * Read once from the weak reference at construction; the item click uses this field, not the
   * reference.
   */
  private ChatView view;
  private WeakReference<ChatView> reference;
  private List<CommunicationCustomEntity> data;

  /**
   * Used when the framework recreates the fragment; adapter and view then stay null.
   */
  public CustomTextDialog() {
    super();
  }

  @SuppressLint("ValidFragment")
  public CustomTextDialog(ChatView view, List<CommunicationCustomEntity> data) {
      this.data = data;
      // The view is cast to a Context for the adapter, so it must be an activity or other Context.
      adapter = new CustomTextAdapter((Context) view, this.data);
      this.reference = new WeakReference<>(view);
      this.view = reference.get();
  }

  @Override protected void buildLayout(View view) {

    listview = (ListView) view.findViewById(R.id.listview);
    listview.setAdapter(adapter);
    listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // The row position maps to its entity in the adapter, and only the entity's content is
        // sent.
        CommunicationCustomEntity entity= (CommunicationCustomEntity) parent.getItemAtPosition(position);
        CustomTextDialog.this.view.sendText(entity.getContent());
        CustomTextDialog.this.closeDialog(getDialog());
      }
    });
  }

  @Override protected String getTitle() {
    return GlobalApplication.getInstance().getApplicationContext().getResources().getString(R.string.custom_discours);
  }

  @Override protected int getContentViewResId() {
    return R.layout.listview;
  }

  @Override protected void doneListener(DialogInterface dialog) {
    // The positive button only hands the dialog to notCloseDialog; adding text is not handled
    // here.
    notCloseDialog(dialog);
  }

  @Override protected boolean isNeutraEnable() {
    return true;
  }

  @Override protected void neutralListener(DialogInterface dialog) {
    ToastShowHelper.showToast("Edit text", false, false);
  }

  @Override protected int getNeutraResId() {
    return R.string.dialog_button_edit;
  }

  @Override protected int getPositiveResId() {
    return R.string.dialog_button_add_new_custom;
  }

  /**
   * Call after changing the list data so the adapter redraws its rows.
   */
  public void dataChanged(){
    adapter.notifyDataSetChanged();
  }
}
