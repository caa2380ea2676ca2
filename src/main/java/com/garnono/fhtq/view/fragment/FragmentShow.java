/*
 * Shows the weather for one place, with coordinates taken from a single AMap fix, a city search
 * result, or fixed defaults when location permission is missing. refresh then sends ten QWeather
 * requests keyed by those coordinates, and each reply is posted to the main thread to fill its own
 * views, lists or adapters. The 3-day and air-now replies share cached beans, so whichever of the
 * two arrives second can write the full description. startLocation builds a new location client
 * for one fix, and that client is released after the fix, on pause, on stop and when the view is
 * destroyed. Message 3 on the handler makes the refresh and relocate buttons clickable again 1 s
 * after a click, and a bottom web dialog shows a page chosen from the city label.
 */
package com.garnono.fhtq.view.fragment;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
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
import com.garnono.fhtq.MenuActivity;
import com.garnono.fhtq.R;
import com.garnono.fhtq.SearchActivity;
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

/**
 * The fragment is its own click listener for every clickable view, and its own AMap location
 * listener, so clicks go through onClick and fixes go through onLocationChanged.
 */
public class FragmentShow extends Fragment implements View.OnClickListener, AMapLocationListener {
    /**
     * home_top and first are only looked up. second and three are shown or hidden by the hourly
     * and 7-day replies, depending on whether those replies contain any items.
     */
    private RelativeLayout home_top, first, second, three;
    private TwentyFourWeatherAdapter twentyFourWeatherAdapter;
    private SevenWeatherAdapter sevenWeatherAdapter;
    private AirQualityAdapter airQualityAdapter;
    /**
     * warnList, hourList, sDaylist and mAirQualityList are the same objects passed to the adapters
     * in initView. The replies clear and refill them in place, never reassign them, and then call
     * notifyDataSetChanged.
     */
    private List<WarningBean.WarningBeanBase> warnList;
    private List<WeatherHourlyBean.HourlyBean> hourList;
    private List<WeatherDailyBean.DailyBean> sDaylist;
    /**
     * Holds exactly six entries in the fixed order PM2.5, PM10, O3, CO, SO2, NO2. The air-now
     * reply writes into them by index 0 to 5, so that order must not change.
     */
    private List<AirQuality> mAirQualityList;
    private TextView tvCity, tvDescribe, tvWeather, tvTemperature, tv_show_more, tv_wind_speed, tv_degreeofwetness, tv_main_airq,
            tv_temperatureoffeel, tv_numofrain, tv_gradeofultraviolet, tv_lenghtofvisibility, tv_result,
            tv_rain_warn, tv_pressureofair, tv_airq_grade, tv_position, tv_six_bottom, tv_wind_name,
            tv_sport_name, tv_sport_name1, tv_sport_name2, tv_sport_name3, tv_state, tv_state1, tv_state2, tv_state3;
    /**
     * Each startLocation replaces both fields. The lifecycle methods and destroyLocation release
     * the client and null the option.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * The current coordinates, set by a location fix, by the defaults or by a search result.
     * refresh formats them as "longitude,latitude" for most QWeather calls.
     */
    double latitude;
    double longitude;

    /**
     * The city name from the search screen's result, also shown in tvCity.
     */
    private String mCity;
    private RecyclerView recyclerview, recyclerviewSeven, recyclerview_warn, recyclerview_airq;
    private ImageView ivWeatherIcon, iv_sport_icon, iv_sport_icon1, iv_sport_icon2, iv_sport_icon3, iv_setting, iv_relocatoin, iv_refresh, iv_more, im_location, im_hua, iv_moom;
    private MyScrollView scrollview;
    private FrameLayout FrameLayoutl;
    private ProgressView iv_airq_percent;
    /**
     * Scratch list of the hourly temperatures as integers, reused on each hourly reply to find the
     * lowest and highest values.
     */
    private List<Integer> templist;
    private RelativeLayout rl_more;
    /**
     * The spinner on the refresh button. A refresh click starts or resumes it, and message 3
     * pauses it.
     */
    private ObjectAnimator rotateAnim;
    private FallingView snview;

    private WheelView wheelView;

    /**
     * Set to the city label after a fix or after the default location is applied.
     */
    private String currentCity = "";

    private SunAndMoonCurveView sunandmooncurveview;

    /**
     * Message 3 is the only message handled. The refresh and relocate clicks send it 1 s later to
     * stop the spinner and make both buttons clickable again. onDestroyView removes it; the
     * handler itself stays for the next view.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 3) {
                rotateAnim.pause();
                iv_refresh.setClickable(true);
                iv_relocatoin.setClickable(true);
            }
        }
    };


    /**
     * Takes no arguments; everything is set up when the view is created.
     */
    public static FragmentShow newInstance() {
        return new FragmentShow();
    }

