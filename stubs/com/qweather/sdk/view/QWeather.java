/*
 * Replacement for the QWeather Android SDK's QWeather class, written for this project from the
 * app's callers. It stands in for the outside SDK, which no registry here serves. Each call sends
 * a GET for the QWeather web API path to the host named by the system property qweather.host
 * (e.g. http://127.0.0.1:PORT), or to the service chosen in HeConfig when it is not set, parses
 * the JSON reply into the bean with Gson and calls the listener on a background thread.
 * A failed request, an HTTP error or a reply whose "code" is not "200" calls onError.
 */
package com.qweather.sdk.view;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.base.IndicesType;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.geo.GeoBean;
import com.qweather.sdk.bean.grid.GridMinutelyBean;
import com.qweather.sdk.bean.indices.IndicesBean;
import com.qweather.sdk.bean.sunmoon.MoonBean;
import com.qweather.sdk.bean.sunmoon.SunBean;
import com.qweather.sdk.bean.warning.WarningBean;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherHourlyBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class QWeather {

    public interface OnResultWeatherNowListener extends Listener<WeatherNowBean> {
    }

    public interface OnResultWarningListener extends Listener<WarningBean> {
    }

    public interface OnResultMinutelyListener extends Listener<GridMinutelyBean> {
    }

    public interface OnResultWeatherDailyListener extends Listener<WeatherDailyBean> {
    }

    public interface OnResultWeatherHourlyListener extends Listener<WeatherHourlyBean> {
    }

    public interface OnResultAirNowListener extends Listener<AirNowBean> {
    }

    public interface OnResultSunListener extends Listener<SunBean> {
    }

    public interface OnResultMoonListener extends Listener<MoonBean> {
    }

    public interface OnResultIndicesListener extends Listener<IndicesBean> {
    }

    public interface OnResultGeoListener extends Listener<GeoBean> {
    }

    public static void getWeatherNow(Context context, String location, OnResultWeatherNowListener listener) {
        get("/v7/weather/now", "location=" + encode(location), WeatherNowBean.class, listener);
    }

    public static void getWarning(Context context, String location, OnResultWarningListener listener) {
        get("/v7/warning/now", "location=" + encode(location), WarningBean.class, listener);
    }

    public static void getMinutely(Context context, double longitude, double latitude, OnResultMinutelyListener listener) {
        get("/v7/minutely/5m", "location=" + encode(longitude + "," + latitude), GridMinutelyBean.class, listener);
    }

    public static void getWeather3D(Context context, String location, OnResultWeatherDailyListener listener) {
        get("/v7/weather/3d", "location=" + encode(location), WeatherDailyBean.class, listener);
    }

    public static void getWeather7D(Context context, String location, OnResultWeatherDailyListener listener) {
        get("/v7/weather/7d", "location=" + encode(location), WeatherDailyBean.class, listener);
    }

    public static void getWeather24Hourly(Context context, String location, OnResultWeatherHourlyListener listener) {
        get("/v7/weather/24h", "location=" + encode(location), WeatherHourlyBean.class, listener);
    }

    public static void getAirNow(Context context, String location, Lang lang, OnResultAirNowListener listener) {
        get("/v7/air/now", "location=" + encode(location) + "&lang=" + lang.getCode(), AirNowBean.class, listener);
    }

    public static void getSun(Context context, String location, String date, OnResultSunListener listener) {
        get("/v7/astronomy/sun", "location=" + encode(location) + "&date=" + date, SunBean.class, listener);
    }

    public static void getMoon(Context context, String location, String date, OnResultMoonListener listener) {
        get("/v7/astronomy/moon", "location=" + encode(location) + "&date=" + date, MoonBean.class, listener);
    }

    public static void getIndices1D(Context context, String location, Lang lang, List<IndicesType> types, OnResultIndicesListener listener) {
        String type = "";
        for (IndicesType indicesType : types) {
            type += (type.isEmpty() ? "" : ",") + indicesType.getCode();
        }
        get("/v7/indices/1d", "location=" + encode(location) + "&lang=" + lang.getCode() + "&type=" + encode(type), IndicesBean.class, listener);
    }

    public static void getGeoCityLookup(Context context, String location, OnResultGeoListener listener) {
        get("/v2/city/lookup", "location=" + encode(location), GeoBean.class, listener);
    }

    private interface Listener<T> {
        void onError(Throwable throwable);

        void onSuccess(T bean);
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static String host(String path) {
        String host = System.getProperty("qweather.host");
        if (host != null) {
            return host;
        }
        if (path.startsWith("/v2/city/")) {
            return "https://geoapi.qweather.com";
        }
        return HeConfig.devService ? "https://devapi.qweather.com" : "https://api.qweather.com";
    }

    private static <T> void get(String path, String query, Class<T> beanClass, Listener<T> listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                T bean;
                try {
                    URL url = new URL(host(path) + path + "?" + query + "&key=" + encode(HeConfig.key));
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    try {
                        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                            throw new IOException("HTTP " + connection.getResponseCode() + " for " + path);
                        }
                        Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8);
                        JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                        reader.close();
                        String code = json.has("code") ? json.get("code").getAsString() : null;
                        if (!"200".equals(code)) {
                            throw new IOException("QWeather code " + code + " for " + path);
                        }
                        bean = new Gson().fromJson(json, beanClass);
                    } finally {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    listener.onError(e);
                    return;
                }
                listener.onSuccess(bean);
            }
        }).start();
    }
}
