/*
 * Handler for a list of strings whose invoke ignores the list.
 */
package com.soltetec.meta.ui.fragment

object EmptyStringListHandler : (List<String>) -> Unit {
    override fun invoke(list: List<String>) {
    }
}
