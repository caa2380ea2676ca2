/*
 * Tests city search. Typing into et_search starts a lookup whose rows replace the hot city panel,
 * and clearing the text brings the panel back. Tapping a result finishes with the city's
 * coordinates and label as the result. Through service.put, a lookup can instead answer with a
 * failing code or with no location list. Tapping a hot city fills the search box and looks that
 * city up. row lays a list out before reading a holder, because unlaid rows have no holders.
 */
package com.garnono.fhtq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SearchActivityTest extends StandInTest {

    @Test
    public void typingShowsResultsAndTappingOneReturnsIt() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText et = activity.findViewById(R.id.et_search);
        View hot = activity.findViewById(R.id.ll_city);
        RecyclerView results = activity.findViewById(R.id.recyclerview_search);

        // Setting the text alone starts the lookup, and the reply arrives off the main thread,
        // hence waitFor.
        et.setText("北京");
        waitFor(() -> results.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, hot.getVisibility());
        // The default lookup answer yields ten rows.
        assertEquals(10, results.getAdapter().getItemCount());

        // Clearing the text swaps the panels and empties the adapter at once, with no wait.
        et.setText("");
        assertEquals(View.VISIBLE, hot.getVisibility());
        assertEquals(View.GONE, results.getVisibility());
        assertEquals(0, results.getAdapter().getItemCount());

        et.setText("海淀");
        waitFor(() -> results.getVisibility() == View.VISIBLE);
        TextView row = row(results, 1).findViewById(R.id.tv_city_search);
        // Row text joins name, adm2, adm1 and country with commas, as the Shanghai case below
        // shows field by field.
        assertEquals("海淀,北京,北京市,中国", row.getText().toString());
        row.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The result takes latitude from lat, location from lon and city from name plus adm2, all
        // as strings.
        assertEquals("39.95607", result.getStringExtra("latitude"));
        assertEquals("116.31032", result.getStringExtra("location"));
        assertEquals("海淀,北京", result.getStringExtra("city"));
    }

    @Test
    public void failingLookupShowsItsMessageAndTheHotCities() throws Exception {
        // A reply with only a non-200 code makes the lookup fail, and the toast names the code and
        // the path.
        service.put("/v2/city/lookup", "{\"code\":\"404\"}");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText et = activity.findViewById(R.id.et_search);

        et.setText("xyz");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("QWeather code 404 for /v2/city/lookup", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_city).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerview_search).getVisibility());
    }

    @Test
    public void aLookupWithNoLocationListShowsNoRows() throws Exception {
        // A 200 code with no location field still switches to the result list, which is then
        // empty.
        service.put("/v2/city/lookup", "{\"code\":\"200\"}");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView results = activity.findViewById(R.id.recyclerview_search);

        ((EditText) activity.findViewById(R.id.et_search)).setText("xyz");
        waitFor(() -> results.getVisibility() == View.VISIBLE);
        assertEquals(0, results.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_city).getVisibility());
    }

    @Test
    public void tappingAHotCityLooksItUp() throws Exception {
        // A single location in the shape of a lookup reply; the row at position 0 must render it.
        service.put("/v2/city/lookup", "{\"code\":\"200\",\"location\":[{\"name\":\"上海\",\"lat\":\"31.23171\","
                + "\"lon\":\"121.47264\",\"adm2\":\"上海\",\"adm1\":\"上海市\",\"country\":\"中国\"}]}");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView hot = activity.findViewById(R.id.recyclerview_hot);
        RecyclerView results = activity.findViewById(R.id.recyclerview_search);

        // Position 1 of the hot list holds the city used here.
        View city = row(hot, 1);
        assertEquals("上海", ((TextView) city.findViewById(R.id.tab_item_textview)).getText().toString());
        city.performClick();
        // The click writes the city into the search box, and the results below show that this runs
        // the same lookup as typing.
        assertEquals("上海", ((EditText) activity.findViewById(R.id.et_search)).getText().toString());
        waitFor(() -> results.getVisibility() == View.VISIBLE);
        TextView row = row(results, 0).findViewById(R.id.tv_city_search);
        assertEquals("上海,上海,上海市,中国", row.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_city).getVisibility());
    }

    /**
     * Idles, measures and lays out at a fixed size so the holder at position exists, then returns
     * its item view.
     */
    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
