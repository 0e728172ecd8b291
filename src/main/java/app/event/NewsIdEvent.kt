/*
 * Wraps one news id string, non-null and mutable after construction.
 */
package app.event

class NewsIdEvent(var newsId: String)
