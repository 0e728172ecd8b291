package com.soltetec.basemeta.banner.data

/**
 * Codes are the numeric strings "1" to "7"; keep them unchanged.
 */
enum class BindEvent(val value: String) {
    LOGIN("1"),//登录
    REGISTER("2"),//注册
    ACTIVATION("3"),//开户
    TRANSFER("4"),//同步持仓（当前系统内部）
    INHERIT("5"),//等于:同步持仓（当前系统内部）
    DISPATCH("6"),//查询邀请码 等于 同步持仓（系统外）
    INSTALL("7")//安装入机器 由后端触发
}
