package com.sina.ggt.httpprovider.data.webview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Tracking data handed to the web view with an article ("web_source_data" extra), in the order the
 * callers pass it: the content id, its title and author (callers leave these empty), the page it
 * was opened from, the column, and the content type or tab.
 */
@Parcelize
data class WebViewSensorData(
    val contentId: String? = "",
    val title: String? = "",
    val author: String? = "",
    val source: String? = "",
    val column: String? = "",
    val type: String? = ""
) : Parcelable
