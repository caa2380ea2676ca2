/*
 * Replacement for the XXPermissions library (com.hjq.permissions), written for this project from
 * the app's callers. It stands in for the outside library, which no registry here serves.
 */
package com.hjq.permissions;

import android.Manifest;

public final class Permission {

    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
}
