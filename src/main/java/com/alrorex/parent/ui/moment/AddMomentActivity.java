/*
 * Hosts a two-page ViewPager: page 0 is a Boxing multi-image picker fragment capped at 4 images,
 * and page 1 is a PhotoFragment capture screen. Four bottom tabs choose library, picture, video or
 * audio. The last three set PhotoFragment's mode, move its mode selector and set its title, then
 * show page 1. Every tab switch is refused with a toast while PhotoFragment's mediaList holds any
 * item. initTab greys all four tabs before the chosen one is darkened, so exactly one tab is
 * highlighted after a successful switch.
 */
package com.alrorex.parent.ui.moment;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.presenter.PickerPresenter;
import com.alrorex.parent.R;
import com.alrorex.parent.utils.LanguageUtil;
import com.alrorex.publicmodel.base.BaseActivity;
import com.alrorex.publicmodel.utils.ToastUtils;
import com.alrorex.publicmodel.widget.viewgroup.NotSlipViewPager;

import java.util.ArrayList;
import java.util.List;

public class AddMomentActivity extends BaseActivity implements View.OnClickListener,Boxing.OnBoxingFinishListener {

    @BindView(R.id.tab_bottom_first)
    TextView mTabBottomFirst;
    @BindView(R.id.tab_bottom_second)
    TextView mTabBottomSecond;
    @BindView(R.id.tab_bottom_third)
    TextView mTabBottomThird;
    @BindView(R.id.tab_bottom_fourth)
    TextView mTabBottomFourth;
    @BindView(R.id.vp_moment)
    NotSlipViewPager mVpMoment;

    /**
     * Order matters: index 0 is the picker and index 1 must be the PhotoFragment, because getItem
     * and every tab branch of onClick read get(1) and cast it to PhotoFragment.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private FragmentPagerAdapter mPagerAdapter;
    /**
     * Public, and also exposed through the getters and setters below; both are looked up at the
     * end of initView, so they are null before it runs.
     */
    public RelativeLayout mTabRoot;
    public LinearLayout mEditLl;

    public static String MEDIA_AUDIO = "audio";
    public static String MEDIA_VIDEO = "video";
    public static String MEDIA_PHOTO = "photo";

    private PhotoPickerFragment mLibraryFragment;
    @Override
    public void initRootView() {
        setContentView(R.layout.activity_add_moment);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
    }

    @Override
    public void initView() {
        // Page changes made by this class come only from the setCurrentItem calls in onClick.
        mVpMoment.setScanScroll(false);
        // MULTI_IMG mode lets the picker select up to 4 images.
        BoxingConfig boxingConfig = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG).withMaxCount(4);
        mLibraryFragment = PhotoPickerFragment.newInstance();
        mLibraryFragment.setPresenter(new PickerPresenter(mLibraryFragment));
        mLibraryFragment.setPickerConfig(boxingConfig);

        // Registers this activity as the Boxing finish listener; onBoxingFinish is empty, so a
        // finished selection produces no action here.
        Boxing.get().setupFragment(mLibraryFragment,this);

        mFragments.add(mLibraryFragment);
        mFragments.add(PhotoFragment.getInstance());

        mPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Fragment f = null;
                // Positions 2 and 3 would return null, but getCount reports 2, so only 0 and 1 are
                // ever requested.
                switch (position) {
                    case 0:
                        f = mFragments.get(0);
                        break;
                    case 1:
                        f = (PhotoFragment) mFragments.get(1);
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                }
                return f;
            }


            @Override
            public int getCount() {
                // Must match the number of entries added to mFragments above.
                return 2;
            }
        };
        mVpMoment.setAdapter(mPagerAdapter);
        mVpMoment.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private int currentIndex;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Plain lookups rather than @BindView, so these run after setContentView in initRootView
        // has inflated the layout.
        mTabRoot = (RelativeLayout)findViewById(R.id.ll_moment_tab);
        mEditLl = (LinearLayout)findViewById(R.id.rl_photo_root);
    }



    @Override
    public void onBoxingFinish(Intent intent, @Nullable List<BaseMedia> medias) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
    }

    @Override
    @OnClick({R.id.tab_bottom_first, R.id.tab_bottom_second, R.id.tab_bottom_third, R.id.tab_bottom_fourth,R.id.iv_report_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_bottom_first:
                PhotoFragment fragment0 = (PhotoFragment) mFragments.get(1);
                // Switching is blocked while capture results exist: with one captured photo in
                // mediaList the toast shows and the current tab and page stay as they are.
                if (fragment0.mediaList.size() > 0 ){
                    ToastUtils.showToast(this, this.getResources().getString(R.string.t_change_not_null),Toast.LENGTH_LONG);
                }else {
                    //恢复
                    initTab();
                    mTabBottomFirst.setTextColor(getResources().getColor(R.color.black_text_color));
                    mVpMoment.setCurrentItem(0);
                }
                break;
            case R.id.tab_bottom_second:
                PhotoFragment fragment1 = (PhotoFragment) mFragments.get(1);
                if (fragment1.mediaList.size() > 0 ){
                    ToastUtils.showToast(this, this.getResources().getString(R.string.t_change_not_null),Toast.LENGTH_LONG);
                }else {
                    initTab();
                    mTabBottomSecond.setTextColor(getResources().getColor(R.color.black_text_color));
                    fragment1.switchMode(PhotoFragment.MODE_PICTURE);
                    // Selector positions pair with modes as 0 audio, 1 picture, 2 video, matching
                    // the fourth, second and third tabs.
                    fragment1.modeView.moveToPosition(1);
                    fragment1.setTitle("Photo");
                    // The picture, video and audio tabs all share page 1 and differ only in the
                    // PhotoFragment mode set just before.
                    mVpMoment.setCurrentItem(1);
                }
                break;
            case R.id.tab_bottom_third:
                PhotoFragment fragment2 = (PhotoFragment) mFragments.get(1);
                if (fragment2.mediaList.size() > 0 ){
                    ToastUtils.showToast(this, this.getResources().getString(R.string.t_change_not_null),Toast.LENGTH_LONG);
                }else {
                    initTab();
                    mTabBottomThird.setTextColor(getResources().getColor(R.color.black_text_color));
                    fragment2.switchMode(PhotoFragment.MODE_VIDEO);
                    fragment2.modeView.moveToPosition(2);
                    fragment2.setTitle("Video");
                    mVpMoment.setCurrentItem(1);
                }


                break;
            case R.id.tab_bottom_fourth:
                PhotoFragment fragment3 = (PhotoFragment) mFragments.get(1);
                if (fragment3.mediaList.size() > 0 ){
                    ToastUtils.showToast(this, this.getResources().getString(R.string.t_change_not_null),Toast.LENGTH_LONG);
                }else {
                    initTab();
                    mTabBottomFourth.setTextColor(getResources().getColor(R.color.black_text_color));
                    fragment3.switchMode(PhotoFragment.MODE_AUDIO);
                    fragment3.modeView.moveToPosition(0);
                    fragment3.setTitle("Audio");
                    mVpMoment.setCurrentItem(1);

                }

                break;
            case R.id.iv_report_back:
                finish();
                break;

        }
    }

    /**
     * Resets all four tabs to the unselected colour; callers then darken the one chosen.
     */
    public void initTab() {
        mTabBottomFirst.setTextColor(getResources().getColor(R.color.moment_bottom_text));
        mTabBottomSecond.setTextColor(getResources().getColor(R.color.moment_bottom_text));
        mTabBottomThird.setTextColor(getResources().getColor(R.color.moment_bottom_text));
        mTabBottomFourth.setTextColor(getResources().getColor(R.color.moment_bottom_text));
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // The activity attaches to the context returned by LanguageUtil instead of the raw one it
        // was given.
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase));
    }

    public RelativeLayout getTabRoot() {
        return mTabRoot;
    }

    public void setTabRoot(RelativeLayout tabRoot) {
        mTabRoot = tabRoot;
    }

    public LinearLayout getEditLl() {
        return mEditLl;
    }

    public void setEditLl(LinearLayout editLl) {
        mEditLl = editLl;
    }
}
