/*
 * Names of the JavaScript bridge handlers a page can call, each constant holding the handler
 * string returned by getHandlerName.
 */
package com.soltetec.base.webview;

/**
 * @Description: 定义不同的js调用类型
 */
public enum JsHandlerType {
    // 页面导航
    NAVIGATE("ytx:navigate"),
    // 分享
    SHARE("ytx:share"),
    // 网页埋点
    ANALYTICS("ytx:analytics"),
    // 销毁
    DESTROY("ytx:destroy"),
    // 点击事件
    ACTION("ytx:actionInfo"),
    // 调起微信小程序
    WECHAT("ytx:wechat"),

    OFFLINE("tcy:offline")
    ;


    /**
     * Set only in the constructor.
     */
    private String handlerName;

    JsHandlerType(String handlerName ) {
        this.handlerName = handlerName;
    }

    public String getHandlerName() {
        return handlerName;
    }
}
