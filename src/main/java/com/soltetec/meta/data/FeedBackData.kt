/*
 * Mutable feedback question entry; isChecked starts false and can be toggled later.
 */
package com.soltetec.meta.data

data class FeedBackData(
    var question: String? = "",
    var id: String? = "",
    var type: String? = "",
    var isChecked: Boolean = false,
)
