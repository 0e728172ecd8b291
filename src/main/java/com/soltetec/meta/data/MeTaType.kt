/*
 * Defines an IntDef annotation whose two constants, 0 and 1, mark which kind of market content an
 * Int type value holds.
 */
package com.soltetec.meta.data

import androidx.annotation.IntDef

@IntDef(MeTaType.TYPE_MARKET_ANALYSIS, MeTaType.TYPE_MARKET_BIG_EVENT)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.FIELD,
    AnnotationTarget.VALUE_PARAMETER
)
@Retention(
    AnnotationRetention.SOURCE
)
annotation class MeTaType {
    companion object {
        const val TYPE_MARKET_ANALYSIS = 0        //盘面分析
        const val TYPE_MARKET_BIG_EVENT = 1
    }
}
