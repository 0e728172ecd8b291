/*
 * Maps each guide kind to the string code kept in its public guideType field, for comparison with
 * guideType strings held in banner data.
 */
package com.soltetec.basemeta.banner.data.vaster;

/**
 * 指引类型
 **/

public enum  VasterGuideType {
    //@formatter:off
    //0
    DEFAULT("0"),
    //1
    CUSTOM_LINK("1"),
    //2
    NATIVE("2"),
    //3
    MINIGRAMP("3"),
    //4
    OFFICIAL_ACCOUNT_NOTIFY("4"),
    //5
    WXOPENCUSTOMERSERVICE("5");
    //@formatter:on
    public String guideType;

    VasterGuideType(String guideType) {
        this.guideType = guideType;
    }
}
