/*
 * Labels each bubble with the name of the BubbleInfo at the same position. The entry's index
 * within its data set is looked up and used to index the item list, so the list must follow the
 * entries' order.
 */
package app.chart.ui

import com.github.mikephil.chartingmeta.data.BubbleData
import com.github.mikephil.chartingmeta.data.BubbleEntry
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.formatter.IValueFormatter
import com.github.mikephil.chartingmeta.interfaces.datasets.IBubbleDataSet
import com.github.mikephil.chartingmeta.utils.ViewPortHandler
import com.sina.ggt.httpprovider.data.northstar.BubbleInfo

class BubbleValueFormatter(private var mBubbleData: BubbleData, plateWindAirItems: List<BubbleInfo>):IValueFormatter {

    private val mPlateWindAirItems = plateWindAirItems

    override fun getFormattedValue(value: Float, entry: Entry, dataSetIndex: Int, viewPortHandler: ViewPortHandler?): String {
        val bubble = entry as BubbleEntry
        val index = (mBubbleData.getDataSetByIndex(dataSetIndex) as IBubbleDataSet).getEntryIndex(bubble)
        // A null name renders as an empty label.
        return mPlateWindAirItems[index].name?:""
    }
}
