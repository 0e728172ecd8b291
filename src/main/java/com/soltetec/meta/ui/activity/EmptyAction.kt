/*
 * A no-op function object for any () -> Unit callback slot.
 */
package com.soltetec.meta.ui.activity

/**
 * 空动作提供者
 *
 * 提供空操作。
 */
internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}
