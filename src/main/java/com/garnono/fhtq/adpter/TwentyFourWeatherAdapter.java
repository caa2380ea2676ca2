/*
 * Shows hourly forecast rows, each with a bar container sized by where the hour's temperature
 * falls between the bounds given through setMinMaxHeight. Each row also shows the temperature, the
 * wind speed in km/h, an hour label taken from fxTime, a weather icon looked up by name, and a
 * wind arrow turned by the wind360 angle. Both bounds start at 0 and are read on every bind, so
 * setMinMaxHeight must be called before rows bind, or they must be rebound afterwards. The display
 * density is read once in the constructor to turn dp into pixels.
 */
package com.garnono.fhtq.adpter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.base.util.StringUtil;
import com.qweather.sdk.bean.weather.WeatherHourlyBean;
import com.garnono.fhtq.R;

import java.util.List;

/**
 * 首页逐小时天气列表适配器
 *
 */
public class TwentyFourWeatherAdapter extends RecyclerView.Adapter<TwentyFourWeatherAdapter.ViewHolder> {
    private Context context;
    private List<WeatherHourlyBean.HourlyBean> hourList;
    private int mMin;
    /**
     * mMin and mMax are whole-degree temperature bounds, written only through setMinMaxHeight.
     */
    private int mMax;
    /**
     * density is the number of pixels per dp.
     */
    private float density;
    public TwentyFourWeatherAdapter(Context context, List<WeatherHourlyBean.HourlyBean> hourList){
        this.context=context;
        this.hourList=hourList;
        density = context.getResources().getDisplayMetrics().density;
    }

    @NonNull
    @Override
    public TwentyFourWeatherAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_twentyfourweather,parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TwentyFourWeatherAdapter.ViewHolder holder, final int position) {
        // The bar's top offset grows with the hour's drop below mMax, up to 40dp, and its height
        // shrinks by the same amount, so the two always sum to 220dp. At density 2 with mMax 30
        // and mMin 20, a 25° hour gets topMargin 40px and height 400px. A 30° hour gets 0 and
        // 440px. When every hour has the same temperature, each bar is the full 220dp.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                holder.rl_item_twentyfour.getLayoutParams();
        // The temperature must parse as an int, or Integer.parseInt throws. The product is a float
        // that the cast truncates: at density 3, with mMax 30, mMin 23 and 25°, the margin is
        // 85.71 and the height 574.29, which become 85 and 574, one pixel under 660.
        params.height = (int) (220*density - 40*density * (mMax-Integer.parseInt(hourList.get(position).getTemp())) / Math.max(mMax - mMin, 1)) ;
        params.topMargin = (int) (40*density * (mMax-Integer.parseInt(hourList.get(position).getTemp())) / Math.max(mMax - mMin, 1));
        holder.rl_item_twentyfour.setLayoutParams(params);
        holder.tv_24h_temperature.setText(hourList.get(position).getTemp()+"°");
        // The speed value is shown as it comes, with "km/h" appended.
        holder.tv_24h_wind_speed.setText(hourList.get(position).getWindSpeed()+"km/h");
        holder.tv_24h_time.setText(getHour(hourList.get(position).getFxTime()));
        int resId = context.getResources().getIdentifier("w_"+hourList.get(position).getIcon()+"_light", "mipmap", context.getPackageName());
        holder.iv_24h_weather_icon.setImageResource(resId);
        // A wind360 of "225" turns the arrow 225° and builds a new bitmap on every bind. An empty
        // value shows the arrow unturned.
        if(!StringUtil.isEmpty(hourList.get(position).getWind360())){
            // 按风向角度旋转风向图标
            int angle=Integer.parseInt(hourList.get(position).getWind360());
            Bitmap bitmap=rotateBitmap(context.getResources(),R.mipmap.wind_dir,angle);
            holder.iv_24h_wind_dir.setImageBitmap(bitmap);
        }else {
            holder.iv_24h_wind_dir.setImageDrawable(context.getResources().getDrawable(R.mipmap.wind_dir));
        }
    }


    @Override
    public int getItemCount() {
        if (hourList == null) {
            return 0;
        } else {
            return hourList.size();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_item_twentyfour;
        ImageView iv_24h_weather_icon;
        TextView tv_24h_temperature;
        ImageView iv_24h_wind_dir;
        TextView tv_24h_wind_speed;
        TextView tv_24h_time;

        ViewHolder(View view) {
            super(view);
            rl_item_twentyfour=view.findViewById(R.id.rl_item_twentyfour);
            iv_24h_weather_icon=view.findViewById(R.id.iv_24h_weather_icon);
            tv_24h_temperature =view.findViewById(R.id.tv_24h_temperature);
            iv_24h_wind_dir=view.findViewById(R.id.iv_24h_wind_dir);
            tv_24h_wind_speed=view.findViewById(R.id.tv_24h_wind_speed);
            tv_24h_time =view.findViewById(R.id.tv_24h_time);
        }
    }

    /**
     * getHour takes the text after "T" up to the first ":" and drops one leading zero:
     * "…T09:00+08:00" gives "9时", "T00:00" gives "0时" and "T14:00" gives "14时". Input with no "T"
     * makes the [1] index throw ArrayIndexOutOfBoundsException.
     */
    public String getHour(String hour){
        String hours="";
        if(hour.split("T")[1].split(":")[0].indexOf("0")==0){
            hours=hour.split("T")[1].split(":")[0].substring(1)+"时";
        }else {
            hours=hour.split("T")[1].split(":")[0]+"时";
        }
        return hours;
    }

    /**
     * Decodes the resource on every call. The rotated result is a new bitmap sized to the rotated
     * bounds, with filtering on; for 0° or 360° it is the decoded bitmap itself.
     */
    public Bitmap rotateBitmap(Resources resources, int resId, float angle) {
        Bitmap bitmap = BitmapFactory.decodeResource(resources, resId);
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);

        Bitmap rotatedBitmap = Bitmap.createBitmap(
                bitmap,
                0, 0,
                bitmap.getWidth(), bitmap.getHeight(),
                matrix,
                true
        );

        // The source is recycled only when createBitmap returned a different object. When the same
        // bitmap comes back, recycling it would destroy the result being returned.
        if (rotatedBitmap != bitmap) {
            bitmap.recycle(); // 及时回收原始位图
        }
        return rotatedBitmap;
    }

    /**
     * The maximum comes first in the argument order, the minimum second.
     */
    public void setMinMaxHeight(int mMax,int mMin){
        this.mMax=mMax;
        this.mMin=mMin;
    }
}
