/*
 * Lists weather warnings as item_warnweather rows, each showing the warning's type name followed
 * by "预警". A null list yields zero rows.
 */
package com.garnono.fhtq.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qweather.sdk.bean.warning.WarningBean;
import com.garnono.fhtq.R;

import java.util.List;

/**
 * 天气预警列表适配器
 *
 */
public class WarnWeatherAdapter extends RecyclerView.Adapter<WarnWeatherAdapter.ViewHolder> {
    private Context context;
    private List<WarningBean.WarningBeanBase> warnList;
    public WarnWeatherAdapter(Context context, List<WarningBean.WarningBeanBase> warnList){
        this.context=context;
        this.warnList=warnList;
    }

    @NonNull
    @Override
    public WarnWeatherAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_warnweather,parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WarnWeatherAdapter.ViewHolder holder, final int position) {
        // A type name of "高温" shows as "高温预警".
        holder.tv_warnweather.setText(warnList.get(position).getTypeName()+"预警");
    }


    @Override
    public int getItemCount() {
        // Without this null check, getItemCount would throw before any warnings arrive.
        if (warnList == null) {
            return 0;
        } else {
            return warnList.size();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_warnweather;
        ImageView iv_right;
        RelativeLayout rl_warn;

        /**
         * Each holder looks its views up once, and recycled rows reuse those references.
         */
        ViewHolder(View view) {
            super(view);
            tv_warnweather=view.findViewById(R.id.tv_warnweather);
            iv_right=view.findViewById(R.id.iv_right);
            rl_warn=view.findViewById(R.id.rl_warn);
        }
    }
}
