/*
 * Gson model of one hot stock entry, mapping the server's stockid, rankindex, select and
 * choose_date keys to clearer field names.
 */
package com.sina.ggt.httpprovidermeta.data;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class HotStock  {
    /*
     {"rankindex":"1","select":"3.48","stockid":"sh601369","choose_date":"2017-06-05","themes":{"integration":"融资融券","hot":"网络媒介"}}
     */
    @SerializedName("stockid")
    public String marketCode;

    @SerializedName("rankindex")
    public int rankIndex;

    @SerializedName("select")
    public String selectPrice;

    @SerializedName("choose_date")
    public String chooseDate;

    /**
     * Filled from the themes object as key-to-label pairs, so any set of keys is accepted.
     */
    public HashMap<String, String> themes;
}
