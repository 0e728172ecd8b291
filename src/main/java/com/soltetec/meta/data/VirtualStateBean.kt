/*
 * Holds the counts and prompt texts for three chat states (no answer, waiting, chat ended), read
 * from the snake_case keys named in each SerializedName.
 */
package com.soltetec.meta.data

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so it can be built with no arguments; aiExitNum is the only nullable
 * count.
 */
class VirtualStateBean (
        /**0-未应答 个数*/
        @SerializedName("no_answer_num")
        val noAnswerNum: Int = 0,

        /**0-未应答提示语*/
        @SerializedName("no_answer_text")
        val noAnswerText: String? = "",

        /**1-等待回答 个数*/
        @SerializedName("ai_wait_num")
        val aiWaitNum: Int = 0,

        /**2-聊天结束 ai可退出房间 个数*/
        @SerializedName("ai_exit_num")
        val aiExitNum: Int? = 0,

        /**2-聊天结束 提示语*/
        @SerializedName("ai_exit_text")
        val aiExitText: String? = ""
)
