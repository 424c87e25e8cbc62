/*
 * Shows, relabels and dismisses a CustomProgressDialog, and ties its dismissal to cancelling the
 * work held in a RequestHolder. Every show method follows one pattern: skip a null dialog, set the
 * label from a string resource or text, call show() only when the dialog is not already showing,
 * and swallow any exception. So calling a different show method on an open dialog only changes its
 * label. Call bindRequests once the dialog exists, so that dismissDialog or any other dismissal
 * runs cacelAll on the holder.
 */
package com.alrorex.parent.support.utility;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.AsyncTask;

import com.alrorex.parent.R;
import com.alrorex.parent.support.helper.RequestHolder;
import com.alrorex.parent.support.libs.http.RequestHandle;
import com.alrorex.parent.ui.widget.CustomProgressDialog;

import java.util.List;

public class ProgressDialogUtil {

    public static void showSubmit(CustomProgressDialog pd) {
        if (pd != null) {
            try {
                // The label is set before show(), so the dialog appears with the new text; on an
                // open dialog only the text changes.
                pd.setAttr(R.string.progressdialog_submit);
                if (!pd.isShowing())
                    pd.show();
            } catch (Exception e) {
            }
        }
    }



    public static void showLogin(CustomProgressDialog pd) {
        if (pd != null) {
            try {
                pd.setAttr(R.string.progressdialog_logining);
                if (!pd.isShowing())
                    pd.show();
            } catch (Exception e) {
            }
        }
    }
    public static void showSaving(CustomProgressDialog pd) {
        if (pd != null) {
            try {
                pd.setAttr(R.string.progressdialog_save);
                if (!pd.isShowing())
                    pd.show();
            } catch (Exception e) {
            }
        }
    }
    public static void showLoading(CustomProgressDialog pd) {
        if (pd != null) {
            try {
                pd.setAttr(R.string.progressdialog_loading);
                if (!pd.isShowing())
                    pd.show();
            } catch (Exception e) {
            }
        }
    }

    public static void showRefreshing(CustomProgressDialog pd) {
        if (pd != null) {
            try {
                pd.setAttr(R.string.progressdialog_refreshing);
                if (!pd.isShowing())
                    pd.show();
            } catch (Exception e) {
            }
        }
    }

    public static void showEmpty(CustomProgressDialog pd) {
        if (pd != null) {
            try {
                // An empty string shows the dialog with no label text.
                pd.setAttr("");
                if (!pd.isShowing())
                    pd.show();
            } catch (Exception e) {
            }
        }
    }

	public static void showInitTecentIM(CustomProgressDialog pd){
		if (pd != null) {
			try {
				pd.setAttr("加载聊天组件");
				if (!pd.isShowing())
					pd.show();
			} catch (Exception e) {
			}
		}
	}
	
	public static void showDialog(CustomProgressDialog pd,int resId){		
		if (pd != null) {
			try {
				pd.setAttr(resId);
				if (!pd.isShowing())
					pd.show();
			} catch (Exception e) {
			}
		}
	}

    public static void dismissDialog(final Dialog progressDialog) {
        // Only a showing dialog is dismissed, so later calls do nothing; a dismiss failure is
        // printed, not thrown.
        if (progressDialog != null && progressDialog.isShowing()) {

            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    //绑定请求
    public static void bindRequests(final RequestHolder holder, final Dialog progressDialog) {
        if (progressDialog != null && holder != null) {
            // setOnDismissListener replaces any earlier listener, so only the last bound holder is
            // cancelled. Every dismissal triggers the cancel, including one caused by cancelling
            // the dialog.
            progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    cacelAll(holder);
                }
            });
        }
    }

    public static void cacelAll(RequestHolder holder) {
        if (holder != null) {
            List<RequestHandle> tempRequestHandleList = holder.getRequestHandleList();
            List<AsyncTask> tempaAsyncTaskList = holder.getAsyncTaskList();
            // Each handle and task is cancelled with interruption allowed. Null entries are
            // skipped, and a failing cancel does not stop the rest of the loop.
            for (RequestHandle handle : tempRequestHandleList) {
                if (handle != null) {
                    try {
                        handle.cancel(true);
                    } catch (Exception e1) {
                    }
                }
            }
            for (AsyncTask task : tempaAsyncTaskList) {
                if (task != null) {
                    try {
                        task.cancel(true);
                    } catch (Exception e1) {
                    }
                }
            }
            // The holder's thread count is reset only after all handles and tasks have been told
            // to cancel.
            holder.reserThreadCount();
        }
    }


    /**
     * Unlike the other show methods, these two overloads log the swallowed exception through
     * LogUtil.
     */
    public static void show(CustomProgressDialog pd,int mResId) {
        if (pd != null) {
            try {
                pd.setAttr(mResId);
                if (!pd.isShowing())
                    pd.show();
            } catch (Exception e) {
                LogUtil.d(e);
            }
        }
    }

	public static void show(CustomProgressDialog pd,String mResId) {
		if (pd != null) {
			try {
				pd.setAttr(mResId);
				if (!pd.isShowing())
					pd.show();
			} catch (Exception e) {
				LogUtil.d(e);
			}
		}
	}

}
