/*
 * Parcelable pairing of an analysis-surface string with MetricData, serialized by
 * Parcelize-generated code.
 */
package com.soltetec.meta.ui.activity.home.discover.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendCardMetricData(
    val analysisSurface: String? = "",
    val metrics: MutableList<MetricData>? = null
) : Parcelable
