/*
 * Each constant stores the same Chinese label that Gson reads through SerializedName, so a decoded
 * value and its stored label always match.
 */
package com.sina.ggt.httpprovidermeta.data.e;

import com.google.gson.annotations.SerializedName;

public enum LiveRoomType {
    @SerializedName("文字")
    TEXT("文字"),
    @SerializedName("视频")
    VIDEO("视频"),
    /**
     * 策略会直播间
     */
    @SerializedName("策略会")
    TACTICS("策略会"),
    ;

    private String type;

    private LiveRoomType(String type) {
        this.type = type;
    }

    /**
     * Returns the wire label, for example the tactics-meeting label for TACTICS.
     */
    public String getType() {
        return type;
    }

}
