/*
 * Contract for any element that can report its annotations as a list.
 */
package reflect.meta

import java.lang.annotation.Annotation

interface AnnotatedElement {
    public abstract fun getAnnotations(): List<Annotation>
}
