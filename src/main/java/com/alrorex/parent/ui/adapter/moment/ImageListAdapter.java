/*
 * Feeds the album picker of AddMomentActivity, with one cell per ImageItem in the caller's list
 * and a cell layout chosen by the caller. Each bind loads the thumbnail with Glide, shows a
 * selected mark from isSelected, shows a video icon for video items, and shows a text view for
 * media whose mediaTime is 20 or more. Taps pass the selected-mark view, the position and the item
 * to an OnItemClickLitener, which is attached only if one is set when the cell is bound.
 */
package com.alrorex.parent.ui.adapter.moment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.moment.ImageItem;
import com.alrorex.parent.support.helper.AlbumHelper;
import com.alrorex.parent.ui.moment.AddMomentActivity;
import com.alrorex.publicmodel.utils.ToastUtils;

import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.AlbumViewHolder> {

    /**
     * Serves as the inflater and Glide context and supplies the string shown in the empty-list
     * toast.
     */
    private AddMomentActivity mActivity;
    private List<ImageItem> mItemList;
    private String TAG = "ImageListAdapter";
    /**
     * Layout resource inflated for every cell; it must contain every id that AlbumViewHolder looks
     * up.
     */
    private int mLayout;

    public ImageListAdapter(AddMomentActivity activity, int layout, List<ImageItem> itemList)

    {
        mActivity = activity;
        mLayout = layout;
        this.mItemList = itemList;
    }


    // 点击子项的监听器
    private OnItemClickLitener mOnItemClickLitener;


    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlbumViewHolder(LayoutInflater.from(mActivity).inflate(mLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(final AlbumViewHolder holder, final int position) {


        if (mItemList.size() > 0) {
            // The selection mark is set first, but the mediaTime check below may hide it again.
            if (mItemList.get(position).isSelected) {
                holder.ivSelected.setVisibility(View.VISIBLE);
            } else {
                holder.ivSelected.setVisibility(View.GONE);
            }

            if (mItemList.get(position).mediaTime != null) {
                // mediaTime is parsed as an integer, so a non-numeric value throws; "25" shows the
                // text and hides the selection mark even for a selected item, while "19" hides the
                // text and leaves the mark as isSelected set it.
                if (Integer.parseInt(mItemList.get(position).mediaTime) >= 20) {
                    holder.tvContent.setVisibility(View.VISIBLE);
                    holder.ivSelected.setVisibility(View.GONE);
                    Glide.with(mActivity).load(mItemList.get(position).imagePath).into(holder.ivContent);
                } else {
                    holder.tvContent.setVisibility(View.GONE);
                    Glide.with(mActivity).load(mItemList.get(position).imagePath).into(holder.ivContent);
                }
            } else {
                holder.tvContent.setVisibility(View.GONE);
                Glide.with(mActivity).load(mItemList.get(position).imagePath).into(holder.ivContent);

            }


            // mediaType is converted with toString and compared with AlbumHelper.MEDIA_TYPE_VIDEO,
            // so it must not be null.
            if (mItemList.get(position).mediaType.toString().equals(AlbumHelper.MEDIA_TYPE_VIDEO)) {
                holder.ivVideoIcon.setVisibility(View.VISIBLE);
            } else {
                holder.ivVideoIcon.setVisibility(View.GONE);

            }


            // The click handler is attached only when a listener exists at bind time; cells bound
            // before setOnItemClickLitener stay unclickable until they are bound again.
            if (mOnItemClickLitener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens, not taken from the bind, so
                        // the reported item follows the holder's current place after inserts or
                        // removals.
                        int pos = holder.getLayoutPosition();
                        mOnItemClickLitener.onItemClick(holder.ivSelected, pos, mItemList.get(pos));
                    }
                });

            }
        } else {
            ToastUtils.showToast(mActivity, mActivity.getResources().getString(R.string.t_select_Album_isnull));
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }


    /**
     * Finds each cell view once per holder; a layout missing one of these ids leaves that field
     * null and the bind then fails on it.
     */
    class AlbumViewHolder extends RecyclerView.ViewHolder {
        ImageView ivContent;
        ImageView ivVideoIcon;
        ImageView ivSelected;
        RelativeLayout item;
        TextView tvContent;


        public AlbumViewHolder(View view) {
            super(view);
            ivContent = (ImageView) view.findViewById(R.id.iv_moment_library);
            ivSelected = (ImageView) view.findViewById(R.id.isselected);
            item = (RelativeLayout) view.findViewById(R.id.album_item);
            ivVideoIcon = (ImageView) view.findViewById(R.id.but_moment_library);
            tvContent = (TextView) view.findViewById(R.id.tv_moment_library);

        }
    }

    //define interface
    public interface OnItemClickLitener {
        void onItemClick(View view, int position, ImageItem imageItem);

        void onItemLongClick(View view, int position);
    }

    /**
     * Cells that are already bound are not rebound by this call, so set the listener before the
     * data is shown.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

}
