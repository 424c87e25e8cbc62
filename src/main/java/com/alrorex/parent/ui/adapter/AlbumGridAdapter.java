package com.alrorex.parent.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.moment.LocalFileBean;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of one album folder's files. Tapping a file ticks or unticks it in the shared checked list:
 * at most maxCount pictures, or one video on its own. Each change is reported through the
 * CheckCallBack with the new count.
 */
public class AlbumGridAdapter extends BaseAdapter {

    public interface CheckCallBack {
        void setCheckFile(int isChecked);
    }

    private final Context mContext;
    private final ArrayList<LocalFileBean> mFiles;
    private final ArrayList<LocalFileBean> mChecked;
    private CheckCallBack mCallBack;
    private int mMaxCount = 4;

    public AlbumGridAdapter(Context context, ArrayList<LocalFileBean> files, ArrayList<LocalFileBean> checked) {
        mContext = context;
        mFiles = files == null ? new ArrayList<LocalFileBean>() : files;
        mChecked = checked;
    }

    public void setCheckCallBack(CheckCallBack callBack, int maxCount) {
        mCallBack = callBack;
        mMaxCount = maxCount;
    }

    @Override
    public int getCount() {
        return mFiles.size();
    }

    @Override
    public LocalFileBean getItem(int position) {
        return mFiles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_image_list, parent, false);
        }
        final LocalFileBean file = getItem(position);
        ImageView image = (ImageView) convertView.findViewById(R.id.iv_moment_library);
        Glide.with(mContext).load(new File(file.getFilePath())).centerCrop().into(image);
        convertView.findViewById(R.id.but_moment_library).setVisibility(isVideo(file) ? View.VISIBLE : View.GONE);
        convertView.findViewById(R.id.isselected).setVisibility(indexOfChecked(file) >= 0 ? View.VISIBLE : View.GONE);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle(file);
            }
        });
        return convertView;
    }

    private void toggle(LocalFileBean file) {
        int index = indexOfChecked(file);
        if (index >= 0) {
            mChecked.remove(index);
        } else if (!mChecked.isEmpty() && (isVideo(file) || isVideo(mChecked.get(0)))) {
            ToastShowHelper.showToast(R.string.dialog_max_one_video, true, false);
            return;
        } else if (mChecked.size() >= mMaxCount) {
            ToastShowHelper.showToast(String.format(mContext.getString(R.string.dialog_max_four_picture), mMaxCount), true, false);
            return;
        } else {
            mChecked.add(file);
        }
        notifyDataSetChanged();
        if (mCallBack != null) mCallBack.setCheckFile(mChecked.size());
    }

    private static boolean isVideo(LocalFileBean file) {
        return !TextUtils.isEmpty(file.getType());
    }

    /** Files are matched by path, since the checked list may hold copies from another screen. */
    private int indexOfChecked(LocalFileBean file) {
        for (int i = 0; i < mChecked.size(); i++) {
            if (TextUtils.equals(mChecked.get(i).getFilePath(), file.getFilePath())) return i;
        }
        return -1;
    }
}
