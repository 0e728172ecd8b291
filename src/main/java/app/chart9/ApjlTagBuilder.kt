/*
 * Turns a window of APJL signal records into one chart tag data set, with one entry per record and
 * a marker bitmap chosen by signal status, direction and line type. The window is clamped to the
 * list. Entries without a marker get a NaN y, so they keep their x slot without drawing a point.
 */
package app.chart9

import android.content.Context
import app.chart.indicator2.BitmapIndicatorStyle
import com.nortevio.stock.chartmeta.R
import com.nortevio.stock.chartmeta.model.APJLData
import com.nortevio.stock.chartmeta.model.LineType
import com.github.mikephil.chartingmeta.data.tag.StickBitmapDirection
import com.github.mikephil.chartingmeta.data.tag.TagData
import com.github.mikephil.chartingmeta.data.tag.TagDataSet
import com.github.mikephil.chartingmeta.data.tag.TagEntry
import kotlin.math.max
import kotlin.math.min

object ApjlTagBuilder {
    fun buildTagData(
        context: Context,
        list: List<APJLData>?,
        lineType: LineType,
        startIndex: Int,
        endIndex: Int
    ): TagData {
        // An empty TagData, holding no data set, is returned for a null or empty list or for an
        // inverted window.
        val tagData = TagData()
        if (list.isNullOrEmpty()) {
            return tagData
        }

        // Clamp the window to the list. For a 5-item list with startIndex -3 and endIndex 10,
        // start is 0 and end is 5. When start equals end, an empty data set is still added.
        val start = max(0, startIndex)
        val end = min(list.size, endIndex)
        if (start > end) {
            return tagData
        }
        val entries = ArrayList<TagEntry>(end - start)
        // x is the position within the window, not the list: with start 4, the record at list
        // position 4 gets x 0.
        list.subList(start, end).forEachIndexed { idx, data ->
            val y = data.indexValue?.toFloat() ?: Float.NaN
            var entry: TagEntry
            // For a status other than 1, only the avg line shows grey triangles, and only for
            // direction 1 or 2; every other case becomes a NaN entry with no bitmap.
            if (data.signalStatus != 1) {
                if (lineType == LineType.avg) {
                    when (data.signalDirection) {
                        1 -> {
                            entry = TagEntry(idx.toFloat(), y, data)
                            entry.stickDirection = StickBitmapDirection.TOP
                            entry.bitmap = BitmapIndicatorStyle().loadCachedBitmap(
                                context,
                                "avg_buy_invalidity",
                                R.mipmap.icon_triangle_grey_up
                            )
                        }

                        2 -> {
                            entry = TagEntry(idx.toFloat(), y, data)
                            entry.stickDirection = StickBitmapDirection.TOP
                            entry.bitmap = BitmapIndicatorStyle().loadCachedBitmap(
                                context,
                                "avg_sell_invalidity",
                                R.mipmap.icon_triangle_grey_down
                            )
                        }

                        else -> {
                            // An unrecognised direction keeps a NaN placeholder with no bitmap.
                            entry = TagEntry(idx.toFloat(), Float.NaN, data)
                        }
                    }
                } else {
                    entry = TagEntry(idx.toFloat(), Float.NaN, data)
                }
            } else {
                // For status 1, direction 1 gets an upward marker and direction 2 a downward one,
                // both with stick direction TOP. k1d and every non-avg line type share the plus
                // and minus bitmaps.
                when (data.signalDirection) {
                    1 -> {
                        entry = TagEntry(idx.toFloat(), y, data)
                        entry.stickDirection = StickBitmapDirection.TOP
                        entry.bitmap = when (lineType) {
                            LineType.avg -> BitmapIndicatorStyle().loadCachedBitmap(
                                context, "avg_buy", R.mipmap.icon_triangle_red_up
                            )

                            LineType.k1d -> BitmapIndicatorStyle().loadCachedBitmap(
                                context, "k1d_buy", R.mipmap.icon_plus_red
                            )

                            else -> BitmapIndicatorStyle().loadCachedBitmap(
                                context, "k1d_buy", R.mipmap.icon_plus_red
                            )
                        }
                    }

                    2 -> {
                        entry = TagEntry(idx.toFloat(), y, data)
                        entry.stickDirection = StickBitmapDirection.TOP
                        entry.bitmap = when (lineType) {
                            LineType.avg -> BitmapIndicatorStyle().loadCachedBitmap(
                                context, "avg_sell", R.mipmap.icon_triangle_green_down
                            )

                            LineType.k1d -> BitmapIndicatorStyle().loadCachedBitmap(
                                context, "k1d_sell", R.mipmap.icon_minus_green
                            )

                            else -> BitmapIndicatorStyle().loadCachedBitmap(
                                context, "k1d_sell", R.mipmap.icon_minus_green
                            )
                        }
                    }

                    else -> {
                        // Any other direction keeps a NaN placeholder with no bitmap.
                        entry = TagEntry(idx.toFloat(), Float.NaN, data)
                    }
                }
            }
            entries.add(entry)
        }
        // All entries go into a single data set labelled "APJL".
        tagData.addDataSet(TagDataSet(entries, "APJL"))
        return tagData
    }
}
