/*
 * Status bar helpers for an Activity window: setting its colour with matching icon contrast,
 * making it transparent with content drawn underneath, and measuring its height. Height lookup
 * reads a hidden platform dimension by reflection and falls back to an app dimension when that
 * yields nothing. Two private helpers toggle dark status bar text through vendor-specific window
 * fields or methods found by reflection, and statusBarDarkMode picks between them by an integer
 * type code.
 */
package com.base.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.base.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarCompat {
    public static final int DEFAULT_COLOR_ALPHA = 112;
    private static final int COLOR_TRANSLUCENT = Color.parseColor("#00000000");

    /**
     * 设置状态栏颜色
     *
     * @param activity
     * @param color
     */
    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // 清除透明状态栏标记
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor only takes effect when the window draws its own system bar backgrounds
        // and the translucent status flag is cleared, so both flag changes come first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(color);

        // 白色状态栏时使用深色图标
        if (color == ContextCompat.getColor(activity, R.color.white)) {
            // This replaces the whole system UI visibility value with the light flag, giving dark
            // icons on white; for any other colour the current flags are left unchanged.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }


    /**
     * 获取状态栏高度
     *
     * @param context
     * @return
     */
    public static int getStatusBarHeight(Context context) {
        int height = getStatusBarHeightByReflection(context);
        // A result of 0 means the reflective lookup threw, so the dp_38 dimension is used instead.
        if (height <= 0) {
            // 获取失败时使用默认高度
            height = context.getResources().getDimensionPixelOffset(R.dimen.dp_38);
        }

        return height;
    }

    /**
     * 获取状态栏高度
     *
     * @return
     */
    private static int getStatusBarHeightByReflection(Context context) {
        int result = 0;

        try {
            // Reads the status_bar_height field of the platform's internal dimension class to get
            // a resource id, then resolves it against this context's resources; any failure is
            // printed and leaves result at 0.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int resId = Integer.parseInt(field.get(obj).toString());
            result = context.getResources().getDimensionPixelSize(resId);

            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 修改魅族状态栏字体颜色
     *
     * @param window     需要设置的Window
     * @param characters 是否改变字体颜色
     * @return boolean 成功执行返回true
     */
    private static boolean flymeSetStatusBarLightMode(Window window, boolean characters) {
        // 修改失败 返回false
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The bit comes from a static field, hence the null receiver. It is set or cleared
                // in the per-window flags on the attributes copy, which only takes effect once
                // written back with setAttributes.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (characters) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);

                return true;
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * 通过反射的方式设置 设置小米手机  状态栏字体颜色
     */
    private static boolean miuiSetStatusBarLightMode(Window window, boolean characters) {
        // 修改失败 返回false
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                // Passing the flag as both arguments turns dark text on; passing 0 with the flag
                // turns it off. Any missing class, field or method lands in the catch and returns
                // false.
                Method setExtraFlags = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (characters) {
                    setExtraFlags.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
                } else {
                    setExtraFlags.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;
            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * 0 （默认）代表默认浅色主题或者不需要变更，1 ：miui ，2：flyme ，3：清除系统UI标记
     *
     * @param activity
     * @param type
     */
    public static void statusBarDarkMode(Activity activity, int type) {
        // Types 1 and 2 both clear dark text through their vendor helper and ignore its result;
        // any type other than 1, 2 or 3 does nothing.
        if (type == 1) {
            //miui
            miuiSetStatusBarLightMode(activity.getWindow(), false);
        } else if (type == 2) {
            //flyme
            flymeSetStatusBarLightMode(activity.getWindow(), false);
        } else if (type == 3) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * 设置图标颜色为黑色  活动中全透明状态栏  需要修改图标颜色时调用
     */
    public static void settransparentstatus(Activity activity) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN lets content draw beneath the now transparent bar, and
        // LIGHT_STATUS_BAR keeps its icons dark so they stay visible on light content.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * 计算状态栏颜色
     *
     * @param color color值
     * @param alpha alpha值
     * @return 最终的状态栏颜色
     */
    private static int calculateStatusBarColor(int color, int alpha) {
        // Darkens each channel by the alpha fraction and forces full opacity: with alpha 112, a is
        // about 0.561, so a red of 200 becomes (int)(112.16 + 0.5) = 112.
        float a = 1 - alpha / 255f;
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;
        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }

}
