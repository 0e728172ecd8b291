/*
 * Gson maps the labels for unapproved, allowed and forbidden onto these three constants.
 */
package com.sina.ggt.httpprovidermeta.data.e;

import com.google.gson.annotations.SerializedName;

public enum UserMessageStatus {
    @SerializedName("未审批")
    NIEZATWIERDZONY,
    @SerializedName("允许")
    ALLOW,
    @SerializedName("禁止")
    FORBID
}
