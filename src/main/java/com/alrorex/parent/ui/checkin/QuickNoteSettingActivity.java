/*
 * Manages the list of quick-note templates of type "HEALTH_CHECK": it shows them, adds a new one
 * from a dialog, and deletes the ones marked deletable, all through QuickNoteSettingPresenter.
 * onCreate shows the success view, gives the RecyclerView a linear layout, creates the adapter
 * over templateList and then loads. Each successful add or delete simply calls loadData again, and
 * the load callback replaces the contents of templateList and notifies the adapter.
 */
package com.alrorex.parent.ui.checkin;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.checkin.CalendarDateBean;
import com.alrorex.parent.bean.checkin.CheckInTemplateListBean;
import com.alrorex.parent.contract.checkin.QuickNoteSettingContract;
import com.alrorex.parent.framework.ui.activity.base.MultistateActivity;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.presenter.checkin.QuickNoteSettingPresenter;
import com.alrorex.parent.ui.adapter.checkin.QuickNoteAdapter;
import com.alrorex.parent.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class QuickNoteSettingActivity extends MultistateActivity<QuickNoteSettingPresenter> implements QuickNoteSettingContract.View{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The adapter is built over this same list instance, so it must be changed in place with clear
     * and addAll; assigning a new list would leave the adapter showing the old one.
     */
    private List<CheckInTemplateListBean.TemplateListBean> templateList = new ArrayList<>();
    private QuickNoteAdapter mQuickNoteAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before initView and initData, which use the bound recyclerView.
        showSuccessView();
        initView();
        initData();
        loadData();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initData() {
        mQuickNoteAdapter = new QuickNoteAdapter(this, R.layout.item_quick_note, templateList);
        recyclerView.setAdapter(mQuickNoteAdapter);

        mQuickNoteAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A click on an item's child view deletes it only when the template allows
                // deletion, using the id of the template at that adapter position.
                if(templateList.get(position).isCanDelete()){
                    mPresenter.deleteQuickNoteTemplate(templateList.get(position).getId());
                }
            }
        });
    }

    @Override
    protected void initTitle(final CommonTitleBar commonTitleBar) {
        commonTitleBar.getIvLeft().setImageResource(R.drawable.icon_in_kind_left_back);
        commonTitleBar.getIvRight1().setImageResource(R.drawable.ic_add_dark);
        commonTitleBar.getTvTitleName().setText(getString(R.string.quick_note_setting));
        commonTitleBar.getTvTitleName().setTextColor(ContextCompat.getColor(this, R.color.black_353535));

        commonTitleBar.getRlTitle().setBackgroundColor(ContextCompat.getColor(this, R.color.status_bar_color_new2));
        commonTitleBar.setOnViewClick(new CommonTitleBar.OnViewClick() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick1() {
                super.rightClick1();
                String buttonText = getResources().getString(R.string.nemu_submit);
                // The right title icon opens an input dialog whose button text is the submit
                // string; the entered text comes back in onClickDown.
                DialogUtils.showCustomizePickUpDialog(QuickNoteSettingActivity.this, buttonText, new DialogUtils.DialogCallBackListener() {
                    @Override
                    public void onClickDown(String s) {
                        // Empty input sends no request.
                        if(!TextUtils.isEmpty(s)){
                            JSONObject jsonObject = new JSONObject();
                            try {
                                // For input "Fever" the body is
                                // {"tempType":"HEALTH_CHECK","tempContent":"Fever"}; a
                                // JSONException is only printed, and whatever was already put is
                                // still sent.
                                jsonObject.put("tempType","HEALTH_CHECK");
                                jsonObject.put("tempContent",s);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The JSON text is wrapped in an OkHttp body with a UTF-8 JSON media
                            // type for the presenter's add call.
                            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());

                            mPresenter.addQuickNoteTemplate(requestBody);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected QuickNoteSettingPresenter initPresenter() {
        return new QuickNoteSettingPresenter(context);
    }

    @Override
    public void loadData() {
        // Uses the same template type string that the add request writes into tempType.
        mPresenter.getQuickNoteTemplate("HEALTH_CHECK");
    }

    @Override
    public int getSuccessView() {
        return R.layout.activity_quick_note_setting;
    }

    @Override
    public void getQuickNoteTemplateSuccess(CheckInTemplateListBean checkInTemplateListBean) {
        // A null result leaves the current list and adapter as they are.
        if(checkInTemplateListBean != null){
            templateList.clear();
            templateList.addAll(checkInTemplateListBean.getTemplateList());
            mQuickNoteAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addQuickNoteTemplateSuccess(CalendarDateBean calendarDateBean) {
        // The returned bean is ignored; the list is refreshed by fetching it again rather than by
        // inserting locally.
        loadData();
    }

    @Override
    public void deleteQuickNoteTemplateSuccess(CalendarDateBean calendarDateBean) {
        // As with add, a successful delete refetches the whole list instead of removing the row
        // locally.
        loadData();
    }
}
