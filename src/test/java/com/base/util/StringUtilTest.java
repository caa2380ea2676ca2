/*
 * Pins down StringUtil's two emptiness checks. isEmpty accepts only null or whitespace-only text.
 * isBlank also accepts the bare word null in lower or upper case, and full-width and em spaces.
 */
package com.base.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilTest {

    @Test
    public void isEmptyMeansNullOrOnlySpaces() {
        assertTrue(StringUtil.isEmpty(null));
        assertTrue(StringUtil.isEmpty(""));
        assertTrue(StringUtil.isEmpty(" \t\n"));
        assertFalse(StringUtil.isEmpty(" a "));
        // The literal word null is ordinary text for isEmpty, unlike for isBlank below.
        assertFalse(StringUtil.isEmpty("null"));
    }

    @Test
    public void isBlankAlsoMeansNullTextAndWideWhitespace() {
        assertTrue(StringUtil.isBlank(null));
        assertTrue(StringUtil.isBlank(" \t"));
        assertTrue(StringUtil.isBlank("null"));
        assertTrue(StringUtil.isBlank("NULL"));
        assertTrue(StringUtil.isBlank("\u3000\u2003"));
        // Padding around the word defeats the match, so isBlank compares the whole string to null,
        // not a trimmed copy.
        assertFalse(StringUtil.isBlank(" null "));
        assertFalse(StringUtil.isBlank("\u3000a"));
    }
}
