/*
 * Drives the app under Robolectric through its first run. It starts a local weather service that
 * answers from the JSON in stubs/weather-json and publishes its address as the qweather.host
 * system property. It then builds the splash screen, accepts its privacy dialog, and builds the
 * home screen from the intent the splash started. At each step it prints the on-screen texts and
 * writes PNG screenshots into target/ through the text, draw and save helpers.
 */
package com.garnono.fhtq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import standin.WeatherServiceStandIn;

/**
 * The start: runs the app in its host, Robolectric, as a user meets it. The weather-service
 * stand-in from stubs/ answers with the JSON kept in stubs/weather-json. Each step prints what the
 * screen shows and saves a screenshot under target/. Run with: mvn -q test -Pstart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        WeatherServiceStandIn service = new WeatherServiceStandIn(new File("stubs/weather-json"));
        service.start();
        // Set before any activity is built, so anything that reads the property during startup
        // sees this address.
        System.setProperty("qweather.host", service.url());

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Returns the most recently shown dialog, which is the one SplashActivity's setup opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View dialogView = dialog.getWindow().getDecorView();
        System.out.println("== 启动: 隐私对话框");
        System.out.println(((TextView) dialogView.findViewById(R.id.tv_content)).getText());
        System.out.println("[" + text(dialogView, R.id.tv_cancel) + "] [" + text(dialogView, R.id.tv_queding) + "]");
        Bitmap shot = draw(splash.getWindow().getDecorView(), 0);
        // The dialog lives in its own window, so it is drawn separately and pasted centred onto
        // the splash shot. For example, an 800-pixel-wide shot and a 600-pixel-wide dialog place
        // the dialog at x = 100.
        new Canvas(shot).drawBitmap(draw(dialogView, 0), (shot.getWidth() - dialogView.getWidth()) / 2f,
                (shot.getHeight() - dialogView.getHeight()) / 2f, null);
        save(shot, "start-1-privacy.png");

        dialogView.findViewById(R.id.tv_queding).performClick();
        // Robolectric records a started intent instead of launching it, so the next activity is
        // built by hand from that intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("== 同意 -> " + next.getComponent().getShortClassName());
        Activity home = Robolectric.buildActivity(HomeMainActivity.class, next).setup().get();
        // Polls for up to 20 seconds, idling the main looper each round so that posted work runs,
        // until the air-quality, description and moon-phase views all hold text. If the time runs
        // out, the test goes on and prints whatever is shown.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end && (text(home, R.id.tv_main_airq).isEmpty()
                || text(home, R.id.tv_describe).isEmpty() || text(home, R.id.tv_six_bottom).isEmpty())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.println("== 天气");
        System.out.println(text(home, R.id.tv_city) + "  " + text(home, R.id.tv_temperature) + " " + text(home, R.id.tv_weather));
        System.out.println(text(home, R.id.tv_wind_name) + " " + text(home, R.id.tv_wind_speed) + "  湿度 " + text(home, R.id.tv_degreeofwetness)
                + "  体感 " + text(home, R.id.tv_temperatureoffeel));
        System.out.println(text(home, R.id.tv_describe));
        System.out.println(text(home, R.id.tv_main_airq) + "  紫外线 " + text(home, R.id.tv_gradeofultraviolet));
        System.out.println(text(home, R.id.tv_rain_warn));
        System.out.println("月相 " + text(home, R.id.tv_six_bottom));
        save(draw(home.getWindow().getDecorView(), 0), "start-2-home.png");
        ViewGroup scroll = home.findViewById(R.id.scrollview);
        save(draw(scroll.getChildAt(0), 0), "start-3-weather-full.png");
        service.stop();
        System.out.println("截图: target/start-*.png");
    }

    private static String text(Object root, int id) {
        // Accepts an Activity or a View as the search root. A missing id or a view that is not a
        // TextView throws.
        View view = root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    private static Bitmap draw(View view, int color) {
        // Renders at the view's laid-out size, onto a bitmap filled with color first. A color of 0
        // leaves the background fully transparent.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
        view.draw(canvas);
        return bitmap;
    }

    private static void save(Bitmap bitmap, String name) throws Exception {
        // The target directory must already exist, and an existing file of the same name is
        // overwritten.
        FileOutputStream out = new FileOutputStream(new File("target", name));
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }
}
