/*
 * Builds a VirtualPackageInfo from the given values and leaves tradeDate null, while JvmName fixes
 * the Java-side class name.
 */
@file:JvmName("VirtualPackageInfoKt")

package com.soltetec.meta.data

/**
 *Description: 不要使用，会导致序列化困难
 */

fun makeVirtualInfo(stockCode: String?, stockMarket : String?, stockName: String?, authid: String): VirtualPackageInfo {
    val packageInfo = VirtualPackageInfo()
    packageInfo.stockCode = stockCode
    packageInfo.stockMarket = stockMarket
    packageInfo.stockName = stockName
    packageInfo.authid = authid
    return packageInfo
}
