/*
 * Supplies the language settings view model lookup as a function object; the result is nullable,
 * so callers must handle a missing instance.
 */
package com.soltetec.meta.ui.activity

import com.soltetec.meta.ui.dialog.language.LanguageViewModel

/**
 * 语言设置ViewModel提供者
 *
 * 提供语言设置的ViewModel实例。
 *
 * @return LanguageViewModel? ViewModel实例
 */
internal object LanguageViewModelProvider : () -> LanguageViewModel? {
    override fun invoke(): LanguageViewModel? = LanguageViewModel.findInstance()
}
