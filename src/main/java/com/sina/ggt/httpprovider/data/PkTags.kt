/*
 * Holds two nullable integer flags, each defaulting to zero when absent.
 */
package com.sina.ggt.httpprovider.data

data class PkTags(
        /**
         * 是融资融券标的
         */
        val isRzrq: Int? = 0,
       /**
        * 是否是通股通(港股)
        */
        val isTong: Int? = 0
)
