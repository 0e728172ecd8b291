/*
 * Parcelable pair of topic id and function code, with non-null defaults.
 */
package com.soltetec.meta.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotTopicExtra(
    var topicId: Int? = 0,
    var funcCode: String? = "",
) : Parcelable
