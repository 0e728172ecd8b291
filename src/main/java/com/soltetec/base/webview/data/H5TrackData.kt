package com.soltetec.base.webview.data

/**
 * :h5埋点需要的信息
 * @param trackInfo 埋点数据
 * */
data class H5TrackData(
    var trackInfo: HashMap<String, Any>?
)
