package com.garnono.fhtq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view in the flower sheet (layout_full_webview). The app calls nothing beyond WebView on
 * it.
 */
public class SCWebView extends WebView {

    public SCWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
