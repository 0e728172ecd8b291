package listener

import android.view.View
import com.lorneza.data.Stock

/**
 * Callback interface for the micro-course search title bar.
 */
interface StockItemListener {
    fun onCancel()

    fun onSubmit(text: String?)

    fun onChange(text: String?)

    /**
     * Both the stock and the text may be null, so implementers must handle either case.
     */
    fun onStockAction(stock: Stock?, text: String?)

    /**
     * Called when an item is clicked.
     */
    fun onItemClick(view: View, entity: Stock, position: Int)
}
