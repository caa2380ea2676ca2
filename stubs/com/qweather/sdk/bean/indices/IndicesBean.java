/*
 * Replacement for the QWeather Android SDK bean of the same name, written for this project from the
 * app's callers. It stands in for the outside SDK, which no registry here serves. Gson fills it
 * from the QWeather web API reply; it holds only what the app reads.
 */
package com.qweather.sdk.bean.indices;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IndicesBean {
    @SerializedName("daily")
    private List<DailyBean> dailyList;

    public List<DailyBean> getDailyList() {
        return dailyList;
    }

    public static class DailyBean {
        private String category;

        public String getCategory() {
            return category;
        }
    }
}
