package com.sina.ggt.httpprovidermeta.data;

import com.google.gson.annotations.SerializedName;

/**
 * 估值参数
 */

public class MainIndex {
    //每股未分配利润
    @SerializedName("NAPS")
    public String naps;
    
    //每股现金流量净额
    @SerializedName("NCFPS")
    public String ncfps;
    
    //净利润增长率（单季）
    @SerializedName("NPGRT")
    public String npgrt;
    
    //净资产收益率（稀释）
    @SerializedName("ROEDILUTED")
    public String roediluted;
    
    //总资产同比增长率（单季）
    @SerializedName("TAGRT")
    public String tagrt;
}
