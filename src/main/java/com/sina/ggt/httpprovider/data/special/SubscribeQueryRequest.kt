/*
 * Holds the quote codes as one string, which is empty unless set.
 */
package com.sina.ggt.httpprovider.data.special

data class SubscribeQueryRequest(
    var quoteCodes:String? =""
)
