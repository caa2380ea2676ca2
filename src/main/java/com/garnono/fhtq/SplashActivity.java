/*
 * Puts a privacy dialog in front of the first launch and otherwise forwards straight to
 * HomeMainActivity. initPrivacy reads the stored "first" value. When it is empty the dialog is
 * shown and its callbacks record the choice; when it holds anything the home screen opens at once.
 * Every path ends with finish, so the splash is not left on the back stack.
 */
package com.garnono.fhtq;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.base.util.SPUtil;
import com.garnono.fhtq.util.DialogUtils;

public class SplashActivity extends AppCompatActivity {
    private AlertDialog privacyDialog;
    private Intent intent;
    private RelativeLayout splash_rl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        splash_rl = findViewById(R.id.splash_rl);
    }
    private void initData() {
        initPrivacy();
    }

    private void initPrivacy() {
        String content = SPUtil.getString("first", "");
        // An empty value means no earlier acceptance, either on a first launch or after a cancel,
        // since cancel writes the empty string back.
        if (TextUtils.isEmpty(content)){
            privacyDialog = DialogUtils.privacyDialog(SplashActivity.this,false ,new DialogUtils.PrivacyBtCallBack() {
                @Override
                public void confirm() {
                    // Any non-empty value counts as accepted on later launches; rejection is set
                    // to 1 here and to 2 on cancel.
                    SPUtil.save("first", "name");
                    SPUtil.save("rejection", 1);
                    intent = new Intent(SplashActivity.this, HomeMainActivity.class);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void cancel() {
                    // Keeping first empty makes the dialog appear again on the next launch; the
                    // app closes without opening the home screen.
                    SPUtil.save("first", "");
                    SPUtil.save("rejection", 2);
                    finish();
                }
            });
        }else {
            intent = new Intent(SplashActivity.this, HomeMainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    private void initListener() {

    }

}
