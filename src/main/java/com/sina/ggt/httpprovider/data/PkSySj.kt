/*
 * Holds two nullable rate values that default to zero.
 */
package com.sina.ggt.httpprovider.data

data class PkSySj(
        var dynPbRate: Double? = 0.0,
        /**
         * 动态市盈率
         */
        var ttmPeRate: Double? = 0.0

)
