package commonutils

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object ColorUtils {

    /** The colour of a resource; 0 (no resource) gives transparent. */
    @JvmStatic
    fun getColor(context: Context, @ColorRes id: Int): Int = if (id == 0) 0 else ContextCompat.getColor(context, id)
}
