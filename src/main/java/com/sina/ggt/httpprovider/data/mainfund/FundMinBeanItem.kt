/*
 * Pairs a code, which defaults to empty, with an info list that has no default and must be passed.
 */
package com.sina.ggt.httpprovider.data.mainfund

data class FundMinBeanItem(val code: String? = "", val info: FundMinItemInfoList?)
