/*
 * Gson decodes result as a list of NordeBexHomeResult.Blacklist entries, each with an embedded
 * stock.
 */
package com.sina.ggt.httpprovidermeta.data.nordebex;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NordeBexNewestResult {

    public int code;
    public String msg;
    @SerializedName("result")
    public List<NordeBexHomeResult.Blacklist> result;


}
