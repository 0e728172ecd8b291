/*
 * Holds the one text field parsed from the today-positive-tip response.
 */
package com.sina.ggt.httpprovider

data class TodayGoodBean(val positiveDetail: String)
