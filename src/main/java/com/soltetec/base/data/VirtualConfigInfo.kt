/*
 * Holds the settings for one virtual person: voice, flow, avatar images, backgrounds, two video
 * entries, guide text and a share image. Every field except shareImage is a nullable var with a
 * non-null default.
 */
package com.soltetec.base.data

data class VirtualConfigInfo(
    var audioId: String? = "",
    var flowId: String? = "",  // 流程id  默认110321001，女性老师110384002
    var homePersonImage: String? = "", // 首页虚拟人头像
    var floatPersonImage: String? = "", // 悬浮框里面的虚拟人头像
    var localColorBackground: String? = "", // 本地设置色背景
    var onlineColorBackground: String? = "", // 线上设置色背景
    var onlineVideoBackgroundUrl: String? = "",
    var videoNoSpeak: VirtualVideoNoSpeak? = VirtualVideoNoSpeak(),
    var videoSpeak: VirtualVideoSpeak? = VirtualVideoSpeak(),
    var authId: String? = "",
    var guidePlaceholder: String? = "",
    var guideList: List<String>? = arrayListOf(),
    var ipCode: String? = "",
    var networkSpeed: String? = "", // 网速
    var shareImage: String = ""
){
    /**
     * True only on an exact string match with WOMAN_FLOW_ID; a null, empty or DEFAULT_FLOW_ID
     * flowId gives false.
     */
    fun isWoman() = flowId == WOMAN_FLOW_ID
}
