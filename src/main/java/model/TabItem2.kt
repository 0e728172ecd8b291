/*
 * Describes a tab by name, type and source, with a nullable extra that defaults to empty.
 */
package model

class TabItem2(
    val name: String,
    val type: String,
    val tabSource: String,
    val extra: String? = ""
)
