/*
 * Describes one text-to-speech request where only text is required; each instance gets a new
 * sourceId, a random UUID with its dashes removed (32 hex characters).
 */
package com.sina.ggt.httpprovidermeta.data

import java.util.UUID

data class TextConvertAudioReq(
    var spd: String = "55",//语速
    var vol: String = "100",//语音合成的音量
    var text: String,//合成的文本
    var lanType: String = "0",//语言类型
    var language: String = "",//语言
    var format: String = "mp3",//音频格式
    var audioType: String = "0",//文本类型
    var sourceId: String = UUID.randomUUID().toString().replace("-", "")
)
