package emptytext

import app.common2.getStatusMessage

/**
 * Text of an empty list on the market pages: with [hasTrade] the list is still waiting for the
 * 9:25 update, otherwise there is simply no data.
 */
object EmptyTexts {

    @JvmStatic
    fun emptyText(hasTrade: Boolean): String = getStatusMessage(hasTrade)
}
