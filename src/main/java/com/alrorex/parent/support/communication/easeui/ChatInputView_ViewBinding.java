/*
 * Binds a ChatInputView to its layout by looking up each child view by id in source and writing it
 * into the target's fields. Four image views also get click listeners that call the matching
 * handler method on the target. The constructor does all the binding on the UI thread. unbind()
 * then nulls every target field, detaches the four listeners and drops the target, and it may run
 * only once.
 */
package com.alrorex.parent.support.communication.easeui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrorex.parent.R;
import com.alrorex.parent.support.communication.easeui.widget.EaseChatExtendMenu;
import com.alrorex.parent.support.communication.easeui.widget.emojicon.EaseEmojiconMenu;

public class ChatInputView_ViewBinding<T extends ChatInputView> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can remove the click listener again; the same view is also held in the
   * target's field, which is cleared separately.
   */
  private View sendClickView;

  private View micClickView;

  private View expandClickView;

  private View emojiconClickView;

  @UiThread
  public ChatInputView_ViewBinding(final T target, View source) {
    this.target = target;

    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edt_msg_content, "field 'mEditText'", EditText.class);
    // Each clickable view goes through the same four steps in this one variable: find it, cast it
    // into the target field, keep it for unbind(), then attach the listener.
    View view;
    // The lookup throws with this description text if source lacks the id. A layout without
    // img_send therefore fails while binding, not later as a null field.
    view = Utils.findRequiredView(source, R.id.img_send, "field 'mSendView' and method 'onSendClick'");
    target.mSendView = Utils.castView(view, R.id.img_send, "field 'mSendView'", ImageView.class);
    sendClickView = view;
    // DebouncingOnClickListener ignores a click that comes before the previous click's handling
    // has been released, so a fast double tap calls onSendClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The final constructor parameter is used here, not this.target, so the call still reaches
        // the view until unbind() removes this listener.
        target.onSendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_mic, "field 'mMicView' and method 'onMicClick'");
    target.mMicView = Utils.castView(view, R.id.img_mic, "field 'mMicView'", ImageView.class);
    micClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMicClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_expand, "field 'mExpandView' and method 'onToggleMoreClick'");
    target.mExpandView = Utils.castView(view, R.id.img_expand, "field 'mExpandView'", ImageView.class);
    expandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToggleMoreClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_emojicon, "field 'mEmojiconToggleView' and method 'OnEmojiconClick'");
    target.mEmojiconToggleView = Utils.castView(view, R.id.img_emojicon, "field 'mEmojiconToggleView'", ImageView.class);
    emojiconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnEmojiconClick();
      }
    });
    // The remaining views are bound with no listeners. A missing id or a view of the wrong type
    // throws here.
    target.mExtendMenu = Utils.findRequiredViewAsType(source, R.id.extend_menu, "field 'mExtendMenu'", EaseChatExtendMenu.class);
    target.mEmojiconMenu = Utils.findRequiredViewAsType(source, R.id.emojicon_menu, "field 'mEmojiconMenu'", EaseEmojiconMenu.class);
    target.mExtendMenuContainer = Utils.findRequiredViewAsType(source, R.id.extend_menu_container, "field 'mExtendMenuContainer'", FrameLayout.class);
    target.quickReplyPanel = Utils.findRequiredViewAsType(source, R.id.quickReplyPanel, "field 'quickReplyPanel'", LinearLayout.class);
    target.quick_reply_listview = Utils.findRequiredViewAsType(source, R.id.quick_reply_listview, "field 'quick_reply_listview'", ListView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.edit_custom_text_layout = Utils.findRequiredView(source, R.id.edit_custom_text_layout, "field 'edit_custom_text_layout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind() finds target already null and throws here instead of failing on
    // the listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditText = null;
    target.mSendView = null;
    target.mMicView = null;
    target.mExpandView = null;
    target.mEmojiconToggleView = null;
    target.mExtendMenu = null;
    target.mEmojiconMenu = null;
    target.mExtendMenuContainer = null;
    target.quickReplyPanel = null;
    target.quick_reply_listview = null;
    target.edit_custom_text_layout = null;

    // Removing the listener stops the view from holding the anonymous listener, and through it the
    // target, after unbinding.
    sendClickView.setOnClickListener(null);
    sendClickView = null;
    micClickView.setOnClickListener(null);
    micClickView = null;
    expandClickView.setOnClickListener(null);
    expandClickView = null;
    emojiconClickView.setOnClickListener(null);
    emojiconClickView = null;

    // Nulling target last marks the binding as spent, which the check above depends on.
    this.target = null;
  }
}
