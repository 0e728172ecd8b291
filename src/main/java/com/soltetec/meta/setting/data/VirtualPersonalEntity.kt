/*
 * Holds one virtual person's configuration as a data class of nullable fields and converts it into
 * the VirtualConfigInfo model. transform builds speaking and non-speaking video objects from each
 * URL and version string, puts empty strings in place of missing URLs and share image, and passes
 * identity, image, background and guide fields through unchanged. Selection state comes only from
 * flag.
 */
package com.soltetec.meta.setting.data

import app.text2.toLongOrZero as parseLongOrZero
import com.soltetec.base.data.VirtualConfigInfo
import com.soltetec.base.data.VirtualVideoNoSpeak
import com.soltetec.base.data.VirtualVideoSpeak

/**
 * @description:虚拟人配置
 */
data class VirtualPersonalEntity constructor(
    val bgColor:String?,
    val homeImage:String?,//首页

    val ipCode:String?,//ip代码

    val loadingPlay: String?,
    val voiceName:String?,//音色名
    val voicePlay:String?,
    val flag: Int = 0,//是否被选中 1:选中 其他不选中

    val elvoTixId:String?,//音色ID
    val virtualFlowId:String?,//形象ID

    val personImage:String?,//形象图片

    val localColorBackgroundAndroid:String?,
    val onlineVideoBackgroundUrl:String?,
    val onlineColorBackgroundAndroid:String?,
    // 不讲话的视频
    val videoNoSpeakUrl:String?,
    val noSpeakVersion:String?,
    // 说话的视频
    val videoSpeakUrl:String?,
    val videoGestureUrl:String?,
    val videoGestureVersion: String?,
    val videoSpeakVersion:String?,
    val guidePlaceholder:String?,
    val guideList:List<String>?,
    val shareImage: String?,
    val videoActionConfigAndroidList: List<ActionConfigData>?,
){
    /**
     * True only when flag is exactly 1. The default 0 and any other value count as not selected.
     */
    val isSelected: Boolean
        get() = 1 == flag

    // 该形象ID对应女性形象
    fun isWoman(): Boolean{
        // Compares against a fixed ID string, so a null virtualFlowId gives false.
        return "110384002" == virtualFlowId
    }

    fun transform(): VirtualConfigInfo{
        // Version strings go through the imported parseLongOrZero extension, and a null URL
        // becomes an empty string.
        val virtualVideoSpeak = VirtualVideoSpeak(
            videoSpeakVersion.parseLongOrZero(),
            videoSpeakUrl
                ?: ""
        )
        val virtualVideoNoSpeak = VirtualVideoNoSpeak(
            noSpeakVersion.parseLongOrZero(),
            videoNoSpeakUrl ?: ""
        )
        // A missing share image becomes an empty string here, while guidePlaceholder and guideList
        // stay nullable.
        val shareImage = this.shareImage ?: ""
        // The positional arguments must keep VirtualConfigInfo's parameter order. The gesture
        // video, voice, loading, background colour, action list and flag fields are not carried
        // over.
        val info = VirtualConfigInfo(
            elvoTixId,
            virtualFlowId,
            homeImage,
            personImage,
            localColorBackgroundAndroid,
            onlineColorBackgroundAndroid,
            onlineVideoBackgroundUrl,
            virtualVideoNoSpeak,
            virtualVideoSpeak,
            guidePlaceholder = guidePlaceholder,
            guideList = guideList,
            ipCode = ipCode,
            shareImage = shareImage
        )
        return info
    }
}
