/*
 * Has the same shape as NewsFlagEvent: a news id with a read flag.
 */
package app.event

class NewsStateEvent(var newsId: String, var read: Boolean)
