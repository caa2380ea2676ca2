/*
 * Drives the home screen under Robolectric against the service that StandInTest starts. One test
 * clicks each navigation item and checks which ViewPager2 page and fragment come forward. The
 * other test leaves the screen while replies and refreshes are still pending, and checks that no
 * uncaught exception reaches the default handler. assertPage idles the main looper before each
 * check so that clicks have settled.
 */
package com.garnono.fhtq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.garnono.fhtq.view.fragment.FragmentMe;
import com.garnono.fhtq.view.fragment.FragmentScene;
import com.garnono.fhtq.view.fragment.FragmentShow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class HomeMainActivityTest extends StandInTest {

    @Test
    public void eachNavigationItemShowsItsPage() throws Exception {
        HomeMainActivity home = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        // Idling lets the pager attach its first fragment before assertPage looks it up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertPage(home, 0, FragmentShow.class);
        TextView temperature = home.findViewById(R.id.tv_temperature);
        // The temperature comes from a reply handled off the main thread, so waitFor polls instead
        // of asserting once.
        waitFor(() -> "24°".equals(temperature.getText().toString()));

        // The menu ids do not follow page order by name: menu_show leads to the scene page at
        // position 1, and menu_weather leads back to position 0.
        home.findViewById(R.id.menu_show).performClick();
        assertPage(home, 1, FragmentScene.class);

        home.findViewById(R.id.menu_me).performClick();
        assertPage(home, 2, FragmentMe.class);
        assertEquals("1.0.0", ((TextView) home.findViewById(R.id.menu_tv_version_number)).getText().toString());

        home.findViewById(R.id.menu_weather).performClick();
        assertPage(home, 0, FragmentShow.class);
    }

    @Test
    public void leavingWhileRepliesAndAPullToRefreshArePendingCrashesNothing() throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Anything thrown on any thread after the activity is gone lands in this list instead of
        // escaping. The previous handler is put back in finally, so later tests keep normal crash
        // handling.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            ActivityController<HomeMainActivity> controller = Robolectric.buildActivity(HomeMainActivity.class).setup();
            HomeMainActivity home = controller.get();
            home.findViewById(R.id.menu_show).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            SwipeRefreshLayout pull = home.findViewById(R.id.sl_list);
            // SwipeRefreshLayout has no public way to fire its listener, so the private mListener
            // field is read and a refresh is run as a pull would run it.
            ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(pull, "mListener").onRefresh();
            // f0 is the tag FragmentStateAdapter gives the page at position 0. This presses the
            // refresh icon on the weather page while the scene page's refresh is still
            // outstanding.
            home.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.iv_refresh).performClick();
            // The activity is torn down while both requests are in flight, which is the case under
            // test.
            controller.pause().stop().destroy();
            // The real sleep gives background threads time to deliver their replies. The two
            // seconds of looper time then run whatever those replies and the refresh posted.
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // Comparing against an empty list puts any caught throwables into the failure message.
            assertEquals(new ArrayList<>(), crashes);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    /**
     * Checks that the pager sits at position and that the fragment tagged f plus position has the
     * given type and is resumed and shown; for example, position 2 is looked up as f2.
     */
    private static void assertPage(HomeMainActivity home, int position, Class<? extends Fragment> type) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(position, ((ViewPager2) home.findViewById(R.id.vp_home_pager)).getCurrentItem());
        Fragment page = home.getSupportFragmentManager().findFragmentByTag("f" + position);
        assertTrue(type.isInstance(page));
        assertTrue(page.isResumed() && page.getView().isShown());
    }
}
