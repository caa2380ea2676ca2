/*
 * Shows geocoding search results as rows labelled "name,adm2,adm1,country". Tapping a row hands
 * that place back to the calling screen: it sets RESULT_OK with the place's coordinates and a
 * short label, then finishes. The context must be the Activity that hosts the list, because the
 * click handler casts it to Activity.
 */
package com.garnono.fhtq.adpter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qweather.sdk.bean.geo.GeoBean;
import com.garnono.fhtq.R;

import java.util.List;

/**
 * 城市搜索结果列表适配器
 *
 */
public class SearchCityAdapter extends RecyclerView.Adapter<SearchCityAdapter.ViewHolder> {
    private Context context;
    private List<GeoBean.LocationBean> searchList;
    public SearchCityAdapter(Context context, List<GeoBean.LocationBean> searchList){
        this.context=context;
        this.searchList=searchList;
    }

    @NonNull
    @Override
    public SearchCityAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search,parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchCityAdapter.ViewHolder holder, final int position) {
        // Fields are joined with commas in a fixed order, so for example
        // "Name,City,Province,Country".
        holder.tv_city_search.setText(searchList.get(position).getName()+","+searchList.get(position).getAdm2()+","+searchList.get(position).getAdm1()+","+searchList.get(position).getCountry());
        holder.tv_city_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                // The "latitude" key carries getLat and the "location" key carries getLon, so the
                // receiving screen has to read them under those names.
                intent.putExtra("latitude",searchList.get(position).getLat());
                intent.putExtra("location",searchList.get(position).getLon());
                // The label keeps only the name and adm2, for example "Name,City".
                intent.putExtra("city",searchList.get(position).getName()+","+searchList.get(position).getAdm2());
                ((Activity)context).setResult(Activity.RESULT_OK,intent);
                ((Activity)context).finish();
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list yields no rows.
        if (searchList == null) {
            return 0;
        } else {
            return searchList.size();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_city_search;

        ViewHolder(View view) {
            super(view);
            tv_city_search=view.findViewById(R.id.tv_city_search);
        }
    }
}
