/*
 * Tests FragmentShow as the first page of HomeMainActivity: what it shows for the default replies,
 * for failing reply codes and for replies that pick other branches, and what each of its controls
 * does. start() builds the activity and waits until the fragment tagged "f0" has a view. The
 * helpers read text and list rows from that view, so each test calls start() first. Texts that
 * depend on the time of day are expected from the current hour through daytime(). Location fixes
 * are played by calling onLocationChanged with an AMapLocation from fix().
 */
package com.garnono.fhtq.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.garnono.fhtq.HomeMainActivity;
import com.garnono.fhtq.MenuActivity;
import com.garnono.fhtq.R;
import com.garnono.fhtq.SearchActivity;
import com.garnono.fhtq.StandInTest;
import com.kongzue.dialogx.interfaces.BaseDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;

public class FragmentShowTest extends StandInTest {
    private HomeMainActivity activity;
    private FragmentShow fragment;

    private void start() throws Exception {
        activity = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        // The assignment inside the condition keeps the fragment that was found. The view must
        // exist too, because every helper reads from fragment.getView().
        waitFor(() -> (fragment = (FragmentShow) activity.getSupportFragmentManager().findFragmentByTag("f0")) != null
                && fragment.getView() != null);
    }

    private View view(int id) {
        return fragment.getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private RecyclerView list(int id) {
        return (RecyclerView) view(id);
    }

    /**
     * getChildAt counts the rows laid out on screen, not adapter positions, so only rows already
     * shown can be read.
     */
    private String rowText(int listId, int row, int id) {
        return ((TextView) list(listId).getChildAt(row).findViewById(id)).getText().toString();
    }

    private static boolean daytime() {
        // Day runs from 05:00 to 16:59: at hour 16 the day summary is expected, and at hour 17 the
        // night one.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return hour < 17 && hour >= 5;
    }

    @Test
    public void defaultPointShowsTheServiceValues() throws Exception {
        start();
        // The sections come from separate replies, so the wait covers each one: the air ending of
        // the summary, the UV word, the moon phase and rows in three lists.
        waitFor(() -> text(R.id.tv_describe).endsWith(",空气不错。") && text(R.id.tv_state3).equals("强")
                && !text(R.id.tv_six_bottom).isEmpty() && list(R.id.recyclerview_seven).getChildCount() > 0
                && list(R.id.recyclerview_warn).getChildCount() > 0 && list(R.id.recyclerview).getChildCount() > 0);
        assertEquals("海淀区,北京", text(R.id.tv_city));
        assertEquals("24°", text(R.id.tv_temperature));
        assertEquals("多云", text(R.id.tv_weather));
        assertEquals("东南风3级", text(R.id.tv_wind_name));
        assertEquals("42%", text(R.id.tv_degreeofwetness));
        String describe = text(R.id.tv_describe);
        assertTrue(describe, describe.startsWith(daytime() ? "今天白天多云,夜晚小雨," : "今晚小雨,"));
        // By day the summary gives today's maximum of 29. At night it gives tomorrow's, 27, as the
        // night text in failingServiceLeavesTheScreenUp also shows.
        assertTrue(describe, describe.contains(daytime() ? "最高温度29" : "最高温度27"));
        assertTrue(describe, describe.contains("最低温度17"));
        assertEquals("强", text(R.id.tv_gradeofultraviolet));
        assertEquals("AQI 68 良", text(R.id.tv_main_airq));
        assertEquals("40分钟后开始下小雨，出门记得带伞", text(R.id.tv_rain_warn));
        assertEquals("25°", rowText(R.id.recyclerview, 0, R.id.tv_24h_temperature));
        // Five of the seven days are listed until show-more is clicked.
        assertEquals(5, list(R.id.recyclerview_seven).getChildCount());
        assertEquals("29°", rowText(R.id.recyclerview_seven, 0, R.id.tv_maxtemperature));
        assertEquals("大风预警", rowText(R.id.recyclerview_warn, 0, R.id.tv_warnweather));
        assertEquals("86", rowText(R.id.recyclerview_airq, 1, R.id.tv_num));
        assertEquals("NO2", rowText(R.id.recyclerview_airq, 5, R.id.tv_name));
        assertEquals("较适宜", text(R.id.tv_state));
        assertEquals("较不宜", text(R.id.tv_state1));
        assertEquals("舒适", text(R.id.tv_state2));
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // The expected phase word changes with the hour: hour + 1 < 8 holds only for hours 0 to 6.
        assertEquals(hour + 1 < 8 ? "亏凸月" : "下弦月", text(R.id.tv_six_bottom));
    }

    @Test
    public void failingServiceLeavesTheScreenUp() throws Exception {
        service.put("/v7/weather/now", "{\"code\":\"500\"}");
        service.put("/v7/air/now", "{\"code\":\"403\"}");
        service.put("/v7/astronomy/moon", "{\"code\":\"404\"}");
        start();
        waitFor(() -> !text(R.id.tv_describe).isEmpty() && list(R.id.recyclerview_seven).getChildCount() > 0);
        // With air failing the summary has no air part; compare the ",空气不错。" ending expected for
        // the default replies.
        assertEquals(daytime() ? "今天白天多云,夜晚小雨,最高温度29,最低温度17" : "今晚小雨,明天小雨,最低温度17,最高温度27",
                text(R.id.tv_describe));
        // Failed values show as dashes, and the activity stays open.
        assertEquals("--°", text(R.id.tv_temperature));
        assertEquals("AQI --", text(R.id.tv_main_airq));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void serviceValuesPickTheirBranches() throws Exception {
        // three days as the 7-day answer: no show-more row
        service.put("/v7/weather/7d", new String(Files.readAllBytes(Paths.get("stubs/weather-json/v7/weather/3d.json")), StandardCharsets.UTF_8));
        service.put("/v7/minutely/5m", "{\"code\":\"200\",\"summary\":\"未来两小时无降水\"}");
        // An aqi of 160 with the category 中度污染 is expected both in the AQI label and as the
        // summary's air ending.
        service.put("/v7/air/now", "{\"code\":\"200\",\"now\":{\"aqi\":\"160\",\"level\":\"4\",\"category\":\"中度污染\"}}");
        start();
        waitFor(() -> text(R.id.tv_describe).endsWith(",空气中度污染。") && list(R.id.recyclerview_seven).getChildCount() == 3
                && view(R.id.tv_rain_warn).getVisibility() == View.GONE);
        assertEquals("AQI 160 中度污染", text(R.id.tv_main_airq));
        assertEquals(View.GONE, view(R.id.rl_more).getVisibility());
    }

    private static String now(String temp) {
        // Builds a minimal now reply. Wind shows as direction + 风 + scale + 级, so 北 and 2 give
        // 北风2级.
        return "{\"code\":\"200\",\"now\":{\"temp\":\"" + temp + "\",\"windDir\":\"北\",\"windScale\":\"2\"}}";
    }

    @Test
    public void refreshAsksAgainAndWaitsOneSecond() throws Exception {
        start();
        waitFor(() -> text(R.id.tv_temperature).equals("24°"));
        service.put("/v7/weather/now", now("31"));
        view(R.id.iv_refresh).performClick();
        // Right after the click the button is locked. It unlocks only once one second of looper
        // time has passed.
        assertFalse(view(R.id.iv_refresh).isClickable());
        waitFor(() -> text(R.id.tv_temperature).equals("31°"));
        assertEquals("北风2级", text(R.id.tv_wind_name));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(view(R.id.iv_refresh).isClickable());
    }

    @Test
    public void aRecreatedViewLoadsAndRefreshesAgain() throws Exception {
        start();
        // Detaching and attaching with commitNow destroys and rebuilds the fragment's view. The
        // test then checks that the new view is filled and that its refresh button works.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        waitFor(() -> text(R.id.tv_temperature).equals("24°"));
        view(R.id.iv_refresh).performClick();
        assertFalse(view(R.id.iv_refresh).isClickable());
    }

    @Test
    public void showMoreAndLessToggleTheSevenDayRows() throws Exception {
        start();
        waitFor(() -> list(R.id.recyclerview_seven).getChildCount() == 5);
        assertEquals(View.VISIBLE, view(R.id.rl_more).getVisibility());
        view(R.id.rl_more).performClick();
        waitFor(() -> list(R.id.recyclerview_seven).getChildCount() == 7);
        assertEquals("显示更少", text(R.id.tv_show_more));
        // getCreatedFromResId gives the resource a drawable was made from, so the arrow is checked
        // by its resource id.
        assertEquals(com.base.R.mipmap.up_arrow, shadowOf(((ImageView) view(R.id.iv_more)).getDrawable()).getCreatedFromResId());
        view(R.id.rl_more).performClick();
        waitFor(() -> list(R.id.recyclerview_seven).getChildCount() == 5);
        assertEquals("显示更多", text(R.id.tv_show_more));
        assertEquals(com.base.R.mipmap.down_arrow, shadowOf(((ImageView) view(R.id.iv_more)).getDrawable()).getCreatedFromResId());
    }

    private static AMapLocation fix(int errorCode, String district, String city) {
        // Every fix has the same coordinates and errorInfo; only the code, district and city
        // differ. The tests treat code 0 as a good fix and 12 as a failed one.
        AMapLocation location = new AMapLocation("");
        location.setErrorCode(errorCode);
        location.setLatitude(39.92149);
        location.setLongitude(116.48641);
        location.setDistrict(district);
        location.setCity(city);
        location.setErrorInfo("定位失败");
        return location;
    }

    @Test
    public void relocateShowsTheFixAndRefreshes() throws Exception {
        start();
        waitFor(() -> text(R.id.tv_temperature).equals("24°"));
        service.put("/v7/weather/now", now("31"));
        view(R.id.iv_relocatoin).performClick();
        // Calling onLocationChanged directly plays the answer to the fix the click started.
        fragment.onLocationChanged(fix(0, "朝阳区", "北京市"));
        // The city label is the district and city joined by a comma, and it is set at once. The
        // weather for the new point arrives later.
        assertEquals("朝阳区,北京市", text(R.id.tv_city));
        waitFor(() -> text(R.id.tv_temperature).equals("31°"));

        // Lets a second of looper time pass before the next click, as the refresh test does before
        // it clicks again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view(R.id.iv_relocatoin).performClick();
        AMapLocation error = fix(12, "", "");
        fragment.onLocationChanged(error);
        assertEquals(error.getErrorInfo(), ShadowToast.getTextOfLatestToast());
        assertEquals("朝阳区,北京市", text(R.id.tv_city));
    }

    @Test
    public void cityLabelOpensSearchAndItsResultRefreshes() throws Exception {
        start();
        waitFor(() -> text(R.id.tv_temperature).equals("24°"));
        view(R.id.tv_city).performClick();
        ShadowActivity.IntentForResult search = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SearchActivity.class.getName(), search.intent.getComponent().getClassName());
        service.put("/v7/weather/now", now("31"));
        // The extras carry the search result: the longitude travels under the key "location", and
        // the city text is shown as given.
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, new Intent()
                .putExtra("latitude", "39.92149").putExtra("location", "116.48641").putExtra("city", "朝阳,北京"));
        assertEquals("朝阳,北京", text(R.id.tv_city));
        waitFor(() -> text(R.id.tv_temperature).equals("31°"));
    }

