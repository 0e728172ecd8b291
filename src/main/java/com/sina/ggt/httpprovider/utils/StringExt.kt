/*
 * Extension functions on nullable strings turn loose text into numbers and booleans, and check
 * phone numbers against an area code. The numeric parsers treat null, empty text and the literal
 * "null" alike, returning zero or a given default instead of throwing, and the parse* functions
 * only forward to them. Phone rules are chosen by area code, where is86 counts a null code as
 * "86"; getPhoneWithArea uses the same test.
 */
@file:JvmName("StringExt")
@file:JvmMultifileClass

package com.sina.ggt.httpprovider.utils

import java.util.regex.Pattern

/**
 * 为 null 时给默认值
 */
public fun String?.orDefault(default: String = PLACEHOLDER): String {
    return this ?: default
}

private val PLACEHOLDER = "- -"
public fun String?.toFloatNum(default: Float = 0f): Float {
    return if (this == null) {
        default
    } else {
        this.toFloatOrNull() ?: default
    }
}


/**
 * 校验手机号
 */
public fun String?.checkPhone(areaCode: String, isSimple: Boolean = true): Boolean {
    if (this == null) return false
    // Spaces are stripped before any length rule, so "138 0013 8000" counts as 11 characters.
    val phone = this.replace(" ", "")
    return when {
        areaCode.is86() ->
            phone.length == 11 && (if (isSimple) true else phone.isMobile())//宽校验
        areaCode == "852" ->   //香港
            phone.length == 8
        else ->
            phone.checkPhoneOnlyLength()
    }
}

/**
 * 国外手机号只判断位数（5-15位）
 */
public fun String?.checkPhoneOnlyLength(): Boolean {
    if (this != null) {
        // Length counts any character, not only digits: "12345" passes, while 4 or 16 characters
        // fail.
        return this.length in 5..15
    }
    return false
}

/**
 * 是否是大陆号码
 */
public fun String?.is86(): Boolean {
    return this == "86" || this == null
}

/*
 * 手机号正则
 * 以1开头
 * 第二位数可能是3.4.5.6.7.8.9
 * 后面是0-9随意数字，且个数是9个
 * */
fun String?.isMobile(): Boolean {
    // For null the safe call yields null, and null != false is true, so null and empty text both
    // return false.
    return if (this?.isEmpty() != false) {
        false
    } else {
        // The pattern is compiled on each call; "13800138000" matches, "12800138000" fails on the
        // second digit.
        val m = Pattern.compile("^[1][3-9][0-9]{9}$").matcher(this)
        m.matches()
    }
}

public fun String?.getPhoneWithArea(areaCode: String): String {
    val phone = this ?: ""
    // Area "852" with phone "12345678" gives "85212345678"; a mainland or null code gives the
    // phone alone, and a null phone gives the code alone.
    val areaCodeWithout86 = if (areaCode.is86()) "" else areaCode
    return areaCodeWithout86 + phone
}

public fun String?.getAreaCodeWithout86(): String? {
    // A null receiver counts as mainland, so it returns "" rather than null.
    return if (this.is86()) "" else this
}


public inline fun String?.toBooleanOrDefault(): Boolean {
    var result = false
    // parseBoolean is true only for "true" in any letter case, so "yes" or "1" give false.
    if (this != "null" && this != null && this.isNotEmpty()) {
        try {
            result = java.lang.Boolean.parseBoolean(this)
        } catch (e: Exception) {
        }
    }
    return result
}

public inline fun String?.toShortOrDefault(): Short {
    var result: Short = 0
    // Out-of-range text such as "40000" makes toShortOrNull return null, so the result stays 0.
    if (this != "null" && this != null && this.isNotEmpty()) {
        val temp = this.toShortOrNull()
        if (temp != null) {
            result = temp
        }
    }
    return result
}

public inline fun String?.toIntOrDefault(): Int {
    var result = 0
    if (this != "null" && this != null && this.isNotEmpty()) {
        val temp = this.toIntOrNull()
        if (temp != null) {
            result = temp
        }
    }
    return result
}

// Literal "null", empty or unparsable text gives default.
public inline fun String?.toIntOrDefault(default: Int): Int {
    var result = default
    if (this != "null" && this != null && this.isNotEmpty()) {
        val temp = this.toIntOrNull()
        if (temp != null) {
            result = temp
        }
    }
    return result
}

public inline fun String?.toLongOrDefault(): Long {
    var result = 0L
    if (this != "null" && this != null && this.isNotEmpty()) {
        val temp = this.toLongOrNull()
        if (temp != null) {
            result = temp
        }
    }
    return result
}

public inline fun String?.toFloatOrDefault(): Float {
    var result = 0f
    if (this != "null" && this != null && this.isNotEmpty()) {
        val temp = this.toFloatOrNull()
        if (temp != null) {
            result = temp
        }
    }
    return result
}

public inline fun String?.toDoubleOrDefault(): Double {
    var result = 0.0
    if (this != "null" && this != null && this.isNotEmpty()) {
        val temp = this.toDoubleOrNull()
        if (temp != null) {
            result = temp
        }
    }
    return result
}


public inline fun String?.parseInt(): Int {
    return this.toIntOrDefault()
}

public inline fun String?.parseInt(default: Int): Int {
    return this.toIntOrDefault(default)
}


public inline fun String?.parseLong(): Long {
    return this.toLongOrDefault()
}


public inline fun String?.parseFloat(): Float {
    return this.toFloatOrDefault()
}


public inline fun String?.parseDouble(): Double {
    return this.toDoubleOrDefault()
}
