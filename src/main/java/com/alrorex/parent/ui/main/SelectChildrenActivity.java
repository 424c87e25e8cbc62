/*
 * Lets the user pick one or more children from the application's student list and hands the
 * checked ones back to the caller. The launching intent, or the saved bundle after recreation,
 * supplies the children already chosen, a default child id and an optional class name. dataInit
 * turns these into checked flags on the student beans, and the grid adapter draws them. The
 * action-bar select-all box and the submit menu item then change or collect those flags, and
 * submit returns the beans whose flag is set at that moment.
 */
package com.alrorex.parent.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.ChildDetailBean;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.communication.RequestOrResultCodeConstant;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.utility.ActionBarUtil;
import com.alrorex.parent.ui.BaseActivity;
import com.alrorex.parent.ui.adapter.SelectChildGridViewAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**Addtion:
 * 1. default_select_child_id: default select child
 * 2. hasSelectStudentsList: from activity who has select the child list
 * 3. sourceActivityName: from which activity call if result has nil, then as the new intent activity class name
 */

public class SelectChildrenActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * Action-bar box that drives select-all; it is only assigned in headBarInit when
     * getActionBar() is non-null.
     */
    private CheckBox selectAll;
    private SelectChildGridViewAdapter gridViewAdapter;
    private List<ChildDetailBean> mChildList;
    /**
     * Children the caller had already chosen, read from the intent or saved state; null when the
     * extra is absent, and written back unchanged in onSaveInstanceState.
     */
    private ArrayList<ChildDetailBean> mCopyChildList;
    /**
     * Intent and bundle keys; HASSELECT_STUDENTSLIST also carries the result list in
     * completeSelect.
     */
    public static String DEFAULT_SELECT_CHILD = "default_select_child_id";
    public static String HASSELECT_STUDENTSLIST = "hasSelectStudentsList";
    public static String SOURCEACTIVITYNAME = "sourceActivityName";
    /**
     * Id that becomes the only selection when select-all is cleared; when it is empty, clearing
     * leaves the checks as they are.
     */
    private String select_child_id = "";
    private String sourceActivityName;
    /**
     * Ids of mCopyChildList, used for contains lookups while marking students.
     */
    private List<String> copyIdList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: dataInit fills the list before widgetInit sorts it and builds the
        // adapter, and headBarInit reads mCopyChildList, so it must run after dataInit.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_children);
        mChildList = new ArrayList<>();
        dataInit(savedInstanceState);
        widgetInit();
        headBarInit();
    }

    private void widgetInit() {
        GridView selectChildGridview = (GridView) findViewById(R.id.select_children_gridview);
        // Sorts in place by ChildDetailBean's natural order, so grid positions follow that order
        // rather than the source order.
        Collections.sort(mChildList);
        gridViewAdapter = new SelectChildGridViewAdapter(this,
                mChildList);
        selectChildGridview.setAdapter(gridViewAdapter);
    }

    private void dataInit(Bundle savedInstanceState) {
        copyIdList = new ArrayList<>();
        // A null bundle means a fresh launch; otherwise the same three values come back from
        // onSaveInstanceState and the intent is not read again.
        if (savedInstanceState==null) {
            mCopyChildList = getIntent().getParcelableArrayListExtra(HASSELECT_STUDENTSLIST);
            select_child_id = getIntent().getStringExtra(DEFAULT_SELECT_CHILD);
            sourceActivityName = getIntent().getStringExtra(SOURCEACTIVITYNAME);
        } else {
            mCopyChildList = savedInstanceState.getParcelableArrayList(HASSELECT_STUDENTSLIST);
            select_child_id = savedInstanceState.getString(DEFAULT_SELECT_CHILD);
            sourceActivityName = savedInstanceState.getString(SOURCEACTIVITYNAME);
        }
        if (mCopyChildList != null) {
            for (ChildDetailBean bean : mCopyChildList) {
                copyIdList.add(bean.getId());
            }
        }
        List<ChildDetailBean> allStudentsList = GlobalApplication.getInstance().getAllStudentsInfo();
        // copy the students list and set the value
        for (int i = 0; i < allStudentsList.size(); i++) {
            ChildDetailBean bean = allStudentsList.get(i);
            String id = bean.getId();
            bean.setChecked(copyIdList.contains(id));
            mChildList.add(bean);
        }
        // With nothing pre-selected, the first student is checked so the screen opens with one
        // child chosen.
        if (copyIdList.isEmpty()
                && !mChildList.isEmpty()) {
            mChildList.get(0).setChecked(true);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(DEFAULT_SELECT_CHILD, select_child_id);
        outState.putParcelableArrayList(HASSELECT_STUDENTSLIST, mCopyChildList);
        outState.putString(SOURCEACTIVITYNAME, sourceActivityName);
    }

    /**
     * Collects every checked child in list order; an empty result only shows a toast and keeps the
     * screen open.
     */
    private void completeSelect() {
        ArrayList<ChildDetailBean> copyToStudentsList = new ArrayList<>();
        int size = mChildList.size();
        ChildDetailBean cell;
        for (int i = 0; i < size; i++) {
            cell = mChildList.get(i);
            if (cell.isChecked()) {
                copyToStudentsList.add(cell);
            }
        }
        if (copyToStudentsList.isEmpty()) {
            ToastShowHelper.showToast(R.string.chose_a_child, true, true);
        } else {
            try {
                Intent intent;
                // A non-empty source name makes the result an explicit intent for that class;
                // otherwise a bare intent is used.
                if (!TextUtils.isEmpty(sourceActivityName))
                    intent = new Intent(this, Class.forName(sourceActivityName));
                else
                    intent = new Intent();
                intent.putParcelableArrayListExtra(HASSELECT_STUDENTSLIST,
                        copyToStudentsList);
                // Callers read the list under HASSELECT_STUDENTSLIST with result code
                // RESULTCODE_COPYTOSTUDENT.
                setResult(RequestOrResultCodeConstant.RESULTCODE_COPYTOSTUDENT, intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } finally {
                // The finally block closes the screen even when the class name cannot be loaded,
                // and in that case no result is set.
                this.finish();
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    /**
     * Checking sets every child; unchecking falls back to the default child through
     * initSelectChild. Either way the adapter is told to redraw the grid.
     */
    private void selectAll(boolean isChecked) {
        if (!isChecked) {
            initSelectChild();
        } else {

            for (int i = 0; i < mChildList.size(); i++) {
                mChildList.get(i).setChecked(isChecked);
            }
        }
        gridViewAdapter.notifyDataSetChanged();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                break;
            case R.id.menu_submit:
                completeSelect();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void headBarInit() {
        ActionBarUtil.configCopyToStudents(this);
        if (getActionBar() != null) {
            selectAll = (CheckBox) getActionBar().getCustomView().findViewById(R.id.actionBar_selectall);
            // A click listener rather than a checked-change listener, so only user taps change the
            // children's flags; the setChecked calls below and in setAllChecked do not.
            selectAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectAll.isChecked()) {
                        selectAll(true);
                    } else {
                        selectAll(false);
                    }
                }
            });
            List<ChildDetailBean> allStudents = GlobalApplication.getInstance().getAllStudentsInfo();
            // Starts checked only when the caller's pre-chosen list is as long as the full student
            // list, e.g. 3 of 3.
            if (mCopyChildList != null && mCopyChildList.size() == allStudents.size()) {
                selectAll.setChecked(true);
            }else{
                selectAll.setChecked(false);
            }
        }
    }

    /**
     * initial user select child - default select child
     */
    private void initSelectChild() {
        // With id c, children a, b, c end unchecked, unchecked, checked; with no id, nothing
        // changes.
        if (!(TextUtils.isEmpty(select_child_id))) {
            for (ChildDetailBean bean : mChildList) {
                if (bean.getId().equals(select_child_id)) {
                    bean.setChecked(true);
                } else {
                    bean.setChecked(false);
                }
            }
        }
    }

    /**
     * Changes only the box's displayed state; the children's flags stay as they are because the
     * box reacts to clicks.
     */
    public void setAllChecked(boolean checked) {
        selectAll.setChecked(checked);
    }
}
