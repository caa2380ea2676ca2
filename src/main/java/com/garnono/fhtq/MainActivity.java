/*
 * Shows weather for one coordinate pair: current conditions, warnings, a rain summary, hourly,
 * 3-day and 7-day forecasts, air quality, sun and moon times and four life indices. It also opens
 * a bottom web dialog whose page and image are chosen from the place text. Coordinates come from
 * one of three places: an AMap one-shot fix, a fixed fallback when location permission is missing,
 * or the result of SearchActivity; each of these writes latitude, longitude and tvCity and then
 * calls refresh. refresh starts ten QWeather requests whose callbacks post to the main thread and
 * refill, in place, the lists held by the RecyclerView adapters. The 3-day and air-now callbacks
 * share mTodayBean, mTomorrowBean and mAirNowBean to build the summary sentence, and mHandler's
 * message 3 re-enables the refresh and relocate buttons one second after a click.
 */
package com.garnono.fhtq;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.base.util.StringUtil;
import com.base.wheelutil.CommonWheelAdapter;
import com.base.wheelutil.WheelView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.base.IndicesType;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.grid.GridMinutelyBean;
import com.qweather.sdk.bean.indices.IndicesBean;
import com.qweather.sdk.bean.sunmoon.MoonBean;
import com.qweather.sdk.bean.sunmoon.SunBean;
import com.qweather.sdk.bean.warning.WarningBean;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherHourlyBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;
import com.qweather.sdk.view.QWeather;
import com.garnono.fhtq.adpter.AirQualityAdapter;
import com.garnono.fhtq.adpter.SevenWeatherAdapter;
import com.garnono.fhtq.adpter.TwentyFourWeatherAdapter;
import com.garnono.fhtq.adpter.WarnWeatherAdapter;
import com.garnono.fhtq.model.AirQuality;
import com.garnono.fhtq.model.FallObject;
import com.garnono.fhtq.util.PermissionInterceptor;
import com.garnono.fhtq.util.ProvinceLinks;
import com.garnono.fhtq.view.FallingView;
import com.garnono.fhtq.view.MyScrollView;
import com.garnono.fhtq.view.ProgressView;
import com.garnono.fhtq.view.SCWebView;
import com.garnono.fhtq.view.SunAndMoonCurveView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MainActivity extends AppCompatActivity implements AMapLocationListener, View.OnClickListener {
    /**
     * Replaced by startLocation on each call and released by onPause, onStop, onDestroy and
     * destroyLocation. After a release the field still points at the released client, which
     * startLocation releases once more before building a new one.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * tvCity's text is more than a label. refresh and showDialog pass it to ProvinceLinks to pick
     * the flower image and page, and showDialog takes the dialog title from the part after its
     * last comma, so the "district,city" format written by the location paths matters.
     */
    private TextView tvCity, tvDescribe, tvTemperature, tvWeather, tv_position, tv_six_bottom, tv_sport_name, tv_sport_name1
            , tv_sport_name2, tv_sport_name3, tv_main_airq, tv_state, tv_state1, tv_state2, tv_state3, tv_result,
            tv_airq_grade, tv_gradeofultraviolet, tv_wind_name, tv_wind_speed,
            tv_degreeofwetness, tv_temperatureoffeel, tv_numofrain, tv_lenghtofvisibility,
            tv_pressureofair, tv_rain_warn, tv_show_more;
    private RecyclerView recyclerview, recyclerviewSeven, recyclerview_warn, recyclerview_airq;
    /**
     * hourList, sDaylist, warnList and mAirQualityList are handed to their adapters once in
     * onCreate. After that they are only cleared and refilled, never reassigned, so the adapters
     * keep reading the same list objects and notifyDataSetChanged is enough to show new data.
     */
    private List<WeatherHourlyBean.HourlyBean> hourList;
    private TwentyFourWeatherAdapter twentyFourWeatherAdapter;
    private SevenWeatherAdapter sevenWeatherAdapter;
    private List<WeatherDailyBean.DailyBean> sDaylist;
    /**
     * Scratch list of hourly temperatures as ints. The hourly callback rebuilds it on every
     * response only to find the maximum and minimum for TwentyFourWeatherAdapter.
     */
    private List<Integer> templist;
    private AirQualityAdapter airQualityAdapter;
    /**
     * Holds exactly six entries, built in onCreate in the order PM2.5, PM10, O3, CO, SO2, NO2. The
     * air-now callback writes to indexes 0 to 5 by that order, so reordering or inserting entries
     * in onCreate would put values under the wrong names.
     */
    private List<AirQuality> mAirQualityList;
    /**
     * Latest air-now result. It is assigned on the callback's thread before the UI runnable is
     * posted, and the 3-day runnable reads it to finish the summary sentence.
     */
    private AirNowBean mAirNowBean;
    private String currentCity = "";
    private ImageView iv_moom, iv_setting, ivWeatherIcon, iv_refresh, iv_relocatoin, iv_sport_icon, iv_sport_icon1,
            iv_sport_icon2, iv_sport_icon3, im_location, im_hua, iv_more;
    private ProgressView iv_airq_percent;
    private SunAndMoonCurveView sunandmooncurveview;
    /**
     * Package-private coordinates read by every request in refresh. Most requests get them as one
     * string, "longitude,latitude" with longitude first; the minutely request gets them as two
     * separate arguments.
     */
    double latitude, longitude;
    private FallingView snview;
    private String mCity;
    private WheelView wheelView;
    private List<WarningBean.WarningBeanBase> warnList;
    private WarnWeatherAdapter warnWeatherAdapter;
    private MyScrollView scrollview;
    private RelativeLayout rl_more, first, second, three;
    private FrameLayout FrameLayoutl;
    /**
     * Days 0 and 1 of the latest 3-day forecast. Both stay null until the first 3-day success,
     * which is why the air-now runnable checks mTodayBean and mTomorrowBean before using them.
     */
    private WeatherDailyBean.DailyBean mTodayBean, mTomorrowBean;
    private Runnable delayedRunnable;
    /**
     * Spins the refresh icon. It is built in onCreate, started or resumed by a refresh click and
     * paused by message 3.
     */
    private ObjectAnimator rotateAnim;
    boolean isClickReLocation = true;


    /**
     * Builds the screen once: it binds views, attaches the four adapters to their backing lists,
     * seeds the six air entries and the wheel, prepares the refresh animation, and only then calls
     * checkLocationPermissions. That call must stay last, because the fallback path calls refresh
     * at once and its callbacks touch the adapters, lists and views set up here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Drawing the status bar background needs this flag set and FLAG_TRANSLUCENT_STATUS
        // cleared; otherwise setStatusBarColor has no visible effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //设置状态栏透明
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // setSystemUiVisibility replaces the whole flag set, so the next call supersedes this one.
        // The result is a layout that extends under the transparent status bar, drawn with dark
        // icons because of LIGHT_STATUS_BAR.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


        tvCity = findViewById(R.id.tv_city);
        tvDescribe = findViewById(R.id.tv_describe);
        recyclerview = findViewById(R.id.recyclerview);
        recyclerview_airq = findViewById(R.id.recyclerview_airq);
        wheelView = findViewById(R.id.wheelview);
        iv_moom = findViewById(R.id.iv_moom);
        rl_more = findViewById(R.id.rl_more);
        iv_more = findViewById(R.id.iv_more);
        tv_rain_warn = findViewById(R.id.tv_rain_warn);
        second = findViewById(R.id.second);
        three = findViewById(R.id.three);
        iv_relocatoin = findViewById(R.id.iv_relocatoin);
        tv_main_airq = findViewById(R.id.tv_main_airq);
        scrollview = findViewById(R.id.scrollview);
        tv_show_more = findViewById(R.id.tv_show_more);
        tv_wind_name = findViewById(R.id.tv_wind_name);
        first = findViewById(R.id.first);
        sunandmooncurveview = findViewById(R.id.sunandmooncurveview);
        tv_degreeofwetness = findViewById(R.id.tv_degreeofwetness);
        tv_temperatureoffeel = findViewById(R.id.tv_temperatureoffeel);
        tv_numofrain = findViewById(R.id.tv_numofrain);
        tv_gradeofultraviolet = findViewById(R.id.tv_gradeofultraviolet);
        tv_lenghtofvisibility = findViewById(R.id.tv_lenghtofvisibility);
        tv_pressureofair = findViewById(R.id.tv_pressureofair);
        tv_wind_speed = findViewById(R.id.tv_wind_speed);
        recyclerviewSeven = findViewById(R.id.recyclerview_seven);
        ivWeatherIcon = findViewById(R.id.iv_weather_icon);
        recyclerview_warn = findViewById(R.id.recyclerview_warn);
        tvTemperature = findViewById(R.id.tv_temperature);
        iv_refresh = findViewById(R.id.iv_refresh);
        iv_setting = findViewById(R.id.iv_setting);
        iv_airq_percent = findViewById(R.id.iv_airq_percent);
        tv_airq_grade = findViewById(R.id.tv_airq_grade);
        tv_position = findViewById(R.id.tv_position);
        tv_six_bottom = findViewById(R.id.tv_six_bottom);
        iv_sport_icon = findViewById(R.id.iv_sport_icon);
        tv_sport_name = findViewById(R.id.tv_sport_name);
        tv_state = findViewById(R.id.tv_state);
        tv_result = findViewById(R.id.tv_result);
        iv_sport_icon1 = findViewById(R.id.iv_sport_icon1);
        tv_sport_name1 = findViewById(R.id.tv_sport_name1);
        tv_state1 = findViewById(R.id.tv_state1);
        iv_sport_icon2 = findViewById(R.id.iv_sport_icon2);
        tv_sport_name2 = findViewById(R.id.tv_sport_name2);
        tv_state2 = findViewById(R.id.tv_state2);
        iv_sport_icon3 = findViewById(R.id.iv_sport_icon3);
        tv_sport_name3 = findViewById(R.id.tv_sport_name3);
        tv_state3 = findViewById(R.id.tv_state3);
        im_location = findViewById(R.id.im_location);
        im_hua = findViewById(R.id.im_hua);
        snview = findViewById(R.id.snview);
        // Every click goes to onClick, which branches on the view id; a click on tvCity opens the
        // search screen.
        iv_refresh.setOnClickListener(this);
        tv_result.setOnClickListener(this);
        rl_more.setOnClickListener(this);
        tvCity.setOnClickListener(this);
        iv_relocatoin.setOnClickListener(this);
        iv_setting.setOnClickListener(this);
        im_location.setOnClickListener(this);
        im_hua.setOnClickListener(this);
        tvWeather = findViewById(R.id.tv_weather);
        // Horizontal strip for the hourly forecast.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        hourList = new ArrayList<>();
        twentyFourWeatherAdapter = new TwentyFourWeatherAdapter(this, hourList);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(twentyFourWeatherAdapter);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        sDaylist = new ArrayList<>();
        sevenWeatherAdapter = new SevenWeatherAdapter(this, sDaylist);
        recyclerviewSeven.setLayoutManager(linearLayoutManager1);
        // With nested scrolling off, these lists do not scroll on their own, and the page's outer
        // scroll view moves them along with the rest of the content.
        recyclerviewSeven.setNestedScrollingEnabled(false);
        recyclerviewSeven.setAdapter(sevenWeatherAdapter);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        warnList = new ArrayList<>();
        warnWeatherAdapter = new WarnWeatherAdapter(this, warnList);
        recyclerview_warn.setLayoutManager(linearLayoutManager2);
        recyclerview_warn.setNestedScrollingEnabled(false);
        recyclerview_warn.setAdapter(warnWeatherAdapter);

        mAirQualityList = new ArrayList<>();
        // The six entries start with only names; the air-now callback fills in their numbers and
        // primary flags.
        AirQuality airQuality = new AirQuality();
        airQuality.setName("PM2.5");
        mAirQualityList.add(airQuality);

        AirQuality airQuality1 = new AirQuality();
        airQuality1.setName("PM10");
        mAirQualityList.add(airQuality1);

        AirQuality airQuality2 = new AirQuality();
        airQuality2.setName("O3");
        mAirQualityList.add(airQuality2);

        AirQuality airQuality3 = new AirQuality();
        airQuality3.setName("CO");
        mAirQualityList.add(airQuality3);

        AirQuality airQuality4 = new AirQuality();
        airQuality4.setName("SO2");
        mAirQualityList.add(airQuality4);

        AirQuality airQuality5 = new AirQuality();
        airQuality5.setName("NO2");
        mAirQualityList.add(airQuality5);

        airQualityAdapter = new AirQualityAdapter(this, mAirQualityList);
        // Three columns lay the six pollutants out as two rows of three.
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 3);
        recyclerview_airq.setLayoutManager(gridLayoutManager3);
        recyclerview_airq.setNestedScrollingEnabled(false);
        recyclerview_airq.setAdapter(airQualityAdapter);

        List<String> dataList = new ArrayList<>();
        dataList.add("昨天");
        dataList.add("上周");
        dataList.add("上个月");
        dataList.add("去年");
        // The wheel gets four fixed labels and is not cyclic, so scrolling stops at the first and
        // last entry.
        wheelView.setAdapter(new CommonWheelAdapter(dataList));
        wheelView.setCyclic(false);
        wheelView.setGravity(Gravity.CENTER);
        // Going from 0 to 720 degrees in 1000 ms, repeated without end, gives two full turns per
        // second. The animator is only configured here; onClick starts it.
        rotateAnim = ObjectAnimator.ofFloat(iv_refresh, "rotation", 0f, 720f);
        // 创建ObjectAnimator对象，指定目标对象view，动画属性"rotation"，旋转起始角度和结束角度
        rotateAnim.setDuration(1000);
        // 设置动画时长为1秒
        rotateAnim.setRepeatCount(ObjectAnimator.INFINITE);
        // This list must exist before checkLocationPermissions runs, since the fallback path
        // reaches refresh and the hourly callback fills it.
        templist = new ArrayList<>();
        checkLocationPermissions();
    }

    // 生成带透明度的飘落物
    private FallObject buildFallObject(int resId, int alpha) {
        // Produces a translucent copy of the resource image by drawing it onto a fresh ARGB_8888
        // bitmap of the same size through a Paint whose alpha runs from 0 to 255. refresh passes
        // 160, which gives about 63 percent opacity (160 / 255 ≈ 0.63). The resource must decode
        // to a bitmap: if BitmapFactory returns null, getWidth throws.
        Bitmap bitmapSnow = BitmapFactory.decodeResource(getResources(), resId);
        Bitmap bmpWithAlpha = Bitmap.createBitmap(bitmapSnow.getWidth(), bitmapSnow.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvasWithAlpha = new Canvas(bmpWithAlpha);
        Paint paint = new Paint();
        paint.setAlpha(alpha); // 设置透明度
        canvasWithAlpha.drawBitmap(bitmapSnow, 0, 0, paint);

        // Each falling item uses the translucent copy at size 100 by 100, with speed 6 and wind 5.
        // The boolean options are passed straight to FallObject.Builder.
        return new FallObject.Builder(bmpWithAlpha)
                .setSpeed(6, true)
                .setSize(100, 100, true)
                .setWind(5, true, true)
                .build();
    }

    /**
     * The privacy-consent calls come before the client is built. A new client is created on every
     * call, and the old one is released first. The constructor's checked exception is rethrown
     * unchecked, so a failure ends the activity.
     */
    public void startLocation() {
        //隐私协议
        AMapLocationClient.updatePrivacyShow(MainActivity.this, true, true);
        // Both consent calls pass true on every start, so consent is declared each time a fix is
        // requested rather than once.
        AMapLocationClient.updatePrivacyAgree(MainActivity.this, true);
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        try {
            mlocationClient = new AMapLocationClient(MainActivity.this);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // A new option object is needed each time, because the lifecycle methods and
        // destroyLocation set mLocationOption to null.
        mLocationOption = new AMapLocationClientOption();
// 设置定位监听
        mlocationClient.setLocationListener(this);
// 设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
// 单次定位
        mLocationOption.setOnceLocation(true);
// 设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
// 启动定位
        mlocationClient.startLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The client is released on every pause, and onResume does not start a new one, so a fix still
     * pending when the user leaves is dropped. The next fix comes only through startLocation: the
     * relocate button, the location icon, or a new activity instance.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
            mlocationClient.stopLocation();//停止定位
        }
        if (mLocationOption != null) {
            mLocationOption = null;
        }
    }

    /**
     * Same teardown as onPause; it runs again on a client that onPause has already released.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
            mlocationClient.stopLocation();//停止定位
        }
        if (mLocationOption != null) {
            mLocationOption = null;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * A Handler built without a looper binds to the thread that creates the activity, the main
     * thread, so message 3 runs on the UI thread. Message 3 is sent 1000 ms after a refresh or
     * relocate click. It pauses the spin rather than ending it, so a later resume continues from
     * the current angle, and it re-enables both buttons.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 3:
                    rotateAnim.pause();
                    iv_refresh.setClickable(true);
                    iv_relocatoin.setClickable(true);
                    break;
            }
        }
    };

    /**
     * Pending message 3 is removed before the handler is dropped, so it cannot touch views after
     * destruction. onClick checks mHandler for null, so the refresh and relocate branches do
     * nothing after this.
     */
    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            mHandler.removeMessages(3);
            mHandler = null;
        }
        super.onDestroy();
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
            mlocationClient.stopLocation();//停止定位
        }
        if (mLocationOption != null) {
            mLocationOption = null;
        }
    }

    //[Drawable转Bitmap]
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable returns its own bitmap rather than a copy, so drawing on the result
        // also changes what the drawable shows.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Any other drawable is rendered at its intrinsic size onto a new ARGB_8888 bitmap.
        // Drawables without an intrinsic size report -1, and createBitmap rejects sizes below 1
        // with an IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Unlike checkLocationPermissions, this method prompts the user. If the permission is already
     * granted, or is granted in full after asking, a fix starts. A partial grant only shows a
     * toast and leaves the current data. A denial loads the fixed fallback location and refreshes.
     */
    private void checkAndRequestLocationPermissions() {
        if (!XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION)) {
            // 权限未授予，请求权限
            XXPermissions.with(this)
                    .permission(Permission.ACCESS_FINE_LOCATION)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            // When the grant is partial, this branch shows a toast and does not
                            // refresh, so the screen keeps whatever it showed before.
                            if (allGranted) {
                                // 权限已授予
                                mHandler.removeCallbacks(delayedRunnable);
                                startLocation();
                            } else {
                                // 权限未全部授予，无法使用定位功能
                                mHandler.removeCallbacks(delayedRunnable);
                                Toast.makeText(MainActivity.this, "定位权限被拒绝，无法使用定位功能", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            // 权限被拒绝，无法使用定位功能，显示默认地址信息
                            mHandler.removeCallbacks(delayedRunnable);
                            Toast.makeText(MainActivity.this, "定位权限被拒绝，无法使用定位功能，已为您展示默认地址", Toast.LENGTH_SHORT).show();
                            // These are the same fallback coordinates and place text as in
                            // checkLocationPermissions. The two copies must be kept equal, or the
                            // two denial paths will show different places.
                            latitude = 39.992552;
                            longitude = 116.338611;
                            tv_position.setText("海淀区" + ",");
                            tvCity.setText("海淀区" + "," + "北京");
                            currentCity = tvCity.getText().toString();
                            refresh();
                        }
                    });
        } else {
            // 权限已经授予
            // 执行定位操作
            mHandler.removeCallbacks(delayedRunnable);
            startLocation();
        }
    }

    /**
     * Only checks the current grant and never prompts. On a device without the permission, the
     * fallback location is shown at start until the user taps the location icon, which goes
     * through checkAndRequestLocationPermissions.
     */
    private void checkLocationPermissions() {
        boolean isGranted = XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION);
        mHandler.removeCallbacks(delayedRunnable);
        if (!isGranted)
        {
            Toast.makeText(MainActivity.this, "定位权限被拒绝，无法使用定位功能，已为您展示默认地址", Toast.LENGTH_SHORT).show();
            // With these values refresh sends "116.338611,39.992552". The place text "海淀区,北京"
            // gives "北京" as the part after the last comma, which showDialog uses for its title.
            latitude = 39.992552;
            longitude = 116.338611;
            tv_position.setText("海淀区" + ",");
            tvCity.setText("海淀区" + "," + "北京");
            currentCity = tvCity.getText().toString();
            refresh();
        }else{
            // 执行定位操作
            startLocation();
        }

    }

    /**
     * Both branches end by stopping and destroying the client. Together with once-location mode,
     * each startLocation call yields at most one update. LOCATION_SUCCESS (0) is success.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // amapLocation must not be null, because this log line dereferences it before the error
        // code is checked.
        Log.e("AmapOnLocationChanged=", "" + amapLocation.getLocationType() + "," + amapLocation.getLatitude() + "=" + amapLocation.getLongitude() + "+精度=" + amapLocation.getCity());
        if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            amapLocation.getLocationType();//获取当前定位结果来源
            latitude = amapLocation.getLatitude();
            longitude = amapLocation.getLongitude();
            // Both views get "district,city". tvCity's copy later drives the ProvinceLinks lookups
            // and the dialog title, so the comma separator is part of what showDialog relies on.
            tv_position.setText(amapLocation.getDistrict() + "," + amapLocation.getCity());
            tvCity.setText(amapLocation.getDistrict() + "," + amapLocation.getCity());
            currentCity = tvCity.getText().toString();
            // refresh reads the latitude and longitude just stored, so they must be written before
            // this call.
            refresh();
        } else {
            //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
            Log.e("AmapError", "location Error, ErrCode:"
                    + amapLocation.getErrorCode() + ", errInfo:"
                    + amapLocation.getErrorInfo());
            // On failure no refresh runs. The screen keeps the previous location's data, or stays
            // empty on a first launch where no refresh has run yet.
            Toast.makeText(MainActivity.this, amapLocation.getErrorInfo(), Toast.LENGTH_SHORT).show();
            mlocationClient.stopLocation();
            mlocationClient.stopAssistantLocation();
            destroyLocation();
        }
        mlocationClient.stopLocation();
        mlocationClient.stopAssistantLocation();
        destroyLocation();
    }

    /**
     * The field keeps pointing at the released client; startLocation calls onDestroy on it once
     * more before creating the next one.
     */
    public void destroyLocation() {
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
        if (mLocationOption != null) {
            mLocationOption = null;
        }
    }

    /**
     * Returns today's date in the default time zone as eight digits, year then month then day with
     * no separators. refresh passes it to getSun and getMoon.
     */
    public String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        // 获取今天的日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        return sdf.format(calendar.getTime());
    }

    /**
     * Maps a UV index string to a word: 0 to 5 (and any negative value) gives "弱", and 6 or more
     * gives "强". For example "3" gives "弱" and "7" gives "强". Input such as "5.5", an empty string
     * or null makes parseInt throw, and the method returns "".
     */
    private String getUvIndex(String s) {
        try {
            if (Integer.parseInt(s) <= 5) {
                return "弱";
            } else if (Integer.parseInt(s) > 5) {
                return "强";
            }
        } catch (Exception e) {
            return "";
        }

        // Java requires a return after the try; in practice it is never reached, because the two
        // branches above cover every int.
        return "";
    }

    @Override
    public void onClick(View v) {
        // A refresh click disables the icon, reloads all data for the stored coordinates without a
        // new fix, and schedules message 3. That message re-enables the icon after one second
        // whether or not the requests have answered.
        if (v.getId() == R.id.iv_refresh) {
            if (mHandler != null) {
                iv_refresh.setClickable(false);
                refresh();
                mHandler.sendEmptyMessageDelayed(3, 1000);
            }
            // Message 3 pauses the animator rather than ending it, so after the first click the
            // animator is paused and resumes here from the angle where it stopped. A start from
            // zero happens only on the first click.
            if (rotateAnim.isPaused()) {
                // 如果之前暂停了动画，继续播放
                rotateAnim.resume();
            } else {
                // 如果动画未开始或者已停止，从头开始执行动画。
                rotateAnim.start();
            }

        } else if (v.getId() == R.id.iv_setting) {
            startActivity(new Intent(this, MenuActivity.class));
        } else if (v.getId() == R.id.iv_relocatoin) {
            // Relocation builds a new client and starts a one-shot fix. Message 3 re-enables the
            // button after one second even if the fix is still pending, and the data reloads only
            // when onLocationChanged succeeds.
            isClickReLocation = true;
            if (mHandler != null) {
                iv_relocatoin.setClickable(false);
                startLocation();
                mHandler.sendEmptyMessageDelayed(3, 1000);
            }

        } else if (v.getId() == R.id.tv_result) {
        } else if (v.getId() == R.id.tv_city) {
            // Request code 111 is the one onActivityResult matches to read the chosen place.
            startActivityForResult(new Intent(this, SearchActivity.class), 111);
        } else if (v.getId() == R.id.rl_more) {
            // The adapter's own flag holds the expanded state, and the arrow and label are
            // switched to match. rl_more is visible only when the 7-day callback received more
            // than five days.
            if (sevenWeatherAdapter.getIsMore()) {
                sevenWeatherAdapter.showMore(false);
                iv_more.setImageDrawable(getResources().getDrawable(com.base.R.mipmap.down_arrow));
                tv_show_more.setText("显示更多");
            } else {
                sevenWeatherAdapter.showMore(true);
                iv_more.setImageDrawable(getResources().getDrawable(com.base.R.mipmap.up_arrow));
                tv_show_more.setText("显示更少");
            }
        } else if (v.getId() == R.id.im_location) {
            checkAndRequestLocationPermissions();
        } else if (v.getId() == R.id.im_hua) {
            // Opens the flower dialog on demand; refresh also opens it automatically.
            showDialog();
        }
    }

    /**
     * The custom view is bound when the dialog builds it. onBind wires the close button,
     * configures the WebView and loads a page chosen from tvCity's text.
     */
    private void showDialog() {
        BottomDialog.build()
                .setCustomView(new OnBindView<BottomDialog>(R.layout.layout_full_webview) {
                    @Override
                    public void onBind(final BottomDialog dialog, View v) {
                        TextView tv_click = v.findViewById(R.id.btn_close);
                        SCWebView webView = v.findViewById(R.id.webView);
                        TextView tv_title = v.findViewById(R.id.tv_title);
                        ProgressBar progressBar = v.findViewById(R.id.progressBar);
                        tv_click.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        // Some settings are set twice, and the later call wins. JavaScript may
                        // open windows automatically (the later true overrides the earlier false),
                        // and wide viewport and overview mode end up on.
                        WebSettings webSettings = webView.getSettings();
                        // 共用参数设置
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setLoadWithOverviewMode(true);
                        webSettings.setUseWideViewPort(true);

                        webSettings.setSupportZoom(false);        //support zoom
                        webSettings.setAllowFileAccess(true);
                        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
                        webSettings.setLoadsImagesAutomatically(true); //support auto load images
                        webSettings.setDefaultTextEncodingName("utf-8");//set text encoding
                        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// support content reflow
                        webSettings.setUseWideViewPort(true);
                        webSettings.setLoadWithOverviewMode(true);
                        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                        webView.setWebViewClient(new WebViewClient() {
                            @Override
                            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                // While a page loads, the WebView is hidden and the progress bar
                                // is shown; onPageFinished reverses this after a delay.
                                super.onPageStarted(view, url, favicon);
                                progressBar.setVisibility(View.VISIBLE);
                                webView.setVisibility(View.GONE);
                            }

                            @Override
                            public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);
                                //隐藏菜单页
                                view.evaluateJavascript(
                                        "(function() {" +
                                                " var div = document.getElementsByClassName('rt-head')[0];" +
                                                " if(div) { div.parentNode.removeChild(div); }" +
                                                " })();", null);
                                // The script sent above removes the first element with class
                                // rt-head, if there is one. The page is revealed only 1000 ms
                                // after that script is sent.
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressBar.setVisibility(View.GONE);
                                        webView.setVisibility(View.VISIBLE);
                                    }
                                }, 1000);
                            }

                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                // Returning false lets the WebView load every link itself, so
                                // navigation stays inside the dialog.
                                return false;
                            }
                        });
                        // With no place text, a fixed page and title are used. Otherwise the page
                        // comes from ProvinceLinks for the whole text.
                        if (TextUtils.isEmpty(tvCity.getText().toString())) {
                            tv_title.setText("百度百科");
                            webView.loadUrl("https://www.baike.com/wikiid/1913302142687608895?source=search");
                        } else {
                            // The greedy .* runs to the last comma, so group 1 is the text after
                            // it: "海淀区,北京" gives "北京" and the title "北京市花". Text without a comma
                            // does not match, and the title keeps whatever the layout set.
                            String pattern = ".*,([^,]+)";
                            Pattern regex = Pattern.compile(pattern);
                            Matcher matcher = regex.matcher(tvCity.getText());
                            if (matcher.find()) {
                                tv_title.setText(matcher.group(1) + "市花");
                            }
                            // INVISIBLE keeps the view's space in the layout until onPageStarted
                            // switches it to GONE.
                            webView.setVisibility(View.INVISIBLE);
                            webView.loadUrl(ProvinceLinks.getLinkByProvince(tvCity.getText().toString()));
                        }
                    }
                }).setScrollableWhenContentLargeThanVisibleRange(false).show().setBottomDialogMaxHeight(0.4f);
    }

    /**
     * SearchActivity must return both coordinates as numeric strings. The latitude is read from
     * the "latitude" extra and the longitude from the "location" extra, and parseDouble throws on
     * null or non-numeric text. The city string replaces tvCity as it is, so a city without a
     * comma gives showDialog no title.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == RESULT_OK) {
            latitude = Double.parseDouble(data.getStringExtra("latitude"));
            longitude = Double.parseDouble(data.getStringExtra("location"));
            mCity = data.getStringExtra("city");
            tvCity.setText(mCity);
            refresh();

        }
    }

    /**
     * Every refresh schedules the flower dialog 200 ms later, so each successful fix, fallback,
     * search result and refresh click opens it.
     */
    private void refresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showDialog();
            }
        }, 200);
        // With no place text, the icon_beijing image is shown and no falling items are added.
        // Otherwise the province image is shown, and 200 ms later a translucent copy of the same
        // image is added to the falling view, with 30 as the second argument.
        if (TextUtils.isEmpty(tvCity.getText().toString())) {
            im_hua.setImageResource(R.mipmap.icon_beijing);
        } else {
            int hua = ProvinceLinks.getProvinceImage(tvCity.getText().toString());
            im_hua.setImageResource(hua);
            if (snview != null) {
                snview.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        snview.addFallObject(buildFallObject(hua, 160), 30);
                    }
                }, 200);
            }
        }
        // The ten requests are issued at once and may answer in any order. Each success posts its
        // view updates through runOnUiThread, while each onError only logs, leaving the views with
        // their earlier values. With the fallback coordinates the location string is
        // "116.338611,39.992552".
        QWeather.getWeatherNow(MainActivity.this, longitude + "," + latitude, new QWeather.OnResultWeatherNowListener() {
            @Override
            public void onError(Throwable throwable) {
                Log.e("weatherNowBean=", "" + throwable.toString());
            }

            @Override
            public void onSuccess(WeatherNowBean weatherNowBean) {
                runOnUiThread(new Runnable() {//作用是创建一个可运行对象，将其投入主线程中运行
                    @Override
                    public void run() {
                        if (weatherNowBean.getNow() != null) {
                            // 这里是你想显示的图片的资源名称
                            String imageName = "w_" + weatherNowBean.getNow().getIcon() + "_light";
                            // 通过资源名称获取资源ID
                            int resId = getResources().getIdentifier(imageName, "mipmap", getPackageName());
                            // The icon code selects a mipmap by name; for example, code "100"
                            // looks up "w_100_light". getIdentifier returns 0 when no such
                            // resource exists.
                            ivWeatherIcon.setImageResource(resId);
                            tvTemperature.setText(weatherNowBean.getNow().getTemp() + "°");
                            tvWeather.setText(weatherNowBean.getNow().getText());
                            // Any "风" in the direction is stripped and a single one is appended,
                            // so "东北" and "东北风" both become "东北风". With scale "3" the text is
                            // "东北风3级".
                            tv_wind_name.setText(weatherNowBean.getNow().getWindDir().replace("风", "") + "风" + weatherNowBean.getNow().getWindScale() + "级");
                            tv_wind_speed.setText(weatherNowBean.getNow().getWindSpeed() + "km/h");
                            tv_degreeofwetness.setText(weatherNowBean.getNow().getHumidity() + "%");
                            tv_temperatureoffeel.setText(weatherNowBean.getNow().getFeelsLike() + "°");
                            tv_numofrain.setText(weatherNowBean.getNow().getPrecip() + "mm");
                            tv_lenghtofvisibility.setText(weatherNowBean.getNow().getVis() + "KM");
                            tv_pressureofair.setText(weatherNowBean.getNow().getPressure() + "hPa");

                        }
                    }
                });

            }
        });
        QWeather.getWarning(MainActivity.this, longitude + "," + latitude, new QWeather.OnResultWarningListener() {
            @Override
            public void onError(Throwable throwable) {
                Log.e("QWeatherError1", "" + throwable.toString());
            }

            @Override
            public void onSuccess(WarningBean warningBean) {
                runOnUiThread(new Runnable() {//作用是创建一个可运行对象，将其投入主线程中运行
                    @Override
                    public void run() {
                        // The list is cleared before the null and empty checks, so a response
                        // without warnings removes the previous location's warnings.
                        warnList.clear();
                        if (warningBean.getWarningList() != null && warningBean.getWarningList().size() > 0) {
                            warnList.addAll(warningBean.getWarningList());
                        }
                        warnWeatherAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
        QWeather.getMinutely(MainActivity.this, longitude, latitude, new QWeather.OnResultMinutelyListener() {
            @Override
            public void onError(Throwable throwable) {
                Log.e("QWeatherError2", "" + throwable.toString());
            }

            @Override
            public void onSuccess(GridMinutelyBean gridMinutelyBean) {
                runOnUiThread(new Runnable() {//作用是创建一个可运行对象，将其投入主线程中运行
                    @Override
                    public void run() {

                        // The rain line is shown only when the summary is non-empty and does not
                        // contain "无降水"; otherwise it is hidden.
                        if (!StringUtil.isEmpty(gridMinutelyBean.getSummary()) && !gridMinutelyBean.getSummary().contains("无降水")) {
                            tv_rain_warn.setVisibility(View.VISIBLE);
                            tv_rain_warn.setText(gridMinutelyBean.getSummary());
                        } else {
                            tv_rain_warn.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
        QWeather.getWeather3D(MainActivity.this, longitude + "," + latitude, new QWeather.OnResultWeatherDailyListener() {
            @Override
            public void onError(Throwable throwable) {
                Log.e("QWeatherError3", "" + throwable.toString());
            }

            @Override
            public void onSuccess(WeatherDailyBean weatherDailyBean) {
                if (weatherDailyBean != null && weatherDailyBean.getDaily() != null && weatherDailyBean.getDaily().size() > 0) {
                    // These fields are written on the callback's thread before the runnable is
                    // posted, and the air-now runnable reads them as well.
                    mTodayBean = weatherDailyBean.getDaily().get(0);
                    mTomorrowBean = weatherDailyBean.getDaily().get(1);
                    runOnUiThread(new Runnable() {//作用是创建一个可运行对象，将其投入主线程中运行
                        @Override
                        public void run() {
                            Log.d("测试", "111111111");
                            Calendar calendar = Calendar.getInstance();
                            int hour = calendar.get(Calendar.HOUR_OF_DAY); // 获取当前小时的24小时制
                            String status;
                            // From 17:00 to 04:59 the sentence describes tonight and tomorrow;
                            // from 05:00 to 16:59 it describes today. At hour 20 the first branch
                            // runs, and at hour 9 the second.
                            if (hour >= 17 || hour < 5) {
                                status = "今晚" + mTodayBean.getTextNight() + ",明天" + mTomorrowBean.getTextDay() + "," + "最低温度" + mTodayBean.getTempMin() + ",最高温度" + mTomorrowBean.getTempMax();
                            } else {
                                status = "今天白天" + mTodayBean.getTextDay() + ",夜晚" + mTodayBean.getTextNight() + ",最高温度" + mTodayBean.getTempMax() + ",最低温度" + mTodayBean.getTempMin();
                            }


                            // The air phrase is added only when an air result is already stored. A
                            // level below 3 (for example "2") adds a fixed phrase; any other level
                            // (for example "4") adds the category name.
                            if (mAirNowBean != null && mAirNowBean.getNow() != null && !StringUtil.isEmpty(mAirNowBean.getNow().getLevel())) {
                                if (Integer.parseInt(mAirNowBean.getNow().getLevel()) < 3) {
                                    status += ",空气不错。";
                                } else {
                                    status += ",空气" + mAirNowBean.getNow().getCategory() + "。";
                                }
                            }
                            tvDescribe.setText(status);
                            // The UV word comes from today's forecast through getUvIndex, so a
                            // non-numeric index shows as empty.
                            tv_gradeofultraviolet.setText(getUvIndex(mTodayBean.getUvIndex()));
                        }
                    });

                }

            }
        });
        QWeather.getWeather24Hourly(MainActivity.this, longitude + "," + latitude, new QWeather.OnResultWeatherHourlyListener() {
            @Override
            public void onError(Throwable throwable) {
                Log.e("QWeatherError4", "" + throwable.toString());
            }

            @Override
            public void onSuccess(WeatherHourlyBean weatherHourlyBean) {
                runOnUiThread(new Runnable() {//作用是创建一个可运行对象，将其投入主线程中运行
                    @Override
                    public void run() {
                        if (weatherHourlyBean.getHourly() != null) {

                            Log.e("WeatherHourlyBean=", "" + weatherHourlyBean.getHourly().size());
                            // Temperatures are parsed as ints, and the maximum and minimum go to
                            // the adapter in that order. For example, temperatures 18, 23 and 15
                            // give setMinMaxHeight(23, 15). The isEmpty check keeps
                            // Collections.max from throwing on an empty list.
                            templist.clear();
                            for (int j = 0; j < weatherHourlyBean.getHourly().size(); j++) {
                                templist.add(Integer.parseInt(weatherHourlyBean.getHourly().get(j).getTemp()));
                            }

                            if (!templist.isEmpty()) {
                                twentyFourWeatherAdapter.setMinMaxHeight(Collections.max(templist), Collections.min(templist));
                            }
                            // The hourly section is shown only when at least one hour arrived.
                            hourList.clear();
                            hourList.addAll(weatherHourlyBean.getHourly());
                            if (hourList.size() > 0) {
                                second.setVisibility(View.VISIBLE);
                            } else {
                                second.setVisibility(View.GONE);
                            }
                            twentyFourWeatherAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        });

        QWeather.getWeather7D(MainActivity.this, longitude + "," + latitude, new QWeather.OnResultWeatherDailyListener() {
            @Override
            public void onError(Throwable throwable) {
                Log.e("QWeatherError5", "" + throwable.toString());
            }

            @Override
            public void onSuccess(WeatherDailyBean weatherDailyBean) {
                runOnUiThread(new Runnable() {//作用是创建一个可运行对象，将其投入主线程中运行
                    @Override
                    public void run() {
                        if (weatherDailyBean.getDaily() != null) {
                            sDaylist.clear();
                            sDaylist.addAll(weatherDailyBean.getDaily());
                            // The show-more row appears only when there are more than five days: a
                            // 7-day result shows it, and a 5-day one would hide it. The section
                            // itself needs at least one day.
                            if (sDaylist.size() > 5) {
                                rl_more.setVisibility(View.VISIBLE);
                            } else {
                                rl_more.setVisibility(View.GONE);
                            }
                            if (sDaylist.size() > 0) {
                                three.setVisibility(View.VISIBLE);
                            } else {
                                three.setVisibility(View.GONE);
                            }
                            sevenWeatherAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        });
        QWeather.getAirNow(MainActivity.this, longitude + "," + latitude, Lang.ZH_HANS, new QWeather.OnResultAirNowListener() {
            @Override
            public void onError(Throwable throwable) {
                Log.e("QWeatherError6", "" + throwable.toString());
            }

            @Override
            public void onSuccess(AirNowBean airNowBean) {

                // The 3-day and air callbacks race, and both write tvDescribe. The air result is
                // stored here, before posting to the main thread, so a 3-day result that lands
                // later can still add the air phrase. This callback adds the forecast part only if
                // mTodayBean is already set. Whichever result arrives second writes the full
                // sentence, in either order.
                mAirNowBean = airNowBean;

                runOnUiThread(new Runnable() {//作用是创建一个可运行对象，将其投入主线程中运行
                    @Override
                    public void run() {
                        // status starts empty, so if no 3-day result has arrived yet, the text is
                        // only the air phrase and begins with a comma.
                        String status = "";
                        if (mTodayBean != null) {

                            Calendar calendar = Calendar.getInstance();
                            int hour = calendar.get(Calendar.HOUR_OF_DAY); // 获取当前小时的24小时制
                            // In the evening, tomorrow's part is added only if mTomorrowBean is
                            // set. The phrase order differs from the 3-day callback's sentence, so
                            // the final wording depends on which callback ran last.
                            if (hour >= 17 || hour < 5) {
                                status = "今晚" + mTodayBean.getTextNight() + "," + "最低温度" + mTodayBean.getTempMin();
                                if (mTomorrowBean != null)
                                    status = status + ",明天" + mTomorrowBean.getTextDay() + "," + "最高温度" + mTomorrowBean.getTempMax();
                            } else {
                                status = "今天白天" + mTodayBean.getTextDay() + ",夜晚" + mTodayBean.getTextNight() + ",最低温度" + mTodayBean.getTempMin() + ",最高温度" + mTodayBean.getTempMax();
                            }
                        }
                        // Same level rule as the 3-day callback: a level below 3 gives the fixed
                        // phrase, and any other level gives the category.
                        if (mAirNowBean != null && !StringUtil.isEmpty(mAirNowBean.getNow().getLevel())) {
                            if (Integer.parseInt(mAirNowBean.getNow().getLevel()) < 3) {
                                status += ",空气不错。";
                            } else {
                                status += ",空气" + mAirNowBean.getNow().getCategory() + "。";
                            }
                        }
                        tvDescribe.setText(status);

                        if (mAirNowBean != null && mAirNowBean.getNow() != null) {

                            // For example, AQI "42" with category "优" shows as "AQI 42 优".
                            tv_main_airq.setText("AQI " + mAirNowBean.getNow().getAqi() + " " + mAirNowBean.getNow().getCategory());
                            iv_airq_percent.setScore(mAirNowBean.getNow().getAqi());
                            tv_airq_grade.setText(mAirNowBean.getNow().getCategory());
                            // Each flag is set by exact string match against the fixed entry
                            // order. When the primary pollutant is empty, the flags from the
                            // previous result stay as they were.
                            if (!StringUtil.isEmpty(mAirNowBean.getNow().getPrimary())) {
                                if (mAirNowBean.getNow().getPrimary().equals("PM2.5")) {
                                    mAirQualityList.get(0).setIsPrimary(true);
                                } else {
                                    mAirQualityList.get(0).setIsPrimary(false);
                                }
                                if (mAirNowBean.getNow().getPrimary().equals("PM10")) {
                                    mAirQualityList.get(1).setIsPrimary(true);
                                } else {
                                    mAirQualityList.get(1).setIsPrimary(false);
                                }
                                if (mAirNowBean.getNow().getPrimary().equals("O3")) {
                                    mAirQualityList.get(2).setIsPrimary(true);
                                } else {
                                    mAirQualityList.get(2).setIsPrimary(false);
                                }
                                if (mAirNowBean.getNow().getPrimary().equals("CO")) {
                                    mAirQualityList.get(3).setIsPrimary(true);
                                } else {
                                    mAirQualityList.get(3).setIsPrimary(false);
                                }
                                if (mAirNowBean.getNow().getPrimary().equals("SO2")) {
                                    mAirQualityList.get(4).setIsPrimary(true);
                                } else {
                                    mAirQualityList.get(4).setIsPrimary(false);
                                }
                                if (mAirNowBean.getNow().getPrimary().equals("NO2")) {
                                    mAirQualityList.get(5).setIsPrimary(true);
                                } else {
                                    mAirQualityList.get(5).setIsPrimary(false);
                                }

                            }

                            // Concentrations are written by index in the onCreate order, from 0
                            // for PM2.5 to 5 for NO2.
                            mAirQualityList.get(0).setNum(mAirNowBean.getNow().getPm2p5());
                            mAirQualityList.get(1).setNum(mAirNowBean.getNow().getPm10());
                            mAirQualityList.get(2).setNum(mAirNowBean.getNow().getO3());
                            mAirQualityList.get(3).setNum(mAirNowBean.getNow().getCo());
                            mAirQualityList.get(4).setNum(mAirNowBean.getNow().getSo2());
                            mAirQualityList.get(5).setNum(mAirNowBean.getNow().getNo2());

                        }
                        // This runs even when the response had no current data, in which case the
                        // old values are redrawn.
                        airQualityAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
        // The date is computed once, so the sun and moon requests use the same day.
        String currentDate = getCurrentDate();
        QWeather.getSun(MainActivity.this, longitude + "," + latitude, currentDate, new QWeather.OnResultSunListener() {
            @Override
            public void onError(Throwable throwable) {
                Log.e("QWeatherError7", "" + throwable.toString());
            }

            @Override
            public void onSuccess(SunBean sunBean) {
                runOnUiThread(new Runnable() {//作用是创建一个可运行对象，将其投入主线程中运行
                    @Override
                    public void run() {
                        try {
                            if (sunBean != null) {
                                // A time such as "...T05:12+08:00" becomes "05:12". The value is
                                // split on "T", the second part is taken, and that is split on "+" or "-"
                                // and the first part kept. Input with no "T" throws, and the catch
                                // below absorbs it.
                                sunandmooncurveview.setSunTime(StringUtil.isEmpty(sunBean.getSunrise()) ? "" : sunBean.getSunrise().split("T")[1].split("[+-]")[0], StringUtil.isEmpty(sunBean.getSunset()) ? "" : sunBean.getSunset().split("T")[1].split("[+-]")[0]);
                            }
                        } catch (Exception e) {
                            // A malformed time is only logged, and the curve keeps its previous
                            // sun times.
                            Log.d("sunBean", "run: " + e.getMessage());
                        }
                    }
                });
            }
        });


        QWeather.getMoon(MainActivity.this, longitude + "," + latitude, currentDate, new QWeather.OnResultMoonListener() {
            @Override
            public void onError(Throwable throwable) {
                Log.e("QWeatherError8", "" + throwable.toString());
            }

            @Override
            public void onSuccess(MoonBean moonBean) {
                runOnUiThread(new Runnable() {//作用是创建一个可运行对象，将其投入主线程中运行
                    @Override
                    public void run() {
                        Calendar calendar = Calendar.getInstance();
                        int hour = calendar.get(Calendar.HOUR_OF_DAY); // 获取当前小时的24小时制
                        // The moon phase list is indexed by the current hour plus one, so at 14:00
                        // it reads entry 15. When the list is too short (at 23:00 it needs 25
                        // entries), the phase text and icon stay as they were.
                        if (moonBean.getMoonPhaseBeanList() != null && hour + 1 < moonBean.getMoonPhaseBeanList().size()) {
                            tv_six_bottom.setText(moonBean.getMoonPhaseBeanList().get(hour + 1).getName());
                            // The icon name follows the pattern "moon_" + icon + "_light"; for
                            // example, icon "800" gives "moon_800_light".
                            String imageName = "moon_" + moonBean.getMoonPhaseBeanList().get(hour + 1).getIcon() + "_light";
                            // 通过资源名称获取资源ID
                            int resId = getResources().getIdentifier(imageName, "mipmap", getPackageName());
                            iv_moom.setImageResource(resId);
                        }
                        // The same "T"/"+-" split as the sunrise times extracts the clock part of
                        // the moon times.
                        sunandmooncurveview.setMoonTime(StringUtil.isEmpty(moonBean.getMoonset()) ? "" : moonBean.getMoonset().split("T")[1].split("[+-]")[0], StringUtil.isEmpty(moonBean.getMoonrise()) ? "" : moonBean.getMoonrise().split("T")[1].split("[+-]")[0]);
                    }
                });
            }
        });
        // The four types are requested in this order: SPT, CW, DRSG, UV.
        List<IndicesType> list = new ArrayList<>();
        list.add(IndicesType.SPT);
        list.add(IndicesType.CW);
        list.add(IndicesType.DRSG);
        list.add(IndicesType.UV);
        //获取以上类型的生活指数
        QWeather.getIndices1D(MainActivity.this, longitude + "," + latitude, Lang.ZH_HANS, list, new QWeather.OnResultIndicesListener() {
            @Override
            public void onError(Throwable throwable) {
                Log.e("QWeatherError9", "" + throwable.toString());
            }

            @Override
            public void onSuccess(IndicesBean indicesBean) {
                runOnUiThread(new Runnable() {//作用是创建一个可运行对象，将其投入主线程中运行
                    @Override
                    public void run() {
                        // Entries 0 to 3 of the result go to tv_state through tv_state3 by
                        // position only. The names in the response are not checked.
                        if (indicesBean != null && indicesBean.getDailyList() != null && indicesBean.getDailyList().size() > 0) {
                            tv_state.setText(indicesBean.getDailyList().get(0).getCategory());
                            tv_state1.setText(indicesBean.getDailyList().get(1).getCategory());
                            tv_state2.setText(indicesBean.getDailyList().get(2).getCategory());
                            tv_state3.setText(indicesBean.getDailyList().get(3).getCategory());
                        }
                    }
                });
            }
        });
    }
}
