package app.util5

import android.content.Context
import com.nortevio.library.onlineconfig.OnlineConfigManager

/**
 * Online switches of the meta new-stock cards.
 */
object ApiModule {

    private const val KEY_FORTUNE_CARD = "new_stock_fortune_card_switch"

    /**
     * Whether the new-stock fortune card is shown. On unless the online config switches it off
     * with "0".
     */
    @JvmStatic
    fun shouldShowFortuneCard(context: Context): Boolean =
        OnlineConfigManager.getInstance().getConfig(context, KEY_FORTUNE_CARD) != "0"
}
