/*
 * Checks the rules the weather screen applies to service replies: the UV word, the hourly bar
 * sizes, the shape of the moon curve and how sun and moon times are read. Each test puts a JSON
 * reply for a request path into service before it builds the activity, because the screen asks on
 * setup. Later cases change a reply and click iv_refresh. The curve checks draw the view onto a
 * Canvas subclass that records drawText or drawPath calls instead of painting, so labels and x
 * positions can be compared. The loops over HomeMainActivity and MainActivity give both copies of
 * a rule the same inputs.
 */
package com.garnono.fhtq.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnono.fhtq.HomeMainActivity;
import com.garnono.fhtq.MainActivity;
import com.garnono.fhtq.R;
import com.garnono.fhtq.StandInTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rules under the weather screen (FragmentShow, and MainActivity where it has its own copy),
 * driven by the stand-in's answers.
 */
public class FragmentShowRulesTest extends StandInTest {

    /**
     * Builds a two-day reply for /v7/weather/3d in which only the first day's uvIndex varies. The
     * second day's is fixed at "3", so any change in the UV word comes from the argument.
     */
    private static String threeDays(String uvIndex) {
        return "{\"code\":\"200\",\"daily\":["
                + "{\"fxDate\":\"2025-05-20\",\"tempMax\":\"29\",\"tempMin\":\"17\",\"textDay\":\"多云\",\"textNight\":\"小雨\",\"uvIndex\":\"" + uvIndex + "\"},"
                + "{\"fxDate\":\"2025-05-21\",\"tempMax\":\"27\",\"tempMin\":\"16\",\"textDay\":\"小雨\",\"textNight\":\"阴\",\"uvIndex\":\"3\"}]}";
    }

