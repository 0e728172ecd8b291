/*
 * Holds a notice's title and content, both non-null mutable strings.
 */
package app.event

class NoticeContent(var title: String, var content: String)
