/*
 * Supplies a newly constructed StockPortraitRepository on every invoke call.
 */
package com.soltetec.jupiter.module.stockportrait

import de.StockPortraitRepository

object NewStateProvider : () -> StockPortraitRepository {
    override fun invoke(): StockPortraitRepository = StockPortraitRepository()
}
