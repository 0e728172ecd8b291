package com.soltetec.meta.ui.activity

/**
 * 应用ID提供者
 *
 * 返回固定的标识值。
 *
 * @return String 标识值
 */
internal object AppIdProvider : () -> String {
    /**
     * Constant value, identical to the one AppIdSupplier returns.
     */
    override fun invoke(): String = "110321001"
}
