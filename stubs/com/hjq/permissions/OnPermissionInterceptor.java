/*
 * Replacement for the XXPermissions library (com.hjq.permissions), written for this project from
 * the app's callers. It stands in for the outside library, which no registry here serves.
 */
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface OnPermissionInterceptor {

    /**
     * Called just before Android is asked for the permissions.
     */
    void onRequestStart(Activity activity, List<String> permissions);

    /**
     * Called when Android has answered, before the callback hears the result.
     */
    void onRequestEnd(Activity activity, List<String> permissions);
}
