/*
 * Defines the three roles of a report-adding screen: a view that exposes its widgets and
 * navigation, a presenter that reacts to user actions on those widgets, and a service that submits
 * the report and uploads media. The presenter reaches the switch, image buttons, preview list,
 * child list and content field through the view's getters rather than holding them itself. It
 * sends results back through showProgress, cancleProgress and jumpActivityForResult.
 */
package com.alrorex.parent.contract;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;

import com.alrorex.parent.api.body.UpReportBody;
import com.alrorex.publicmodel.base.BaseModel;
import com.alrorex.publicmodel.base.BasePresenter;
import com.alrorex.publicmodel.base.BaseView;
import com.linj.camera.view.MediaBean;

import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;
import java.util.List;

public class AddReportContract {
    public interface AddReporView extends BaseView<AddReporPresenter> {
        Switch getShareTeacher();

        ImageView getImgCamera();

        ImageView getImgPicture();

        ImageView getImgVideo();

        ImageView getImgAudio();

        RecyclerView getRecyPreview();

        /**
         * Gives the share choice as a boolean, alongside getShareTeacher(), which returns the
         * Switch itself.
         */
        boolean getShareState();

        CheckBox getCbSelectAllChildren();

        EditText getEditReportContent();

        HListView getLvChildren();

        FragmentActivity getFragmentActivity();

        void showProgress(String title, String message, boolean cancelable);

        void cancleProgress();

        /**
         * 用于跳转页面（返回用户选择的结果）
         * @param intent        跳转的intent
         * @param requestCode   请求code
         * @param cleanData     跳转完成后是否清理当前Activity数据，（强制清理，一般用不上）
         */
        void jumpActivityForResult(Intent intent, int requestCode, boolean cleanData);
    }

    /**
     * Its onActivityResult takes only resultCode and data, with no request code, unlike the view's
     * jumpActivityForResult.
     */
    public interface AddReporPresenter extends BasePresenter<AddReporView> {
        void addCamera();

        void addPicture();

        void addVideo();

        void addAudio();

        void initSelectChild();

        void selectAllChild();

        void selectChildren();

        void canAddedPhoto();

        void saveMoment2DB();

        void submitHttp();

        /**
         * 点击预览资源的时候
         * @param resList
         */
        void previewMedia(List<MediaBean> resList);

        /**
         * 判断人数发生变化之前，是否可以进行操作
         */
        boolean isCouldSubmit();

        /**
         * 切换全选之后
         * @param checked 选择状态
         */
        void cbCheckedChanged(boolean checked);

        /**
         * 返回结果处理
         * @param resultCode
         * @param data
         */
        void onActivityResult(int resultCode, Intent data);
    }

    public interface AddReportService extends BaseModel {

        /**
         * Takes the report body and a separate text string, and the implementation decides how the
         * two are combined.
         */
        void submitReport(UpReportBody upReportBody,String text);

        /**
         * 上传文件
         * @param resList
         */
        void fileUpLoad(ArrayList<MediaBean> resList);

    }
}
