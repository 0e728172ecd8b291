/*
 * Gson maps the image and text labels of a summary onto these constants.
 */
package com.sina.ggt.httpprovidermeta.data.e;

import com.google.gson.annotations.SerializedName;

public enum SummaryType {
    @SerializedName("图片")
    IMAGE,
    @SerializedName("文字")
    TEXT
}
