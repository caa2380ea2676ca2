package com.garnono.fhtq.util;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnono.fhtq.R;
import com.hjq.permissions.OnPermissionInterceptor;

import java.util.List;

public final class PermissionInterceptor implements OnPermissionInterceptor {

    private View mPopupView;

    /**
     * Lays the description popup over the top of the screen while Android shows the request.
     */
    @Override
    public void onRequestStart(Activity activity, List<String> permissions) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        mPopupView = LayoutInflater.from(activity).inflate(R.layout.permission_description_popup, contentView, false);
        TextView messageView = mPopupView.findViewById(R.id.tv_permission_description_message);
        messageView.setText(PermissionDescriptionConvert.getPermissionDescription(activity, permissions));
        contentView.addView(mPopupView);
    }

    /**
     * The request has an answer, granted or denied: the popup goes.
     */
    @Override
    public void onRequestEnd(Activity activity, List<String> permissions) {
        ((ViewGroup) mPopupView.getParent()).removeView(mPopupView);
    }
}
