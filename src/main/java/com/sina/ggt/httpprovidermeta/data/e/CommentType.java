/*
 * Gson maps the Chinese content-type labels in JSON onto these constants through SerializedName,
 * and an unmatched label decodes to null.
 */
package com.sina.ggt.httpprovidermeta.data.e;

import com.google.gson.annotations.SerializedName;

public enum CommentType {
    @SerializedName("图片")
    IMAGE,
    @SerializedName("文字")
    TEXT,
    @SerializedName("语音")
    VOICE,
    @SerializedName("视频")
    VIDEO,
    @SerializedName("节目")
    PROGRAM,
    @SerializedName("直播")
    LIVE,
    @SerializedName("产品")
    PRODUCT,
    @SerializedName("问答")
    QUESTION_AND_ANSWER;
}
