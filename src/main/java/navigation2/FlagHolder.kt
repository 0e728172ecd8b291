/*
 * Holds one Boolean fixed at construction and returns it unchanged.
 */
package navigation2

class FlagHolder(private val flag: Boolean) {

    fun getFlag(): Boolean {
        return flag
    }

}
