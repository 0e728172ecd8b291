/*
 * Maps the sign of a price change to a resource color: positive gives red, negative green, and
 * zero or NaN grey; a null Double throws on unboxing.
 */
package app.quote.util2;

import android.content.Context;

import com.belromex.common.R;

public class QuoteColorUtils {

    public static int getQuoteColor(Context context, Double d) {
        if (d > 0.0d) {
            return context.getResources().getColor(R.color.common_quote_red);
        }
        if (d < 0.0d) {
            return context.getResources().getColor(R.color.common_quote_green);
        }
        return context.getResources().getColor(R.color.common_quote_grey);
    }
}
