/*
 * Holds ongoing and expired EquityBean lists, both defaulting to null rather than empty.
 */
package com.sina.ggt.httpprovider.data.mysubscription

data class EquitiesBean(
    val ongoing: List<EquityBean>? = null,
    val expired: List<EquityBean>? = null
)
