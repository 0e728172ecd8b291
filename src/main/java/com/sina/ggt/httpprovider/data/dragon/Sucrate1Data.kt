/*
 * Pairs an optional UpDownMaxStock with an isup flag, which has no default and must always be
 * given.
 */
package com.sina.ggt.httpprovider.data.dragon

data class Sucrate1Data(
        var key1: UpDownMaxStock? = null,
        var isup : Boolean
)
