package commonutils

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.config2.AppInfo

object DoubleUtils {

    @JvmStatic
    fun orZero(value: Double?): Double = value ?: 0.0

    /*
     * The other forms the pages call: null-safe conversions of quote fields (null counts as 0)
     * and a drawable lookup through the application context.
     */

    @JvmStatic
    fun orZero(value: Long?): Long = value ?: 0L

    @JvmStatic
    fun safeLong(value: Number?): Long = value?.toLong() ?: 0L

    @JvmStatic
    fun toLongValue(value: Number?): Long = value?.toLong() ?: 0L

    @JvmStatic
    fun toDoubleValue(value: Number?): Double = value?.toDouble() ?: 0.0

    @JvmStatic
    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(AppInfo.getApplication(), id)
}
