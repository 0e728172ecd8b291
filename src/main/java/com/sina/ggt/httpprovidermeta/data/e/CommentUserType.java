/*
 * Gson decodes the wire values chat, message, professor and qa into these constants, whose names
 * differ from those values.
 */
package com.sina.ggt.httpprovidermeta.data.e;

import com.google.gson.annotations.SerializedName;

public enum CommentUserType {
    @SerializedName("chat")
    USER,
    @SerializedName("message")
    TEACHER,
    @SerializedName("professor")
    SYSTEM_HINT,
    @SerializedName("qa")
    QA,
}
