/*
 * Maps a ZalriTiaChat to an integer type by checking its fields and intents in a fixed priority
 * order, and exposes the same mapping through an object for callers that want a static-style call.
 */
package app.chat2

import com.soltetec.meta.data.ZalriTiaChat

fun ZalriTiaChat.getChatType(): Int {
    val stockChat = specialPKModel
    return when {
        // A non-null specialPKModel wins over every intent check and is itself returned as the
        // type.
        stockChat != null -> {
            // 特殊pk
            stockChat
        }
        // Checks run top to bottom, so a chat that is both a topic intent and a hot-stock intent
        // yields 1, not 2.
        isTopicIntent() || isHotPlateIntent() || isEventIntent()
                || isNorthWeeklyIntent() || isMarketAnalysis()
                || (recommender?.isShowStockList() == true)
                || isIndustryIntent() || isAskMarketEmotion() -> {
            1
        }
        isHotStockIntent() || isAskOptionalTransactionIntent() -> {
            2
        }
        else -> {
            0
        }
    }
}

/** The call form ChatTypeUtil.getChatType(chat) the panel fragments use. */
object ChatTypeUtil {
    fun getChatType(chat: ZalriTiaChat): Int = chat.getChatType()
}
