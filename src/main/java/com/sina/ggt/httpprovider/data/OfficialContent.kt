/*
 * Holds nullable content, link and title strings, each defaulting to empty.
 */
package com.sina.ggt.httpprovider.data

data class OfficialContent(
    var content: String? = "",
    var link: String? = "",
    var title: String? = ""
)
