/*
 * Checks that WeatherApplication is the application Robolectric starts, and that after its
 * onCreate, SPUtil.save writes into the private fhtq preference file.
 */
package com.garnono.fhtq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.base.util.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeatherApplicationTest {

    @Test
    public void startedAppKeepsWhatSPUtilSaves() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof WeatherApplication);
        // SPUtil's singleton outlives each test's Application: start this one as in a new process.
        SPUtil.mInstance = null;
        // With the instance cleared, this onCreate call is the one that sets SPUtil up, bound to
        // this Application.
        app.onCreate();

        SPUtil.save("city", "海淀区");
        // Reading the file directly, not through SPUtil, shows that save wrote to fhtq.
        assertEquals("海淀区", app.getSharedPreferences("fhtq", Context.MODE_PRIVATE).getString("city", null));
    }
}
