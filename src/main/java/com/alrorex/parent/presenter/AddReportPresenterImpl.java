/*
 * Drives a screen for composing a report that holds up to four media items and a list of target
 * children, then saves it locally and passes the media to an upload service. initData must run
 * first: it creates the shared lists and the children adapter and selects one default child, and
 * every other method reads those. Add actions open a picker, a capture screen or a voice dialog,
 * and their results come back through onActivityResult or the record listener. These fill
 * mMediaList, rebuild the preview with previewMedia and set which add buttons stay enabled.
 * submitHttp checks the input, writes the report to the local database and then starts the upload.
 */
package com.alrorex.parent.presenter;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alrorex.parent.R;
import com.alrorex.parent.api.body.UpReportBody;
import com.alrorex.parent.bean.ChildDetailBean;
import com.alrorex.parent.bean.NotePicBean;
import com.alrorex.parent.contract.AddReportContract;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.greendao.bean.PortfolioInfo;
import com.alrorex.parent.greendao.daoHelper.PortfolioDao;
import com.alrorex.parent.service.AddReportServiceImpl;
import com.alrorex.parent.support.communication.RequestOrResultCodeConstant;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.utility.LogUtil;
import com.alrorex.parent.support.utility.MediaUtil;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.ui.adapter.HSV_CopyTo_Adapter;
import com.alrorex.parent.ui.adapter.PreviewMediaAdapter;
import com.alrorex.parent.ui.main.SelectChildrenActivity;
import com.alrorex.parent.ui.main.VideoPlayer;
import com.alrorex.parent.ui.photoviewer.ViewLargeImageActivity;
import com.alrorex.parent.ui.widget.ButtomRcordVoiceDialog;
import com.alrorex.parent.ui.widget.TakePictureAndVideoActivity;
import com.alrorex.publicmodel.http.UrlUtils;
import com.alrorex.publicmodel.utils.TimeUtils;
import com.alrorex.publicmodel.utils.ToastUtils;
import com.alrorex.publicmodel.utils.Tools;
import com.linj.camera.view.MediaBean;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class AddReportPresenterImpl implements AddReportContract.AddReporPresenter {

    private AddReportContract.AddReporView mView;
    private AddReportContract.AddReportService mModel;
    private FragmentActivity mFragmentActivity;
    private PreviewMediaAdapter mMediaAdapter;
    /**
     * Holds the media attached to the report, in the order added. The preview adapter, the
     * button-state checks, the database record and the upload all read this same list.
     */
    private ArrayList<MediaBean> mMediaList;
    private HSV_CopyTo_Adapter mChildrenAdapter;
    /**
     * Holds the children the report is for, and the children adapter shows it directly. Code
     * changes the list in place and then calls notifyDataSetChanged; the one exception is a newly
     * attached adapter, so keep both steps together.
     */
    public ArrayList<ChildDetailBean> mChildrenList;
    private List<ChildDetailBean> allStudentsList;
    /**
     * Caps attached media at four. It sets how many items the picker may return and when the photo
     * and camera buttons are disabled.
     */
    private final int MEDIA_NUMBER = 4;
    /**
     * Id of the child who is selected when "select all" is cleared. If nothing else sets it first,
     * initSelectChild fills it from the default child.
     */
    private String mSelectChildId;
    /**
     * First entry of the global student list, used when no child id is set yet.
     */
    private ChildDetailBean mDefaultChild;

    public AddReportPresenterImpl(AddReportContract.AddReporView view) {
        mView = view;
    }

    @Override
    public void initData() {
        // Both lists are created here, so any method that uses them before initData throws a
        // NullPointerException.
        mMediaList = new ArrayList<>();
        mChildrenList = new ArrayList<>();
        mFragmentActivity = mView.getFragmentActivity();
        mModel = new AddReportServiceImpl();
        // The adapter must exist before initSelectChild, which calls notifyDataSetChanged on it.
        mChildrenAdapter = new HSV_CopyTo_Adapter(mView.getContext(), mChildrenList);
        if (mChildrenList.isEmpty()) {
            // Requires at least one student in the global list, or get(0) throws. The list was
            // just created empty, so this branch always runs.
            mDefaultChild = GlobalApplication.getInstance().getAllStudentsInfo().get(0);
            mChildrenList.add(mDefaultChild);
        }
        // Must be set before initSelectChild, which looks up the selected child's id in this list.
        allStudentsList = GlobalApplication.getInstance().getAllStudentsInfo();

        initSelectChild();
        initChildHsv();
    }

    /**
     * 点击添加照片的点击事件
     */
    @Override
    public void addPicture() {
        // A new pick is offered only while fewer than four items are attached.
        if (mMediaList.size() >= 0 && mMediaList.size() < MEDIA_NUMBER) {
            // The picker limit is the space left: with one item attached, maxSelectable is 4 - 1 =
            // 3.
            Matisse.from(mFragmentActivity)
                    .choose(MimeType.allOf())
                    .countable(true)
                    .maxSelectable(MEDIA_NUMBER - mMediaList.size())
                    .gridExpectedSize(mFragmentActivity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideEngine())
                    .theme(R.style.Matisse_Alrorex)
                    .forResult(RequestOrResultCodeConstant.REQUSETCODE_SELECTIMAGE);
        }
    }

    /**
     * 相机
     */
    @Override
    public void addCamera() {
        // The capture screen may return up to four pictures. onActivityResult still trims the
        // result to the space left.
        Intent takePicture = new Intent(mFragmentActivity, TakePictureAndVideoActivity.class);
        //最大拍照数量
        takePicture.putExtra("max_num", MEDIA_NUMBER);
        //拍照
        takePicture.putExtra("type", TakePictureAndVideoActivity.MODE_PICTURE);
        mView.jumpActivityForResult(takePicture, RequestOrResultCodeConstant.REQUESTCODE_CAMERA, false);
    }

    /**
     * 录制视频点事件
     */
    @Override
    public void addVideo() {
        // A video is captured alone. Its result replaces the whole media list instead of adding to
        // it.
        Intent shootVideo = new Intent(mFragmentActivity, TakePictureAndVideoActivity.class);
        //录像数量只能为1
        shootVideo.putExtra("max_num", 1);
        //录像
        shootVideo.putExtra("type", TakePictureAndVideoActivity.MODE_VIDEO);
        mView.jumpActivityForResult(shootVideo, RequestOrResultCodeConstant.REQUESTCODE_TAKEVOID, false);
    }


    @Override
    public void addAudio() {
        // The recorded clip comes back through RecordVoiceListerner, not through onActivityResult.
        ButtomRcordVoiceDialog.getInstance().show(mFragmentActivity.getSupportFragmentManager(), new RecordVoiceListerner());
    }

    /**
     * 预览
     */
    @Override
    public void previewMedia(List<MediaBean> mediaBeans) {
        // The adapter is built over the field mMediaList, not the argument. The delete branch
        // below therefore removes from the same list that is saved and uploaded.
        mMediaAdapter = new PreviewMediaAdapter(R.layout.item_preview_media, mMediaList);
        mMediaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.porfolio_video_play:
                        // The handler installs a click listener on the child view and runs it at
                        // once, so playback or viewing starts on the first tap.
                        scanVideo(view, adapter.getData(), position);
                        break;
                    case R.id.pmitem_im:
                        //查看大图
                        scanBigImage(view, adapter.getData(), position);
                        break;
                    // Stops any audio that is playing before the item is removed, then re-enables
                    // buttons. For example, deleting one of four images leaves three, which
                    // re-enables photo and camera. Deleting the last item also re-enables video
                    // and audio.
                    case R.id.editactivity_delete_preview_media:
                        MediaUtil.getInstance().stop();
                        mMediaList.remove(position);
                        mMediaAdapter.notifyDataSetChanged();
                        int picNum = mMediaList.size();

                        if (picNum < MEDIA_NUMBER) {
                            mView.getImgPicture().setEnabled(true);
                            mView.getImgCamera().setEnabled(true);
                        }
                        if (picNum == 0) {
                            mView.getImgVideo().setEnabled(true);
                            mView.getImgAudio().setEnabled(true);
                        }
                        break;
                }
            }
        });
        mView.getRecyPreview().setAdapter(mMediaAdapter);
    }

    @Override
    public void selectChildren() {
        // The selection screen gets the children chosen so far and this class's name. The chosen
        // list comes back under REQUESTCODE_COPYTOSTUDENT.
        Intent intent = new Intent(mView.getContext(), SelectChildrenActivity.class);
        intent.putParcelableArrayListExtra(SelectChildrenActivity.HASSELECT_STUDENTSLIST, mChildrenList);
        intent.putExtra(SelectChildrenActivity.SOURCEACTIVITYNAME, this.getClass().getName());
        // A stored child id takes priority over the default child as the preselected entry.
        if (!TextUtils.isEmpty(mSelectChildId)) {
            intent.putExtra(SelectChildrenActivity.DEFAULT_SELECT_CHILD, mSelectChildId);
        } else if (mDefaultChild != null) {
            intent.putExtra(SelectChildrenActivity.DEFAULT_SELECT_CHILD, mDefaultChild.getId());
        }
        mView.jumpActivityForResult(intent, RequestOrResultCodeConstant.REQUESTCODE_COPYTOSTUDENT, false);
    }

    @Override
    public void canAddedPhoto() {
        int picNum = mMediaList.size();
        // A single audio or video item locks every add button. Picker images and camera items
        // leave photo and camera enabled up to the 4-item limit.
        if (picNum == 1 && ("audio".equals(mMediaList.get(0).getType()) || "video".equals(mMediaList.get(0).getType()))) {
            mView.getImgPicture().setEnabled(false);
            mView.getImgCamera().setEnabled(false);
            mView.getImgVideo().setEnabled(false);
            mView.getImgAudio().setEnabled(false);
        } else {
            // Example: with two images attached, video and audio are disabled and photo and camera
            // stay enabled. Video and audio are enabled only when the list is empty.
            mView.getImgVideo().setEnabled(picNum == 0 ? true : false);
            mView.getImgAudio().setEnabled(picNum == 0 ? true : false);
        }

        // This runs after the branch above, so four items disable photo and camera whatever their
        // type.
        if (picNum >= MEDIA_NUMBER) {
            mView.getImgPicture().setEnabled(false);
            mView.getImgCamera().setEnabled(false);
        }

    }

    /**
     * 全选头像
     */
    @Override
    public void selectAllChild() {
        String temp;
        if (!TextUtils.isEmpty(mSelectChildId)) {
            temp = mSelectChildId;
        } else {
            temp = mDefaultChild.getId();
        }
        // Adds every student not already in the list. Because contains is used, repeated calls do
        // not create duplicates.
        for (ChildDetailBean childDetailBean : allStudentsList) {
            if (!mChildrenList.contains(childDetailBean)) {
                mChildrenList.add(childDetailBean);
            }
        }
        mChildrenAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean isCouldSubmit() {
        // Returns true only when the text is filled in, at least one child is selected and at
        // least one media item is attached. The first two failures show a toast.
        boolean isCould = false;
        if (!Utility.checkEdittextIsNotEmpty(mView.getContext(), mView.getEditReportContent())) {
            ToastShowHelper.showToast(R.string.toast_add_report_content, true, false);
        } else if (mChildrenList.size() <= 0) {
            ToastShowHelper.showToast(R.string.toast_addKids, true, false);
        } else if (mMediaList.size() > 0) {
            isCould = true;
        }
        return isCould;
    }

    @Override
    public void cbCheckedChanged(boolean b) {
        // Checking the box adds all students. Clearing it goes back to only the one child from
        // initSelectChild.
        if (b) {
            selectAllChild();
            mChildrenAdapter.notifyDataSetChanged();
        } else {
            mChildrenList.clear();
            initSelectChild();
            mChildrenAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, Intent data) {
        switch (requestCode) {
            // Picker results are added up to the space left, and each new item gets the type
            // "iamge". scanBigImage checks for that exact string.
            case RequestOrResultCodeConstant.REQUSETCODE_SELECTIMAGE:
                if (data != null) {
                    List<Uri> mSelected = Matisse.obtainResult(data);
                    Log.d("Matisse", "mSelected: " + mSelected);
                    if (mMediaList.size() >= 0 && mMediaList.size() <= MEDIA_NUMBER) {
                        // Example: three items attached and two chosen gives a balance of 1, so
                        // only the first chosen Uri is added.
                        int addNumber = getMediaListBalance(mMediaList.size(), mSelected.size());
                        for (int i = 0; i < addNumber; i++) {
                            MediaBean media = new MediaBean();
                            String path = Tools.getImagePath(mView.getContext(), mSelected.get(i), null);
                            media.setFilePath(path);
                            media.setType("iamge");
                            LogUtil.i("AddReport-----------------------返回的地址为：" + path);
                            mMediaList.add(media);
                        }
                        previewMedia(mMediaList);
                    } else {
                        mView.getImgPicture().setEnabled(false);
                        mView.getImgCamera().setEnabled(false);
                        mView.getImgVideo().setEnabled(false);
                        mView.getImgAudio().setEnabled(false);
                    }
                    // Runs after a null-free result, whichever branch ran, so the four buttons
                    // match the new list size.
                    canAddedPhoto();
                }
                break;
            case RequestOrResultCodeConstant.REQUESTCODE_CAMERA:
                if (data != null) {
                    if (mMediaList.size() >= 0 && mMediaList.size() <= MEDIA_NUMBER) {
                        // Camera items are copied with the type the capture screen gave them. The
                        // loop keeps the list at four or fewer.
                        ArrayList<MediaBean> getMediaList = data.getParcelableArrayListExtra("media_list");
                        int addNumber = getMediaListBalance(mMediaList.size(), getMediaList.size());
                        for (int i = 0; i < addNumber; i++) {
                            mMediaList.add(getMediaList.get(i));
                        }
                        LogUtil.i(mMediaList.get(0).getFilePath() + "正在显示。");
                        getMediaList.get(0).getType();
                        previewMedia(mMediaList);

                    } else {
                        mView.getImgPicture().setEnabled(false);
                        mView.getImgCamera().setEnabled(false);
                        mView.getImgVideo().setEnabled(false);
                        mView.getImgAudio().setEnabled(false);
                    }
                    canAddedPhoto();
                }
                break;
            case RequestOrResultCodeConstant.REQUESTCODE_TAKEVOID:
                if (data != null) {
                    mMediaList.clear();

                    // mMediaList now refers to the returned list. Later previewMedia and
                    // submission calls use that list.
                    mMediaList = data.getParcelableArrayListExtra("media_list");
                    LogUtil.i(mMediaList.get(0).getFilePath() + "正在显示。");
                    previewMedia(mMediaList);

                    // A video report allows no further media, so all four add buttons are
                    // disabled.
                    mView.getImgPicture().setEnabled(false);
                    mView.getImgCamera().setEnabled(false);
                    mView.getImgVideo().setEnabled(false);
                    mView.getImgAudio().setEnabled(false);
                }
                break;
            case RequestOrResultCodeConstant.REQUESTCODE_COPYTOSTUDENT:
                if (data != null) {
                    // The child-selection result leaves the attached media untouched.
                    ArrayList<ChildDetailBean> childList = data.getParcelableArrayListExtra("hasSelectStudentsList");
                    if (childList != null) {
                        // The select-all box is checked only when the returned count equals the
                        // total number of students.
                        if (childList.size() == allStudentsList.size()) {
                            mView.getCbSelectAllChildren().setChecked(true);
                        } else {
                            mView.getCbSelectAllChildren().setChecked(false);
                        }
                        // The list is refilled in place so the children adapter, which keeps a
                        // reference to mChildrenList, shows the new selection.
                        mChildrenList.clear();
                        mChildrenList.addAll(childList);
                        mChildrenAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    // 返回照片数量
    private int getMediaListBalance(int hased, int iwillAdd) {
        // Returns the smaller of the requested count and the space left. For example, hased 1 and
        // iwillAdd 5 give 3.
        int balance = MEDIA_NUMBER - hased;
        //剩下的照片还能加几张

        if (iwillAdd <= balance) {
            return iwillAdd;
        } else {
            return balance;
        }
    }

    private void scanBigImage(View view, List<MediaBean> mediaBeans, int position) {

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first item's type picks the branch. The list is assumed to hold either
                // images or one single audio or video item, as canAddedPhoto enforces.
                if (mediaBeans.get(0).getType().equals("iamge") || mediaBeans.get(0).getType().equals("picture")) {
                    ArrayList<NotePicBean> picList = new ArrayList<NotePicBean>();
                    for (int i = 0; i < mediaBeans.size(); i++) {
                        NotePicBean notePicBean = new NotePicBean();
                        notePicBean.setType(mediaBeans.get(i).getType());
                        // The viewer gets the thumbnail path as local_path and the file path as
                        // public_url. It opens at the tapped position and is allowed to edit.
                        notePicBean.setLocal_path(mediaBeans.get(i).getThumbnailPath());
                        notePicBean.setPublic_url(mediaBeans.get(i).getFilePath());
                        picList.add(notePicBean);
                    }
                    Intent intent = new Intent();
                    intent.setClass(mView.getContext(), ViewLargeImageActivity.class);
                    intent.putExtra("initialPosition", position);
                    intent.putParcelableArrayListExtra("photoList", picList);
                    intent.putExtra("canEdit", true);
                    mView.jumpActivity(intent);
                } else if (mediaBeans.get(0).getType().equals("audio")) {
                    final NotePicBean notePicAudio = new NotePicBean();
                    notePicAudio.setType(mediaBeans.get(0).getType());
                    notePicAudio.setLocal_path(mediaBeans.get(0).getFilePath());
                    notePicAudio.setPublic_url(mediaBeans.get(0).getThumbnailPath());
                    // The tapped child view is used as the audio icon. Its drawable is replaced
                    // with the voice animation so the inner listener can read its running state.
                    final ImageView audioIV = (ImageView) view;
                    audioIV.setVisibility(View.VISIBLE);
                    audioIV.setImageResource(R.drawable.voice_animation);

                    final AnimationDrawable frameAnimatio = (AnimationDrawable) audioIV.getDrawable();
                    audioIV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Toggles playback: a running animation means audio is playing, so it
                            // is stopped. Otherwise the local file is played.
                            if (frameAnimatio != null && frameAnimatio.isRunning()) {
                                MediaUtil.getInstance().stop();
                            } else {
                                ToastUtils.showToast(mView.getContext(), "播放音频。");
                                MediaUtil.getInstance().playLocal(notePicAudio.getLocal_path());
                            }

                        }
                    });

                }
            }
        });
        view.performClick();
    }

    private void scanVideo(View view, List<MediaBean> mediaBeans, int position) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plays the first item's file path. A video report holds only that one item.
                if (mediaBeans.get(0).getType().equals("video")) {
                    Intent intent = new Intent();
                    intent.setClass(mView.getContext(), VideoPlayer.class);
                    intent.putExtra("Type", VideoPlayer.FileType.WEBURL.toString());
                    intent.putExtra("PathOrUrl", mediaBeans.get(0).getFilePath());
                    mView.jumpActivity(intent);
                }
            }
        });
        view.performClick();
    }

    @Override
    public void initSelectChild() {
        // Resets the selection to exactly one child, the one whose id matches the stored or
        // default id. If no student matches, the list stays empty.
        mChildrenList.clear();
        String temp;
        // When no id is stored yet, the default child's id is stored here. From then on this
        // method and selectChildren both use it.
        if (!TextUtils.isEmpty(mSelectChildId)) {
            temp = mSelectChildId;
        } else {
            mSelectChildId = mDefaultChild.getId();
            temp = mDefaultChild.getId();
        }
        if (allStudentsList != null) {
            for (ChildDetailBean bean : allStudentsList) {
                if(bean.getId().equals(temp)){
                    mChildrenList.add(bean);
                    break;
                }
            }

        }
        mChildrenAdapter.notifyDataSetChanged();
    }

    @Override
    public void submitHttp() {
        // The report is written to the database, marked as not yet submitted, before the upload
        // starts, so a local copy exists even if the upload fails.
        if (isCouldSubmit()) {
            saveMoment2DB();
            mModel.fileUpLoad(mMediaList);
        }
    }

    private void getReportBody(String medias) {
        // Maps the screen state onto an upload body. Child ids are joined by
        // UrlUtils.mergeParameter, and both timestamps come from the same current clock.
        UpReportBody reportBody = new UpReportBody();
        reportBody.setCreatorType("parent");

        reportBody.setIsShareToEducator(String.valueOf(mView.getShareState()));
        String[] childStrs = new String[mChildrenList.size()];
        for (int i = 0; i < mChildrenList.size(); i++) {
            childStrs[i] = mChildrenList.get(i).getId();
        }
        reportBody.setChildren(UrlUtils.mergeParameter(childStrs));
        reportBody.setCreateTime(TimeUtils.time2StringBar(System.currentTimeMillis()));
        reportBody.setCurrentTime(TimeUtils.time2StringBar(System.currentTimeMillis()));
        reportBody.setMedias(medias);
        reportBody.setPayload(mView.getEditReportContent().getText().toString());
        reportBody.setType("Activity");
    }

    @Override
    public void saveMoment2DB() {
        PortfolioInfo portfolioInfo = new PortfolioInfo();
        portfolioInfo.setContent(mView.getEditReportContent().getText().toString());
        List<String> fileList = new ArrayList<>();
        for (int i = 0; i < mMediaList.size(); i++) {
            // Stores each item's getFilePathCon value, in the same order as mMediaList.
            fileList.add(mMediaList.get(i).getFilePathCon());
        }
        portfolioInfo.setFiles(fileList);

        List<String> children = new ArrayList<>();
        for (int i = 0; i < mChildrenList.size(); i++) {
            children.add(mChildrenList.get(i).getId());
        }
        portfolioInfo.setChildren(children);
        portfolioInfo.setCreateTiem(TimeUtils.time2StringBar(System.currentTimeMillis()));
        portfolioInfo.setUserId("");

        portfolioInfo.setShare(mView.getShareState());
        // The new record starts as not submitted.
        portfolioInfo.setSubmitSuccess(false);

        // Insert-or-replace means a record with the same key overwrites the existing row instead
        // of failing.
        PortfolioDao.getInstance().insertOrReplaceData(portfolioInfo);
    }

    /**
     * Receives the finished voice recording and adds it as a single audio item. It then disables
     * all four add buttons, matching canAddedPhoto's rule for one audio item.
     */
    private class RecordVoiceListerner implements ButtomRcordVoiceDialog.OnRecordVoiceListerner {

        @Override
        public void onRecordVoiceSuccess(String path, int length) {
            Log.d("TAG", "record voice path:" + path);
            MediaBean audio = new MediaBean();
            audio.setFilePath(path);
            audio.setType("audio");
            LogUtil.i("-----------------------返回的地址为：" + path);
            mMediaList.add(audio);
            previewMedia(mMediaList);
            mView.getImgPicture().setEnabled(false);
            mView.getImgCamera().setEnabled(false);
            mView.getImgVideo().setEnabled(false);
            mView.getImgAudio().setEnabled(false);
        }
    }

    private void initChildHsv() {
        // Attaches the shared children adapter, then sets the select-all box from whether every
        // student is already selected. Right after initData only one child is selected, so the box
        // is checked only when there is one student.
        mView.getLvChildren().setAdapter(mChildrenAdapter);
        if (allStudentsList != null) {
            if (mChildrenList.size() == allStudentsList.size()) {
                mView.getCbSelectAllChildren().setChecked(true);
            } else {
                mView.getCbSelectAllChildren().setChecked(false);
            }
        }
    }
}
