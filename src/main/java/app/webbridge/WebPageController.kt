/*
 * Contract for telling a page host about refresh, error, close and content-height changes.
 */
package app.webbridge

interface WebPageController {
    fun onRefresh()

    fun onError()

    fun onClose()

    fun setHeight(height: Int)
}
