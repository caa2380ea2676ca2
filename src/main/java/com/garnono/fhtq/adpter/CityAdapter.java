/*
 * Shows City names in tab_item_text rows and passes a tap on a row to the OnCityClickListener
 * given at construction, with that row's name. A null listener makes taps do nothing. The list
 * must not be null, because getItemCount reads its size directly.
 */
package com.garnono.fhtq.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garnono.fhtq.R;
import com.garnono.fhtq.model.City;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityViewHolder> {
    private List<City> cityList;
    private OnCityClickListener onCityClickListener;

    public CityAdapter(List<City> cityList,OnCityClickListener onCityClickListener) {
        this.cityList = cityList;
        this.onCityClickListener = onCityClickListener;
    }

    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tab_item_text, parent, false);
        return new CityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
        holder.setIsRecyclable(true);
        // The city is captured as final so the click lambda reports the item bound here.
        final City city = cityList.get(position);
        holder.cityName.setText(city.getName());

        // Each bind replaces the row's listener, so a recycled row always reports the city it
        // currently shows.
        holder.itemView.setOnClickListener(v -> {
            if (onCityClickListener != null) {
                onCityClickListener.onCityClick(city.getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return cityList.size();
    }

    public static class CityViewHolder extends RecyclerView.ViewHolder {
        TextView cityName;

        public CityViewHolder(View itemView) {
            super(itemView);
            cityName = itemView.findViewById(R.id.tab_item_textview);
        }
    }

    /**
     * Receives the tapped row's name exactly as it is displayed.
     */
    public interface OnCityClickListener {
        void onCityClick(String cityName);
    }
}
