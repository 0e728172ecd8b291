/*
 * Mutable nullable timestamp and fund-flow amount, both null when not supplied.
 */
package com.sina.ggt.httpprovider.data.vachat

data class VirtualFundFlow(
    var feedTimestamp: Long? = null,
    var fundFlow: Long? = null
)
