/*
 * Holds a question, its topic id and an isSelected flag that starts false.
 */
package com.soltetec.meta.ui.activity.home.discover.model

data class CollectData(
    var question: String? = "",
    var topicId: String? = "",
    var isSelected: Boolean = false,
)
