/*
 * Checks that MainActivity, opened on its own, fills each weather panel from the service's answers
 * for the default point.
 */
package com.garnono.fhtq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends StandInTest {
    private MainActivity activity;

    /**
     * Reads a TextView's text by id from the activity field, which must be set before the first
     * call.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void standaloneScreenShowsTheDefaultPoint() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView seven = activity.findViewById(R.id.recyclerview_seven);
        // Polls until the description, the state, the bottom text and the day rows have all filled
        // in, so the assertions below read settled views.
        waitFor(() -> text(R.id.tv_describe).endsWith(",空气不错。") && text(R.id.tv_state3).equals("强")
                && !text(R.id.tv_six_bottom).isEmpty() && seven.getChildCount() > 0);
        assertEquals("海淀区,北京", text(R.id.tv_city));
        assertEquals("24°", text(R.id.tv_temperature));
        assertEquals("东南风3级", text(R.id.tv_wind_name));
        assertEquals("42%", text(R.id.tv_degreeofwetness));
        assertTrue(text(R.id.tv_describe), text(R.id.tv_describe).contains("最低温度17"));
        assertEquals("AQI 68 良", text(R.id.tv_main_airq));
        RecyclerView air = activity.findViewById(R.id.recyclerview_airq);
        // Child 5 is the sixth air quality tile, which carries NO2 in this data.
        assertEquals("NO2", ((TextView) air.getChildAt(5).findViewById(R.id.tv_name)).getText().toString());
        // Five day rows show, which matches the collapsed count that SevenWeatherAdapterTest
        // checks.
        assertEquals(5, seven.getChildCount());
        assertEquals("较适宜", text(R.id.tv_state));
    }
}
