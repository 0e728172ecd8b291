/*
 * Every field defaults to null, and as a plain class its instances compare by identity, not value.
 */
package com.sina.ggt.httpprovider.data.quote

class TorteTiaIntroduceData(
    val code: String? = null,
    val category: String? = null,
    val name: String? = null,
    val countSales: Int? = null,
    val introduction: String? = null,
    val countNumber: Int? = null
)
