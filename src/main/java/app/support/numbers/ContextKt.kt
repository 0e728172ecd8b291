/*
 * Context helpers cover resources, the package version, the soft keyboard and toasts.
 * getVersionName builds on getPackageInfoOrNull, and showToast shares the single Toast kept in
 * ToastHolder.
 */
@file:JvmName("ContextKt")

package app.support.numbers

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

@ColorInt
fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/**
 * ContextCompat.getDrawable can return null; that case becomes a Resources.NotFoundException, so
 * callers always get a non-null Drawable.
 */
fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable = ContextCompat.getDrawable(this, id)
    ?: throw Resources.NotFoundException()

/**
 * Looks up this app's own package with no flags. A NameNotFoundException is printed and turned
 * into null, which getVersionName maps to an empty string.
 */
fun Context.getPackageInfoOrNull(): PackageInfo? =
    try {
        packageManager.getPackageInfo(packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        null
    }

/**
 * 获取App版本号
 */
fun Context.getVersionName(): String = getPackageInfoOrNull()?.versionName ?: ""

fun Context.showKeyboard(editText: EditText) {
    getSystemService(Context.INPUT_METHOD_SERVICE).let {
        (it as InputMethodManager).showSoftInput(editText, InputMethodManager.SHOW_FORCED)
    }
}

fun Context.getStringById(@StringRes id: Int): String = resources.getString(id)

fun Context.showToast(content: String) {
    if (!content.isNullOrEmpty()) {
        // 复用已有的Toast实例
        val currentToast = ToastHolder.toast
        // The first call creates the Toast from the application context and stores it, and later
        // calls reuse it with new text. Null or empty content shows nothing.
        if (currentToast == null) {
            val newToast = Toast.makeText(applicationContext, content, Toast.LENGTH_SHORT)
            ToastHolder.toast = newToast
            newToast.show()
        } else {
            currentToast.setText(content)
            currentToast.show()
        }
    }
}
