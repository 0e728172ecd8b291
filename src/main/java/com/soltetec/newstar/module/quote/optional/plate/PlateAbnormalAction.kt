package com.soltetec.newstar.module.quote.optional.plate

import com.lorneza.data.Stock

/**
 * Taps in the plate-abnormal stock list, passed from PlateAbnormalAdapter to its fragment with the
 * tapped stock and its list position.
 */
sealed class PlateAbnormalAction {
    /** The stock row was tapped: open the stock. */
    data class PlateStockClick(val stock: Stock, val position: Int) : PlateAbnormalAction()

    /** The add-to-optional icon was tapped. */
    data class PlateAddOptionalClick(val stock: Stock, val position: Int) : PlateAbnormalAction()
}
