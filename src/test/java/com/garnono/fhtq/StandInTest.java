package com.garnono.fhtq;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.concurrent.Callable;

import standin.WeatherServiceStandIn;

/**
 * Base of the tests that reach the weather service: the stand-in from stubs/ answers with the
 * JSON for the default point, and each test may put() other answers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class StandInTest {
    protected WeatherServiceStandIn service;

    @Before
    public void startService() throws Exception {
        service = new WeatherServiceStandIn(new File("stubs/weather-json"));
        service.start();
        System.setProperty("qweather.host", service.url());
    }

    @After
    public void stopService() {
        System.clearProperty("qweather.host");
        service.stop();
    }

    /** Runs the main looper until the condition holds, as the replies come in off the main thread. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("condition not met in 10 s");
    }
}
