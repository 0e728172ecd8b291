package reflect.meta

/**
 * A class or type parameter that a type can be built from; a marker with no members.
 */
interface KClassifier
