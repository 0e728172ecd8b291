package com.sina.ggt.httpprovidermeta.data.event

/**
 * Token过期事件V2
 */
class TokenExpireEventV2
