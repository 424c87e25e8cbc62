package com.alrorex.parent.ui.moment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bilibili.boxing.AbsBoxingViewFragment;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bumptech.glide.Glide;
import com.alrorex.parent.R;
import com.alrorex.publicmodel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Library page of AddMomentActivity: a three-column grid of the device's photos (loaded by the
 * Boxing presenter); taps pick up to the configured count, and OK hands the picks to the
 * OnBoxingFinishListener.
 */
public class PhotoPickerFragment extends AbsBoxingViewFragment {

    private final List<BaseMedia> mMedias = new ArrayList<>();
    private final List<BaseMedia> mSelected = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;

    public static PhotoPickerFragment newInstance() {
        return new PhotoPickerFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView grid = new RecyclerView(getActivity());
        grid.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView iv = new ImageView(parent.getContext());
                iv.setLayoutParams(new RecyclerView.LayoutParams(size, size));
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return new RecyclerView.ViewHolder(iv) {
                };
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                final BaseMedia media = mMedias.get(position);
                ImageView iv = (ImageView) holder.itemView;
                iv.setAlpha(mSelected.contains(media) ? 0.5f : 1f);
                Glide.with(PhotoPickerFragment.this).load(media.getPath()).into(iv);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggle(media, holder.getAdapterPosition());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mMedias.size();
            }
        };
        grid.setAdapter(mAdapter);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        Button ok = new Button(getActivity());
        ok.setText(R.string.button_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFinish(new ArrayList<>(mSelected));
            }
        });
        root.addView(ok, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadMedias(0, null);
    }

    private void toggle(BaseMedia media, int position) {
        if (mSelected.remove(media)) {
            mAdapter.notifyItemChanged(position);
        } else if (mSelected.size() < getMaxCount()) {
            mSelected.add(media);
            mAdapter.notifyItemChanged(position);
        } else {
            ToastUtils.showToast(getActivity(), getString(R.string.t_select_image_ismax));
        }
    }

    @Override
    public void showMedia(List<BaseMedia> medias, int allCount) {
        mMedias.clear();
        if (medias != null) {
            mMedias.addAll(medias);
        }
        mSelected.retainAll(mMedias);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
