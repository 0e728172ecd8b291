package com.sina.ggt.httpprovidermeta.data.nordebex;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reuses the blacklist entry type from NordeBexDetailBlackListResult, so changes there also change
 * this result.
 */
public class NordeBexCategoryListResult {

    public int code;
    public String msg;
    @SerializedName("result")
    public List<NordeBexDetailBlackListResult.Blacklist> result;

}
