/*
 * Replacement for the QWeather Android SDK bean of the same name, written for this project from the
 * app's callers. It stands in for the outside SDK, which no registry here serves. Gson fills it
 * from the QWeather web API reply; it holds only what the app reads.
 */
package com.qweather.sdk.bean.sunmoon;

public class SunBean {
    private String sunrise;
    private String sunset;

    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }
}
