/*
 * Bottom sheet that records one voice clip and reports its file path and length. The shared
 * instance builds a NiceDialog, and DialogListener wires its views when the dialog converts them.
 * Checking the record button starts the recorder and chronometer and makes the dialog
 * non-cancelable. Unchecking stops both, reports the file if it exists and dismisses. A delayed
 * task does the same stop-and-report on its own if recording is still running when it fires.
 */
package com.alrorex.parent.ui.widget;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.support.utility.RecorderUtil;
import com.alrorex.parent.support.utility.Utility;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

import java.io.File;

public class ButtomRcordVoiceDialog {

  private static final ButtomRcordVoiceDialog ourInstance = new ButtomRcordVoiceDialog();

  public static ButtomRcordVoiceDialog getInstance() {
    return ourInstance;
  }

  /**
   * Replaced on each show call, so it refers only to the latest dialog.
   */
  private BaseNiceDialog dialog;

  private ButtomRcordVoiceDialog() {
  }

  public void show(FragmentManager fragmentManager, @NonNull OnRecordVoiceListerner listerner) {
    dialog = NiceDialog.init()
        .setLayoutId(R.layout.record_dialog_fragment)
        .setConvertListener(new DialogListener(listerner))
        .setDimAmount(0.3f)
        .setShowBottom(true)
        .setAnimStyle(R.style.EnterExitAnimation)
        .show(fragmentManager);
  }

  public class DialogListener extends ViewConvertListener {

    VoiceRecordButtomView startView;
    TextView textView;
    Chronometer chronometer;

    /**
     * Each show creates a new DialogListener, so every dialog gets its own RecorderUtil.
     */
    RecorderUtil recorderUtil = new RecorderUtil(".aac");
    OnRecordVoiceListerner listerner;
    Handler handler = new Handler();

    public DialogListener(@NonNull OnRecordVoiceListerner listerner) {
      this.listerner = listerner;
    }

    @Override public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

      startView = holder.getView(R.id.start_view);
      textView = holder.getView(R.id.click_textview);
      chronometer = holder.getView(R.id.chronometer);

      startView.setOnCheckedChangeListener(new VoiceRecordButtomView.OnCheckedChangeListener() {
        @Override public void onCheckedChange(boolean isChecked) {
          if (isChecked) {


            startRecord();
            // While recording, back presses and outside taps cannot close the dialog; only
            // unchecking or the timer ends it.
            dialog.setCancelable(false);

          } else {
            stopRecord();

            // The path is read after stopRecord, and the seconds come from the chronometer after
            // it has been stopped.
            String filePath = ButtomRcordVoiceDialog.DialogListener.this.recorderUtil.getFilePath();
            if (new File(filePath).exists()) {
              int seconds = Utility.getChronometerSeconds(chronometer);
              listerner.onRecordVoiceSuccess(filePath, seconds);
            }
            // Dismissed whether or not a file was produced.
            dialog.dismiss();
          }
        }
      });
    }

    private void startRecord() {
      Utility.timerStart(chronometer);
      recorderUtil.startRecording();
      if (chronometer != null) {
        chronometer.setVisibility(View.VISIBLE);
      }
      if (textView != null) {
        textView.setVisibility(View.GONE);
      }
      // Fires 120900 ms after recording starts; if the user already stopped, isRecording is false
      // and it returns at once.
      handler.postDelayed(new Runnable() {
        @Override public void run() {

          if (recorderUtil == null || !recorderUtil.isRecording()) {
            return;
          }

          stopRecord();

          stopRecord();

          String filePath = ButtomRcordVoiceDialog.DialogListener.this.recorderUtil.getFilePath();
          if (new File(filePath).exists()) {
            int seconds = Utility.getChronometerSeconds(chronometer);
            listerner.onRecordVoiceSuccess(filePath, seconds);
          }
          // dismissAllowingStateLoss lets the close go through even if the activity has already
          // saved its state by the time the timer fires.
          if(dialog!=null){
            dialog.dismissAllowingStateLoss();
          }

        }
      }, 120900);
    }

    private void stopRecord() {
      Utility.timerStop(chronometer);
      recorderUtil.stopRecording();
      if (chronometer != null) {
        chronometer.setVisibility(View.GONE);
      }

      if (textView != null) {
        textView.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * timeLength is the chronometer reading in whole seconds at the moment recording stopped.
   */
  public interface OnRecordVoiceListerner {
    void onRecordVoiceSuccess(String filePath, int timeLength);
  }
}
