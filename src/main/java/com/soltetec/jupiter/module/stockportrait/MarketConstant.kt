package com.soltetec.jupiter.module.stockportrait

/**
 * Module type constants used by StockPortraitViewModel.getData. The value of the stock portrait
 * module type is not known from the code; it only has to differ from the other module types.
 */
object MarketConstant {
    const val JUPITER_STOCK_PORTRAIT_MODULE_TYPE = 1
}
