/*
 * Wraps a list of BKCloud entries in the single field datas.
 */
package com.belromex.list.data.bk

data class BKCloudResult(val datas: List<BKCloud>)
