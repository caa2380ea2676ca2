/*
 * Exercises the scene list on the home screen's second page and the image pager it opens. The list
 * holds one row per ProvinceLinks.PROVINCE_SCENE entry and keeps them all through a pull to
 * refresh. Tapping a row starts ImageActivity with the tapped position and the whole scene list.
 * The pager opens at that position and closes on a tap. laidOut forces a measure and layout at
 * 1080 by 1920, so view holders exist for the positions read.
 */
package com.garnono.fhtq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.garnono.fhtq.model.SceneBean;
import com.garnono.fhtq.util.ProvinceLinks;
import com.garnono.fhtq.view.ImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SceneTest extends StandInTest {

    @Test
    public void scenesListPullToRefreshAndTapOpensPager() {
        HomeMainActivity home = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        home.findViewById(R.id.menu_show).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = laidOut(home.findViewById(R.id.rv_list));
        // The count comes from the adapter, not the children, because only the rows that fit on
        // screen are bound.
        assertEquals(ProvinceLinks.PROVINCE_SCENE.size(), list.getAdapter().getItemCount());
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.text_title)).getText().toString());
        }
        assertFalse(shown.isEmpty());
        // Every title on screen must be a key of the map. The set drops duplicates, and row order
        // is not checked.
        assertTrue(ProvinceLinks.PROVINCE_SCENE.keySet().containsAll(shown));

        SwipeRefreshLayout pull = home.findViewById(R.id.sl_list);
        // The listener is fired directly, so the spinner is turned on by hand; the check below
        // then shows that the refresh turned it off.
        pull.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(pull, "mListener").onRefresh();
        // Two seconds of looper time runs what the refresh posted, including its toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("刷新成功", ShadowToast.getTextOfLatestToast());
        assertFalse(pull.isRefreshing());
        assertEquals(ProvinceLinks.PROVINCE_SCENE.size(), laidOut(list).getAdapter().getItemCount());

        Intent open = tapScene(home, 3);
        assertEquals(ImageActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(3, open.getIntExtra("startPosition", -1));
        // The extra holds the scenes as a serialized list of SceneBean.
        List<SceneBean> scenes = (List<SceneBean>) open.getSerializableExtra("sceneList");
        assertEquals(ProvinceLinks.PROVINCE_SCENE.size(), scenes.size());
        // The title is read from the row at position 3. The scene at index 3 of the extra must
        // carry that name, and the map's value for it as its image url.
        String title = ((TextView) list.findViewHolderForAdapterPosition(3).itemView
                .findViewById(R.id.text_title)).getText().toString();
        assertEquals(title, scenes.get(3).getName());
        assertEquals(ProvinceLinks.PROVINCE_SCENE.get(title), scenes.get(3).getImgUrl());
    }

    @Test
    public void imagePagerOpensAtTheTappedSceneAndATapClosesIt() {
        HomeMainActivity home = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        home.findViewById(R.id.menu_show).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = tapScene(home, 5);
        // The intent from the tap builds ImageActivity directly, as starting it would.
        ImageActivity pager = Robolectric.buildActivity(ImageActivity.class, open).setup().get();
        ViewPager2 viewPager = pager.findViewById(R.id.viewPager);
        assertEquals(5, viewPager.getCurrentItem());
        assertEquals(ProvinceLinks.PROVINCE_SCENE.size(), viewPager.getAdapter().getItemCount());

        // ViewPager2's first child is its inner RecyclerView, which holds the page views.
        RecyclerView pages = (RecyclerView) viewPager.getChildAt(0);
        // A tap on the shown page finishes the pager.
        laidOut(pages).findViewHolderForAdapterPosition(5).itemView.performClick();
        assertTrue(pager.isFinishing());
    }

    /**
     * Lays the list out, taps the row at position and returns the intent the tap started. Without
     * the layout, the holder lookup would find no row.
     */
    private static Intent tapScene(HomeMainActivity home, int position) {
        RecyclerView list = laidOut(home.findViewById(R.id.rv_list));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Idles pending work first, so the adapter's data is in place before the exact measure and
     * layout bind the rows.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
