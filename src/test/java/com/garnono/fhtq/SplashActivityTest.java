/*
 * Covers SplashActivity's first-run consent dialog and the preferences it writes through SPUtil.
 * On a first launch the dialog shows. Agreeing stores first as name and rejection as 1, then moves
 * to the home screen. Disagreeing stores no first value, leaves rejection at 2 and closes without
 * starting anything. Once first is stored, the splash goes straight home with no dialog. The
 * dialog text carries clickable spans, and each span opens WebViewActivity.
 */
package com.garnono.fhtq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.base.util.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** SPUtil's singleton outlives each test's Application; bind it to this one, as a new process would. */
    @Before
    public void freshPreferences() {
        SPUtil.mInstance = null;
        SPUtil.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void firstLaunchAgreeOpensHomeAndStoresConsent() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_queding).performClick();

        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        assertEquals(HomeMainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // This stored value is what later launches check to skip the dialog, as
        // laterLaunchGoesStraightHome relies on.
        assertEquals("name", SPUtil.getString("first", ""));
        assertEquals(1, SPUtil.getInt("rejection", 0));
    }

    @Test
    public void disagreeClosesWithoutConsent() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();

        dialog.findViewById(R.id.tv_cancel).performClick();

        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        // Null here means the disagree path started no activity at all.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals("", SPUtil.getString("first", ""));
        // Disagreeing records 2 for rejection, against the 1 that agreeing records.
        assertEquals(2, SPUtil.getInt("rejection", 0));
    }

    @Test
    public void laterLaunchGoesStraightHome() {
        // The consent value is stored before setup runs the activity's start-up, so that start-up
        // already sees it.
        SPUtil.save("first", "name");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // No dialog was created during this test, so the latest one is null.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(splash.isFinishing());
        assertEquals(HomeMainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachLinkOpensWebViewWithItsNameAndUrl() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView content = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(7, links.length);
        for (ClickableSpan link : links) {
            // Calling onClick directly skips touch handling. Each call starts one activity, which
            // getNextStartedActivity reads and removes before the next span.
            link.onClick(content);
            Intent intent = shadowOf(splash).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            String name = intent.getStringExtra("name");
            // Each span covers exactly its name wrapped in 《 》, so the span bounds and the name
            // extra must agree.
            assertEquals("《" + name + "》",
                    text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
            // Only the privacy and user agreement names map to their own pages; every other name
            // opens the common table page.
            assertEquals("隐私政策".equals(name) ? "http://policy.example/user/privacy.html"
                    : "用户协议".equals(name) ? "http://policy.example/user/agreement.html"
                    : "http://policy.example/user/commontable.html", intent.getStringExtra("url"));
        }
    }
}
