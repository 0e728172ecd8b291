/*
 * Summary values that PeData formats; each may be null, shown as "- -".
 */
package com.sina.ggt.httpprovidermeta.data.pe

data class PeInfoData constructor(
    val pettm: Float?, val plateAvg: Float?,
    val rank: Int?, val rankNum: Int?
)
