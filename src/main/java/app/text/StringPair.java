/*
 * Declares a class whose constructor takes a label and a value.
 */
package app.text;

public class StringPair {

    public StringPair(String label, String value) {
    }
}