    /**
     * initView runs before initData. initView ends with the permission check, which may already
     * call refresh while the view is being created.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        initView(view);
        initData();
        return view;
    }

    /**
     * Binds every view and builds the four lists with their adapters, the wheel and the spinner
     * animation. It checks the location permission last, because that check can call refresh at
     * once, and refresh writes to tv_position, tvCity and im_hua.
     */
    private void initView(View view) {
        tvCity = view.findViewById(R.id.tv_city);
        home_top = view.findViewById(R.id.home_top);
        tvDescribe = view.findViewById(R.id.tv_describe);
        recyclerview = view.findViewById(R.id.recyclerview);
        recyclerview_airq = view.findViewById(R.id.recyclerview_airq);
        wheelView = view.findViewById(R.id.wheelview);
        iv_moom = view.findViewById(R.id.iv_moom);
        rl_more = view.findViewById(R.id.rl_more);
        iv_more = view.findViewById(R.id.iv_more);
        tv_rain_warn = view.findViewById(R.id.tv_rain_warn);
        second = view.findViewById(R.id.second);
        three = view.findViewById(R.id.three);
        iv_relocatoin = view.findViewById(R.id.iv_relocatoin);
        tv_main_airq = view.findViewById(R.id.tv_main_airq);
        scrollview = view.findViewById(R.id.scrollview);
        tv_show_more = view.findViewById(R.id.tv_show_more);
        tv_wind_name = view.findViewById(R.id.tv_wind_name);
        first = view.findViewById(R.id.first);
        sunandmooncurveview = view.findViewById(R.id.sunandmooncurveview);
        tv_degreeofwetness = view.findViewById(R.id.tv_degreeofwetness);
        tv_temperatureoffeel = view.findViewById(R.id.tv_temperatureoffeel);
        tv_numofrain = view.findViewById(R.id.tv_numofrain);
        tv_gradeofultraviolet = view.findViewById(R.id.tv_gradeofultraviolet);
        tv_lenghtofvisibility = view.findViewById(R.id.tv_lenghtofvisibility);
        tv_pressureofair = view.findViewById(R.id.tv_pressureofair);
        tv_wind_speed = view.findViewById(R.id.tv_wind_speed);
        recyclerviewSeven = view.findViewById(R.id.recyclerview_seven);
        ivWeatherIcon = view.findViewById(R.id.iv_weather_icon);
        recyclerview_warn = view.findViewById(R.id.recyclerview_warn);
        tvTemperature = view.findViewById(R.id.tv_temperature);
        iv_refresh = view.findViewById(R.id.iv_refresh);
        iv_setting = view.findViewById(R.id.iv_setting);
        iv_airq_percent = view.findViewById(R.id.iv_airq_percent);
        tv_airq_grade = view.findViewById(R.id.tv_airq_grade);
        tv_position = view.findViewById(R.id.tv_position);
        tv_six_bottom = view.findViewById(R.id.tv_six_bottom);
        iv_sport_icon = view.findViewById(R.id.iv_sport_icon);
        tv_sport_name = view.findViewById(R.id.tv_sport_name);
        tv_state = view.findViewById(R.id.tv_state);

        tv_result = view.findViewById(R.id.tv_result);
        iv_sport_icon1 = view.findViewById(R.id.iv_sport_icon1);
        tv_sport_name1 = view.findViewById(R.id.tv_sport_name1);
        tv_state1 = view.findViewById(R.id.tv_state1);
        iv_sport_icon2 = view.findViewById(R.id.iv_sport_icon2);
        tv_sport_name2 = view.findViewById(R.id.tv_sport_name2);
        tv_state2 = view.findViewById(R.id.tv_state2);
        iv_sport_icon3 = view.findViewById(R.id.iv_sport_icon3);
        tv_sport_name3 = view.findViewById(R.id.tv_sport_name3);
        tv_state3 = view.findViewById(R.id.tv_state3);

        im_location = view.findViewById(R.id.im_location);
        im_hua = view.findViewById(R.id.im_hua);
        snview = view.findViewById(R.id.snview);
        // All of these listeners point to this fragment, so onClick tells them apart by view id.
        iv_refresh.setOnClickListener(this);
        tv_result.setOnClickListener(this);
        rl_more.setOnClickListener(this);
        tvCity.setOnClickListener(this);
        iv_relocatoin.setOnClickListener(this);
        iv_setting.setOnClickListener(this);
        im_location.setOnClickListener(this);
        im_hua.setOnClickListener(this);
        tvWeather = view.findViewById(R.id.tv_weather);

        // The hourly list scrolls sideways. The day, warning and air lists scroll vertically or as
        // a grid inside the outer scroll view.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        hourList = new ArrayList<>();
        twentyFourWeatherAdapter = new TwentyFourWeatherAdapter(getActivity(), hourList);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(twentyFourWeatherAdapter);

        LinearLayoutManager manager7 = new LinearLayoutManager(getActivity());
        sDaylist = new ArrayList<>();
        sevenWeatherAdapter = new SevenWeatherAdapter(getActivity(), sDaylist);
        recyclerviewSeven.setLayoutManager(manager7);
        // Nested scrolling is off, so the outer scroll view does all the vertical scrolling for
        // these inner lists.
        recyclerviewSeven.setNestedScrollingEnabled(false);
        recyclerviewSeven.setAdapter(sevenWeatherAdapter);

        LinearLayoutManager manager8 = new LinearLayoutManager(getActivity());
        warnList = new ArrayList<>();
        warnWeatherAdapter = new WarnWeatherAdapter(getActivity(), warnList);
        recyclerview_warn.setLayoutManager(manager8);
        recyclerview_warn.setNestedScrollingEnabled(false);
        recyclerview_warn.setAdapter(warnWeatherAdapter);

        // Only the names are set here. Values and primary flags arrive with the air-now reply, so
        // until then the grid shows names only.
        mAirQualityList = new ArrayList<>();
        AirQuality m = new AirQuality();
        m.setName("PM2.5");
        mAirQualityList.add(m);

        AirQuality m1 = new AirQuality();
        m1.setName("PM10");
        mAirQualityList.add(m1);

        AirQuality m2 = new AirQuality();
        m2.setName("O3");
        mAirQualityList.add(m2);

        AirQuality m3 = new AirQuality();
        m3.setName("CO");
        mAirQualityList.add(m3);

        AirQuality m4 = new AirQuality();
        m4.setName("SO2");
        mAirQualityList.add(m4);

        AirQuality m5 = new AirQuality();
        m5.setName("NO2");
        mAirQualityList.add(m5);


        airQualityAdapter = new AirQualityAdapter(getActivity(), mAirQualityList);
        // Three columns, so the six pollutant entries fill two rows.
        GridLayoutManager manager9 = new GridLayoutManager(getActivity(), 3);
        recyclerview_airq.setLayoutManager(manager9);
        recyclerview_airq.setNestedScrollingEnabled(false);
        recyclerview_airq.setAdapter(airQualityAdapter);

        // The wheel offers four fixed choices: yesterday, last week, last month and last year. It
        // does not wrap around.
        List<String> list = new ArrayList<>();
        list.add("昨天");
        list.add("上周");
        list.add("上个月");
        list.add("去年");

        wheelView.setAdapter(new CommonWheelAdapter(list));
        wheelView.setCyclic(false);
        wheelView.setGravity(Gravity.CENTER);

        // Turns the icon 720 degrees in 1000 ms and repeats without end, so it spins twice a
        // second until message 3 pauses it.
        rotateAnim = ObjectAnimator.ofFloat(iv_refresh, "rotation", 0, 720);
        rotateAnim.setDuration(1000);
        rotateAnim.setRepeatCount(ObjectAnimator.INFINITE);
        templist = new ArrayList<>();
        // Called only after every view above is bound, because the no-permission branch writes
        // labels and calls refresh at once.
        checkLocationPermissions();
    }

