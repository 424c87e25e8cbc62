/*
 * Binds the four views of a VoiceRecordView (shadow, voice button, hint text and chronometer) into
 * the target's fields by id, with no click handlers. unbind() clears them and may be called only
 * once.
 */
package com.alrorex.parent.support.communication.easeui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrorex.parent.R;

public class VoiceRecordView_ViewBinding<T extends VoiceRecordView> implements Unbinder {
  protected T target;

  @UiThread
  public VoiceRecordView_ViewBinding(T target, View source) {
    this.target = target;

    // mShadowView is stored as a plain View. The other three lookups also check the view's type,
    // and any missing id throws during binding.
    target.mShadowView = Utils.findRequiredView(source, R.id.view_speaking_shadow, "field 'mShadowView'");
    target.mVoiceButton = Utils.findRequiredViewAsType(source, R.id.iv_voice_btn, "field 'mVoiceButton'", ImageView.class);
    target.mRecordingHint = Utils.findRequiredViewAsType(source, R.id.txt_recording_hint, "field 'mRecordingHint'", TextView.class);
    target.mChronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'mChronometer'", Chronometer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Repeating unbind() throws, because the final step nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mShadowView = null;
    target.mVoiceButton = null;
    target.mRecordingHint = null;
    target.mChronometer = null;

    this.target = null;
  }
}
