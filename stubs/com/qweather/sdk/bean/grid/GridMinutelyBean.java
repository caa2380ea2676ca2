/*
 * Replacement for the QWeather Android SDK bean of the same name, written for this project from the
 * app's callers. It stands in for the outside SDK, which no registry here serves. Gson fills it
 * from the QWeather web API reply; it holds only what the app reads.
 */
package com.qweather.sdk.bean.grid;

public class GridMinutelyBean {
    private String summary;

    public String getSummary() {
        return summary;
    }
}
