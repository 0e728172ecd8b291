/*
 * The callbacks the chip presenter drives: fetch results (quote, list, empty, error), then each
 * rotation step and the end of rotation.
 */
package app.chip

import mvp.BaseView
import com.sina.ggt.httpprovider.data.Chip
import com.sina.ggt.httpprovider.data.StockQuote

interface ChipView : BaseView {
    fun showStockQuote(stockQuote: StockQuote?)

    fun showError()

    fun showEmpty()

    fun showChip(chip: Chip, index: Int)

    fun onRotationEnd()

    fun showChipList(chipList: List<Chip>)
}
