package app.security

import android.content.Context
import android.util.TypedValue

/**
 * Dimension helper set up once at start (AppInitializer): keeps the application context so sizes
 * can be converted later without a context at hand.
 */
object DimenUtils {

    private var appContext: Context? = null

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext ?: context
    }

    /** dp to px with the display metrics of the context given to init (or the system's before init). */
    @JvmStatic
    fun dp2px(dp: Float): Int {
        val metrics = appContext?.resources?.displayMetrics ?: android.content.res.Resources.getSystem().displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics).toInt()
    }
}
