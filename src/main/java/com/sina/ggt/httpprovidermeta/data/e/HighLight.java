/*
 * Gson maps the JSON strings 1 and 0 onto highlighted and normal.
 */
package com.sina.ggt.httpprovidermeta.data.e;

import com.google.gson.annotations.SerializedName;

public enum HighLight {
    /**
     * 是否高亮
     */
    @SerializedName("1")
    HIGH_LIGHT,
    @SerializedName("0")
    NORMAL;
}
