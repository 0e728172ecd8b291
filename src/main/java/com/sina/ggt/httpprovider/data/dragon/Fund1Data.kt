/*
 * Holds three mutable optional strings and a required isBuy flag.
 */
package com.sina.ggt.httpprovider.data.dragon

data class Fund1Data(var key1: String? = null, var key2: String? = null,
                     var key3: String? = null, var isBuy: Boolean)
