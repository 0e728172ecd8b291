/*
 * Serializable text and value pair, with flags for new and selected entries.
 */
package app.index.model

import java.io.Serializable

data class IndexBean(val text: String, val value: String, val isNew: Boolean = false, var isSelect: Boolean = false) : Serializable
