/*
 * Lets the user browse the device's media folders and gathers a multi-file selection that is
 * returned to the caller as a parcelable list under CHECKITEMS. Folder data comes from the shared
 * AlbumHelper2: if its scan is still running, a progress dialog is shown and the initFinish
 * callback fills the list later; otherwise the list is filled at once. Tapping a folder opens
 * AlbumDetailActivity with the current selection, and each result from it replaces checkedItems.
 * When the detail screen reports isFinish, this activity also finishes and passes the selection
 * back with RESULT_OK.
 */
package com.alrorex.parent.ui.album;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.moment.LocalFileBean;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.support.communication.RequestOrResultCodeConstant;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.helper.album.AlbumHelper2;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.ui.BaseActivity;
import com.alrorex.parent.ui.adapter.FolderAdapter;
import com.alrorex.parent.ui.widget.CustomProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity显示相册列表
 */
public class AlbumActivity extends BaseActivity {

    private static final String TAG = "AlbumActivity";
    /**
     * Maximum number of files that may be selected, read from the intent (default 4). The value 4
     * also acts as a mode switch: any other value makes goToCamera open the Camera folder
     * directly, and with videoNum -1 it also hides videos.
     */
    private int iCheckCount;
    /**
     * Maps folder name to its files. removeVideos replaces it with one of the helper's maps; it
     * stays empty if videoNum is not -1, 0 or 1.
     */
    private Map<String, List<LocalFileBean> > localFiles = new HashMap<>();
    /**
     * Selection carried across folder visits: it is sent to every detail screen and overwritten by
     * the list each one returns.
     */
    private ArrayList<LocalFileBean> checkedItems = new ArrayList<>();
    private ListView albumList;
    /**
     * A list position from the ListView is used as an index here, and the keys are looked up again
     * in localFiles.
     */
    private List<String> folderNames = new ArrayList<>();
    private CustomProgressDialog progressDialog;
    /**
     * Video filter read from the intent (default 0): 0 keeps videos, 1 removes them, and -1
     * removes them only when iCheckCount is not 4.
     */
    private  int videoNum;

    private AlbumHelper2 albumHelper;

    protected void onCreate(Bundle savedInstanceState) {
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_album);

        initTitle();
        albumList = (ListView) findViewById(R.id.local_album_list);

