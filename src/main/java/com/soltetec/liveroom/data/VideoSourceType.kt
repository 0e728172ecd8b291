/*
 * Maps the video source strings to enum constants, and unknown values map to NULL.
 */
package com.soltetec.liveroom.data

enum class VideoSourceType(private val value:String) {
    ALIYUN("aliyun"),
    ZHANSHI("zhanshi"),
    BAIJIAYUN("baijiayun"),
    TECENTYUN("tecentyun"),
    NULL("NO-VIDEO");


    companion object{
        /**
         * The match is exact and case-sensitive, so a null, unknown or differently cased value
         * such as "Aliyun" returns NULL.
         */
        fun parse(value: String?):VideoSourceType{
            VideoSourceType.values().forEach {
                if (it.value == value) return it
            }

            return NULL
        }
    }

    fun getValue():String{
        return value
    }
}
