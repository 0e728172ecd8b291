/*
 * A classifier that also carries annotations and an optional label.
 */
package reflect.meta

interface KDeclaration<out T> : KClassifier, AnnotatedElement {
    val label: String?
}
