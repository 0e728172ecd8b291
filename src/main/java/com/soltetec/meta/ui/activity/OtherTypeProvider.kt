package com.soltetec.meta.ui.activity

/**
 * 其他类型标识提供者
 *
 * 提供"other"字符串。
 *
 * @return String 其他类型标识
 */
internal object OtherTypeProvider : () -> String {
    /**
     * Returns the same string as DefaultTypeProvider.
     */
    override fun invoke(): String = "other"
}
