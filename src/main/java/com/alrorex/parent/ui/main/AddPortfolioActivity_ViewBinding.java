/*
 * ButterKnife view binding for AddPortfolioActivity. The constructor finds each required view in
 * source, casts it to the field's type and assigns it on the target. For the nine clickable ids it
 * also installs a DebouncingOnClickListener that calls target.onViewClicked, and it keeps each of
 * those views so their listeners can be removed later. unbind reverses this: it nulls the
 * activity's fields, clears the listeners and drops the target, and a second call throws
 * IllegalStateException.
 */
package com.alrorex.parent.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrorex.parent.R;

import it.sephiroth.android.library.widget.HListView;

public class AddPortfolioActivity_ViewBinding<T extends AddPortfolioActivity> implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * These private view references exist only so unbind can remove the click listeners installed in
   * the constructor.
   */
  private View imvCloseView;

  private View imvCommitView;

  private View imvPictureView;

  private View imvCameraView;

  private View imvVideoView;

  private View imvAudioView;

  private View btnSelectView;

  private View rvPreviewView;

  private View imvAddChildView;

  @UiThread
  public AddPortfolioActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Views that also get a click listener are found first and cast second, so the uncast View can
    // be kept for unbind.
    view = Utils.findRequiredView(source, R.id.imv_close, "field 'imvClose' and method 'onViewClicked'");
    target.imvClose = Utils.castView(view, R.id.imv_close, "field 'imvClose'", ImageView.class);
    imvCloseView = view;
    // Debouncing drops a click that arrives before ButterKnife's shared enabled flag is reset on
    // the main thread, so a fast double tap on commit reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not stored here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imv_commit, "field 'imvCommit' and method 'onViewClicked'");
    target.imvCommit = Utils.castView(view, R.id.imv_commit, "field 'imvCommit'", ImageView.class);
    imvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imvAvatar = Utils.findRequiredViewAsType(source, R.id.imv_avatar, "field 'imvAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imv_picture, "field 'imvPicture' and method 'onViewClicked'");
    target.imvPicture = Utils.castView(view, R.id.imv_picture, "field 'imvPicture'", ImageView.class);
    imvPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_camera, "field 'imvCamera' and method 'onViewClicked'");
    target.imvCamera = Utils.castView(view, R.id.imv_camera, "field 'imvCamera'", ImageView.class);
    imvCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_video, "field 'imvVideo' and method 'onViewClicked'");
    target.imvVideo = Utils.castView(view, R.id.imv_video, "field 'imvVideo'", ImageView.class);
    imvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_audio, "field 'imvAudio' and method 'onViewClicked'");
    target.imvAudio = Utils.castView(view, R.id.imv_audio, "field 'imvAudio'", ImageView.class);
    imvAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imvShow = Utils.findRequiredViewAsType(source, R.id.imv_show, "field 'imvShow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_select, "field 'btnSelect' and method 'onViewClicked'");
    target.btnSelect = Utils.castView(view, R.id.btn_select, "field 'btnSelect'", Button.class);
    btnSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The preview RecyclerView gets a click listener like the icons and is routed into the same
    // onViewClicked switch.
    view = Utils.findRequiredView(source, R.id.rv_preview, "field 'rvPreview' and method 'onViewClicked'");
    target.rvPreview = Utils.castView(view, R.id.rv_preview, "field 'rvPreview'", RecyclerView.class);
    rvPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'editContent'", EditText.class);
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'cbSelectAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.addchild_btn, "field 'imvAddChild' and method 'onViewClicked'");
    target.imvAddChild = Utils.castView(view, R.id.addchild_btn, "field 'imvAddChild'", ImageView.class);
    imvAddChildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layChildren = Utils.findRequiredViewAsType(source, R.id.addChild_hsv_layout, "field 'layChildren'", LinearLayout.class);
    target.hlvChildren = Utils.findRequiredViewAsType(source, R.id.addChild_hsv, "field 'hlvChildren'", HListView.class);
    target.swShare = Utils.findRequiredViewAsType(source, R.id.sw_share_teacher, "field 'swShare'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields drops its references to the view hierarchy.
    target.imvClose = null;
    target.tvTitle = null;
    target.imvCommit = null;
    target.imvAvatar = null;
    target.imvPicture = null;
    target.imvCamera = null;
    target.imvVideo = null;
    target.imvAudio = null;
    target.imvShow = null;
    target.btnSelect = null;
    target.rvPreview = null;
    target.editContent = null;
    target.cbSelectAll = null;
    target.imvAddChild = null;
    target.layChildren = null;
    target.hlvChildren = null;
    target.swShare = null;

    // Each listener is an anonymous class that holds target, so clearing it stops a retained view
    // from keeping the activity reachable.
    imvCloseView.setOnClickListener(null);
    imvCloseView = null;
    imvCommitView.setOnClickListener(null);
    imvCommitView = null;
    imvPictureView.setOnClickListener(null);
    imvPictureView = null;
    imvCameraView.setOnClickListener(null);
    imvCameraView = null;
    imvVideoView.setOnClickListener(null);
    imvVideoView = null;
    imvAudioView.setOnClickListener(null);
    imvAudioView = null;
    btnSelectView.setOnClickListener(null);
    btnSelectView = null;
    rvPreviewView.setOnClickListener(null);
    rvPreviewView = null;
    imvAddChildView.setOnClickListener(null);
    imvAddChildView = null;

    // Cleared last, so the null check above rejects any later unbind.
    this.target = null;
  }
}
