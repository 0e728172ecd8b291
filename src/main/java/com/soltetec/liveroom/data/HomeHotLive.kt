/*
 * Carries one hot live room entry whose fields are all nullable with defaults; two checks classify
 * it by roomType and video.
 */
package com.soltetec.liveroom.data

data class HomeHotLive(
    var hit: Int? = 0,
    var image: String? = "",
    var periodCoverImage: String? = "",
    var periodIntroduction: String? = "",
    var periodName: String? = "",
    var periodNo: String? = "",
    var photoUrl: String? = "",
    var roomName: String? = "",
    var roomNo: String? = "",
    var roomType: Int? = 0,
    var shareImg: String? = "",
    var startTime: Long? = 0,
    var teacherName: String? = "",
    var teacherNo: String? = "",
    var thumb: String? = "",
    var video: Int? = 0 // 0=非视频 ,1=视频
){
    /**
     * True only when both equal 1; a null in either gives false.
     */
    fun isVideoLive():Boolean{
        return roomType==1&&video==1
    }
    //是否文字直播
    fun isTextLive():Boolean{
        return roomType==1&&video==0
    }
}
