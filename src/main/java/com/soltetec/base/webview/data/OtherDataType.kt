/*
 * Lists data-source kinds by string; fromValue returns the constant whose value matches, else
 * null.
 */
package com.soltetec.base.webview.data

enum class OtherDataType(val value: String) {
    OPTIONAL_STOCK("optional_stock");

    fun fromValue(value: String): OtherDataType? {
        OtherDataType.values().forEach {
            if (it.value == value) {
                return it
            }
        }
        return null
    }
}
