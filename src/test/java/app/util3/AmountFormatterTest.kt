/*
 * Checks which unit band (none, 万, 亿, 万亿) and how many decimals formatAmountParts and formatAmount
 * give each magnitude, plus the null placeholder and the sign prefix.
 */
package app.util3

import org.junit.Assert.assertEquals
import org.junit.Test

class AmountFormatterTest {

    @Test
    fun amountsPickTheirBandUnitAndPrecision() {
        assertEquals(Pair("--", ""), formatAmountParts(null))
        assertEquals(Pair("0.00", ""), formatAmountParts(-0.0, hasPrefix = true))
        assertEquals(Pair("+9999.50", ""), formatAmountParts(9999.5, hasPrefix = true))
        assertEquals(Pair("-12.3", "万"), formatAmountParts(-123456.0))
        assertEquals(Pair("1235", "万"), formatAmountParts(12_345_678.0))
        assertEquals(Pair("123", "亿"), formatAmountParts(12_345_678_900.0))
        // 12,345,678,900 is 123.456789 亿: by default that shows as 123, and with higherPrecision
        // as two decimals, 123.46.
        assertEquals(Pair("123.46", "亿"), formatAmountParts(12_345_678_900.0, higherPrecision = true))
        assertEquals("1.50万亿", formatAmount(1.5e12, false, false, "--"))
    }
}
