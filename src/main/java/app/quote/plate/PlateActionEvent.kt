/*
 * Clicks from a plate stock list. Each event carries the tapped stock and its list position, and
 * the sealed type lets a when cover both cases.
 */
package app.quote.plate

import com.lorneza.data.Stock

/**
 * 点击股票列表事件，包含股票 Stock 实例
 */
sealed interface PlateActionEvent {
    data class PlateStockClick(val stock: Stock, val position: Int) : PlateActionEvent

    data class PlateAddOptionalClick(val stock: Stock, val position: Int) : PlateActionEvent
}
