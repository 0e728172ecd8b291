package app.quote.state

/**
 * The like state of a recommended article changed.
 * isSilent marks events posted by the page that already applied the change itself.
 */
class RecommendSupportEvent(
    val circleNewsId: String?,
    val isSupport: Boolean,
    val isSilent: Boolean = false
)
