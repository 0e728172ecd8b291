package common

/** 当 String 为 null 时， 使用默认值 */
fun String?.orDefault(defaultValue: String): String = this.replaceNull(defaultValue)
