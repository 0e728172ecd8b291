package com.soltetec.meta.data.event

//自定义，无网络状态
class MetaNetworkDisConnectEvent
