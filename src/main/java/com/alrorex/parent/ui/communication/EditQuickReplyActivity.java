/*
 * Lets the user manage a list of CommunicationCustomEntity texts. The list arrives as a
 * serializable intent extra and is shown through EditCustomTextAdapter, and the add menu item
 * hands control to EditQuickReplyPrestener. The presenter calls back through the
 * EditQuickReplyView methods. These change the shared list in place, refresh the adapter and set
 * RESULT_OK so the caller can tell that something changed. onNetworkStart and onNetworkFinish show
 * and hide one progress dialog, which is also bound to the request holder.
 */
package com.alrorex.parent.ui.communication;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.communication.CommunicationCustomEntity;
import com.alrorex.parent.support.communication.presenter.EditQuickReplyPrestener;
import com.alrorex.parent.support.communication.viewfeture.EditQuickReplyView;
import com.alrorex.parent.support.helper.RequestHolder;
import com.alrorex.parent.support.utility.ActionBarUtil;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.ui.BaseActivity;
import com.alrorex.parent.ui.adapter.communication.EditCustomTextAdapter;
import com.alrorex.parent.ui.widget.CustomProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class EditQuickReplyActivity extends BaseActivity implements EditQuickReplyView{
    private ListView quick_reply_listview;
    private EditCustomTextAdapter adapter;
    private EditQuickReplyPrestener presenter;
    private List<CommunicationCustomEntity> list;
    private CustomProgressDialog dialog;
    private RequestHolder holder=new RequestHolder();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_quick_reply);
        // initView must run first because initData attaches the adapter to the ListView that
        // initView looks up.
        initView();
        initData();
    }

    private void initView(){
        quick_reply_listview= (ListView) findViewById(R.id.quick_reply_listview);
        ActionBarUtil.configEditCustomText(this);

    }

    private void initData() {
        dialog=new CustomProgressDialog(this);
        ProgressDialogUtil.bindRequests(holder,dialog);
        presenter=new EditQuickReplyPrestener(this);
        // A missing extra becomes an empty list, so the callbacks below always have a list to add
        // to.
        list= (List<CommunicationCustomEntity>) getIntent().getSerializableExtra("customTextList");
        if(list==null) {
            list = new ArrayList<>();
        }
        // The adapter gets this same list object, so every callback changes it in place rather
        // than replacing it, then calls notifyDataSetChanged.
        adapter=new EditCustomTextAdapter(this,list);
        quick_reply_listview.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_add:
                //添加内容
                presenter.showAddDialog();
                break;
        }
        return super.onOptionsItemSelected(item);
    }







    @Override
    public void onNetworkStart() {
        if(this!=null && !isFinishing()){
            ProgressDialogUtil.showLoading(dialog);

        }
    }

    @Override
    public void onNetworkFinish() {
        if(this!=null && !isFinishing()) {
            ProgressDialogUtil.dismissDialog(dialog);
        }
    }


    @Override
    public void deleteSuccess(CommunicationCustomEntity entity) {

        // remove drops only the first element equal to entity; if none matches, the list is
        // unchanged but RESULT_OK is still set.
        list.remove(entity);
        adapter.notifyDataSetChanged();
        setResult(RESULT_OK);
    }

    @Override
    public void onAddSuccess(CommunicationCustomEntity entity) {
        list.add(entity);
        adapter.notifyDataSetChanged();
        setResult(RESULT_OK);

    }

    @Override
    public void onEditSuccess(List<CommunicationCustomEntity> list) {
        // An empty result leaves the current entries in place. A non-empty one rebuilds the list
        // as the two default replies followed by the returned items, so 3 returned items give 5
        // rows.
        if(!list.isEmpty()){
            this.list.clear();
            this.list.addAll(getDefaultQuickReply());
            this.list.addAll(list);
        }
        adapter.notifyDataSetChanged();
        setResult(RESULT_OK);
    }


    /**
     * Builds two fresh entries from string resources, each with an empty second constructor
     * argument, so the defaults head the list after every non-empty edit.
     */
    public List<CommunicationCustomEntity> getDefaultQuickReply() {
        List<CommunicationCustomEntity> list=new ArrayList<>();

        list.add(new CommunicationCustomEntity(getResources().getString(R.string.quick_reply_default1),""));
        list.add(new CommunicationCustomEntity(getResources().getString(R.string.quick_reply_default2),""));
        return list;
    }

    public EditQuickReplyPrestener getPresenter() {
        return presenter;
    }
}
