/*
 * Holds a system message's title and content, both defaulting to empty strings.
 */
package com.soltetec.user.data

data class SystemMessageInfo(var title: String = "", var content: String = "")
