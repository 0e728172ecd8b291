/*
 * Groups compile-time constants in a companion object, read as MetaConstantInfo.NAME without
 * creating an instance.
 */
package com.soltetec.meta.data

class MetaConstantInfo {
    companion object {
        const val SOURCE_HOME = "home"
        const val SOURCE_DETAIL = "detail"

        const val CHAT_CODE = "ai00001"

        /**
         * The protocol codes are Ints, unlike the String source tags above.
         */
        const val FLV = 5 //flv协议
        const val WEBRTC = 6 //webrtc协议
        const val RTMP = 0 //rtmp协议
    }
}
