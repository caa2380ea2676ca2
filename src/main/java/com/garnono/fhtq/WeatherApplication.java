/*
 * Handles process-wide startup and memory hooks. onCreate configures the QWeather SDK, turns off
 * AMap info collection and sets up SPUtil with the application context before any activity's
 * onCreate runs, and the memory callbacks shrink Glide's caches.
 */
package com.garnono.fhtq;

import android.app.Application;

import com.amap.apis.utils.core.api.AMapUtilCoreApi;
import com.base.util.SPUtil;
import com.bumptech.glide.Glide;
import com.qweather.sdk.view.HeConfig;

public class WeatherApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        HeConfig.init("YOUR_PUBLIC_ID", "YOUR_API_KEY");
        // Called after init, so requests go to the QWeather development service.
        HeConfig.switchToDevService();
        AMapUtilCoreApi.setCollectInfoEnable(false);
        //获取本地数据管理类实例
        SPUtil.getInstance(getApplicationContext());
    }
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).clearMemory();
        //整个进程内存使用非常大的时候，会在各种回调中收到这个通知。
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // When the UI is hidden the whole memory cache is dropped; trimMemory below still runs at
        // every level.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();
            //当前app的UI不可见
        }
        Glide.get(this).trimMemory(level);
        //清理或者回收一些资源
    }
}
