package com.soltetec.meta.data

data class TextConvertAudio(
    val url:String?,
    val sourceId:String?,
    var text:String?,
    var interactionType:String?,//动画参数
    /** Id of the send task this audio belongs to, when it comes from a task status. */
    val sourceKey:String? = null
){
    fun needHelloGesture():Boolean{
        return interactionType == META_GESTURE_RH_HELLO
    }

    fun needWelcomeGesture():Boolean{
        return interactionType == META_GESTURE_RLH_WELCOME
    }

    /**
     * Matches only RH_PLEASE1, not RH_PLEASE. A null interactionType makes every check here return
     * false.
     */
    fun needGesture():Boolean{
        return interactionType == META_GESTURE_RH_PLEASE1
    }
}
