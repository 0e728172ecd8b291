/*
 * Lists the navigation kinds a banner can use. Each constant carries its own name as text, and
 * BannerData compares that text with its guideType string.
 */
package com.sina.ggt.httpprovidermeta.data;

public enum GuideType{

  CONTACT_ASSISTANT("CONTACT_ASSISTANT"),//配置小助手
  CALL_PHONE("CALL_PHONE"),//拨打客服电话
  CUSTOM_LINK("CUSTOM_LINK"),//跳转到配置的外链地址
  NATIVE("NATIVE"),//跳转到App路由
  OFFICIAL_ACCOUNT_NOTIFY("OFFICIAL_ACCOUNT_NOTIFY");//关注公众号

  public String guideType;

  GuideType(String guideType) {
    this.guideType = guideType;
  }
}
