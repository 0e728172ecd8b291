/*
 * Turns TJTrendBean points into four series (solid red, solid green, dotted red and dotted green)
 * and wraps them as chart lines. computeLines always builds from the whole list through
 * buildAllSeries, so its from and to are not used. buildSeries does the per-point work and joins
 * each solid line to its dotted partner wherever one takes over from the other.
 */
package indicator

import app.chart.style.TjqStyle
import app.chart.style.TjTrendStyle
import com.nortevio.stock.chartmeta.model.IndexLineData
import com.nortevio.stock.vachart.model.TJTrendBean

class TjTrendIndicator : IndicatorBase<TJTrendBean>(TjqStyle.getInstance()) {
    override fun computeLines(name: String?, it: List<TJTrendBean>?, from: Int, to: Int): List<IndexLineData> {
        val lineList = ArrayList<IndexLineData>(4)

        if (it.isNullOrEmpty() || it[0] == null) return lineList

        val macds = buildAllSeries(it)
        for (i in macds.indices) {
            if (macds[i] != null) {
                // The first argument is true only for indices 2 and 3, the dotted series. i % 2
                // gives both red series color 0 and both green series color 1, while labels are
                // indexed per series.
                lineList.add(IndexLineData(
                        i > 1,
                        TjTrendStyle.getInstance().labels[i],
                        macds[i],
                        TjTrendStyle.getInstance().colors[i % 2]
                ))
            }
        }

        return lineList
    }

    fun buildSeries(from: Int, to: Int, list: List<TJTrendBean>?): List<FloatArray> {
        if (list == null) return ArrayList<FloatArray>(4)

        val datas = list.subList(from, to)
        val size = datas.size
        val lineRed = FloatArray(size)
        val lineGreen = FloatArray(size)
        val dotLineRed = FloatArray(size)
        val dotLineGreen = FloatArray(size)

        // A missing previous point takes the value of its paired solid/dotted line
        for (i in datas.indices) {
            val data = datas[i]
            val lastData = if (i != 0) datas[i - 1] else null
            // A null bean blanks all four series at i; the next point cannot back-fill from it,
            // because both partners stay NaN.
            if (data == null) {
                lineRed[i] = java.lang.Float.NaN
                lineGreen[i] = java.lang.Float.NaN
                dotLineRed[i] = java.lang.Float.NaN
                dotLineGreen[i] = java.lang.Float.NaN
                continue
            }
            if (data.lineRed == null) {
                lineRed[i] = java.lang.Float.NaN
            } else {
                lineRed[i] = data.lineRed!!.toFloat()
                // Example: point 0 has dotLineRed 5 and no lineRed, and point 1 has lineRed 6.
                // lineRed[0] becomes 5, so the solid segment is drawn from 5 to 6.
                if (i != 0) {
                    if (lineRed[i - 1].isNaN()) {
                        lineRed[i - 1] = dotLineRed[i - 1]
                    }
                }
            }

            if (data.lineGreen == null) {
                lineGreen[i] = java.lang.Float.NaN
            } else {
                lineGreen[i] = data.lineGreen!!.toFloat()
                if (i != 0) {
                    if (lineGreen[i - 1].isNaN()) {
                        lineGreen[i - 1] = dotLineGreen[i - 1]
                    }
                }
            }


            if (data.dotLineRed == null) {
                dotLineRed[i] = java.lang.Float.NaN
            } else {
                dotLineRed[i] = data.dotLineRed!!.toFloat()
                // This mirrors the solid case: a dotted run that follows a solid run is anchored
                // at the solid line's previous value.
                if (i != 0) {
                    if (dotLineRed[i - 1].isNaN()) {
                        dotLineRed[i - 1] = lineRed[i - 1]
                    }
                }
            }

            if (data.dotLineGreen == null) {
                dotLineGreen[i] = java.lang.Float.NaN
            } else {
                dotLineGreen[i] = data.dotLineGreen!!.toFloat()
                if (i != 0) {
                    if (dotLineGreen[i - 1].isNaN()) {
                        dotLineGreen[i - 1] = lineGreen[i - 1]
                    }
                }
            }
        }

        val list = ArrayList<FloatArray>()
        list.add(lineRed)
        list.add(lineGreen)
        list.add(dotLineRed)
        list.add(dotLineGreen)
        return list
    }

    fun buildAllSeries(list: List<TJTrendBean>?): List<FloatArray> = if (list == null) {
        ArrayList()
    } else {
        buildSeries(0, list.size, list)
    }
}
