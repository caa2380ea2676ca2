/*
 * Checks SPUtil's static save and read calls against the Robolectric application's preferences. It
 * covers round trips for each supported type, the empty-string result for other types and for
 * null, and which keys clearUser, remove and clear drop.
 */
package com.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SPUtilTest {

    /** The singleton outlives each test's Application; bind it to this one, as a new process would. */
    @Before
    public void freshPreferences() {
        SPUtil.mInstance = null;
        SPUtil.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void eachTypeReadsBackWhatWasSaved() {
        SPUtil.save("s", "北京");
        SPUtil.save("i", 7);
        SPUtil.save("b", true);
        SPUtil.save("f", 1.5f);
        SPUtil.save("l", 1L << 40);
        assertEquals("北京", SPUtil.getString("s", ""));
        assertEquals(7, SPUtil.getInt("i", 0));
        assertTrue(SPUtil.getBoolean("b", false));
        assertEquals(1.5f, SPUtil.getFloat("f", 0f), 0f);
        assertEquals(1L << 40, SPUtil.getLong("l", 0L));
        // A key that was never saved yields the caller's default.
        assertEquals(-1, SPUtil.getInt("missing", -1));
    }

    @Test
    public void otherTypesAndNullAreSavedAsEmptyString() {
        SPUtil.save("d", 2.5d);
        SPUtil.save("n", null);
        // The result is the stored empty string rather than the default "x", so the key was
        // written.
        assertEquals("", SPUtil.getString("d", "x"));
        assertEquals("", SPUtil.getString("n", "x"));
    }

    @Test
    public void clearUserRemoveAndClearDropTheirKeys() {
        SPUtil.save("uid", "u1");
        SPUtil.save("yusuangood", 3);
        SPUtil.save("first", "name");
        SPUtil.clearUser();
        // Each default differs from the saved value, so a key that clearUser kept would fail here.
        assertEquals("none", SPUtil.getString("uid", "none"));
        assertEquals(0, SPUtil.getInt("yusuangood", 0));
        assertEquals("name", SPUtil.getString("first", ""));

        SPUtil.save("rejection", 1);
        SPUtil.remove("first");
        assertEquals("", SPUtil.getString("first", ""));
        // remove drops only its own key, so rejection survives.
        assertEquals(1, SPUtil.getInt("rejection", 0));

        SPUtil.clear();
        // clear empties the whole preference file.
        assertEquals(0, SPUtil.getInt("rejection", 0));
    }
}
