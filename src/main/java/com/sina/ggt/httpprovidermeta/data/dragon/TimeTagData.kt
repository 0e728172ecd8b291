package com.sina.ggt.httpprovidermeta.data.dragon

/**
 * 时间设置Tag
 **/
data class TimeTagData (var text:String?=null, var isSelect:Boolean?=false)
