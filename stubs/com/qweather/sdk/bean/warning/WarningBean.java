/*
 * Replacement for the QWeather Android SDK bean of the same name, written for this project from the
 * app's callers. It stands in for the outside SDK, which no registry here serves. Gson fills it
 * from the QWeather web API reply; it holds only what the app reads.
 */
package com.qweather.sdk.bean.warning;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WarningBean {
    @SerializedName("warning")
    private List<WarningBeanBase> warningList;

    public List<WarningBeanBase> getWarningList() {
        return warningList;
    }

    public static class WarningBeanBase {
        private String typeName;

        public String getTypeName() {
            return typeName;
        }
    }
}
