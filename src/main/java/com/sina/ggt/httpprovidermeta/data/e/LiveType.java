/*
 * Only LIVE and RECORDED have JSON labels, so PROGRAMME and COURSE decode only from their constant
 * names.
 */
package com.sina.ggt.httpprovidermeta.data.e;

import com.google.gson.annotations.SerializedName;

public enum LiveType {
    @SerializedName("直播")
    LIVE,
    @SerializedName("录播")
    RECORDED,
    PROGRAMME,
    COURSE
}
