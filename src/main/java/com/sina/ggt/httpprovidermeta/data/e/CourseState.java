/*
 * Gson maps the JSON labels for listed and delisted onto these two constants.
 */
package com.sina.ggt.httpprovidermeta.data.e;

import com.google.gson.annotations.SerializedName;

public enum CourseState {
    @SerializedName("上架")
    PUTAWAY,
    @SerializedName("下架")
    SOLDOUT
}
