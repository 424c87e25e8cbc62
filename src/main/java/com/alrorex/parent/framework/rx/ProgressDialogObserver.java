/*
 * Shows a progress dialog as soon as the observer is built and hides it before the first onNext,
 * onError or errorMsg is passed on to RxBaseObserver. Touching outside or cancelling does not
 * close the dialog, but releasing Back while it is up finishes the owning activity.
 */
package com.alrorex.parent.framework.rx;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.ui.widget.CustomProgressDialog;

public abstract class ProgressDialogObserver<T> extends RxBaseObserver<T> {

    private Activity mActivity;
    private CustomProgressDialog progressDialog;

    public ProgressDialogObserver(final Activity context){

        mActivity = context;

        progressDialog = new CustomProgressDialog(context);

        progressDialog.setCancelable(false);

        // Releasing Back on the dialog finishes the activity; returning false still
        // lets the dialog handle the key.
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    context.finish();
                }

                return false;
            }
        });

        progressDialog.show();

    }

    @Override
    public void onNext(T t) {

        // Dismissed before delegating, so success() and the error hooks run with the dialog
        // already gone.
        dismissDialog();

        super.onNext(t);
    }


    @Override
    public void onError(Throwable e) {

        dismissDialog();

        super.onError(e);

    }


    @Override
    public void errorMsg(ErrorBean errorBean) {

        dismissDialog();

        super.errorMsg(errorBean);

    }


    public void dismissDialog(){

        // Dismisses at most once, because the field is nulled afterwards and later calls do
        // nothing. It is skipped while the activity is finishing, and the reference is then kept.
        if(null!=progressDialog&&null!=mActivity&&!mActivity.isFinishing()){

            progressDialog.dismiss();


            progressDialog=null;
        }
    }
}
