/*
 * Shows the files of one folder in a grid and lets the user tick files, up to iCheckCount, then
 * returns the ticked list to AlbumActivity. The folder name, selection and limit arrive through
 * the intent on first launch and come back from the saved-instance bundle after re-creation.
 * checkedItems is the same list handed to AlbumGridAdapter, and the adapter reports changes
 * through the check callback, which keeps the done button's label and enabled state in step.
 * Leaving with done sets ISFINISH true, and leaving with back sets it false; both prune files that
 * no longer exist before returning RESULT_OK.
 */
package com.alrorex.parent.ui.album;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.moment.LocalFileBean;
import com.alrorex.parent.support.communication.RequestOrResultCodeConstant;
import com.alrorex.parent.support.helper.album.AlbumHelper2;
import com.alrorex.parent.support.helper.album.ExtractVideoInfoUtil;
import com.alrorex.parent.ui.BaseActivity;
import com.alrorex.parent.ui.adapter.AlbumGridAdapter;
import com.alrorex.publicmodel.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 图片相册显示的activity
 */
public class AlbumDetailActivity extends BaseActivity {

    private static final String TAG = "AlbumDetailActivity";
    /**
     * These keys are shared by both activities for intent extras and for this activity's saved
     * state.
     */
    public static final String ALBUMNAME = "AlbumName";
    public static final String CHECKITEMS = "checkItems";
    public static final String CHIECKCOUNT = "checkCount";
    public static final String ISFINISH = "isFinish";
    public static final String VIDEO_PATH="videoPath";
    /**
     * Read only by AlbumActivity; this activity neither reads nor forwards it.
     */
    public static final String VIDEO_NUM="videoNum";

    private GridView gridView;
    private AlbumGridAdapter gridAdapter;
    private ArrayList<LocalFileBean> currentFolder = new ArrayList<>();
    private ArrayList<LocalFileBean> checkedItems = new ArrayList<>();//选中的文件
    private int iCheckCount = 4;//最大选择数量

    private TextView finishBtn;
    private TextView backBtn;
    private TextView titleTv;
    private String albumName;

