/*
 * Maps guide types to the codes "0" to "5", which VasterBannerData compares against its guideType
 * string.
 */
package com.soltetec.base.banner.data.vaster;

/**
 * 跳转方式
 */

public enum VasterGuideType {
    DEFAULT("0"),//为空不跳转
    CUSTOM_LINK("1"), //浏览器打开
    NATIVE("2"), //app内打开页面
    MINIGRAMP("3"), //跳转小程序
    OFFICIAL_ACCOUNT_NOTIFY("4"), //跳转官方公众号
    WXOPENCUSTOMERSERVICE("5");

    VasterGuideType(String guideType) {
        this.guideType = guideType;
    }

    public String guideType;

}
