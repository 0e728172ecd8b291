/*
 * Mutable holder of an indicator string, a current flag and an optional TopListBean list.
 */
package com.sina.ggt.httpprovider.data.optional.fennero

data class OptionalTopListBean(var indicator: String,
                               var isCurrent: Boolean,
                               var listBean: List<TopListBean>? = null)
