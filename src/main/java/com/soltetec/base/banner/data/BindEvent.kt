/*
 * Enumerates bind event types, each carrying a numeric string code from "1" to "7".
 */
package com.soltetec.base.banner.data

/**
 * 绑定事件类型
 */
enum class BindEvent (val value:String) {

    LOGIN("1"),
    REGISTER("2"),
    ACTIVATION("3"),
    TRANSFER("4"),
    INHERIT("5"),
    DISPATCH("6"),
    INSTALL("7")
}
