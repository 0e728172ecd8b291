package com.soltetec.meta.ui.activity

/**
 * 来源名称提供者
 *
 * 返回固定的来源标识。
 *
 * @return String 来源标识
 */
internal object SourceNameProvider : () -> String {
    /**
     * Constant source name, returned unchanged on every call.
     */
    override fun invoke(): String = "x4_chaoge"
}
