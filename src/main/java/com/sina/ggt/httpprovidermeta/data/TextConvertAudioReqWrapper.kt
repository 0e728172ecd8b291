/*
 * Groups several text-to-speech requests with the voice and anchor id they share.
 */
package com.sina.ggt.httpprovidermeta.data

data class TextConvertAudioReqWrapper(
    var requestAOList: List<TextConvertAudioReq>,
    var voiceName: String,//语音合成所用音色
    var anchorId: String//主播id
)
