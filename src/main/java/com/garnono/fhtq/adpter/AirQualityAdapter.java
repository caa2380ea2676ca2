/*
 * Shows a list of AirQuality items, one item_airquality row each, with the item's name, its value
 * as text and a SeekBar set to that value rounded. The list is held by reference, so the adapter
 * reads whatever the list holds at bind time, and a null list gives zero rows.
 */
package com.garnono.fhtq.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garnono.fhtq.R;
import com.garnono.fhtq.model.AirQuality;

import java.util.List;

/**
 * 首页空气质量布局适配器
 *
 */
public class AirQualityAdapter extends RecyclerView.Adapter<AirQualityAdapter.ViewHolder> {
    private Context context;
    private List<AirQuality> mAirQualityList;
    public AirQualityAdapter(Context context, List<AirQuality> mAirQualityList){
        this.context=context;
        this.mAirQualityList=mAirQualityList;
    }

    @NonNull
    @Override
    public AirQualityAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_airquality,parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AirQualityAdapter.ViewHolder holder, final int position) {
        holder.tv_num.setText(mAirQualityList.get(position).getNum());
        holder.tv_name.setText(mAirQualityList.get(position).getName());
        // num stays 0 when the value is null or blank, so the bar rests at 0 instead of parseFloat
        // failing. A value of "57.6" gives progress 58, while non-numeric text makes parseFloat
        // throw NumberFormatException.
        float num = 0;
        if (mAirQualityList.get(position).getNum() != null && mAirQualityList.get(position).getNum().trim().length() > 0)
            num = Float.parseFloat(mAirQualityList.get(position).getNum());
        holder.sbar.setProgress(Math.round(num));
    }


    @Override
    public int getItemCount() {
        // A null list yields no rows rather than a NullPointerException.
        if (mAirQualityList == null) {
            return 0;
        } else {
            return mAirQualityList.size();
        }
    }

    /**
     * Each holder looks its views up once when the row is inflated, and recycled rows reuse those
     * references.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_mark;
        TextView tv_num;
        SeekBar  sbar;
        TextView tv_name;

        ViewHolder(View view) {
            super(view);
            tv_mark=view.findViewById(R.id.tv_mark);
            tv_num=view.findViewById(R.id.tv_num);
            sbar=view.findViewById(R.id.sbar);
            // The bar is disabled so that it only displays the value and cannot be dragged.
            sbar.setEnabled(false);
            tv_name=view.findViewById(R.id.tv_name);
        }
    }
}
