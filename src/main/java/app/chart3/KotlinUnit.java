package app.chart3;

/**
 * Marker for classes that carry no members of their own (e.g. the individual-stock screen's
 * module holder); it declares nothing.
 */
public interface KotlinUnit {
}
