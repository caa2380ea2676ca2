/*
 * Shows a web page under a title bar, both taken from the launching Intent: the "name" extra
 * becomes the title and the "url" extra is loaded. Each extra is used only when non-empty, so a
 * missing url leaves a blank WebView and a missing name leaves the title view as the layout set
 * it. The back icon closes the activity.
 */
package com.garnono.fhtq;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class WebViewActivity extends AppCompatActivity implements View.OnClickListener{

    private ImageView wv_iv_back;
    private TextView wv_tv_title;
    private WebView wv_unify;

    private String name;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        initView();
        initData();
        initListener();
    }

    private void initView() {
        wv_iv_back = this.findViewById(R.id.wv_iv_back);
        wv_tv_title = this.findViewById(R.id.wv_tv_title);
        wv_unify = this.findViewById(R.id.wv_unify);
    }

    private void initData() {
        name = getIntent().getStringExtra("name");
        url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(name)){
            wv_tv_title.setText(name);
        }
        if (!TextUtils.isEmpty(url)){
            // A plain WebViewClient keeps link navigation inside this WebView rather than handing
            // it to a browser; JavaScript is enabled before loadUrl so the first page can run
            // scripts.
            wv_unify.setWebViewClient(new WebViewClient());
            wv_unify.getSettings().setJavaScriptEnabled(true);
            wv_unify.loadUrl(url);
        }
    }

    private void initListener() {
        wv_iv_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.wv_iv_back){
            WebViewActivity.this.finish();
        }
    }
}
