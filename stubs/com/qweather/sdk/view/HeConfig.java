/*
 * Replacement for the QWeather Android SDK's HeConfig, written for this project from the app's
 * callers. It stands in for the outside SDK, which no registry here serves. It keeps the key and
 * which service QWeather's requests go to when the qweather.host system property is not set.
 */
package com.qweather.sdk.view;

public class HeConfig {
    static String key;
    static boolean devService;

    public static void init(String publicId, String key) {
        HeConfig.key = key;
    }

    public static void switchToDevService() {
        devService = true;
    }
}
