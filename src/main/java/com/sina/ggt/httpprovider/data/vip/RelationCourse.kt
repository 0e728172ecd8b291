/*
 * A course reference mapped by Gson; @Keep and @SerializedName keep the JSON keys bound under code
 * shrinking.
 */
package com.sina.ggt.httpprovider.data.vip

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RelationCourse(

    @SerializedName("courseNo")
    val courseNo: String? = null,

    @SerializedName("name")
    val name: String? = null
)
