/*
 * Enumerates guide types whose string values equal their names; BannerData compares its guideType
 * text against them.
 */
package com.soltetec.base.banner.data;

/**
 * 跳转方式
 */
public enum GuideType {
    CONTACT_ASSISTANT("CONTACT_ASSISTANT"),
    CALL_PHONE("CALL_PHONE"),
    CUSTOM_LINK("CUSTOM_LINK"),
    NATIVE("NATIVE"),
    OFFICIAL_ACCOUNT_NOTIFY("OFFICIAL_ACCOUNT_NOTIFY");

    GuideType(String guideType) {
        this.guideType = guideType;
    }

    public String guideType;

}
