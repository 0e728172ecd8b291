package app.support.internal

/**
 * Sealed, so every implementer lives in this module and package.
 */
internal sealed interface ClassBasedDeclarationContainer : v40.d_2 {
    /**
     * Returns the Java [Class] instance corresponding to this declaration container.
     */
    val jClass: Class<*>
}
