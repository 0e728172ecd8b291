/*
 * Parcelable websocket reply whose status marks a start ("0") or an end ("2"), and whose sendType
 * flags a timeout or other errors.
 */
package com.soltetec.meta.dallator.data

import android.os.Parcelable
import android.text.TextUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class AIWebSocketResponse(val userId: String? = null, val sendType: String? = null, val message: String? = null, val topic: String? = null,
                               val status: String? = null
) : Parcelable {
    fun isEnd(): Boolean {
        return "2" == status
    }

    fun isStart(): Boolean {
        return "0" == status
    }

    fun isTimeoutError(): Boolean {
        return "message_timeout" == sendType
    }

    fun isOtherError(): Boolean {
        // This checks whether sendType appears anywhere inside the pipe-joined text, ignoring
        // case, so "send_error" also counts; the isEmpty guard keeps the !! from meeting null.
        return !TextUtils.isEmpty(sendType) && (("message_send_error|call_back_error|link_fail_error|cost_exceed_error").contains(sendType!!, true))
    }
}
