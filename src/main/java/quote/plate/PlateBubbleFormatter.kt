/*
 * Labels each bubble of a cloud chart with the name of its plate: the chart passes an entry and a
 * data-set index, the set is looked up in the bubble data, and the entry's position in that set
 * selects the item in plateItems.
 */
package quote.plate

import com.github.mikephil.chartingmeta.data.BubbleData
import com.github.mikephil.chartingmeta.data.BubbleEntry
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.formatter.IValueFormatter
import com.github.mikephil.chartingmeta.interfaces.datasets.IBubbleDataSet
import com.github.mikephil.chartingmeta.utils.ViewPortHandler
import com.sina.ggt.httpprovider.data.plate.PlateWindAirItem

/**
 * 云图气泡图显示格式化
 */
class PlateBubbleFormatter : IValueFormatter {

    private lateinit var plateItems: MutableList<PlateWindAirItem>

    private lateinit var bubbleData: BubbleData

    constructor(bubbleData: BubbleData,
                plateItems: MutableList<PlateWindAirItem>){
        this.bubbleData = bubbleData
        this.plateItems = plateItems
    }

    /**
     * 以板块名称为显示内容
     */
    override fun getFormattedValue(value: Float, entry: Entry, dataSetIndex: Int, viewPortHandler: ViewPortHandler?): String {
        val resultDataSet: IBubbleDataSet? = bubbleData.getDataSetByIndex(dataSetIndex) as IBubbleDataSet?
        val entryIndex = resultDataSet?.getEntryIndex(entry as BubbleEntry?)!!
        return plateItems[entryIndex].prodName ?: ""
    }
}
