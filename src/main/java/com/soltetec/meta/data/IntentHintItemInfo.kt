package com.soltetec.meta.data

/**
 * One intent suggestion under the diagnosis input box (e.g. an intent like "个股诊断").
 * seeLately marks intents the user viewed recently; count is how many people viewed it.
 * isHot and the current intent are set on the client when the list is ordered.
 */
data class IntentHintItemInfo(
        val intent: String = "",
        val intentName: String? = "",
        // "stock" for stock intents, otherwise a plate intent
        val type: String? = "",
        val count: Int? = 0,
        val seeLately: Boolean? = null
) {
    var isHot: Boolean = false

    private var selectedIntent: String? = null

    /** True when this item is the intent the input box is on now. */
    val isCurrentIntent: Boolean
        get() = intent.isNotEmpty() && intent == selectedIntent

    fun setCurrentIntent(currentIntent: String?) {
        selectedIntent = currentIntent
    }
}
