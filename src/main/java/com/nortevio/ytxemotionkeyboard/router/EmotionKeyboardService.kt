/*
 * ARouter provider contract for opening an emotion keyboard from a Context by name.
 */
package com.nortevio.ytxemotionkeyboard.router

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface EmotionKeyboardService : IProvider {
    fun openEmotionKeyboard(context: Context, name: String)
}
