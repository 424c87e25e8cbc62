/*
 * Shows a list of note pictures and videos in a swipeable pager, along with a page counter, a
 * scrollable caption and back, share and save buttons. The intent supplies the bean list, the
 * start index and the caption. One ViewLargeImageFragment is created per bean with its list index,
 * and the activity closes at once if the list is empty. The current page's bitmap and URL are kept
 * in fields, updated when a page is selected and when that page's fragment reports load events,
 * and the share and save buttons are shown or hidden to match. Share and save both write the
 * bitmap to a file named after the URL's last segment.
 */
package com.alrorex.parent.ui.photoviewer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.NotePicBean;
import com.alrorex.parent.global.GlobalConstant;
import com.alrorex.parent.support.libs.photoviewer.ViewPagerFixed;
import com.alrorex.parent.support.libs.photoviewer.ZoomOutPageTransformer;
import com.alrorex.parent.support.utility.ActionBarUtil;
import com.alrorex.parent.support.utility.ImageUtility;
import com.alrorex.parent.support.utility.ScreenSwitchUtils;
import com.alrorex.parent.ui.BaseActivity;
import com.alrorex.parent.ui.adapter.ViewLargeImageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ViewLargeImageWithTextActivity extends BaseActivity implements ViewLargeImageFragment.OnPicLoadListener, View.OnClickListener, ViewPager.OnPageChangeListener {
    private List<NotePicBean> photoList = new ArrayList<>();
    private List<ViewLargeImageFragment> fragmentList = new ArrayList<>();
    private int initialPosition;
    private Bitmap bitmap;
    private String url;
    private Spannable content;
    private TextView tv_content, position;
    private View back, share, save;
    private ViewPagerFixed viewpager;
    private ViewLargeImageAdapter viewLargeImageAdapter;
    private ScreenSwitchUtils instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before setContentView, which requestWindowFeature requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_large_image_with_text);
        instance = ScreenSwitchUtils.init(getApplicationContext());
        buildLayout();
        init(savedInstanceState);
    }

    private void initActionBar(){
        ActionBarUtil.configPreview(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only url is kept; bitmap is not saved and stays null until a page is selected or
        // finishes loading.
        outState.putString("url", url);
    }

    @Override
    protected void onStart() {
        super.onStart();
        instance.start(this);
    }
    @Override
    protected void onStop() {
        super.onStop();
        instance.stop();
    }

    private void buildLayout() {
        back = findViewById(R.id.pic_back);
        share = findViewById(R.id.pic_share);
        save = findViewById(R.id.pic_save);
        tv_content = (TextView) findViewById(R.id.tv_content);
        back.setOnClickListener(this);
        share.setOnClickListener(this);
        save.setOnClickListener(this);
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            url = savedInstanceState.getString("url");
        }
        // The start index defaults to 0. The content extra is cast to Spannable, so a caller must
        // pass a Spannable or nothing.
        initialPosition = getIntent().getIntExtra("initialPosition", 0);
        content = (Spannable) getIntent().getCharSequenceExtra("content");
        if (!TextUtils.isEmpty(content)) {
            tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
            tv_content.setText(content);
        }
        List<NotePicBean> parcelablePhotos = getIntent().getParcelableArrayListExtra("photoList");
        // The list is cleared before copying so only the intent's beans remain. A missing extra
        // leaves it empty, and the activity then finishes below.
        photoList.clear();
        if (parcelablePhotos != null) {
            photoList.addAll(parcelablePhotos);
        }
        if (photoList.size() > 0) {
            position = (TextView) findViewById(R.id.position);
            TextView sum = (TextView) findViewById(R.id.sum);
            sum.setText(String.valueOf(photoList.size()));

            for (int i = 0; i < photoList.size(); i++) {
                NotePicBean notePicBean = photoList.get(i);
                // Each fragment gets its list index, which matches its pager item, so index ==
                // getCurrentPosition() in the load callbacks identifies the page on screen.
                ViewLargeImageFragment fragment = new ViewLargeImageFragment();
                fragment.setNotePhoto(notePicBean);
                fragment.setCurrentPosition(i);
                fragmentList.add(fragment);
            }
            viewpager = (ViewPagerFixed) findViewById(R.id.view_largeImage_viewpager);
            viewpager.setOffscreenPageLimit(-1);
            viewLargeImageAdapter=new ViewLargeImageAdapter(getSupportFragmentManager(), fragmentList);
            viewpager.setAdapter(viewLargeImageAdapter);
            viewpager.setOnPageChangeListener(this);
            viewpager.setCurrentItem(initialPosition);
            viewpager.setPageTransformer(true,new ZoomOutPageTransformer());
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pic_back:
                onBackClick();
                break;
            case R.id.pic_share:
                onShareClick();
                break;
            case R.id.pic_save:
                onSaveClick();
                break;
            default:
                break;
        }
    }

    public void dummyClick(View v) {
        //nothing to do
    }

    public void onBackClick() {
        finish();
    }

    public void onShareClick() {
        String picName = getPicName();
        // saveBitmapToSDCard is called even when bitmap is null. A null or "-1" path means nothing
        // was written, an empty path means the file already exists, and in these cases the share
        // intent is skipped.
        String path = ImageUtility.saveBitmapToSDCard(bitmap, picName, GlobalConstant.SHAREPIC_PATH);
        if (!TextUtils.isEmpty(path) && !path.equals("-1")) {
            final Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            shareIntent.setType("image/*");
            startActivity(Intent.createChooser(shareIntent, "Share to"));
        }
    }

    public void onSaveClick() {
        String picName = getPicName();
        String path = ImageUtility.saveBitmapToSDCard(bitmap, picName, GlobalConstant.SAVEPIC_PATH);
        // The result has three meanings: a path means saved, null or "-1" means failed, and an
        // empty string means the file already exists.
        if (!TextUtils.isEmpty(path) && !path.equals("-1")) {
            ImageUtility.insertImageToContentProbider(this, getPicName(), path);
            // The shown path drops "/mnt", so /mnt/sdcard/p.jpg appears as /sdcard/p.jpg.
            Toast.makeText(this, getString(R.string.toast_picSavedAt) + " " + path.replace("/mnt", ""), Toast.LENGTH_LONG).show();
        } else if (path == null || path.equals("-1")) {
            Toast.makeText(this, R.string.toast_picSavedFailed, Toast.LENGTH_LONG).show();
        } else if (path.equals("")) {
            Toast.makeText(this, R.string.toast_picSavedExists, Toast.LENGTH_LONG).show();
        }
    }

    private String getPicName() {
        String picName = null;
        if (url != null) {
            // For example, a/b/c.jpg splits into [a, b, c.jpg] and gives c.jpg. A url with no
            // slash gives one element, and because split drops trailing empty strings, a/ does
            // too; both fall back to a timestamp name.
            String[] arr = url.split("/");
            if (arr.length > 1){
                picName = arr[arr.length - 1];
            }
        }

        if (TextUtils.isEmpty(picName)) {
            // The fallback name is the current time in milliseconds followed by .jpg.
            picName = System.currentTimeMillis() + ".jpg";
        }

        return picName;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The pager index starts at 0, so page 0 is shown as 1.
        this.position.setText(String.valueOf(position + 1));
        ViewLargeImageFragment currentFragment = fragmentList.get(position);
        // Takes whatever the fragment has cached. A page that is still loading, has failed or
        // holds a video has no bitmap, so share and save are hidden for it.
        bitmap = currentFragment.getBitmap();
        url = currentFragment.getUrl();
        if (bitmap != null && url != null) {
            share.setVisibility(View.VISIBLE);
            save.setVisibility(View.VISIBLE);
        } else {
            share.setVisibility(View.GONE);
            save.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private int getCurrentPosition() {
        return viewpager.getCurrentItem();
    }

    @Override
    public void onLoadingStarted(int index) {
        // Events from pages that are not on screen are ignored, so loading in the background does
        // not change the buttons for the visible page.
        if (index == getCurrentPosition()) {
            url = null;
            bitmap = null;
            share.setVisibility(View.GONE);
            save.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadingFailed(int index) {
        if (index == getCurrentPosition()) {
            url = null;
            bitmap = null;
            share.setVisibility(View.GONE);
            save.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadingComplete(String url, int index, Bitmap bitmap) {
        // Only a finished load on the visible page sets the fields and shows share and save; the
        // other three callbacks clear both fields and hide the buttons.
        if (index == getCurrentPosition()) {
            this.url = url;
            this.bitmap = bitmap;
            share.setVisibility(View.VISIBLE);
            save.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadingCancelled(int index) {
        if (index == getCurrentPosition()) {
            url = null;
            bitmap = null;
            share.setVisibility(View.GONE);
            save.setVisibility(View.GONE);
        }
    }
}
