/*
 * Replacement for the QWeather Android SDK enum of the same name, written for this project from the
 * app's callers. It stands in for the outside SDK, which no registry here serves. It holds only the
 * values the app uses, each with the text QWeather's requests send for it.
 */
package com.qweather.sdk.bean.base;

/**
 * The life index types the app asks for, with their web API type numbers: sport, car wash,
 * dressing and UV.
 */
public enum IndicesType {
    SPT("1"), CW("2"), DRSG("3"), UV("5");

    private final String code;

    IndicesType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
