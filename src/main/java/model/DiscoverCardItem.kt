/*
 * Identifies a card by position, code and name; cardData starts null and can be set later.
 */
package model

import com.soltetec.meta.ui.activity.home.discover.model.DiscoverCardData

class DiscoverCardItem(
    val position: Int,
    val code: String = "",
    val name: String = ""
) {
    var cardData: DiscoverCardData? = null
}
