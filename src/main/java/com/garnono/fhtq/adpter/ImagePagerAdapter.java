/*
 * Pages through SceneBean images, using a full-size ImageView built in code as each page. Glide
 * loads the bean's image URL into that view, center-cropped, and shows bg_beijing while loading
 * and on error. A View.OnClickListener stored through setOnClickListener is attached to each page
 * bound after it is set. The list must not be null, because getItemCount reads its size directly.
 */
package com.garnono.fhtq.adpter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garnono.fhtq.R;
import com.garnono.fhtq.model.SceneBean;

import java.util.List;

public class ImagePagerAdapter extends RecyclerView.Adapter<ImagePagerAdapter.ImageViewHolder> {
    private List<SceneBean> sceneBeanList;
    private View.OnClickListener onClickListener;

    public ImagePagerAdapter(List<SceneBean> sceneBeanList) {
        this.sceneBeanList = sceneBeanList;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is no layout file: the ImageView itself is the item view, and ImageViewHolder
        // depends on that when it casts itemView.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageViewHolder(imageView);
    }



    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        if(sceneBeanList.size()>0&&sceneBeanList!=null){
            // 取 ImageView 当前的宽高
            int targetWidth = holder.imageView.getWidth();
            // These are the view's current size, which is 0 until the view has been laid out.
            int targetHeight = holder.imageView.getHeight();

            // 设置目标尺寸，禁止默认的尺寸加载逻辑
            Glide.with(holder.itemView.getContext())
                    .load(sceneBeanList.get(position).getImgUrl())
                    .override(targetWidth, targetHeight) // 手动指定加载尺寸
                    .centerCrop()
                    .error(R.mipmap.bg_beijing)
                    .placeholder(R.mipmap.bg_beijing)
                    .into(holder.imageView);
            // 设置点击监听器
            if (onClickListener != null) {
                // When the field is null no listener is set here, so a recycled page keeps any
                // listener it had before.
                holder.itemView.setOnClickListener(onClickListener);
            }
        }
    }



    @Override
    public int getItemCount() {
        return sceneBeanList.size();
    }
    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ImageViewHolder(View itemView) {
            super(itemView);
            // The cast holds only because onCreateViewHolder always passes an ImageView as the
            // item view.
            imageView = (ImageView) itemView;
        }
    }
    // 提供设置点击监听器的方法
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
