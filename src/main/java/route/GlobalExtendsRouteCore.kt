package route

import android.content.Context
import app.util.ConfigStrings

/**
 * Texts the chart card pages read from the online config.
 */
object GlobalExtendsRouteCore {

    /**
     * The configured disclaimer shown under quantitative chart cards, or "" when none is
     * configured (the card manager then shows its built-in text). The config key name is taken
     * from this method's name; no caller names it.
     */
    @JvmStatic
    fun getQuantitativeDescription(context: Context): String? =
        ConfigStrings.getString(context, "quantitative_description")
}
