/*
 * Holds a list of BKCloud rows under the name datas.
 */
package com.sina.ggt.httpprovider.data

data class BKCloudResult(
        val datas: List<BKCloud>
)
