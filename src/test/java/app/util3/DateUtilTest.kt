/*
 * Checks that DateUtil.formatChineseDate prints the full yyyy年MM月dd日 date for a day in an earlier
 * year, even when that day's day-of-year number equals today's.
 */
package app.util3

import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar

class DateUtilTest {

    @Test
    fun anEarlierYearsDayWithTodaysDayNumberShowsItsDate() {
        val day = Calendar.getInstance()
        val dayOfYear = day.get(Calendar.DAY_OF_YEAR)
        day.add(Calendar.YEAR, -4) // a leap year again when this one is
        day.set(Calendar.DAY_OF_YEAR, dayOfYear)
        assertEquals(SimpleDateFormat("yyyy年MM月dd日").format(day.time), DateUtil.formatChineseDate(day.timeInMillis))
    }
}
