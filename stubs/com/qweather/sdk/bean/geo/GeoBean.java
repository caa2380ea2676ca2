/*
 * Replacement for the QWeather Android SDK bean of the same name, written for this project from the
 * app's callers. It stands in for the outside SDK, which no registry here serves. Gson fills it
 * from the QWeather web API reply; it holds only what the app reads.
 */
package com.qweather.sdk.bean.geo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeoBean {
    @SerializedName("location")
    private List<LocationBean> locationBean;

    public List<LocationBean> getLocationBean() {
        return locationBean;
    }

    public static class LocationBean {
        private String name;
        private String lat;
        private String lon;
        private String adm2;
        private String adm1;
        private String country;

        public String getName() {
            return name;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public String getAdm2() {
            return adm2;
        }

        public String getAdm1() {
            return adm1;
        }

        public String getCountry() {
            return country;
        }
    }
}
