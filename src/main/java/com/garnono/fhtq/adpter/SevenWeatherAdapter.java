/*
 * Shows daily forecast rows, each with a relative day label, a month/day date, the max and min
 * temperature, and day and night icons looked up by name. Only the first 5 days are shown until
 * showMore(true) widens the count to the whole list; showMore then notifies the adapter so the
 * visible rows rebind. Today's month and day are read once in the constructor, so the labels count
 * from the day the adapter was built.
 */
package com.garnono.fhtq.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.garnono.fhtq.R;

import java.util.Calendar;
import java.util.List;

/**
 * 首页多日天气预报列表适配器
 *
 */
public class SevenWeatherAdapter extends RecyclerView.Adapter<SevenWeatherAdapter.ViewHolder> {
    /**
     * month runs 1–12 and day is the day of the month, both taken from the clock at construction.
     */
    int month;
    int day;
    /**
     * isMore is the last flag passed to showMore and is false until the first call.
     */
    boolean isMore;
    /**
     * num is the row count used once the list has 5 or more entries: 5 by default, and the full
     * list size after showMore(true).
     */
    int num=5;
    private Context context;
    private List<WeatherDailyBean.DailyBean> sDaylist;
    public SevenWeatherAdapter(Context context, List<WeatherDailyBean.DailyBean> sDaylist){
        this.context=context;
        this.sDaylist=sDaylist;
        Calendar cale = Calendar.getInstance();
        day=cale.get(Calendar.DAY_OF_MONTH);
        month=cale.get(Calendar.MONTH)+1;
    }

    @NonNull
    @Override
    public SevenWeatherAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sevenweather,parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SevenWeatherAdapter.ViewHolder holder, final int position) {
        // fxDate is split on "-" as yyyy-MM-dd. When fewer than 3 parts come back, the label and
        // date views keep whatever a recycled row last showed.
        String[] dateParts=sDaylist.get(position).getFxDate().split("-");
        if(dateParts.length>2){
            // Only month and day are compared with today, never the year. If today is 5-14, then
            // 05-13 gives "昨天", 05-14 gives "今天", and 05-12 or 05-16 gives a weekday name.
            if(Integer.parseInt(dateParts[1])-month==0){
                if(day-Integer.parseInt(dateParts[2])==1){
                    holder.tv_dayofweek.setText("昨天");
                }else if(day-Integer.parseInt(dateParts[2])==0){
                    holder.tv_dayofweek.setText("今天");
                }else {
                    holder.tv_dayofweek.setText(getDayOfWeek(Integer.parseInt(dateParts[0]),Integer.parseInt(dateParts[1]),Integer.parseInt(dateParts[2])));
                }
            }else if(Integer.parseInt(dateParts[1])-month<0){
                holder.tv_dayofweek.setText("昨天");
            }else {
                holder.tv_dayofweek.setText(getDayOfWeek(Integer.parseInt(dateParts[0]),Integer.parseInt(dateParts[1]),Integer.parseInt(dateParts[2])));
            }

            // The leading zeros from fxDate are kept, so "2024-05-06" shows as "05月06日".
            holder.tv_date.setText(dateParts[1]+"月"+dateParts[2]+"日");
        }
        holder.tv_maxtemperature.setText(sDaylist.get(position).getTempMax()+"°");
        holder.tv_mintemperature.setText(sDaylist.get(position).getTempMin()+"°");
        // The icon name is built as "w_<code>_light" in mipmap. getIdentifier returns 0 when no
        // resource has that name.
        int dayResId = context.getResources().getIdentifier("w_"+sDaylist.get(position).getIconDay()+"_light", "mipmap", context.getPackageName());
        holder.iv_weather_icon_day.setImageResource(dayResId);
        int nightResId = context.getResources().getIdentifier("w_"+sDaylist.get(position).getIconNight()+"_light", "mipmap", context.getPackageName());
        holder.iv_weather_icon_night.setImageResource(nightResId);
    }


    @Override
    public int getItemCount() {
        if (sDaylist == null) {
            return 0;
        } else {
            // With 7 days the list shows 5 rows, or 7 after showMore(true). With 3 days it shows 3
            // rows whatever num is.
            if(sDaylist.size()<5){
                return sDaylist.size();
            }else {
                return num;
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_dayofweek;
        TextView tv_date;
        ImageView iv_weather_icon_day;
        TextView tv_maxtemperature;
        TextView tv_gradient;
        TextView tv_mintemperature;
        ImageView iv_weather_icon_night;

        ViewHolder(View view) {
            super(view);
            tv_dayofweek=view.findViewById(R.id.tv_dayofweek);
            tv_date=view.findViewById(R.id.tv_date);
            iv_weather_icon_day=view.findViewById(R.id.iv_weather_icon_day);
            tv_maxtemperature =view.findViewById(R.id.tv_maxtemperature);
            tv_gradient=view.findViewById(R.id.tv_gradient);
            tv_mintemperature =view.findViewById(R.id.tv_mintemperature);
            iv_weather_icon_night=view.findViewById(R.id.iv_weather_icon_night);
        }
    }
    /**
     * The Calendar starts at the current time and only its year, month and date are replaced.
     * DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), hence week-1 as the index. For example,
     * 2024-05-16 gives 5 and "星期四".
     */
    public String getDayOfWeek(int mYear,int mMonth, int mDay) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, mYear);
        c.set(Calendar.MONTH, mMonth-1);// Month从0-11
        c.set(Calendar.DATE, mDay);
        int week = c.get(Calendar.DAY_OF_WEEK);
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        return weekDays[week-1];
    }

    /**
     * Expanding sets num to the list size at the time of the call, so a list that grows later is
     * not fully shown until showMore(true) is called again.
     */
    public void showMore(boolean isShow){
        if(isShow){
            num=sDaylist.size();
        }else {
            num=5;
        }
        isMore=isShow;
        SevenWeatherAdapter.this.notifyDataSetChanged();
    }
    public boolean getIsMore(){
        return isMore;
    }
}
