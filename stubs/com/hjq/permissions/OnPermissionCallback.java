/*
 * Replacement for the XXPermissions library (com.hjq.permissions), written for this project from
 * the app's callers. It stands in for the outside library, which no registry here serves.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * The granted part of the request. allGranted is true when nothing was denied.
     */
    void onGranted(List<String> permissions, boolean allGranted);

    /**
     * The denied part of the request. doNotAskAgain is true when Android will no longer show the
     * prompt for one of them.
     */
    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
