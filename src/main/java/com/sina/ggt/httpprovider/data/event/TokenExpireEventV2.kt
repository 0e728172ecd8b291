package com.sina.ggt.httpprovider.data.event

/**
 * 2.0 token过期
 */
class TokenExpireEventV2
