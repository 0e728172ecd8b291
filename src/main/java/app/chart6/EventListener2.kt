/*
 * Callback contract with a primary and a secondary action.
 */
package app.chart6

interface EventListener2 {
    fun onPrimaryAction()
    fun onSecondaryAction()
}
