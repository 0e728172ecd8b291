package app.recommend

import com.soltetec.meta.data.RecommendSummaryList
import com.soltetec.meta.data.VirtualStaccatoItem

/**
 * Callbacks from the recommended questions shown around the virtual person (question cards,
 * "猜您想问" lists, discover metrics). Shared by the chat presenters ([chat.VirtualChatSendView],
 * e.g. DiagnosisFragment) and the main page ([chat.ZalriTiaView2], MetaVirtualMainFragment), so a
 * panel can hand a tap to whichever of them is active.
 *
 * Every member has an empty default body: an implementer reacts only to the events it shows.
 */
interface RecommendCallback {

    /** A recommended question was tapped: [title] is the card/list title, [question] the text to ask. */
    fun onRecommendQuestionClick(title: String, question: String) {}

    /** A question card asks to be shown in the question dialog. */
    fun showQuestionDialog(title: String, question: String) {}

    /**
     * A recommended summary item was picked: [questionNameString] holds the display questions
     * (appended to by the list that collected them).
     */
    fun onRecommendSummaryClick(data: RecommendSummaryList, questionNameString: StringBuilder) {}

    /** One staccato (segmented) reply message arrived for the current recommendation. */
    fun onStaccatoMessage(message: VirtualStaccatoItem) {}
}
