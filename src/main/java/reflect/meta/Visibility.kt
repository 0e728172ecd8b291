/*
 * The four visibility levels a callable may report through its nullable visibility.
 */
package reflect.meta

enum class Visibility {
    PUBLIC, PROTECTED, INTERNAL, PRIVATE;
}
