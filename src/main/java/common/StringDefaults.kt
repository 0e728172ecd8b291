package common

/** 为 null 的 [String] 替换为默认值 */
fun String?.replaceNull(default: String): String = this ?: default