    /**
     * Bundle key for currentFolder; the folder list itself is not kept in saved state.
     */
    public static final String ALBUMDETAIL = "albumDetail";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_album_detail);
        gridView = (GridView) findViewById(R.id.gridview);
        backBtn = (TextView) findViewById(R.id.back);
        finishBtn = (TextView) findViewById(R.id.album_finish);
        titleTv = (TextView) findViewById(R.id.title);
        backBtn.setOnClickListener(listener);
        finishBtn.setOnClickListener(listener);
        // The button starts disabled; setCheckFile at the end of initData sets its real state from
        // the incoming selection.
        finishBtn.setEnabled(false);
        finishBtn.setAlpha(0.2f);
        initData(savedInstanceState);
    }

    private void initData(Bundle savedInstanceState){

        if (savedInstanceState == null) {
            try {
                // The folder list is fetched again from the helper instead of being passed in the
                // intent.
                checkedItems = getIntent().getParcelableArrayListExtra(CHECKITEMS);
                iCheckCount = getIntent().getIntExtra(CHIECKCOUNT, 4);
                albumName = getIntent().getStringExtra(ALBUMNAME);
                currentFolder = AlbumHelper2.getInstance(this).getFolderList(albumName);
                Log.d("TAG", "读取到的文件个数为：" + currentFolder.size());
            } catch (Exception e) {
                // Any failure above falls back to a generic album title, so the title can still be
                // set below.
                albumName = getString(R.string.action_album);
                e.printStackTrace();
                Log.e(TAG, "图片显示出错，错误信息为：" + e.getMessage());
            }
        } else {
            iCheckCount = savedInstanceState.getInt(CHIECKCOUNT, 4);
            // After re-creation the folder list is fetched again from the helper rather than
            // kept in the bundle.
            albumName = savedInstanceState.getString(ALBUMNAME);
            try {
                currentFolder = AlbumHelper2.getInstance(this).getFolderList(albumName);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "图片显示出错，错误信息为：" + e.getMessage());
            }
            checkedItems = savedInstanceState.getParcelableArrayList(CHECKITEMS);
        }

        titleTv.setText(albumName);
        gridAdapter = new AlbumGridAdapter(this, currentFolder, checkedItems);
        gridView.setAdapter(gridAdapter);
        gridAdapter.setCheckCallBack(callBack,iCheckCount);
        // Called once by hand so that a selection passed in from an earlier folder is reflected in
        // the button before any tap.
        callBack.setCheckFile(checkedItems.size());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList(CHECKITEMS,checkedItems);
        outState.putInt(CHIECKCOUNT,iCheckCount);
        outState.putString(ALBUMNAME,albumName);

    }

    private View.OnClickListener listener = new View.OnClickListener(){

        @Override
        public void onClick(View v) {
            switch(v.getId()){
                case R.id.back:
                    finishActivity(false);
                    break;
                case R.id.album_finish:

                   LocalFileBean localFileBean=null;
                    // Finds the first selected file whose path ends in ".mp4"; only this one video
                    // is checked for length.
                    for (int i=0;i<checkedItems.size();i++){
                        if (checkedItems.get(i).getFilePath().endsWith(".mp4")){
                            localFileBean = checkedItems.get(i);
                            break;
                        }
                    }
                    if(localFileBean!=null){
                        // The length limit applies only when the video is the sole selected item.
                        // Long.parseLong parses the string from getVideoLength, and a value above
                        // 61000 shows a tip and keeps the screen open.
                        if(checkedItems.size()==1 && Long.parseLong(new ExtractVideoInfoUtil(localFileBean.getFilePath()).getVideoLength())>61000){
                            ToastUtils.showToast(AlbumDetailActivity.this,getResources().getString(R.string.tips_video_time));
                        }else{
                            finishActivity(true);
                        }
                    }else{
                        finishActivity(true);
                    }

                    break;
                default:
                    break;
            }
        }
    };

    //设置接口，回调显示选择的图片数量
    private AlbumGridAdapter.CheckCallBack callBack = new AlbumGridAdapter.CheckCallBack() {
        @Override
        public void setCheckFile(int isChecked) {

            String text = getAlbumString(R.string.dialog_button_done);
            // Zero selected: plain done label, dimmed and disabled.
            if (isChecked == 0) {
                 finishBtn.setText(text);
                finishBtn.setAlpha(0.3f);
                finishBtn.setEnabled(false);
            } else {
                // If the first selected item has a non-empty type, the counter is fixed at 1 of 1.
                // Otherwise the counter shows the count and the limit: for example, 3 ticked with
                // a limit of 9 formats album_finish with 3 and 9.
                if(!TextUtils.isEmpty(checkedItems.get(0).getType())){
                    text += String.format(getAlbumString(R.string.album_finish), 1, 1);
                }else{
                    text += String.format(getAlbumString(R.string.album_finish), isChecked, iCheckCount );
                }
                finishBtn.setText(text);
                finishBtn.setAlpha(1);
                finishBtn.setEnabled(true);
            }
        }
    };

    private void finishActivity(Boolean isFinish){
        Intent intent = new Intent();
        intent.putExtra(CHECKITEMS,checkedItems);
        // Removing at index i shifts later items down, so i-- makes the next pass look at the same
        // index again. For [a, b, c] with b missing, b is removed at i=1, i goes back to 0 and
        // then 1, and c is checked next. One toast is shown per missing file.
        for (int i = 0; i < checkedItems.size(); i++) {// 检查选中文件是否存在，不存在将从清单中移除
            File file = new File(checkedItems.get(i).getFilePath());
            if (!file.exists()) {
                checkedItems.remove(i);
                i--;
                Toast toast = Toast.makeText(this, R.string.cant_find_pictures, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
        intent.putExtra(ISFINISH,isFinish);
        setResult(RESULT_OK,intent);
        finish();
    }

    private void finishActivityClipVideo(Boolean isFinish ,String filePath) {
        Intent intent = new Intent();
        // The first selected item's path is replaced with the path returned by the clip screen
        // before the same existence pruning runs.
        checkedItems.get(0).setFilePath(filePath);
        intent.putExtra(CHECKITEMS, checkedItems);
        for (int i = 0; i < checkedItems.size(); i++) {// 检查选中文件是否存在，不存在将从清单中移除
            File file = new File(checkedItems.get(i).getFilePath());
            if (!file.exists()) {
                checkedItems.remove(i);
                i--;
                Toast toast = Toast.makeText(this, R.string.cant_find_pictures, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
        intent.putExtra(ISFINISH, isFinish);
        setResult(RESULT_OK, intent);
        finish();
    }

    protected void onActivityResult(final int requestCode, final int resultCode,
            final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String afterPath = "";
        // Dispatches on resultCode alone; requestCode is not checked.
        // EDTI_VIDEO_SUCCESS_RESULTCODE carries a new path in "resultPath",
        // EDTI_VIDEO_FAILUER_RESULTCODE reports a corrupted video, and NOT_EDTI_VIDEO_RESULTCODE
        // only redraws the grid.
        if (resultCode == RequestOrResultCodeConstant.EDTI_VIDEO_SUCCESS_RESULTCODE) {
            if (data != null) {
                afterPath = data.getStringExtra("resultPath");
            }
            finishActivityClipVideo(true, afterPath);
        }else if (resultCode == RequestOrResultCodeConstant.EDTI_VIDEO_FAILUER_RESULTCODE) {
            Toast.makeText(this, getResources().getString(R.string.video_is_corrupted), Toast.LENGTH_SHORT).show();
            // Finishes without calling setResult, so no selection or ISFINISH flag is attached.
            finish();
        }else if (resultCode==RequestOrResultCodeConstant.NOT_EDTI_VIDEO_RESULTCODE){
            gridAdapter.notifyDataSetChanged();
        }
    }

    public void onBackPressed() {
        // Back returns the current selection with isFinish false, so AlbumActivity keeps it for
        // the next folder.
        finishActivity(false);
    }

    private String getAlbumString(int resourceId){
        String str = getString(resourceId);
        // A resource that resolves to null or empty becomes "", so the string concatenation and
        // formatting in setCheckFile always work on a non-null value.
        if(TextUtils.isEmpty(str)){
            str = "";
        }
        return  str;
    }
}
