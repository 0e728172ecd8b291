package com.soltetec.meta.data.event

//自定义网络连接状态
class MetaNetworkConnectEvent(var isWiFi: Boolean)
