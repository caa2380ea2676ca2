/*
 * Replacement for the QWeather Android SDK enum of the same name, written for this project from the
 * app's callers. It stands in for the outside SDK, which no registry here serves. It holds only the
 * values the app uses, each with the text QWeather's requests send for it.
 */
package com.qweather.sdk.bean.base;

public enum Lang {
    ZH_HANS("zh");

    private final String code;

    Lang(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
