/*
 * Maps each permission to a display name from string resources. Both location permissions get the
 * location name and every other permission gets the unknown name. A repeated name is dropped, and
 * the first-seen order is kept.
 */
package com.garnono.fhtq.util;

import android.Manifest;
import android.content.Context;

import com.garnono.fhtq.R;

import java.util.ArrayList;
import java.util.List;

public final class PermissionNameConvert {

    /**
     * One display name per permission, in order. Fine and coarse location share one name, which
     * is listed once.
     */
    public static List<String> permissionsToNames(Context context, List<String> permissions) {
        List<String> names = new ArrayList<>();
        for (String permission : permissions) {
            String name;
            if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)
                    || Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)) {
                name = context.getString(R.string.common_permission_location);
            } else {
                name = context.getString(R.string.common_permission_unknown);
            }
            // For example, fine location, coarse location and camera give [location, unknown].
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }
}
