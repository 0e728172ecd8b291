package com.sina.ggt.httpprovider.data.e;

import com.google.gson.annotations.SerializedName;

/**
 * A user's gender as the user service sends it (User.gender). Accepts the constant's name in
 * either case and the numeric WeChat codes the app passes at WeChat sign-in (1 male, 2 female,
 * 0 not set); any other value reads as null.
 */
public enum Sex {
    @SerializedName(value = "MALE", alternate = {"male", "1"})
    MALE,
    @SerializedName(value = "FEMALE", alternate = {"female", "2"})
    FEMALE,
    @SerializedName(value = "UNKNOWN", alternate = {"unknown", "0"})
    UNKNOWN
}
