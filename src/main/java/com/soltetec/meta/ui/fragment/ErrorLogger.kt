/*
 * Despite its name, passes the nullable message to ToastUtils.show rather than logging it.
 */
package com.soltetec.meta.ui.fragment

import app.util5.ToastUtils

object ErrorLogger : (String?) -> Unit {
    override fun invoke(s: String?) {
        ToastUtils.show(s)
    }
}
