/*
 * Holds a token and profile strings, each defaulting to empty.
 */
package com.soltetec.user.data

data class ExchangeUserInfo(
    var token:String? = "",
    var gender:String? = "",
    var age:String? = "",
    var country:String? = "",
)
