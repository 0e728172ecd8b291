/*
 * Pairs a guide question's message with a mutable checked flag, parcelable so it can travel
 * between Android components.
 */
package com.sina.ggt.httpprovidermeta.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class VirtualGuideQuestion(
    val message: String? = null,
    var isChecked: Boolean = false

) : Parcelable {

    companion object {
        /**
         * 工具方法，快读从List<String>创建 List<VirtualGuideQuestion>
         * */
        @JvmStatic
        fun create(messageList: List<String>): List<VirtualGuideQuestion> =
            messageList.map {
                // Each string becomes a message with isChecked left false.
                VirtualGuideQuestion(it)
            }.toMutableList()
    }
}