    @Test
    public void settingsOpensMenuAndFlowerOpensItsSheet() throws Exception {
        start();
        view(R.id.iv_setting).performClick();
        assertEquals(MenuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // refresh() opens the same sheet 200 ms after the start: let it open first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Dialogs already running, such as the sheet refresh() opens, are counted first. The one
        // the flower opens is then the entry at index open.
        int open = BaseDialog.getRunningDialogList().size();
        view(R.id.im_hua).performClick();
        // Runs the posted work that shows the dialog before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<BaseDialog> dialogs = BaseDialog.getRunningDialogList();
        assertEquals(open + 1, dialogs.size());
        View sheet = dialogs.get(open).getDialogView();
        assertEquals("北京市花", ((TextView) sheet.findViewById(R.id.tv_title)).getText().toString());
    }

    private static final String POPUP = "定位权限：天气服务基于你的精确位置，开启定位权限以便为你提供精确的天气信息。";

    /**
     * The click must first show the description popup in the activity. The permission request
     * Robolectric recorded is returned so the test can feed back its answer.
     */
    private ShadowActivity.PermissionsRequest requestLocation() {
        view(R.id.im_location).performClick();
        assertEquals(POPUP, ((TextView) activity.findViewById(R.id.tv_permission_description_message)).getText().toString());
        return shadowOf(activity).getLastRequestedPermission();
    }

    @Test
    public void locationIconDeniedShowsTheDefaultPoint() throws Exception {
        start();
        service.put("/v7/weather/now", now("31"));
        view(R.id.iv_relocatoin).performClick();
        fragment.onLocationChanged(fix(0, "朝阳区", "北京市"));
        waitFor(() -> text(R.id.tv_temperature).equals("31°"));
        ShadowActivity.PermissionsRequest request = requestLocation();
        service.put("/v7/weather/now", now("18"));
        // Passing the answer through the activity delivers it as Android would after the prompt. A
        // denial then removes the popup, restores the default point and reloads its weather.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(activity.findViewById(R.id.tv_permission_description_message));
        assertEquals("海淀区,北京", text(R.id.tv_city));
        assertEquals("定位权限被拒绝，无法使用定位功能，已为您展示默认地址", ShadowToast.getTextOfLatestToast());
        waitFor(() -> text(R.id.tv_temperature).equals("18°"));
    }

    @Test
    public void locationIconGrantedStartsAFix() throws Exception {
        start();
        // No location client exists before the permission is granted.
        assertNull(fragment.mlocationClient);
        ShadowActivity.PermissionsRequest request = requestLocation();
        // Granting the permission in Robolectric as well makes later permission checks pass, so
        // the next click counts as already granted.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertNull(activity.findViewById(R.id.tv_permission_description_message));
        assertNotNull(fragment.mlocationClient);

        // Granted now: the icon starts a fresh fix without asking again.
        Object first = fragment.mlocationClient;
        view(R.id.im_location).performClick();
        assertNull(activity.findViewById(R.id.tv_permission_description_message));
        // Each click with the permission granted makes a new client.
        assertNotSame(first, fragment.mlocationClient);
    }
}
