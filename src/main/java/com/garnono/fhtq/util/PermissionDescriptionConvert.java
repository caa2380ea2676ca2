/*
 * Turns a list of denied permission strings into display names through PermissionNameConvert. It
 * then writes one line per name: the name, a colon string resource and a location-based weather
 * sentence built around that name.
 */
package com.garnono.fhtq.util;

import android.content.Context;

import com.garnono.fhtq.R;

import java.util.List;

public final class PermissionDescriptionConvert {
    public static String getPermissionDescription(Context context, List<String> denies) {
        StringBuilder sbBuilder = new StringBuilder();
        List<String> permissionList = PermissionNameConvert.permissionsToNames(context, denies);
        for (String permission : permissionList) {
            sbBuilder.append(permission).append(
                    context.getString(R.string.common_permission_colon))
                    .append(PermissionDescriptionConvert.
                            permissionsToDescription(context, permission))
                    .append("\n");
        }
        // trim drops the final "\n", so the text ends on the last line; an empty list returns "".
        return sbBuilder.toString().trim();
    }

    public static String permissionsToDescription(Context context,
                                                  String permissionName) {
        // context is not used; only permissionName varies, so every permission gets the same
        // location-and-weather sentence.
        return "天气服务基于你的精确位置，开启" + permissionName + "以便为你提供精确的天气信息。";

    }
}
