package callback

/**
 * Content-state callback of the home page sections (written from its callers):
 * RecommendStockFragment reports whether it has content to UnravelFragment, which passes the state
 * on to MainFragment (content present = the page scrolls under the tab cover).
 */
interface CloudSyncer {
    fun onHasContentChanged(hasContent: Boolean)
}
