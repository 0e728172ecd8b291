/*
 * Holds a single mutable, nullable Ei value that stays null unless set.
 */
package com.sina.ggt.httpprovider.data.vip

data class RequestDataEi(var Ei: String? = null)
