/*
 * Checks that getUpdateTime returns openTime multiplied by 1000: an openTime of 90 gives 90,000.
 */
package com.sina.ggt.httpprovider.data.patternselect

import org.junit.Assert.assertEquals
import org.junit.Test

class NewSelectItemTest {

    @Test
    fun updateTimeIsTheOpenTimeInMilliseconds() {
        assertEquals(90_000L, NewSelectItem(openTime = 90).getUpdateTime())
    }
}
