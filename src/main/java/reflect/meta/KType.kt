/*
 * A type, described here only through its annotations.
 */
package reflect.meta

interface KType : AnnotatedElement
