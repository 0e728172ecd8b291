/*
 * Gson response wrapper for a banner list. hasData is true only when code is 0 and data holds a
 * non-null, non-empty list, so a nonzero code means no data even when items are present.
 */
package com.soltetec.base.banner.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerResult {
    public int code;
    public String errorMessage;

    @SerializedName("data")
    public BannerDataList data;

    /**
     * 是否有数据, 有一个以上广告才算true
     */
    public boolean hasData() {
        if (code == 0) {
            return data != null && data.list != null && !data.list.isEmpty();
        } else {
            return false;
        }
    }

    public static class BannerDataList {
        public int totalNumber;
        @SerializedName("list")
        public List<BannerData> list;
    }
}
