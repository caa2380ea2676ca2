/*
 * Replacement for the QWeather Android SDK bean of the same name, written for this project from the
 * app's callers. It stands in for the outside SDK, which no registry here serves. Gson fills it
 * from the QWeather web API reply; it holds only what the app reads.
 */
package com.qweather.sdk.bean.air;

public class AirNowBean {
    private NowBean now;

    public NowBean getNow() {
        return now;
    }

    public static class NowBean {
        private String aqi;
        private String level;
        private String category;
        private String primary;
        private String pm10;
        private String pm2p5;
        private String no2;
        private String so2;
        private String co;
        private String o3;

        public String getAqi() {
            return aqi;
        }

        public String getLevel() {
            return level;
        }

        public String getCategory() {
            return category;
        }

        public String getPrimary() {
            return primary;
        }

        public String getPm10() {
            return pm10;
        }

        public String getPm2p5() {
            return pm2p5;
        }

        public String getNo2() {
            return no2;
        }

        public String getSo2() {
            return so2;
        }

        public String getCo() {
            return co;
        }

        public String getO3() {
            return o3;
        }
    }
}
