/*
 * Replacement for the QWeather Android SDK bean of the same name, written for this project from the
 * app's callers. It stands in for the outside SDK, which no registry here serves. Gson fills it
 * from the QWeather web API reply; it holds only what the app reads.
 */
package com.qweather.sdk.bean.sunmoon;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MoonBean {
    private String moonrise;
    private String moonset;
    @SerializedName("moonPhase")
    private List<MoonPhaseBean> moonPhaseBeanList;

    public String getMoonrise() {
        return moonrise;
    }

    public String getMoonset() {
        return moonset;
    }

    public List<MoonPhaseBean> getMoonPhaseBeanList() {
        return moonPhaseBeanList;
    }

    public static class MoonPhaseBean {
        private String name;
        private String icon;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }
}
