/*
 * Adds approval, bid-target and creation fields to the base message, and Gson reads createUser
 * from the JSON key userToken.
 */
package com.soltetec.liveroom.data

import com.google.gson.annotations.SerializedName

data class LiveMessage(
    val approveFlg: Number? = null,
    val bidTarget: String? = "",
    val createDate: Number? = null,
    @SerializedName("userToken")
    val createUser: String? = ""
) : LiveBaseMessage()