    /**
     * Decodes the resource and redraws it through a Paint with the given alpha (0 to 255) into a
     * new ARGB_8888 bitmap. For example, alpha 160 gives about 63% opacity. The bitmap is wrapped
     * in a FallObject with speed 6, size 100 by 100 and wind 5, plus the flags shown.
     */
    private FallObject buildFallObject(int src, int alpha) {
        // src must be a bitmap resource that BitmapFactory can decode; the width is read from the
        // result on the next line.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), src);
        Bitmap mBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mBitmap);
        Paint paint = new Paint();
        paint.setAlpha(alpha);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return new FallObject.Builder(mBitmap)
                .setSpeed(6, true)
                .setSize(100, 100, true)
                .setWind(5, true, true)
                .build();
    }

    /**
     * Looks up the system dimension by name and returns its size in pixels. It returns 0 when the
     * resource id is not found.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Builds a new client on every call; the old one in the field is released and replaced. The
     * two AMap privacy calls must come before the constructor, as the SDK requires. A constructor
     * failure is rethrown unchecked.
     */
    public void startLocation() {
        AMapLocationClient.updatePrivacyShow(getActivity(), true, true);
        AMapLocationClient.updatePrivacyAgree(getActivity(), true);

        // Releases the previous client before building a new one, so two clients are never left
        // requesting at once.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        try {
            mlocationClient = new AMapLocationClient(getActivity());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        mLocationOption = new AMapLocationClientOption();
        {
            mlocationClient.setLocationListener(this);
        }

        {
            // High-accuracy mode with a single fix: AMap reports once to onLocationChanged and
            // then stops on its own.
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setOnceLocation(true);
        }

        {
            mlocationClient.setLocationOption(mLocationOption);
        }
        // The call returns at once, and the result arrives later through onLocationChanged.
        mlocationClient.startLocation();

    }

    /**
     * Releases the client whenever the fragment pauses. No onResume restarts it, so a new fix
     * needs startLocation again, for example from the relocate button.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
            mlocationClient.stopLocation();
        }
        // The option is rebuilt by the next startLocation, so clearing it here loses nothing.
        if (mLocationOption != null) {
            mLocationOption = null;
        }

    }

    /**
     * Repeats the release done in onPause for the case where the fragment stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
            mlocationClient.stopLocation();
        }

        if (mLocationOption != null) {
            mLocationOption = null;
        }
    }

    /**
     * Removing message 3 stops the delayed spinner pause from running against views that no
     * longer exist. The handler is kept, as a view created again uses it at once.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mHandler != null) {
            mHandler.removeMessages(3);
        }
        super.onDestroy();
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
            mlocationClient.stopLocation();
        }

        if (mLocationOption != null) {
            mLocationOption = null;
        }
    }

    /**
     * A BitmapDrawable returns its own bitmap and not a copy. Any other drawable is drawn at its
     * intrinsic size into a new ARGB_8888 bitmap. That size must be positive, because createBitmap
     * rejects zero or negative dimensions.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        // The bounds are set to the whole canvas so the drawable fills the bitmap and is not drawn
        // at its old bounds.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Handles a tap on the location icon. It asks for fine location through XXPermissions when not
     * granted, with PermissionInterceptor wrapping the request, and starts location straight away
     * when already granted.
     */
    private void checkAndRequestLocationPermissions() {

        if (!XXPermissions.isGranted(getActivity(), Permission.ACCESS_FINE_LOCATION)) {

            XXPermissions.with(getActivity())
                    .permission(Permission.ACCESS_FINE_LOCATION)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            // allGranted is true only when every requested permission was given. A
                            // partial grant only shows a toast and leaves the current coordinates
                            // as they are.
                            if (allGranted) {
                                mHandler.removeCallbacks(delayedRunnable);
                                startLocation();
                                return;
                            }

                            mHandler.removeCallbacks(delayedRunnable);
                            Toast.makeText(getActivity(), "定位权限被拒绝，无法使用定位功能", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onDenied(List<String> deniedList, boolean doNotAskAgain) {
                            mHandler.removeCallbacks(delayedRunnable);
                            Toast.makeText(getActivity(), "定位权限被拒绝，无法使用定位功能，已为您展示默认地址", Toast.LENGTH_SHORT).show();

                            // These fixed coordinates go with the label below. The label keeps the
                            // "district,city" form, so showDialog's regex finds a city after the
                            // comma.
                            latitude = 39.992552;
                            longitude = 116.338611;
                            tv_position.setText("海淀区,");
                            tvCity.setText("海淀区,北京");
                            currentCity = tvCity.getText().toString();
                            refresh();

                        }
                    });
            // The request is asynchronous, so this return leaves the callbacks above to decide
            // whether location starts.
            return; // 权限未授予，直接返回
        } else {
            mHandler.removeCallbacks(delayedRunnable);
        }
        // Only reached when the permission was already granted.
        startLocation();

    }

    /**
     * Runs once from initView and never shows a prompt. Without the permission it applies the
     * fixed default place and refreshes at once; with it, it starts a single location fix.
     */
    private void checkLocationPermissions() {

        boolean isGranted = XXPermissions.isGranted(getActivity(), Permission.ACCESS_FINE_LOCATION);
        mHandler.removeCallbacks(delayedRunnable);
        if (!isGranted) {
            Toast.makeText(getActivity(), "定位权限被拒绝，无法使用定位功能，已为您展示默认地址", Toast.LENGTH_SHORT).show();

            latitude = 39.992552;
            longitude = 116.338611;
            tv_position.setText("海淀区,");
            tvCity.setText("海淀区,北京");
            currentCity = tvCity.getText().toString();
            refresh();
        } else {
            startLocation();
        }
    }

    /**
     * LOCATION_SUCCESS (0) means a usable fix. Either way, the client is stopped and released
     * afterwards, so no further fixes arrive until startLocation runs again.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        Log.e("AmapOnLocationChanged=", aMapLocation.getLocationType() + "," + aMapLocation.getLatitude() + "=" + aMapLocation.getLongitude() + "+精度=" + aMapLocation.getCity());

        // Only a successful fix changes the coordinates and the labels. A failed fix shows the
        // SDK's error text and keeps the previous place.
        if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            aMapLocation.getLocationType();
            latitude = aMapLocation.getLatitude();
            longitude = aMapLocation.getLongitude();
            // Both labels get "district,city". The comma matters, because showDialog takes the
            // text after the last comma as the city name.
            tv_position.setText(aMapLocation.getDistrict() + "," + aMapLocation.getCity());
            tvCity.setText(aMapLocation.getDistrict() + "," + aMapLocation.getCity());
            currentCity = tvCity.getText().toString();
            // refresh reads tvCity, so the label must be set before it is called.
            refresh();
        } else {
            Log.e("AmapError", "location Error, ErrCode:"
                    + aMapLocation.getErrorCode() + ", errInfo:"
                    + aMapLocation.getErrorInfo());

            // getErrorInfo is the SDK's own message, shown as it is.
            Toast.makeText(getActivity(),aMapLocation.getErrorInfo(), Toast.LENGTH_SHORT).show();
            mlocationClient.stopLocation();
            mlocationClient.stopAssistantLocation();
            destroyLocation();
        }
        mlocationClient.stopLocation();
        mlocationClient.stopAssistantLocation();
        destroyLocation();

    }

    /**
     * Releases the client but keeps the reference in the field. The next startLocation calls
     * onDestroy on it again before replacing it.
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
     * Formats today in the default time zone as yyyyMMdd, eight zero-padded digits. The sun and
     * moon requests in refresh use it as their date.
     */
    public String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        return sdf.format(calendar.getTime());
    }

    /**
     * Parses the UV index as an integer: values up to 5 give "弱" (weak) and values above 5 give
     * "强" (strong). For example, "3" gives weak and "7" gives strong. Text that is not an integer,
     * such as "5.5", or null makes parseInt throw, and the method returns an empty string.
     */
    private String getUvIndex(String uvIndex) {

        try {
            if (Integer.parseInt(uvIndex) <= 5) {
                return "弱";
            } else if (Integer.parseInt(uvIndex) > 5) {
                return "强";

            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    /**
     * Picks the action by the clicked view's id. An id not listed does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_refresh) {
            if (mHandler != null) {
                // The button stays unclickable until message 3 arrives 1 s later. This blocks
                // repeat refreshes during that time.
                iv_refresh.setClickable(false);
                refresh();
                mHandler.sendEmptyMessageDelayed(3, 1000);
            }
            // If an earlier message 3 paused the spinner, resume continues from where it stopped;
            // otherwise start begins the animation from 0 degrees.
            if (rotateAnim.isPaused()) {
                rotateAnim.resume();
            } else {
                rotateAnim.start();
            }
        } else if (v.getId() == R.id.iv_setting) {
            Intent intent = new Intent(getActivity(), MenuActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.iv_relocatoin) {
            isClickReLocation = true;
            if (mHandler != null) {
                // Blocks repeat relocations for 1 s, until message 3. The spinner is not started
                // on this path.
                iv_relocatoin.setClickable(false);
                startLocation();
                mHandler.sendEmptyMessageDelayed(3, 1000);
            }
        } else if (v.getId() == R.id.tv_result) {
            // no action
        } else if (v.getId() == R.id.tv_city) {
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            // Request code 111 is the code onActivityResult checks for.
            startActivityForResult(intent, 111);
        } else if (v.getId() == R.id.rl_more) {
            // Toggles the day list between its short and full forms. The arrow and the label
            // ("显示更多" show more, "显示更少" show less) flip to match.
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
            // Unlike the startup check, this path can show the permission prompt.
            checkAndRequestLocationPermissions();

        } else if (v.getId() == R.id.im_hua) {
            showDialog();
        }
    }

    /**
     * Opens a bottom dialog holding a web view. The title and the page come from the current city
     * label, and the dialog's height is capped at 0.4 of the available height. refresh also opens
     * this dialog 200 ms after each call.
     */
    private void showDialog() {
        BottomDialog.build()
                .setCustomView(new OnBindView<BottomDialog>(R.layout.layout_full_webview) {
                    @Override
                    public void onBind(BottomDialog dialog, View v) {
                        TextView close = v.findViewById(R.id.btn_close);
                        SCWebView webView = v.findViewById(R.id.webView);
                        TextView tv_title = v.findViewById(R.id.tv_title);
                        ProgressBar progressBar = v.findViewById(R.id.progressBar);

                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        // Some settings are set twice, and the later call wins. For example,
                        // opening windows from JavaScript ends up true, because true is set after
                        // false.
                        WebSettings webSettings = webView.getSettings();
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setLoadWithOverviewMode(true);
                        webSettings.setUseWideViewPort(true);
                        webSettings.setSupportZoom(false);
                        webSettings.setAllowFileAccess(true);
                        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
                        webSettings.setLoadsImagesAutomatically(true);
                        webSettings.setDefaultTextEncodingName("utf-8");
                        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                        webSettings.setUseWideViewPort(true);
                        webSettings.setLoadWithOverviewMode(true);
                        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                        // While a page loads, the progress bar is shown and the web view is
                        // hidden. It is shown again 1 s after the page finishes.
                        webView.setWebViewClient(new WebViewClient() {
                            @Override
                            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                super.onPageStarted(view, url, favicon);
                                // 显示进度条
                                progressBar.setVisibility(View.VISIBLE);
                                webView.setVisibility(View.GONE);
                            }

                            @Override
                            public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);
                                // remove the page's header element
                                String cssCode = "(function() { var div = document.getElementsByClassName('rt-head')[0]; if(div) { div.parentNode.removeChild(div); } })();";
                                view.evaluateJavascript(cssCode, null);

                                // By the time the view is shown, the header-removal script has
                                // already been sent.
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // 页面加载完毕后隐藏进度条
                                        progressBar.setVisibility(View.GONE);
                                        webView.setVisibility(View.VISIBLE);
                                    }
                                }, 1000);

                            }

                            // 重写shouldOverrideUrlLoading方法
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                // Returning false lets the web view load every navigation itself
                                // inside the dialog.
                                return false;
                            }
                        });
                        // With an empty city label, a fixed title and page are shown in place of a
                        // city page.
                        if (TextUtils.isEmpty(tvCity.getText().toString())) {
                            tv_title.setText("百度百科");
                            webView.loadUrl("https://www.baike.com/wikiid/1913302142687608895?source=search");
                        } else {
                            // The greedy ".*" makes the group capture the text after the last
                            // comma. For example, "海淀区,北京" gives "北京", and the title becomes
                            // "北京市花" (city flower). A label with no comma does not match, and the
                            // title keeps its layout text.
                            String str = ".*,([^,]+)";
                            Pattern pattern = Pattern.compile(str);
                            Matcher matcher = pattern.matcher(tvCity.getText());
                            if (matcher.find()) {
                                tv_title.setText(matcher.group(1) + "市花");
                            }
                            // The view is hidden before loading starts; onPageStarted and
                            // onPageFinished then take over its visibility.
                            webView.setVisibility(View.INVISIBLE);
                            // ProvinceLinks receives the whole label, not just the matched city.
                            webView.loadUrl(ProvinceLinks.getLinkByProvince(tvCity.getText().toString()));
                        }
                    }
                })
                .setScrollableWhenContentLargeThanVisibleRange(false)
                .show()
                .setBottomDialogMaxHeight(0.4f);

    }

    /**
     * Only the search result (code 111) with Activity.RESULT_OK is handled. The "latitude" and
     * "location" extras must be numeric strings. "location" is read as the longitude, and
     * parseDouble throws on null or non-numeric text.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search or any other request code leaves the place unchanged.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            latitude = Double.parseDouble(data.getStringExtra("latitude"));
            longitude = Double.parseDouble(data.getStringExtra("location"));
            mCity = data.getStringExtra("city");
            tvCity.setText(mCity);
            refresh();
        }
    }

    /**
     * These fields are shared between the 3-day and air-now replies. Each reply rebuilds the
     * description from whatever the other has cached so far, so the full text appears once both
     * have arrived.
     */
    private WeatherDailyBean.DailyBean mTodayBean;
    private WeatherDailyBean.DailyBean mTomorrowBean;
    private AirNowBean mAirNowBean;

    private Runnable delayedRunnable;

    private WarnWeatherAdapter warnWeatherAdapter;

    /**
     * Posts a reply's view update to the main thread. A reply that comes after the fragment has
     * left its activity is dropped, as its activity and resources are gone.
     */
    private void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    runnable.run();
                }
            }
        });
    }

    /**
     * Opens the web dialog after 200 ms, sets the place icon and falling effect from the city
     * label, and sends ten QWeather requests for the current coordinates. The replies can arrive
     * in any order, and each posts its own view update through runOnUiThread. Only the 3-day and
     * air-now replies depend on each other, through the cached beans.
     */
    private void refresh() {
        // new Handler() uses the calling thread's looper, so the dialog opens on the thread that
        // called refresh.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showDialog();
            }
        }, 200);
        // An empty label falls back to a default icon and adds no falling objects.
        if (TextUtils.isEmpty(tvCity.getText().toString())) {
            im_hua.setImageResource(R.mipmap.icon_beijing);
        } else {
            // The same place image is used for the icon and, at alpha 160, for the falling
            // objects.
            final int pro = ProvinceLinks.getProvinceImage(tvCity.getText().toString());
            im_hua.setImageResource(pro);

            if (snview != null) {
                snview.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The post runs 200 ms later, so the fragment may already have left its
                        // activity, and getResources inside buildFallObject needs it attached.
                        if (isAdded()) {
                            snview.addFallObject(buildFallObject(pro, 160), 30);
                        }
                    }
                }, 200);

            }
        }

        // The location is sent as "longitude,latitude". For example, the defaults give
        // "116.338611,39.992552".
        QWeather.getWeatherNow(getActivity(), longitude + "," + latitude, new QWeather.OnResultWeatherNowListener() {
            @Override
            public void onError(Throwable throwable) {
                Log.e("weatherNowBean=", throwable.toString());
            }

            @Override
            public void onSuccess(WeatherNowBean weatherNowBean) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (weatherNowBean.getNow() != null) {
                            // The icon is looked up by name as "w_" + icon code + "_light" in
                            // mipmap. getIdentifier returns 0 when no resource has that name.
                            @SuppressLint("DiscouragedApi") int drawableResourceId = getResources().getIdentifier("w_" + weatherNowBean.getNow().getIcon() + "_light", "mipmap", getActivity().getPackageName());
                            ivWeatherIcon.setImageResource(drawableResourceId);
                            tvTemperature.setText(weatherNowBean.getNow().getTemp() + "°");
                            tvWeather.setText(weatherNowBean.getNow().getText());
                            // Strips "风" and then adds it back, so a direction given with or
                            // without the suffix displays the same way. For example, direction
                            // "东南风" with scale "3" shows "东南风3级".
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

        QWeather.getWarning(getActivity(), longitude + "," + latitude, new QWeather.OnResultWarningListener() {
            @Override
            public void onError(Throwable throwable) {
                Log.e("QWeatherError1", throwable.toString());
            }

            @Override
            public void onSuccess(WarningBean warningBean) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing first means a null or empty warning list empties the section
                        // rather than leaving old warnings on screen.
                        warnList.clear();
                        if (warningBean.getWarningList() != null && warningBean.getWarningList().size() > 0) {
                            warnList.addAll(warningBean.getWarningList());
                        }
                        warnWeatherAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

        // This request takes the coordinates as two doubles, not as a joined string.
        QWeather.getMinutely(getActivity(), longitude, latitude, new QWeather.OnResultMinutelyListener() {
            @Override
            public void onError(Throwable throwable) {
                Log.e("QWeatherError2", throwable.toString());
            }

            @Override
            public void onSuccess(GridMinutelyBean gridMinutelyBean) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The rain note is hidden when the summary is empty or contains "无降水" (no
                        // precipitation); otherwise the summary text is shown as it is.
                        if (StringUtil.isEmpty(gridMinutelyBean.getSummary()) || gridMinutelyBean.getSummary().contains("无降水")) {
                            tv_rain_warn.setVisibility(View.GONE);
                        } else {
                            tv_rain_warn.setVisibility(View.VISIBLE);
                            tv_rain_warn.setText(gridMinutelyBean.getSummary());
                        }

                    }
                });
            }
        });

        QWeather.getWeather3D(getActivity(), longitude + "," + latitude, new QWeather.OnResultWeatherDailyListener() {


            @Override
            public void onError(Throwable throwable) {
                Log.e("QWeatherError3", throwable.toString());
            }

            @Override
            public void onSuccess(WeatherDailyBean weatherDailyBean) {
                if (weatherDailyBean != null && weatherDailyBean.getDaily() != null && weatherDailyBean.getDaily().size() > 0) {
                    // These fields are set on the reply thread, before the post, so the air-now
                    // reply can use them even if this update has not run yet. Index 1 is read as
                    // tomorrow.
                    mTodayBean = weatherDailyBean.getDaily().get(0);
                    mTomorrowBean = weatherDailyBean.getDaily().get(1);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.d("测试", "111111111");
                            Calendar current = Calendar.getInstance();
                            int hour = current.get(Calendar.HOUR_OF_DAY);
                            String str = "";
                            // From 05:00 to 16:59 the text uses today's day and night weather.
                            // Otherwise it uses tonight and tomorrow. For example, hour 16 takes
                            // the first branch and hour 17 the second.
                            if (hour < 17 && hour >= 5) {
                                str = "今天白天" + mTodayBean.getTextDay() + ",夜晚" + mTodayBean.getTextNight() + ",最高温度" + mTodayBean.getTempMax() + ",最低温度" + mTodayBean.getTempMin();
                            } else {
                                str = "今晚" + mTodayBean.getTextNight() + ",明天" + mTomorrowBean.getTextDay() + ",最低温度" + mTodayBean.getTempMin() + ",最高温度" + mTomorrowBean.getTempMax();
                            }
                            if (mAirNowBean != null && mAirNowBean.getNow() != null && !StringUtil.isEmpty(mAirNowBean.getNow().getLevel())) {
                                // The air level is parsed as an integer. Levels 1 and 2 add "空气不错"
                                // (air is good); higher levels add the API's category text.
                                if (Integer.parseInt(mAirNowBean.getNow().getLevel()) < 3) {
                                    str += ",空气不错。";
                                } else {
                                    str += ",空气" + mAirNowBean.getNow().getCategory() + "。";
                                }
                            }
                            tvDescribe.setText(str);
                            tv_gradeofultraviolet.setText(getUvIndex(mTodayBean.getUvIndex()));
                        }
                    });
                }
            }
        });

        QWeather.getWeather24Hourly(getActivity(), longitude + "," + latitude, new QWeather.OnResultWeatherHourlyListener() {
            @Override
            public void onError(Throwable throwable) {
                Log.e("QWeatherError4", throwable.toString());
            }

            @Override
            public void onSuccess(WeatherHourlyBean weatherHourlyBean) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (weatherHourlyBean.getHourly() != null) {
                            Log.e("WeatherHourlyBean=", weatherHourlyBean.getHourly().size() + "");
                            // Every hourly temperature must be an integer string, because parseInt
                            // is used.
                            templist.clear();
                            for (int i = 0; i < weatherHourlyBean.getHourly().size(); i++) {
                                templist.add(Integer.parseInt(weatherHourlyBean.getHourly().get(i).getTemp()));
                            }
                            if (!templist.isEmpty()) {
                                // For example, temperatures 18 to 27 pass (27, 18): the maximum
                                // first, then the minimum.
                                int maxValue = Collections.max(templist);
                                int minValue = Collections.min(templist);
                                twentyFourWeatherAdapter.setMinMaxHeight(maxValue, minValue);
                            }
                            hourList.clear();
                            hourList.addAll(weatherHourlyBean.getHourly());
                            // The hourly section, second, is shown only when the reply has at
                            // least one hour.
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

        QWeather.getWeather7D(getActivity(), longitude + "," + latitude, new QWeather.OnResultWeatherDailyListener() {
            @Override
            public void onError(Throwable throwable) {
                Log.e("QWeatherError5", throwable.toString());
            }

            @Override
            public void onSuccess(WeatherDailyBean weatherDailyBean) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (weatherDailyBean.getDaily() != null) {
                            sDaylist.clear();
                            sDaylist.addAll(weatherDailyBean.getDaily());
                            // More than five days shows the expand toggle, so a 7-day reply shows
                            // it.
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

        QWeather.getAirNow(getActivity(), longitude + "," + latitude, Lang.ZH_HANS, new QWeather.OnResultAirNowListener() {
            @Override
            public void onError(Throwable throwable) {
                Log.e("QWeatherError6", throwable.toString());
            }

            @Override
            public void onSuccess(AirNowBean airNowBean) {
                // Cached before the post, so a 3-day reply handled later can add the air phrase.
                mAirNowBean = airNowBean;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Rebuilds the description from the cached day beans when the 3-day reply
                        // came first. Without them, only the air phrase is written.
                        String str = "";
                        if (mTodayBean != null) {
                            Calendar current = Calendar.getInstance();
                            int hour = current.get(Calendar.HOUR_OF_DAY);
                            if (hour < 17 && hour >= 5) {
                                str = "今天白天" + mTodayBean.getTextDay() + ",夜晚" + mTodayBean.getTextNight() + ",最低温度" + mTodayBean.getTempMin() + ",最高温度" + mTodayBean.getTempMax();
                            } else {
                                str = "今晚" + mTodayBean.getTextNight() + ",最低温度" + mTodayBean.getTempMin();
                                if (mTomorrowBean != null) {
                                    str += ",明天" + mTomorrowBean.getTextDay() + ",最高温度" + mTomorrowBean.getTempMax();
                                }
                            }
                        }
                        if (mAirNowBean != null && mAirNowBean.getNow() != null && !StringUtil.isEmpty(mAirNowBean.getNow().getLevel())) {
                            if (Integer.parseInt(mAirNowBean.getNow().getLevel()) < 3) {
                                str += ",空气不错。";
                            } else {
                                str += ",空气" + mAirNowBean.getNow().getCategory() + "。";
                            }
                        }
                        tvDescribe.setText(str);

                        // For example, AQI "45" with category "优" shows "AQI 45 优". The same value
                        // sets the progress view's score.
                        if (mAirNowBean != null && mAirNowBean.getNow() != null) {
                            tv_main_airq.setText("AQI " + mAirNowBean.getNow().getAqi() + " " + mAirNowBean.getNow().getCategory());
                            iv_airq_percent.setScore(mAirNowBean.getNow().getAqi());
                            tv_airq_grade.setText(mAirNowBean.getNow().getCategory());
                            // At most one pollutant is flagged. When the reply has no primary
                            // pollutant, the flags from the previous reply stay as they were.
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
                            // The values are written whether or not a primary pollutant is given.
                            mAirQualityList.get(0).setNum(mAirNowBean.getNow().getPm2p5());
                            mAirQualityList.get(1).setNum(mAirNowBean.getNow().getPm10());
                            mAirQualityList.get(2).setNum(mAirNowBean.getNow().getO3());
                            mAirQualityList.get(3).setNum(mAirNowBean.getNow().getCo());
                            mAirQualityList.get(4).setNum(mAirNowBean.getNow().getSo2());
                            mAirQualityList.get(5).setNum(mAirNowBean.getNow().getNo2());
                        }

                        airQualityAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
        // Computed once, so the sun and moon requests use the same date.
        String mCurrentDate = getCurrentDate();
        QWeather.getSun(getActivity(), longitude + "," + latitude, mCurrentDate, new QWeather.OnResultSunListener() {
            @Override
            public void onError(Throwable throwable) {
                Log.e("QWeatherError7", throwable.toString());
            }

            @Override
            public void onSuccess(SunBean sunBean) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (sunBean != null) {
                                // Takes the clock part of an ISO time by splitting on "T" and then
                                // "+" or "-". For example, "…T06:45+08:00" gives "06:45". A value without
                                // "T" throws, the exception is logged here, and the curve keeps
                                // its previous time.
                                sunandmooncurveview.setSunTime(StringUtil.isEmpty(sunBean.getSunrise()) ? "" : sunBean.getSunrise().split("T")[1].split("[+-]")[0], !StringUtil.isEmpty(sunBean.getSunset()) ? sunBean.getSunset().split("T")[1].split("[+-]")[0] : "");
                            }
                        } catch (Exception e) {
                            Log.d("sunBean", "run: " + e.getMessage());
                        }

                    }
                });
            }
        });

        // The moonrise and moonset times use the same "T" and "+/-" split as the sun times above.
        QWeather.getMoon(getActivity(), longitude + "," + latitude, mCurrentDate, new QWeather.OnResultMoonListener() {
            @Override
            public void onError(Throwable throwable) {
                Log.e("QWeatherError8", throwable.toString());
            }

            @Override
            public void onSuccess(MoonBean moonBean) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Calendar current = Calendar.getInstance();
                        int hour = current.get(Calendar.HOUR_OF_DAY);
                        if (moonBean.getMoonPhaseBeanList() != null) {
                            // The phase list is read at position hour + 1. For example, at 13:00
                            // it reads element 14, which needs at least 15 entries. With fewer
                            // entries, the phase name and icon keep their previous values.
                            if (hour + 1 < moonBean.getMoonPhaseBeanList().size()) {
                                tv_six_bottom.setText(moonBean.getMoonPhaseBeanList().get(hour + 1).getName());
                                @SuppressLint("DiscouragedApi")
                                int drawableResourceId = getResources().getIdentifier("moon_" + moonBean.getMoonPhaseBeanList().get(hour + 1).getIcon() + "_light", "mipmap", getActivity().getPackageName());
                                iv_moom.setImageResource(drawableResourceId);
                            }

                        }
                        // Moonset is passed first and moonrise second. A non-empty value without
                        // "T" throws here, because this handler has no catch.
                        sunandmooncurveview.setMoonTime(StringUtil.isEmpty(moonBean.getMoonset()) ? "" : moonBean.getMoonset().split("T")[1].split("[+-]")[0], !StringUtil.isEmpty(moonBean.getMoonrise()) ? moonBean.getMoonrise().split("T")[1].split("[+-]")[0] : "");
                    }
                });
            }
        });

        // Requests four indices. The reply list is read by position 0 to 3 into tv_state to
        // tv_state3.
        List type = new ArrayList();
        type.add(IndicesType.SPT);
        type.add(IndicesType.CW);
        type.add(IndicesType.DRSG);
        type.add(IndicesType.UV);
        QWeather.getIndices1D(getActivity(), longitude + "," + latitude, Lang.ZH_HANS, type, new QWeather.OnResultIndicesListener() {
            @Override
            public void onError(Throwable throwable) {
                Log.e("QWeatherError9", throwable.toString());
            }

            @Override
            public void onSuccess(IndicesBean indicesBean) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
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

    boolean isClickReLocation = true;

    /**
     * Runs after initView in onCreateView. Its body is empty, so all setup happens in initView.
     */
    private void initData() {

    }
}
