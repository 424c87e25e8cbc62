/*
 * Drives the quick-reply editing screen by adding, editing and deleting custom texts on the server
 * through CommunicationModelImp. After each server success it mirrors the change into the locally
 * cached list and saves that list back as Gson JSON. Add and delete wrap the request in
 * onNetworkStart and onNetworkFinish on the view, but edit does not. The view also serves as the
 * Context, the dialog owner and a FragmentActivity, so it must be an activity of that kind.
 */
package com.alrorex.parent.support.communication.presenter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.alrorex.parent.bean.communication.CommunicationCustomEntity;
import com.alrorex.parent.support.communication.model.CommunicationModel;
import com.alrorex.parent.support.communication.model_imp.CommunicationModelImp;
import com.alrorex.parent.support.communication.viewfeture.EditQuickReplyView;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.libs.http.FilterTokenHttpResponseHandler;
import com.alrorex.parent.support.utility.GsonParseUtil;
import com.alrorex.parent.ui.widget.AddCustomTextDialog;

import java.util.List;

import org.apache.http.Header;

public class EditQuickReplyPrestener {
    private EditQuickReplyView view;
    private CommunicationModel model;

    public EditQuickReplyPrestener(EditQuickReplyView view) {
        this.view = view;
        this.model = new CommunicationModelImp((Context)this.view);
    }

    /**
     * 删除一个自定义文本
     */
    public void deleteCustomText(final CommunicationCustomEntity entity) {
        // This is paired with onNetworkFinish in both callbacks, so the progress state ends
        // whether the request succeeds or fails.
        view.onNetworkStart();
        model.deleteOneCustomText(entity.getId(), new FilterTokenHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                ToastShowHelper.showToast(responseString, false, false);
                view.onNetworkFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                view.deleteSuccess(entity);
                List<CommunicationCustomEntity> localCustomTexts = model.getCustomTextFromLocal();
                // remove finds the cached copy through CommunicationCustomEntity's equals. If no
                // equal element is present, the list is saved unchanged.
                localCustomTexts.remove(entity);
                model.saveCustomTextToLocal(GsonParseUtil.getGson().toJson(localCustomTexts));
                view.onNetworkFinish();
            }
        });

    }

    /**
     * 编辑一个自定义文本
     */
    public void editCustomText(final CommunicationCustomEntity entity) {
        model.editCustomText(entity, new FilterTokenHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                List<CommunicationCustomEntity> localCustomTexts = model.getCustomTextFromLocal();
                // The old position is found by equals, and the edited entity is put back at the
                // same index to keep the order. For example, editing the third of five entries
                // reinserts it at index 2.
                int index = localCustomTexts.lastIndexOf(entity);
                localCustomTexts.remove(entity);
                localCustomTexts.add(index, entity);
                // The view receives the updated list before the cache write.
                view.onEditSuccess(localCustomTexts);
                model.saveCustomTextToLocal(GsonParseUtil.getGson().toJson(localCustomTexts));
            }


            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // A failed edit does nothing beyond the base handler, and the view gets no
                // callback.
                super.onFailure(statusCode, headers, responseString, throwable);
            }

        });
    }

    /**
     * 增加一个自定义文本
     */
    public void addCustomText(String str) {
        view.onNetworkStart();
        model.addOneCustomTextToNet(str, new FilterTokenHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                try {
                    // The server response is parsed as the new entry. If parsing throws, both the
                    // view update and the cache write are skipped, but onNetworkFinish below still
                    // runs.
                    CommunicationCustomEntity entity = GsonParseUtil.parseBeanFromJson(responseString, CommunicationCustomEntity.class);
                    view.onAddSuccess(entity);
                    List<CommunicationCustomEntity> localCustomTexts = model.getCustomTextFromLocal();
                    localCustomTexts.add(entity);
                    model.saveCustomTextToLocal(GsonParseUtil.getGson().toJson(localCustomTexts));

                } catch (Exception e) {
                    e.printStackTrace();
                }
                view.onNetworkFinish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                view.onNetworkFinish();
            }

        });
    }

    /**
     * Both dialogs use the class's simple name as their fragment tag. The edit variant below also
     * receives the entity being changed.
     */
    public void showAddDialog(){
        AddCustomTextDialog addCustomTextDialog = new AddCustomTextDialog(view);
        addCustomTextDialog.show(((FragmentActivity)view).getSupportFragmentManager(), AddCustomTextDialog.class.getSimpleName());
    }
    public void showEditDialog(CommunicationCustomEntity entity){
        AddCustomTextDialog addCustomTextDialog = new AddCustomTextDialog(view, entity);
        addCustomTextDialog.show(((FragmentActivity)view).getSupportFragmentManager(), AddCustomTextDialog.class.getSimpleName());
    }
}
