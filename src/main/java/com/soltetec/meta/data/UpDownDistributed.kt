/*
 * Holds one trading day's market breadth counts and limit-move ratios, with every field nullable
 * but defaulting to zero; isRise compares the two ratios.
 */
package com.soltetec.meta.data

/*
 * <p>涨跌分布</p>
 */
data class UpDownDistributed(
        /**
         * 下跌家数
         */
        val down:Int? = 0,
        /**
         * 跌停数
         */
        val downLimit:Int? = 0,
        /**
         * 跌停占比
         */
        val downRate:Double? = 0.0,
        /**
         * 平盘家数
         */
        val flat:Int? = 0,
        /**
         * 交易日
         */
        val tradingDay:Long? = 0,
        /**
         * 上涨家数
         */
        val up:Int? = 0,
        /**
         * 涨停数
         */
        val upLimit:Int? = 0,
        /**
         * 涨停占比
         */
        val upRate:Double? = 0.0
        ){

    /**
     * 是否红盘
     */
    fun isRise():Boolean {
        // Ties count as rising; an explicitly passed null rate throws NullPointerException here,
        // because only omitted arguments get the 0.0 default.
        return upRate!! >= downRate!!
    }
}
