/*
 * Checks parseInt: "12" parses to 12, while "1.5", which is not an integer, returns the given
 * default of -1.
 */
package com.sina.ggt.httpprovider.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class StringExtTest {

    @Test
    fun parseIntFallsBackToTheGivenDefault() {
        assertEquals(12, "12".parseInt(-1))
        assertEquals(-1, "1.5".parseInt(-1))
    }
}
