/*
 * Lets the user pick up to four photos or short videos from device albums for a new moment.
 * initData loads albums through AlbumHelper, shows one album in a three-column grid and the chosen
 * items in a horizontal strip, and initListener lets a spinner swap the album shown. The grid,
 * strip and spinner share mImageBuckets, mSelectAlbum and mSelectImages, so each change to those
 * lists is followed by an adapter notify call. The fragment also drives views owned by the host
 * AddMomentActivity's tab root, switching between its tab bar and a text-entry row as the soft
 * keyboard opens and closes.
 */
package com.alrorex.parent.ui.moment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.moment.ImageBucket;
import com.alrorex.parent.bean.moment.ImageItem;
import com.alrorex.parent.support.helper.AlbumHelper;
import com.alrorex.parent.ui.adapter.moment.ImageListAdapter;
import com.alrorex.parent.ui.adapter.moment.PhotoSelectedAdapter;
import com.alrorex.publicmodel.utils.LogUtils;
import com.alrorex.publicmodel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LibraryFragment extends Fragment implements View.OnClickListener {
    private String TAG = "LibraryFragment";
    private View view;
    private View mContentView;
    private Toolbar mToolbar;
    private Spinner mSpiMomentLinbrary;
    private Button mButton;
    private AddMomentActivity mActivity;
    private LinearLayout mEditRoot;
    private RelativeLayout mTabRoot;
    private EditText mEditText;
    private LinearLayout mTabLl;
    private Button mSubmit;
    private RecyclerView mRecyImageList;
    ImageListAdapter mImageListAdapter;
    private CollapsingToolbarLayout mCtlMoment;
    private RecyclerView mRvHorizon;
    PhotoSelectedAdapter mMoveAdapter;
    private List<String> mAlbumNameList;
    private ArrayAdapter<String> mAlbumAdapter;
    AlbumHelper mAlbumHelper;
    List<ImageBucket> mImageBuckets;
    /**
     * Backing list of the grid adapter: a copy of the current album's items, refilled in place on
     * album change so the adapter keeps the same list instance.
     */
    private List<ImageItem> mSelectAlbum;
    private List<ImageItem> mStringList;
    /**
     * Backing list of the horizontal strip: the add and remove helpers keep it between one and
     * four items.
     */
    private List<ImageItem> mSelectImages;
    InputMethodManager imm;
    /**
     * Share toggle flipped by checkedPermission, reset to false in initData.
     */
    private boolean mSharePermission;
    private MenuItem mShareMenu;
    BottomSheetBehavior mBehavior;
    private View.OnLayoutChangeListener mLayoutListener;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast needs an AddMomentActivity host, and mActivity must be set before initView,
        // which reads its tab root.
        mActivity = (AddMomentActivity) getActivity();
        mContentView = inflater.inflate(R.layout.fragment_moment_library, null);
        // Order matters: initData creates mAlbumAdapter, which initListener hands to the spinner,
        // and mToolbar must be found before setSupportActionBar.
        initView();
        initData();
        initListener();
        mActivity.setSupportActionBar(mToolbar);
        mActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setHasOptionsMenu(true);
        return mContentView;
    }

    private void initView() {
        mSpiMomentLinbrary = mContentView.findViewById(R.id.spi_moment_linbrary);
        mToolbar = mContentView.findViewById(R.id.library_toolbar);
        mRvHorizon = mContentView.findViewById(R.id.rv_horizon);
        mRecyImageList = mContentView.findViewById(R.id.recy_imageList);
        mCtlMoment = mContentView.findViewById(R.id.ctl_moment);
        mButton = mContentView.findViewById(R.id.but_content);
        mEditRoot = mActivity.getTabRoot().findViewById(R.id.rl_photo_root);
        mEditText = mActivity.getTabRoot().findViewById(R.id.et_photo);
        mSubmit = mActivity.getTabRoot().findViewById(R.id.but_photo_confirm);
        mTabRoot = mActivity.getTabRoot();
        mTabLl = (LinearLayout) mActivity.getTabRoot().findViewById(R.id.moment_tab_bottom);
        // The text-entry row starts hidden and the tab root wraps its content; the keyboard layout
        // listener in initData toggles them afterwards.
        mEditRoot.setVisibility(View.GONE);
        RelativeLayout.LayoutParams mRoot = (RelativeLayout.LayoutParams) mTabRoot.getLayoutParams();
        mRoot.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mTabRoot.setLayoutParams(mRoot);
    }

    protected void initData() {
        mSharePermission = false;
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        mAlbumHelper = AlbumHelper.getHelper();
        mAlbumHelper.init(mActivity.getApplicationContext());
        // Each bucket carries a bucketName and an imageList, and the spinner lists the buckets in
        // this order.
        mImageBuckets = mAlbumHelper.getImageVideoBucketList(true);
        /*TODO
        *  初始化添加相册可以视图和视频，需要处理筛选逻辑
        * */
        int albumIndex = 0;
        // Starting at bucket 0, albumIndex advances past empty buckets while a later bucket
        // remains; the bucket at the stopping index fills the first grid.
        for (int albumImageSize = mImageBuckets.get(albumIndex).imageList.size(); albumImageSize <= 0 && albumIndex < mImageBuckets.size() - 1; albumImageSize = mImageBuckets.get(albumIndex).imageList.size()) {
            albumIndex++;
        }
        LogUtils.print(TAG, "当前相册是" + mImageBuckets.get(0).bucketName + "集合大小：" + mImageBuckets.get(0).imageList.size());
        List<ImageItem> initItemList = mImageBuckets.get(albumIndex).imageList;
        // 使用副本，避免切换相册时改写相册自身的列表
        mSelectAlbum = new ArrayList<>(initItemList);
        ImageItem initFirst = mSelectAlbum.get(0);
        // A null mediaTime marks a photo, which is pre-marked selected; a video is pre-marked only
        // if its duration parses to 1 through 20, and a non-numeric value makes Integer.parseInt
        // throw.
        if (initFirst.mediaTime != null) {//为空说明是视图

            if (Integer.parseInt(initFirst.mediaTime) > 0 && Integer.parseInt(initFirst.mediaTime) <= 20) {
                initFirst.isSelected = true;
            }

        } else {
            initFirst.isSelected = true;
        }
        mImageListAdapter = new ImageListAdapter(mActivity, R.layout.item_image_list, mSelectAlbum);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false);
        mRecyImageList.setLayoutManager(layoutManager);
        mRecyImageList.setAdapter(mImageListAdapter);
        mImageListAdapter.setOnItemClickLitener(new ImageListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, ImageItem imageItem) {
                LogUtils.print(TAG, "onItemClick: " + position);
                // The clicked view is the item's selection marker; GONE means not selected yet.
                ImageView selected = (ImageView) view;
                if (selected.getVisibility() == View.GONE) {//没选中
                    LogUtils.print(TAG, "选中了");

                    // The marker and isSelected flag change only when the helper accepts, so the
                    // grid and the strip stay in step.
                    boolean addState = selectImage2List(imageItem);
                    if (addState == true) {
                        selected.setVisibility(View.VISIBLE);
                        imageItem.isSelected = true;
                    }
                } else {//选中了
                    LogUtils.print(TAG, "取消选中");
                    boolean addState = removeImage4List(imageItem, position);
                    if (addState == true) {
                        selected.setVisibility(View.GONE);
                        imageItem.isSelected = false;
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        mSelectImages = new ArrayList<>();
        // The album's first item seeds the strip when it was pre-marked selected above, keeping
        // the one-item minimum that removeImage4List enforces.
        ImageItem imageItem = mSelectAlbum.get(0);
        if (imageItem.isSelected) {
            mSelectImages.add(imageItem);
        }
        mMoveAdapter = new PhotoSelectedAdapter(R.layout.item_rv_romve, mSelectImages);
        mRvHorizon.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        // LinearSnapHelper makes the horizontal strip settle on a single item after a fling.
        mRvHorizon.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.HORIZONTAL));
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(mRvHorizon);
        mRvHorizon.setAdapter(mMoveAdapter);
        mAlbumNameList = new ArrayList<>();
        for (int index = 0; index < mImageBuckets.size(); ++index) {
            mAlbumNameList.add(mImageBuckets.get(index).bucketName);
        }
        mAlbumAdapter = new ArrayAdapter<String>(mActivity, R.layout.moment_spinner_item, mAlbumNameList);
        mAlbumAdapter.setDropDownViewResource(R.layout.moment_spinner_item);
        /**
        *  软件盘弹起后所占空间高度变化监听
        **/
        mLayoutListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect rect = new Rect();
                //获取当前窗口可视区域大小
                mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                if (bottom != 0 && oldBottom != 0 && bottom - rect.bottom <= 0) {
                    mTabLl.setVisibility(View.VISIBLE);
                    mEditRoot.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams mRoot = (RelativeLayout.LayoutParams) mTabRoot.getLayoutParams();
                    mRoot.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mTabRoot.setLayoutParams(mRoot);
                } else {
                    mTabLl.setVisibility(View.GONE);
                    mEditRoot.setVisibility(View.VISIBLE);
                    mEditText.setFocusable(true);
                    mEditText.setFocusableInTouchMode(true);
                    mEditText.requestFocus();
                }
            }
        };
        mActivity.getWindow().getDecorView().addOnLayoutChangeListener(mLayoutListener);
    }

    /**
     * Returns true only when the item was appended to the strip; the caller relies on this to flip
     * the grid marker.
     */
    private boolean selectImage2List(ImageItem imageItem) {
        boolean result = false;
        //读取当前选中的媒体类型
        String type = imageItem.mediaType;
        if (type.equals(AlbumHelper.MEDIA_TYPE_IMAGE)) {//图片逻辑处理

            //添加操作
            if (mSelectImages.size() < 4) {
                mSelectImages.add(imageItem);
                mMoveAdapter.notifyItemInserted(mSelectImages.size() - 1);
                result = true;
            } else {
                ToastUtils.showToast(mActivity, mActivity.getResources().getString(R.string.t_select_image_ismax), Toast.LENGTH_LONG);
                result = false;
            }

        } else if (type.equals(AlbumHelper.MEDIA_TYPE_VIDEO)) {//视频的逻辑处理

            int mediaTime = Integer.parseInt(imageItem.mediaTime);

            //添加操作
            if (mSelectImages.size() < 4 && mediaTime <= 20 && mediaTime > 0) {
                mSelectImages.add(imageItem);
                mMoveAdapter.notifyItemInserted(mSelectImages.size() - 1);
                result = true;
            } else if (Integer.parseInt(imageItem.mediaTime) > 20) {
                ToastUtils.showToast(mActivity, mActivity.getResources().getString(R.string.t_select_video_toolong), Toast.LENGTH_LONG);
                result = false;
            }
        }
        return result;
    }

    /**
     * Refuses to empty the strip: with one item left it shows a toast and returns false, so the
     * grid marker stays visible.
     */
    private boolean removeImage4List(ImageItem imageItem, int position) {
        boolean result;
        //删除操作
        if (mSelectImages.size() > 1) {
            // Looks the item up by identity in the strip rather than using the grid position,
            // since the two lists order differently; with strip [a, b, c], removing b uses index
            // 1.
            int current = mSelectImages.indexOf(imageItem);
            if (current >= 0) {
                mSelectImages.remove(current);
                mMoveAdapter.notifyItemRemoved(current);
            }
            result = true;
        } else {
            ToastUtils.showToast(mActivity, mActivity.getResources().getString(R.string.t_select_image_ismin), Toast.LENGTH_LONG);
            result = false;
        }
        return result;
    }

    public void initListener() {
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        mSpiMomentLinbrary.setAdapter(mAlbumAdapter);
        mSpiMomentLinbrary.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // An empty album is ignored, leaving the current grid and strip unchanged.
                List<ImageItem> curImageList = mImageBuckets.get(position).imageList;

                if (curImageList.size() > 0 && curImageList.size() != 0) {//该相册不能为空

                    List<ImageItem> spiSelectList = mImageBuckets.get(position).getImageList();
                    // The first item is marked on the bucket's list before copying, so the grid
                    // shows it selected and it becomes the single default strip item; a video only
                    // when it lasts 1 to 20 seconds, as in initData.
                    ImageItem first = spiSelectList.get(0);
                    if (first.mediaTime == null || Integer.parseInt(first.mediaTime) > 0 && Integer.parseInt(first.mediaTime) <= 20) {
                        first.isSelected = true;
                    }
                    mSelectAlbum.clear();
                    mSelectAlbum.addAll(spiSelectList);
                    mImageListAdapter.notifyDataSetChanged();
                    // Switching albums drops the previous selection; the strip restarts with one
                    // item, matching removeImage4List's minimum.
                    mSelectImages.clear();
                    //设置默认选中第一个
                    if (mSelectAlbum.size() > 0 && mSelectAlbum.get(0).isSelected) {
                        ImageItem imageItem = mSelectAlbum.get(0);
                        mSelectImages.add(imageItem);
                    }
                    mMoveAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mButton.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mLayoutListener != null) {
            mActivity.getWindow().getDecorView().removeOnLayoutChangeListener(mLayoutListener);
            mLayoutListener = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.but_content:
                // Toggling the keyboard fires the decor layout listener, which swaps the tab bar
                // and text-entry row.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears items already in the menu so only this fragment's library actions show.
        menu.clear();
        inflater.inflate(R.menu.menu_library, menu);
        // mShareMenu is set only here, so checkedPermission relies on the menu having been created
        // first.
        mShareMenu = menu.findItem(R.id.menu_moment_share);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_moment_submit:
                submitMoments();
                break;
            case R.id.menu_moment_share:
                checkedPermission();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void checkedPermission() {
        // Flips mSharePermission and shows a centered toast naming the new state; the icon is set
        // the same way in both branches.
        if (mSharePermission) {
            mShareMenu.setIcon(R.drawable.ic_actionbar_submit);
            mSharePermission = false;
            ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.t_moment_notshare));
        } else {
            mShareMenu.setIcon(R.drawable.ic_actionbar_submit);
            mSharePermission = true;
            ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.t_moment_share));
        }
    }

    /**
     * Currently only shows a toast; the selection and text are not read here.
     */
    private void submitMoments() {
        ToastUtils.showToast(mActivity, "提交信息");
    }

}
