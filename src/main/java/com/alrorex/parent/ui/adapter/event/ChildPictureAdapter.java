/*
 * Shows a RecyclerView of children's avatars. Each row loads its image from the child's avatar URL
 * through a shared image loader, or shows a default drawable when there is no URL. The adapter
 * reads the caller's list directly, so its size sets the row count.
 */
package com.alrorex.parent.ui.adapter.event;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.ChildDetailBean;
import com.alrorex.parent.support.utility.ImageLoaderUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class ChildPictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the avatar ImageView, which is looked up once when the row is created.
     */
    public class ChildrenHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ChildrenHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imv_avatar);
        }

    }

    private Context context;


    private List<ChildDetailBean> childrenList;
    private LayoutInflater inflater;
    private DisplayImageOptions options;

    public ChildPictureAdapter(Context context, List<ChildDetailBean> childrenList) {
        this.context = context;
        this.childrenList = childrenList;
        inflater = LayoutInflater.from(context);
        // The display options are built once here and reused for every avatar load.
        options = ImageLoaderUtil.createAvatarDisplayImageOptions();
    }

    public ChildDetailBean getItem(int position) {
        return childrenList.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = inflater.inflate(R.layout.item_child_picture, parent, false);
        return new ChildrenHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        ChildDetailBean bean = getItem(position);
        final ChildrenHolder childrenHolder = (ChildrenHolder) viewHolder;
        // A null entry in the list leaves the row's image as it was.
        if (bean != null) {
            // An empty or null URL shows the default avatar, which also replaces any image left on
            // a recycled row.
            if (!TextUtils.isEmpty(bean.getAvatar_url()))
                ImageLoaderUtil.getImageLoader().displayImage(bean.getAvatar_url(), childrenHolder.imageView, options);
            else
                childrenHolder.imageView.setImageResource(R.drawable.avata_defaults);
        }


    }

    /**
     * The id is the row's position, so it changes whenever items move.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return childrenList.size();
    }

    /**
     * setOnItemClickListener replaces any earlier listener, and passing null clears it.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
