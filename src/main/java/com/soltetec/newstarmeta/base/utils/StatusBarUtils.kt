package com.soltetec.newstarmeta.base.utils

import android.content.Context
import com.soltetec.utils.StatusBarUtil

/**
 * Status bar size for the meta screens.
 */
object StatusBarUtils {

    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int = StatusBarUtil.getStatusBarHeight(context)
}
