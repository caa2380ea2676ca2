/*
 * Wraps android.util.Log so that every call goes through only while the static isDebug flag is
 * true; otherwise the call does nothing. Each overload forwards its tag, message and throwable
 * unchanged to the Log method of the same level. Since the flag is static, setIsDebug switches
 * output for every caller in the process at once.
 */
package com.garnono.fhtq.util;

import android.util.Log;

public class MyLog {
    /**
     * Starts true, so all levels are logged until setIsDebug(false) is called.
     */
    private static boolean isDebug = true;

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, msg);
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        if(isDebug) {
            Log.e(tag, msg, tr);
        }
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, msg);
        }
    }
     
    public static void i(String tag, String msg, Throwable tr) {
        if(isDebug) {
            Log.i(tag, msg, tr);
        }
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, msg);
        }
    }

    public static void d(String tag, String msg, Throwable tr) {
        if(isDebug) {
            Log.d(tag, msg, tr);
        }
    }

    public static void w(String tag, String msg) {
        if(isDebug) {
            Log.w(tag, msg);
        }
    }

    public static void w(String tag, String msg, Throwable tr) {
        if(isDebug) {
            Log.w(tag, msg, tr);
        }
    }

    /**
     * The only overload without a message; it maps to Log.w(tag, tr).
     */
    public static void w(String tag, Throwable tr) {
        if(isDebug) {
            Log.w(tag, tr);
        }
    }

    public static void v(String tag, String msg) {
        if(isDebug) {
            Log.v(tag, msg);
        }
    }

    public static void v(String tag, String msg, Throwable tr) {
        if(isDebug) {
            Log.v(tag, msg, tr);
        }
    }

    public static boolean getIsDebug() {
        return isDebug;
    }

    public static void setIsDebug(boolean isDebug) {
        MyLog.isDebug = isDebug;
    }

}
