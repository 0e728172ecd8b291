package com.sina.ggt.httpprovidermeta.data;

public class MessageSettingInfo {
    /**
     * 是否接收午间简报
     * 1  接收
     * 2  不接收
     */
    public int isNoon;
    /**
     * 是否接收盘前必读
     * 1  接收
     * 2  不接收
     */
    public int isEvening;
    /**
     * 是否接收股市全局观
     * 1  接收
     * 2  不接收
     */
    public int isWeekly;
}
