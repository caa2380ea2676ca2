/*
 * Lists SceneBean items as item_releselist rows, each with the bean's name and its image loaded by
 * Glide into a RoundImageView. Tapping a row starts ImageActivity with the whole list under
 * "sceneList" and the tapped index under "startPosition", so the viewer opens at that item. The
 * context passed to the constructor is used both to load the images and to start the activity.
 */
package com.garnono.fhtq.adpter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garnono.fhtq.R;
import com.garnono.fhtq.model.SceneBean;
import com.garnono.fhtq.view.ImageActivity;
import com.garnono.fhtq.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class ReleaseListAdapter extends RecyclerView.Adapter<ReleaseListAdapter.ViewHolder> {
    private List<SceneBean> sceneBeanList;
    private Context mContext;

    public ReleaseListAdapter(List<SceneBean> sceneBeanList,Context context) {
        this.sceneBeanList=sceneBeanList;
        this.mContext=context;
    }
    @NonNull
    @Override
    public ReleaseListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_releselist,parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReleaseListAdapter.ViewHolder holder, int position) {
        if(sceneBeanList.size()>0&&sceneBeanList!=null){
            holder.text_title.setText(sceneBeanList.get(position).getName());
            // 取 ImageView 当前的宽高
            int targetWidth = holder.img_release.getWidth();
            // These are the view's current size, which is 0 until the view has been laid out.
            int targetHeight = holder.img_release.getHeight();

            // 设置目标尺寸，禁止默认的尺寸加载逻辑
            Glide.with(mContext)
                    .load(sceneBeanList.get(position).getImgUrl())
                    .override(targetWidth, targetHeight) // 手动指定加载尺寸
                    .centerCrop()
                    .error(R.mipmap.bg_beijing)
                    .placeholder(R.mipmap.bg_beijing)
                    .into(holder.img_release);
            // Each bind sets a new listener, so the captured position is the one this row was last
            // bound at.
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, ImageActivity.class);
                // A new ArrayList goes into the intent, so it carries the items as they stand when
                // the row is tapped, as a separate list from the adapter's own.
                intent.putExtra("sceneList", new ArrayList<>(sceneBeanList));
                intent.putExtra("startPosition", position);
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return sceneBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RoundImageView img_release;
        TextView text_title;

        ViewHolder(View view) {
            super(view);
            img_release=view.findViewById(R.id.img_release);
            text_title= view.findViewById(R.id.text_title);
        }
    }
}
