/*
 * Parcelable guide question with a checked flag, built in bulk from message strings.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VirtualGuideQuestion(
    val message: String? = null,
    var isChecked : Boolean = false
) : Parcelable {

    companion object {

        @JvmStatic
        fun create(messageList: List<String>) = List(messageList.size) {
            // Keeps input order; every item starts unchecked.
            VirtualGuideQuestion(messageList[it])
        }
    }
}
