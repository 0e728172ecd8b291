/*
 * Request body whose fields Gson serializes under the SerializedName keys. create builds a fixed
 * instance with start 0, lmt 6 and both type fields set to 1.
 */
package com.soltetec.meta.ui.fragment.plate.data

import com.google.gson.annotations.SerializedName

class PlateQuestBody(
    @SerializedName("PlateType") val plateType: Int,
    @SerializedName("RankType") val rankType: Int,
    @SerializedName("Start") val start: Int,
    @SerializedName("Lmt") val lmt: Int,
) {
    companion object {
        fun create(): PlateQuestBody {
            return PlateQuestBody(
                plateType = 1,
                rankType = 1,
                start = 0,
                lmt = 6
            )
        }
    }
}
