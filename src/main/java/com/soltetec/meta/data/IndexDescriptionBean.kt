/*
 * Index name and content, two nullable Int values, and a title flag defaulting to true.
 */
package com.soltetec.meta.data

data class IndexDescriptionBean(
    var indexName: String? = "",
    var indexContent: String? = "",
    var indexSrc1: Int? = null,
    var indexSrc2: Int? = null,
    var isShowTitle: Boolean = true,
)
