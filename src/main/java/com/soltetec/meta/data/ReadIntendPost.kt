/*
 * Request body holding one intent code, sent as an empty string when unset.
 */
package com.soltetec.meta.data

data class ReadIntendPost (
    var intendCode:String?="",//为空传  ""
)