        albumHelper = AlbumHelper2.getInstance(this);
        // The callback must be registered before initData checks the scan state, because
        // initFinish is the only path that fills the list while a scan is in progress.
        albumHelper.setCallback(albumCallBack);
        albumList.setOnItemClickListener(itemListener);
        initData();
    }

    //相册扫描完成的回调
    private AlbumHelper2.AlbumCallBack albumCallBack = new AlbumHelper2.AlbumCallBack() {

        @Override
        public void initFinish(boolean isFinish) {
             ProgressDialogUtil.dismissDialog(progressDialog);
            removeVideos();
        }
    };

    private void initTitle(){
        CommonTitleBar commonTitleBar= (CommonTitleBar) findViewById(R.id.common_title_bar);
        commonTitleBar.getIvLeft().setImageResource(R.drawable.plg_back);
        commonTitleBar.getTvTitleName().setText(R.string.title_album);
        commonTitleBar.getRlTitle().setBackgroundColor(ContextCompat.getColor(this,R.color.green_00b5b9));
        commonTitleBar.setOnViewClick(new CommonTitleBar.OnViewClick(){
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
    }

    private void initData(){
        iCheckCount = getIntent().getIntExtra(AlbumDetailActivity.CHIECKCOUNT,4);
        videoNum=getIntent().getIntExtra(AlbumDetailActivity.VIDEO_NUM,0);
        Log.d(TAG,"获取到的选择图片最大数量为：" + iCheckCount);
        Log.d(TAG, "albumHelper.getIsRuning()="+albumHelper.getIsRuning());
        // The scan is still in progress, so the list is filled later by initFinish; goToCamera is
        // not reached on this path.
        if(albumHelper.getIsRuning()){
            progressDialog = new CustomProgressDialog(this);
            ProgressDialogUtil.showLoading(progressDialog);

        }else {
            removeVideos();
            Log.d(TAG,"获取到的文件个数为：" + localFiles.size());
            goToCamera();
        }
    }

    //点击相册列表进入相册
    private AdapterView.OnItemClickListener itemListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            String folderName = folderNames.get(position);
            // An empty folder shows a toast instead of opening an empty grid.
            if(localFiles.get(folderName).size() == 0){
                ToastShowHelper.showToast("No files",true,false);
                return;
            }
            goToSelected(folderName);
        }
    };

    //进入相机相册
    private void goToCamera(){
        // With the default count of 4 the user stays on the folder list; otherwise any folder
        // named exactly "Camera" is opened straight away.
        if(iCheckCount != 4){
            for(int i = 0;i<folderNames.size();i++){
                if("Camera".equals(folderNames.get(i))){
                    goToSelected("Camera");
                }
            }

        }
    }

    //根据videoNum决定是否去除视频文件
    private void removeVideos(){

            // Example: videoNum -1 with iCheckCount 9 loads the no-video map, and with iCheckCount
            // 4 it loads the full map.
            if (videoNum==-1) {
                if(iCheckCount != 4){
                    localFiles = albumHelper.getFolderMapNoVideo();
                    // Keys are appended rather than replacing earlier ones, so this method relies
                    // on being reached once per activity instance.
                    folderNames.addAll(localFiles.keySet());
                }else{
                    localFiles = albumHelper.getFolderMap();
                    folderNames.addAll(localFiles.keySet());
                }
            }
            else if (videoNum==0){
                localFiles = albumHelper.getFolderMap();
                folderNames.addAll(localFiles.keySet());
            }
            else if (videoNum==1){
                localFiles = albumHelper.getFolderMapNoVideo();
                folderNames.addAll(localFiles.keySet());
            }
               try {
                FolderAdapter folderAdapter = new FolderAdapter(this,localFiles);
                albumList.setAdapter(folderAdapter);
            }catch(Exception e){
                Log.e(TAG,"相册加载完成后错误，错误信息为：" + e.getMessage());
            }


    }

    //进入AlbumDetailActivity
    private void goToSelected(String folderName){
        Intent intent = new Intent(AlbumActivity.this,AlbumDetailActivity.class);
        intent.putExtra(AlbumDetailActivity.CHECKITEMS,checkedItems);
        intent.putExtra(AlbumDetailActivity.CHIECKCOUNT,iCheckCount);
        intent.putExtra(AlbumDetailActivity.ALBUMNAME, folderName);
        // REQUSETCODE_CHECKIMAGE is the request code that onActivityResult matches.
        startActivityForResult(intent, RequestOrResultCodeConstant.REQUSETCODE_CHECKIMAGE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finishActivity();
                break;
            default:break;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == RequestOrResultCodeConstant.REQUSETCODE_CHECKIMAGE){
            try {
                // A null data intent or missing extra throws inside this try and is only logged.
                ArrayList<LocalFileBean> tempArray = data.getParcelableArrayListExtra(AlbumDetailActivity.CHECKITEMS);
                Boolean isFinish = data.getBooleanExtra(AlbumDetailActivity.ISFINISH,false);
                checkedItems.clear();
                checkedItems.addAll(tempArray);

                // isFinish is true only when the detail screen's done button was used; back
                // presses return false, which keeps this list open with the updated selection.
                if(isFinish) {
                    finishActivity();
                }
            }catch(Exception e){
                e.printStackTrace();
                Log.e(TAG,"返回本地图片选择错误，原因为：" + e.getMessage());
            }
        }
    }

    @Override
    protected void onDestroy() {
        albumHelper.setCallback(null);
        super.onDestroy();
    }

    /**
     * Returns the accumulated selection to whoever started this activity, always with RESULT_OK.
     */
    private void finishActivity(){
        Intent intent = new Intent();
        intent.putExtra(AlbumDetailActivity.CHECKITEMS,checkedItems);
        setResult(RESULT_OK,intent);
        finish();
    }
}
