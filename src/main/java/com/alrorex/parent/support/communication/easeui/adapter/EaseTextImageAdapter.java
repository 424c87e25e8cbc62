package com.alrorex.parent.support.communication.easeui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alrorex.parent.R;
import com.alrorex.parent.support.communication.easeui.model.EaseTextImageBean;
import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMMessage;

import java.io.File;
import java.util.List;

/**
 * The pictures of one chat message in its bubble: the local file when this phone sent it, else
 * the server URL. A tap reports the picture's position to the listener.
 */
public class EaseTextImageAdapter extends RecyclerView.Adapter<EaseTextImageAdapter.ImageHolder> {
    private final Context context;
    private final EMMessage message;
    private final List<EaseTextImageBean> list;
    private OnRecycleViewClickListenerListener listener;

    public EaseTextImageAdapter(Context context, EMMessage message, List<EaseTextImageBean> list) {
        this.context = context;
        this.message = message;
        this.list = list;
    }

    public void setOnItemClickListener(OnRecycleViewClickListenerListener listener) {
        this.listener = listener;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        int size = (int) (context.getResources().getDisplayMetrics().density * 80);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(4, 4, 4, 4);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindViewHolder(final ImageHolder holder, int position) {
        EaseTextImageBean bean = list.get(position);
        boolean local = message.direct() == EMMessage.Direct.SEND && !TextUtils.isEmpty(bean.getLocalPath())
                && new File(bean.getLocalPath()).exists();
        if (local) {
            Glide.with(context).load(new File(bean.getLocalPath())).placeholder(R.drawable.ease_default_image).into(holder.imageView);
        } else {
            Glide.with(context).load(bean.getUrl()).placeholder(R.drawable.ease_default_image).error(R.drawable.get_image_failed).into(holder.imageView);
        }
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClickListener(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ImageHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    public interface OnRecycleViewClickListenerListener {
        void onItemClickListener(View v, int position);
    }
}
