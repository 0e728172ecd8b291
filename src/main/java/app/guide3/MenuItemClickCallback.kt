/*
 * Extends item callbacks with the line limit applied to menu text.
 */
package app.guide3

interface MenuItemClickCallback : ItemActionCallback {

    fun getMaxLines(): Int
}
