/*
 * Pairs a non-null news id string with a mutable read flag.
 */
package app.event

class NewsFlagEvent(var newsId: String, var read: Boolean)
