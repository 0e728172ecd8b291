package com.sina.ggt.httpprovidermeta.data;

public class HkUsStockNews {

    /**
     * A long number, not a formatted date.
     */
    public long order;//时间戳

    public String url;//\"url\":\"xxx\", // url为空则不用跳转；

    public String source;//，\"source\":\"xxx\",// 来源为空显示： 外部URL

    public String p_url;//p_url为原文的连接

    public String title;//\"title\":\"xxx\",

    /**
     * Kept as a string although the sample value is numeric.
     */
    public String id;//": 23222 文章id
}
