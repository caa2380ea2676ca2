/*
 * Covers the settings screen and the shared web page screen. Each settings row starts
 * WebViewActivity with name and url extras. WebViewActivity shows the name as its title, loads the
 * url and closes on back. Built with only a name, it reports no loaded url.
 */
package com.garnono.fhtq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuAndWebViewTest {

    @Test
    public void settingsShowVersionAndRowsOpenTheirPages() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        assertEquals("1.0.0", ((TextView) menu.findViewById(R.id.menu_tv_version_number)).getText().toString());

        menu.findViewById(R.id.menu_rl_service).performClick();
        // getNextStartedActivity removes the intent it returns, so each check reads only the
        // activity started by the row just clicked.
        assertWebPage(shadowOf(menu).getNextStartedActivity(), "服务条款", "http://app.example/user/agreement.html");
        menu.findViewById(R.id.menu_rl_privacy).performClick();
        assertWebPage(shadowOf(menu).getNextStartedActivity(), "隐私政策", "http://app.example/user/privacy.html");
    }

    @Test
    public void webPageLoadsUrlUnderItsNameAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("name", "隐私政策").putExtra("url", "http://app.example/user/privacy.html");
        // The intent carries the same two extras the settings rows send, so the page is built the
        // way a row opens it.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.wv_tv_title)).getText().toString());
        assertEquals("http://app.example/user/privacy.html",
                shadowOf((WebView) page.findViewById(R.id.wv_unify)).getLastLoadedUrl());

        page.findViewById(R.id.wv_iv_back).performClick();
        // The back icon finishes the activity.
        assertTrue(page.isFinishing());
    }

    @Test
    public void webPageWithoutUrlLoadsNothing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("name", "隐私政策");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // With only the name extra, the web view reports no loaded url at all.
        assertNull(shadowOf((WebView) page.findViewById(R.id.wv_unify)).getLastLoadedUrl());
    }

    /**
     * Checks that the intent targets WebViewActivity and carries exactly the given name and url
     * extras.
     */
    private static void assertWebPage(Intent intent, String name, String url) {
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(name, intent.getStringExtra("name"));
        assertEquals(url, intent.getStringExtra("url"));
    }
}
