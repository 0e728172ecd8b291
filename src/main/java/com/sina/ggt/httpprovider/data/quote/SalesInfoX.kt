/*
 * Same tag fields as SalesInfo; SaleBo lists these as its tags.
 */
package com.sina.ggt.httpprovider.data.quote

data class SalesInfoX(
    val tagName: String? = "", //tag内容
    val tagType: Int? = 0 //标签类型（type=1内置做T标签（内置做T策略id），type=2自定义做T标签（自定义id））
)
