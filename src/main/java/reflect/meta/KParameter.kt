/*
 * A parameter, described here only through its annotations.
 */
package reflect.meta

interface KParameter : AnnotatedElement
