/*
 * Holds a mutable message string plus two boolean flags that default to false.
 */
package com.soltetec.meta.panel.data

class PanelMessageBean(
    var message: String,
    val isOptionalTag: Boolean = false,
    var isAddOptional: Boolean = false
)
