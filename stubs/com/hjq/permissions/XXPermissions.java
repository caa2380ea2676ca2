/*
 * Replacement for the XXPermissions library (com.hjq.permissions), written for this project from
 * the app's callers. It stands in for the outside library, which no registry here serves.
 * isGranted asks Android; request asks Android through the activity's result registry.
 */
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class XXPermissions {

    private static int sRequestCount;

    private final FragmentActivity mActivity;
    private final List<String> mPermissions = new ArrayList<>();
    private OnPermissionInterceptor mInterceptor;
    private ActivityResultLauncher<String[]> mLauncher;

    private XXPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    public static XXPermissions with(FragmentActivity activity) {
        return new XXPermissions(activity);
    }

    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public XXPermissions permission(String permission) {
        mPermissions.add(permission);
        return this;
    }

    public XXPermissions interceptor(OnPermissionInterceptor interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    /**
     * All granted already: onGranted at once. Otherwise Android is asked, and the answer goes to
     * onGranted for the granted part and onDenied for the denied part.
     */
    public void request(final OnPermissionCallback callback) {
        boolean allGranted = true;
        for (String permission : mPermissions) {
            allGranted &= isGranted(mActivity, permission);
        }
        if (allGranted) {
            callback.onGranted(mPermissions, true);
            return;
        }

        mLauncher = mActivity.getActivityResultRegistry().register("XXPermissions#" + sRequestCount++,
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        mLauncher.unregister();
                        mInterceptor.onRequestEnd(mActivity, mPermissions);
                        List<String> granted = new ArrayList<>();
                        List<String> denied = new ArrayList<>();
                        boolean doNotAskAgain = false;
                        for (String permission : mPermissions) {
                            if (Boolean.TRUE.equals(result.get(permission))) {
                                granted.add(permission);
                            } else {
                                denied.add(permission);
                                doNotAskAgain |= !ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission);
                            }
                        }
                        if (!granted.isEmpty()) {
                            callback.onGranted(granted, denied.isEmpty());
                        }
                        if (!denied.isEmpty()) {
                            callback.onDenied(denied, doNotAskAgain);
                        }
                    }
                });
        // XXPermissions itself falls back to a default interceptor when interceptor() was never
        // called. This stub calls mInterceptor here and in the result callback exactly as it was
        // set, so a request that is not yet granted needs interceptor() first.
        mInterceptor.onRequestStart(mActivity, mPermissions);
        mLauncher.launch(mPermissions.toArray(new String[0]));
    }
}
