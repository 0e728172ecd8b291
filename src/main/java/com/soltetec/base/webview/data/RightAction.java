/*
 * Actions for the page's right-side control, each mapped to a string value, with a lookup by that
 * string.
 */
package com.soltetec.base.webview.data;

public enum RightAction {
    //字体大小
    TEXT_RESIZE("text_resize"),
    // 分享
    SHARE_NEW("share_new"),
    // 客服
    CUSTOMER_SERVICE("customer_service"),
    STOCK_ARTICLE_SHARE("stock_article_share"),
    SPECIAL_NEWS("special_news"),
    MY_WELFARE("my_welfare"),
    FOREX_DAILY("forex_daily"),

    FINISH("finish"),
    ARTICLE_DETAIL_MORE("article_detail_share"),
    ;

    private String value;

    RightAction(String value) {
        this.value = value;
    }

    /**
     * Linear scan over values(); an unknown or null type gives null, so callers must handle a null
     * result.
     */
    public static RightAction fromValue(String type){
        for (RightAction action:RightAction.values()) {
            if(action.value.equals(type)) return action;
        }
        return null;
    }

    public String getValue() {
        return value;
    }
}
