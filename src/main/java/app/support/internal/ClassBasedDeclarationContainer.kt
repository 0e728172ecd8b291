package app.support.internal

/**
 * Sealed, so every implementer lives in this module and package.
 */
internal sealed interface ClassBasedDeclarationContainer : kotlin.reflect.KDeclarationContainer {
    /**
     * Returns the Java [Class] instance corresponding to this declaration container.
     */
    val jClass: Class<*>
}
