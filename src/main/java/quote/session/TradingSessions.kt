/*
 * Builds intraday-chart X-axis labels at keys 0, 120 and 240, merging the midday close and reopen
 * into one label.
 */
package quote.session

import android.util.SparseArray
import chart.xaxis.XAxisLabel

// 分时图X轴的分割时间
fun getSessionTimes(): SparseArray<XAxisLabel> {
    val sessionTimes = SparseArray<XAxisLabel>()
    sessionTimes.put(0, XAxisLabel("09:30"))
    sessionTimes.put(120, XAxisLabel("11:30/13:00"))
    sessionTimes.put(240, XAxisLabel("15:00"))
    return sessionTimes
}
