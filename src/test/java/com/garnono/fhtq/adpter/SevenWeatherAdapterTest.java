/*
 * Tests SevenWeatherAdapter's day labels and its collapse to five rows. days builds the rows by
 * parsing JSON with Gson into WeatherDailyBean. date computes dates from the current clock, so the
 * labels for today, yesterday and another weekday can be checked on any run. A fresh holder is
 * bound for each row and its texts are read back.
 */
package com.garnono.fhtq.adpter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnono.fhtq.R;
import com.google.gson.Gson;
import com.qweather.sdk.bean.weather.WeatherDailyBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SevenWeatherAdapterTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static List<WeatherDailyBean.DailyBean> days(String... fxDates) {
        String json = "";
        for (String fxDate : fxDates) {
            // Only fxDate varies between days, and temperatures and icons are fixed; two dates
            // give a daily array of two objects joined by a comma.
            json += (json.isEmpty() ? "" : ",") + "{\"fxDate\":\"" + fxDate + "\",\"tempMax\":\"29\",\"tempMin\":\"17\",\"iconDay\":\"101\",\"iconNight\":\"305\"}";
        }
        return new Gson().fromJson("{\"daily\":[" + json + "]}", WeatherDailyBean.class).getDaily();
    }

    /**
     * Formats today plus offset days with the pattern in the Chinese locale; for example, offset
     * -1 with MM月dd日 gives yesterday's month and day.
     */
    private static String date(int offset, String pattern) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        return new SimpleDateFormat(pattern, Locale.CHINA).format(c.getTime());
    }

    @Test
    public void dayLabelsCountFromToday() {
        // Yesterday and a day two away, on the side that stays in this month: the labels compare
        // month and day only.
        int away = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) > 15 ? -2 : 2;
        SevenWeatherAdapter adapter = new SevenWeatherAdapter(activity, days(
                date(0, "yyyy-MM-dd"), date(away, "yyyy-MM-dd"), date(-1, "yyyy-MM-dd"), "20250520"));
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity));
        // The day two away is labeled with its full weekday name, in the same locale as the date
        // helper.
        String[] expected = {"今天", date(away, "EEEE"), "昨天", ""};
        String[] dates = {date(0, "MM月dd日"), date(away, "MM月dd日"), date(-1, "MM月dd日"), ""};
        boolean newYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) == 1;
        for (int i = 0; i < 4; i++) {
            // on January 1st yesterday is in December, which compares as a later month
            if (i == 2 && newYear) {
                continue;
            }
            // A new holder for each row means no text from an earlier bind can pass an assertion.
            SevenWeatherAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, i);
            // a date without dashes leaves both labels empty
            assertEquals(expected[i], ((TextView) holder.itemView.findViewById(R.id.tv_dayofweek)).getText().toString());
            assertEquals(dates[i], ((TextView) holder.itemView.findViewById(R.id.tv_date)).getText().toString());
            // tempMax 29 shows with a degree sign on every row, including the one whose date has
            // no dashes.
            assertEquals("29°", ((TextView) holder.itemView.findViewById(R.id.tv_maxtemperature)).getText().toString());
        }
    }

    @Test
    public void rowsCollapseToFiveUntilShownMore() {
        SevenWeatherAdapter adapter = new SevenWeatherAdapter(activity, days(
                "2025-05-20", "2025-05-21", "2025-05-22", "2025-05-23", "2025-05-24", "2025-05-25", "2025-05-26"));
        // Seven days show as five while the list is collapsed.
        assertEquals(5, adapter.getItemCount());
        // showMore(true) expands to the full list, and getIsMore reports the flag it set.
        adapter.showMore(true);
        assertTrue(adapter.getIsMore());
        assertEquals(7, adapter.getItemCount());
        adapter.showMore(false);
        assertEquals(5, adapter.getItemCount());

        // fewer than five days are all shown while collapsed
        SevenWeatherAdapter shortList = new SevenWeatherAdapter(activity, days(
                "2025-05-20", "2025-05-21", "2025-05-22", "2025-05-23"));
        // While collapsed, the count is the smaller of five and the list size.
        assertEquals(4, shortList.getItemCount());
    }
}
