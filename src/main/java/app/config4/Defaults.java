/*
 * Holds a mutable static integer limit, initially 4.
 */
package app.config4;

public class Defaults {

    public static int limit = 4;
}
