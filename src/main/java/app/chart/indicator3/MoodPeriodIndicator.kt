/*
 * Builds two chart series for the mood period indicator from a list of MoodPeriodBean values.
 * computeLines copies m3b and bbi into float arrays, flags each point 1 or -1 from partlineA and
 * partlineB, and attaches to the first series the feed timestamps of beans whose stickcandle is 1.
 */
package app.chart.indicator3

import app.chart.indicator2.MoodPeriodStyle
import com.nortevio.stock.chartmeta.model.IndexLineData
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.MoodPeriodBean

class MoodPeriodIndicator : BaseIndicator<MoodPeriodBean>(MoodPeriodStyle()) {

    companion object {
        val title: String
            get() = "情绪周期"

        // K线周期转为对应的数字编码
        fun lineTypeIndex(type: LineType?): Int {
            // Daily and any unlisted or null period both map to 6.
            return when (type) {
                LineType.k5m -> 2
                LineType.k15m -> 3
                LineType.k30m -> 4
                LineType.k60m -> 5
                LineType.k1d -> 6
                LineType.k1w -> 7
                LineType.k1M -> 8
                else -> 6
            }
        }
    }

    override fun computeLines(
        code: String?,
        list: List<MoodPeriodBean?>?,
        startIndex: Int,
        endIndex: Int
    ): List<IndexLineData> {
        // startIndex and endIndex only decide the empty case; every element is processed.
        if (startIndex == endIndex || list.isNullOrEmpty()) {
            return mutableListOf()
        }

        // A null first element fails this check and yields an empty list.
        if (list.first() !is MoodPeriodBean) {
            return mutableListOf()
        }

        val moodColorTimes = mutableListOf<Long>()

        val data0 = FloatArray(list.size)
        // The colors arrays hold the flags 1 or -1, not color values.
        val colors0 = IntArray(list.size)
        val data1 = FloatArray(list.size)
        val colors1 = IntArray(list.size)

        list.forEachIndexed { index, moodPeriod ->
            val item = moodPeriod as MoodPeriodBean
            // A missing m3b or bbi becomes NaN instead of zero.
            data0[index] = item.m3b ?: Float.NaN
            colors0[index] = if (item.partlineA == 1) 1 else -1
            data1[index] = item.bbi ?: Float.NaN
            colors1[index] = if (item.partlineB == 1) 1 else -1
            if (item.stickcandle == 1) {
                // A bean without a feedTimestamp is skipped even when stickcandle is 1.
                item.feedTimestamp?.let { moodColorTimes.add(it) }
            }
        }

        return mutableListOf<IndexLineData>().apply {
            add(IndexLineData.Builder()
                .setData(data0)
                .setColors(colors0)
                .setName(MoodPeriodStyle.lineNames[0])
                .setIndexType("MOOD_PERIOD")
                .setMoodColorTime(moodColorTimes)
                .build())

            add(IndexLineData.Builder()
                .setData(data1)
                .setColors(colors1)
                .setName(MoodPeriodStyle.lineNames[1])
                .setIndexType("MOOD_PERIOD")
                .build())
        }
    }
}
