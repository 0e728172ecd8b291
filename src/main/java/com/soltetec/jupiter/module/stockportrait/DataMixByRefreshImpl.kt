package com.soltetec.jupiter.module.stockportrait

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Refresh signal of the stock portrait data: each emitted value is the code of the stock whose
 * portrait data is to be loaded again (StockPortraitViewModel collects it in its init block).
 * Written from that caller; a value can be sent with [post].
 */
object DataMixByRefreshImpl {

    val refresh = MutableSharedFlow<String?>(extraBufferCapacity = 1)

    fun post(code: String?) {
        refresh.tryEmit(code)
    }
}
