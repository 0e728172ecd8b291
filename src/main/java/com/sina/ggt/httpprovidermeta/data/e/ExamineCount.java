/*
 * Holds the integer that Gson reads from the JSON key data, which is 0 when the key is absent.
 */
package com.sina.ggt.httpprovidermeta.data.e;

import com.google.gson.annotations.SerializedName;

public class ExamineCount {

    @SerializedName("data")
    public int count;

}
