/*
 * Binds a single AirQualityAdapter holder to three rows in turn, to show how the bar follows the
 * number text. A decimal is rounded onto the bar. A null number shows empty text, and a null or
 * blank number puts the bar back to 0.
 */
package com.garnono.fhtq.adpter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnono.fhtq.R;
import com.garnono.fhtq.model.AirQuality;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AirQualityAdapterTest {

    @Test
    public void barProgressComesFromTheNumText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<AirQuality> list = new ArrayList<>();
        // Every entry gets the same name, so only num differs between the rows.
        for (String num : new String[]{"37.6", null, " "}) {
            AirQuality m = new AirQuality();
            m.setName("PM2.5");
            m.setNum(num);
            list.add(m);
        }
        AirQualityAdapter adapter = new AirQualityAdapter(activity, list);
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new GridLayoutManager(activity, 3));
        AirQualityAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        SeekBar bar = holder.itemView.findViewById(R.id.sbar);
        TextView num = holder.itemView.findViewById(R.id.tv_num);

        adapter.onBindViewHolder(holder, 0);
        assertEquals("37.6", num.getText().toString());
        // 37.6 becomes 38, so the progress is rounded, not truncated.
        assertEquals(38, bar.getProgress());
        // the same row bound again: no number and a blank one put the bar back to 0
        adapter.onBindViewHolder(holder, 1);
        assertEquals("", num.getText().toString());
        assertEquals(0, bar.getProgress());
        // Row 0 is bound first so that the bar sits at 38 before the blank number, which shows
        // that a blank resets the bar rather than leaving it.
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 2);
        assertEquals(0, bar.getProgress());
    }
}
