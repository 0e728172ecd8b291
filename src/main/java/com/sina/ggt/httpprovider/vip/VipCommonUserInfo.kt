/*
 * Holds Config, Diagnosi and Util lists, each defaulting to empty.
 */
package com.sina.ggt.httpprovider.vip

data class VipCommonUserInfo(
        val configs: List<Config>? = emptyList(),
        val diagnosis: List<Diagnosi>? = emptyList(),
        val utils: List<Util>? = emptyList()
)
