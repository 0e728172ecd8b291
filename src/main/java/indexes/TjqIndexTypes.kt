package indexes

/**
 * Indicator types drawn as the Tjq (track line) index.
 */
object TjqIndexTypes {
    fun isTjqIndex(type: String?): Boolean = "TJQ" == type
}
