/*
 * Maps video source strings to enum constants, with NULL returned for anything unrecognized.
 */
package com.sina.ggt.httpprovidermeta.data

enum class VideoSourceType(private val value: String) {
    ALIYUN("aliyun"),
    ZHANSHI("zhanshi"),
    BAIJIAYUN("baijiayun"),
    TECENTYUN("tecentyun"),
    NULL("NO-VIDEO");

    fun getValue(): String {
        return value
    }

    companion object {

        /**
         * Scans the constants for an exact, case-sensitive match: "aliyun" gives ALIYUN, while
         * "Aliyun" or null gives NULL.
         */
        fun parse(value: String?): VideoSourceType {

            VideoSourceType.values().forEach {
                if (it.getValue() == value) {
                    return it
                }
            }

            return NULL
        }
    }
}
