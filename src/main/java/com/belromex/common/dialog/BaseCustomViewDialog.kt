/*
 * Open dialog base that forwards the context and a theme, defaulting to R.style.BaseDialog, to
 * NoLeakAppCompatDialog.
 */
package com.belromex.common.dialog

import android.content.Context
import androidx.annotation.StyleRes
import com.belromex.common.R
import com.belromex.common.dialog.noleak.NoLeakAppCompatDialog

@Suppress("unused")
open class BaseCustomViewDialog constructor(context: Context, @StyleRes themeResId: Int = R.style.BaseDialog) : NoLeakAppCompatDialog(context, themeResId){

}
