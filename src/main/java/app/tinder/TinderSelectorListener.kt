package app.tinder

import com.sina.ggt.httpprovider.data.select.onekey.TinderSelectorStockBean

/**
 * Callbacks from the stock selector for progress visibility, stock changes with a progress value,
 * clearing a selection, and reset.
 */
interface TinderSelectorListener {

    fun onProgressVisible(visible: Boolean)

    fun onSelectorChanged(currentStock: TinderSelectorStockBean?)

    fun onStockSelected(isNext: Boolean, progress: Float, stock: TinderSelectorStockBean?)

    fun onSelectionCleared(stock: TinderSelectorStockBean?)

    fun onReset()
}
