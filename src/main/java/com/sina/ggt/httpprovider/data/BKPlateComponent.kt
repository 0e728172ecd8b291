/*
 * Describes one member security of a plate, with Rate scaled to percent.
 */
package com.sina.ggt.httpprovider.data

data class BKPlateComponent(
        val Ei: String,
        val Rate: Double,
        val LsPri: Double,
        val UpdTm: Long,
        val PreClPri: Double,
        val SecurityCode: String,
        val SecurityName: String,
        val tradeStatus:String?) {

    /**
     * For example, "SH600000" gives code "600000" and exchange "SH"; a code under two characters
     * throws.
     */
    val code: String get() = SecurityCode.substring(2)
    val exchange: String get() = SecurityCode.substring(0, 2)
    val formatRate get() = Rate * 100
}
