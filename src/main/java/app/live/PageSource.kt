/*
 * Wraps a single page-source string in its own class type.
 */
package app.live

class PageSource(val pageSource: String)
