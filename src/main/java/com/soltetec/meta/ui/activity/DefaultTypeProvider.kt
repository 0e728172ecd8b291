package com.soltetec.meta.ui.activity

/**
 * 默认类型提供者
 *
 * 提供"other"字符串。
 *
 * @return String 默认类型标识
 */
internal object DefaultTypeProvider : () -> String {
    /**
     * Returns the same string as OtherTypeProvider.
     */
    override fun invoke(): String = "other"
}
