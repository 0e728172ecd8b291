/*
 * Maps a video source string to an enum constant, falling back to NULL when nothing matches.
 */
package com.sina.ggt.httpprovider.data

enum class VideoSourceType(val value: String) {
    ALIYUN("aliyun"),
    ZHANSHI("zhanshi"),
    BAIJIAYUN("baijiayun"),
    TECENTYUN("tecentyun"),
    NULL("NO-VIDEO");

    companion object {
        /**
         * The match is exact and case-sensitive, so a null or unknown value returns NULL.
         */
        fun parse(value: String?): VideoSourceType {
            values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return NULL
        }
    }
}