    /** Each text the curve draws, with its x rounded: "05:01@70". */
    private static List<String> labels(View curve) {
        List<String> labels = new ArrayList<>();
        // The bitmap is at least 1x1 because Bitmap.createBitmap throws for a zero width or
        // height, which a view not yet laid out has. Only the drawText(String, float, float,
        // Paint) overload is overridden, so text drawn through other overloads is not recorded.
        curve.draw(new Canvas(Bitmap.createBitmap(Math.max(1, curve.getWidth()), Math.max(1, curve.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                labels.add(text + "@" + Math.round(x));
            }
        });
        return labels;
    }

    /**
     * Gives the label expected for a time placed by its share of the day: x = minutes / 1440 ×
     * width, rounded as labels() rounds. For example 05:01 is 301 minutes, so on a 1000 px view it
     * is "05:01@209" (301 / 1440 × 1000 = 209.03).
     */
    private static String at(String time, int minutes, View curve) {
        return time + "@" + Math.round(minutes / 24.0F / 60.0F * curve.getWidth());
    }

    @Test
    public void uvIndexWordAtItsEdges() throws Exception {
        for (Class<? extends Activity> screen : new Class[]{HomeMainActivity.class, MainActivity.class}) {
            service.put("/v7/weather/3d", threeDays("5"));
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            TextView uv = activity.findViewById(R.id.tv_gradeofultraviolet);
            // The values 5 and 6 sit on either side of the edge between the two words: 5 still
            // gives 弱, and 6 already gives 强.
            waitFor(() -> "弱".equals(uv.getText().toString()));
            service.put("/v7/weather/3d", threeDays("6"));
            activity.findViewById(R.id.iv_refresh).performClick();
            waitFor(() -> "强".equals(uv.getText().toString()));
            // not a whole number: no word
            service.put("/v7/weather/3d", threeDays("3.5"));
            activity.findViewById(R.id.iv_refresh).performClick();
            waitFor(() -> "".equals(uv.getText().toString()));
        }
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void hourlyRowsShowTheHourAndBarsScaledByTheDaysTemperatures() throws Exception {
        // the first hour has a north wind (0°): its arrow needs no rotation
        String[][] hours = {{"00", "-4", "0"}, {"08", "0", "135"}, {"10", "6", "135"}, {"20", "2", "135"}};
        String json = "";
        for (String[] h : hours) {
            json += (json.isEmpty() ? "" : ",") + "{\"fxTime\":\"2025-05-20T" + h[0] + ":00+08:00\",\"temp\":\"" + h[1]
                    + "\",\"icon\":\"101\",\"wind360\":\"" + h[2] + "\",\"windSpeed\":\"13\"}";
        }
        service.put("/v7/weather/24h", "{\"code\":\"200\",\"hourly\":[" + json + "]}");
        Activity activity = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() == 4);

        // from -4° to 6°: the warmest bar is 220dp high, the coldest 40dp lower (density 2)
        String[] times = {"0时", "8时", "10时", "20时"};
        // These are the expected top margins in px. The bars span 40dp = 80px from the coldest
        // hour (-4) to the warmest (6), so top = (6 − temp) / 10 × 80. For 0° that is 48, and for
        // 2° it is 32. Each height is the full 440px (220dp) minus its top.
        int[] tops = {80, 48, 0, 32};
        for (int i = 0; i < 4; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // The hour label drops the leading zero of fxTime's hour: "00" shows as 0时 and "08" as
            // 8时.
            assertEquals(times[i], ((TextView) row.findViewById(R.id.tv_24h_time)).getText().toString());
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) row.getLayoutParams();
            assertEquals(tops[i], params.topMargin);
            assertEquals(440 - tops[i], params.height);
        }
        // Draws the list once so each row's own drawing, the wind arrows included, actually runs.
        // This step fails the test only if it throws.
        list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void hourlyBarsOfAFlatDayAndOfNoHours() throws Exception {
        for (Class<? extends Activity> screen : new Class[]{HomeMainActivity.class, MainActivity.class}) {
            service.put("/v7/weather/24h", "{\"code\":\"200\",\"hourly\":[{\"fxTime\":\"2025-05-20T00:00+08:00\",\"temp\":\"9\"},"
                    + "{\"fxTime\":\"2025-05-20T01:00+08:00\",\"temp\":\"19\"}]}");
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            RecyclerView list = activity.findViewById(R.id.recyclerview);
            waitFor(() -> list.getChildCount() == 2);
            // one temperature all day, after a day of two: each bar is the full 220dp
            service.put("/v7/weather/24h", "{\"code\":\"200\",\"hourly\":[{\"fxTime\":\"2025-05-20T00:00+08:00\",\"temp\":\"17\"}]}");
            activity.findViewById(R.id.iv_refresh).performClick();
            waitFor(() -> list.getChildCount() == 1);
            // With a single hour the warmest and coldest are equal, a range of zero. The bar still
            // gets 440px (220dp at density 2) rather than a size from the earlier 9..19 range.
            assertEquals(440, list.getChildAt(0).getLayoutParams().height);
            // no hours: the section hides
            service.put("/v7/weather/24h", "{\"code\":\"200\",\"hourly\":[]}");
            // Refresh stays unclickable for one second after a click, as FragmentShowTest checks,
            // so the clock moves on before the next click.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            activity.findViewById(R.id.iv_refresh).performClick();
            waitFor(() -> activity.findViewById(R.id.second).getVisibility() == View.GONE);
        }
    }

    @Test
    public void moonTailsBendAlikeForARiseAndASetEquallyFarFromNoon() throws Exception {
        // Moonrise at 08:00 and moonset at 16:00 are each four hours from noon, so the tail before
        // the rise and the tail after the set should mirror each other.
        service.put("/v7/astronomy/moon", "{\"code\":\"200\",\"moonrise\":\"2025-05-20T08:00+08:00\",\"moonset\":\"2025-05-20T16:00+08:00\"}");
        Activity activity = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        View curve = activity.findViewById(R.id.sunandmooncurveview);
        // Waits until the moonset label sits at 960 minutes (16 × 60), so the new times are drawn
        // before any paths are recorded.
        waitFor(() -> labels(curve).contains(at("16:00", 960, curve)));
        int blue = activity.getColor(com.base.R.color.blue_4B6DFD);
        List<Path> moon = new ArrayList<>();
        curve.draw(new Canvas(Bitmap.createBitmap(curve.getWidth(), curve.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawPath(Path path, Paint paint) {
                // Keeps only the stroked blue paths and copies each with new Path, so later
                // changes to the object the view drew cannot alter the record.
                if (paint.getColor() == blue && paint.getStyle() == Paint.Style.STROKE) {
                    moon.add(new Path(path));
                }
            }
        });
        // how far each tail bows below its end at the view's edge: the one before moonrise and
        // the one after moonset
        assertEquals(bow(moon.get(0), 0), bow(moon.get(2), 1), 0.01);
    }

    /**
     * Returns how far a path's lowest point lies below one of its ends: end 0 measures at length 0
     * and end 1 at the full length. Screen y grows downward, so the value is zero when that end is
     * itself the lowest point.
     */
    private static float bow(Path tail, int end) {
        RectF bounds = new RectF();
        tail.computeBounds(bounds, true);
        PathMeasure measure = new PathMeasure(tail, false);
        float[] point = new float[2];
        measure.getPosTan(end * measure.getLength(), point, null);
        return bounds.bottom - point[1];
    }

    @Test
    public void sunAndMoonTimesComeFromIsoText() throws Exception {
        service.put("/v7/astronomy/sun", "{\"code\":\"200\",\"sunrise\":\"2025-05-20T05:01+08:00\",\"sunset\":\"\"}");
        service.put("/v7/astronomy/moon", "{\"code\":\"200\",\"moonrise\":\"2025-05-20T13:45+08:00\",\"moonset\":\"\"}");
        Activity activity = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        View curve = activity.findViewById(R.id.sunandmooncurveview);
        // The expected positions are 301 = 5 × 60 + 1 and 825 = 13 × 60 + 45.
        waitFor(() -> labels(curve).contains(at("05:01", 301, curve)) && labels(curve).contains(at("13:45", 825, curve)));
        // an empty time keeps the one shown before (here the view's own 18:00 and 04:00)
        assertTrue(labels(curve).contains(at("18:00", 1080, curve)));
        assertTrue(labels(curve).contains(at("04:00", 240, curve)));

        // a sunrise that is not ISO text is logged, and neither sun time changes
        ShadowLog.clear();
        // ShadowLog was cleared just above, so the wait below sees only what this refresh logs
        // under the tag sunBean.
        service.put("/v7/astronomy/sun", "{\"code\":\"200\",\"sunrise\":\"05:30\",\"sunset\":\"2025-05-20T19:30+08:00\"}");
        activity.findViewById(R.id.iv_refresh).performClick();
        waitFor(() -> !ShadowLog.getLogsForTag("sunBean").isEmpty());
        List<String> labels = labels(curve);
        // The valid 19:30 sunset in the same reply is dropped as well: sunrise stays 05:01 and
        // sunset stays 18:00.
        assertTrue(labels.contains(at("05:01", 301, curve)));
        assertTrue(labels.contains(at("18:00", 1080, curve)));
        assertFalse(labels.toString(), labels.toString().contains("19:30"));

        // a point west of Greenwich gets times such as "...T20:07-04:00"
        service.put("/v7/astronomy/sun", "{\"code\":\"200\",\"sunrise\":\"2025-05-20T05:01-04:00\",\"sunset\":\"2025-05-20T20:07-04:00\"}");
        service.put("/v7/astronomy/moon", "{\"code\":\"200\",\"moonrise\":\"2025-05-20T13:45-04:00\",\"moonset\":\"2025-05-20T01:50-04:00\"}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.iv_refresh).performClick();
        // Times are placed by the clock time written before the offset, without conversion: 20:07
        // lands at 1207 minutes (20 × 60 + 7) and 01:50 at 110.
        waitFor(() -> labels(curve).containsAll(Arrays.asList(at("20:07", 1207, curve), at("01:50", 110, curve))));
    }
}
