package com.soltetec.base.webview.data;

/**
 * Tells whether data was pushed into the web view or fetched by the page itself.
 */
public enum  WebDataType {
    FROM_WEB,//webivew接收的数据
    LOAD_FROM_URL,//H5 页面主动获取的数据
}
