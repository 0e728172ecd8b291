package track

import app.service.ServiceHolder
import likeaction.trackEventWithMap

/**
 * A question asked by voice ("click_voice_question"): how it was asked (`type`), the recognized
 * text and the place it was asked from. Sent like the other meta events, through the sensor service.
 */
fun clickVoiceQuestion(type: String, question: String?, source: String) {
    val map = mutableMapOf<String, Any?>()
    map["type"] = type
    map["question"] = question ?: ""
    map["source"] = source
    ServiceHolder.getSensorService()?.trackEventWithMap("click_voice_question", map)
}

/**
 * Event parameters handed to the chat page when an action on a page opens it: the page title
 * ("other" unless given) and the action as the page source, the same keys as
 * `likeaction.pageSourceParams`.
 */
fun buildSourceParams(pageTitle: String = "other", actionSource: String): MutableMap<String, Any> =
    mutableMapOf("page_title" to pageTitle, "page_source" to actionSource)
