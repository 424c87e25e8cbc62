/*
 * Keeps track of work in flight. RequestHandle and AsyncTask objects go into separate lists, each
 * guarded by its own list as monitor, and a count of running threads is guarded by the holder's
 * own monitor. The getters return snapshot copies, so callers can iterate or cancel while other
 * threads add or remove.
 */
package com.alrorex.parent.support.helper;

import android.os.AsyncTask;

import com.alrorex.parent.support.libs.http.RequestHandle;

import java.util.ArrayList;
import java.util.List;

public class RequestHolder {


    private List<RequestHandle> requestHandleList = new ArrayList<>();
    private List<AsyncTask> asyncTaskList = new ArrayList<>();

    private int runningThreadCount = 0;

    /**
     * Null and objects of any other type are ignored silently; duplicates are kept, so the same
     * handle can appear twice.
     */
    public void addRequest(Object request) {
        if (request != null) {
            if (request instanceof RequestHandle) {
                synchronized (requestHandleList) {
                    requestHandleList.add((RequestHandle) request);
                }
            } else if (request instanceof AsyncTask) {
                synchronized (asyncTaskList) {
                    asyncTaskList.add((AsyncTask) request);
                }
            }
        }
    }

    /**
     * Removes only the first equal entry, so a handle added twice needs two calls.
     */
    public void removeRequest(Object request) {
        if (request != null) {
            if (request instanceof RequestHandle) {
                synchronized (requestHandleList) {
                    requestHandleList.remove(request);
                }
            } else if (request instanceof AsyncTask) {
                synchronized (asyncTaskList) {
                    asyncTaskList.remove(request);
                }
            }
        }
    }

    public List<RequestHandle> getRequestHandleList() {
        // The copy is made under the lock, and later changes to the holder do not show up in the
        // returned list.
        List<RequestHandle> tempRequestHandleList = new ArrayList<>();
        synchronized (requestHandleList) {
            tempRequestHandleList.addAll(requestHandleList);
            return tempRequestHandleList;
        }

    }

    public List<AsyncTask> getAsyncTaskList() {
        List<AsyncTask> tempaAsyncTaskList = new ArrayList<>();
        synchronized (asyncTaskList) {
            tempaAsyncTaskList.addAll(asyncTaskList);
            return tempaAsyncTaskList;
        }
    }

    public synchronized void plusThreadCount() {
        runningThreadCount++;
    }

    /**
     * There is no lower bound: extra calls drive the count negative, and isAllThreadComplete still
     * reports that as complete because it tests <= 0.
     */
    public synchronized void reduceThreadCount() {
        runningThreadCount--;
    }

    public synchronized void reserThreadCount() {
        runningThreadCount = 0;
    }

    public synchronized int getRunningThreadCount() {
        return runningThreadCount;
    }

    public boolean isAllThreadComplete() {
        return runningThreadCount <= 0;
    }

    public synchronized void setRunningThreadCount(int runningThreadCount) {
        this.runningThreadCount = runningThreadCount;
    }


}
