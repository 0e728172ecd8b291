/*
 * One page of diagnosis history items, with list defaulting to null and pageSize to zero.
 */
package com.soltetec.meta.data

data class DiagnosisHistoryBean(
    val list: List<DiagnosisHistoryItemBean>? = null,
    val pageSize: Long = 0L
)
