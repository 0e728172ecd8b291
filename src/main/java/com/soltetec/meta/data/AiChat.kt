/*
 * Bundles an AI answer and an inter answer with an Int hasAnswer defaulting to 0.
 */
package com.soltetec.meta.data

data class AiChat(
    var aiAnswerJson: AiAnswerJson? = AiAnswerJson(),
    var hasAnswer: Int? = 0,
    var interAnswerJson: InterAnswerJson? = InterAnswerJson(),
    var pushMessageData: PushMessageDataEntity? = null
)
