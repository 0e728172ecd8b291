/*
 * Display settings for one research report broker: names, category, background and main image,
 * introduction and attributes.
 */
package com.sina.ggt.httpprovidermeta.data;

/**
 * 研报 券商信息
 */

public class ResearchReportTopConfigInfo {
    public String name;//券商
    public String code; //券商名称
    public String category;//类型
    public String  backImage;
    public String image;
    public String introduction;
    public String attributes;
}
