/*
 * Gson maps the JSON labels for teacher and assistant onto these constants.
 */
package com.sina.ggt.httpprovidermeta.data.e;

import com.google.gson.annotations.SerializedName;

public enum ProfessorType {
    @SerializedName("老师")
    PROFESSOR,
    @SerializedName("助手")
    ASSISTANT
}
