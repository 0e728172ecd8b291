package app.quote.util2;

/**
 * Parses numeric texts of the F10 tables (see {@link NumberParser}).
 */
public class KotlinUnit {

    public static double parseNumber(String text) {
        return NumberParser.parseDouble(text);
    }
}
