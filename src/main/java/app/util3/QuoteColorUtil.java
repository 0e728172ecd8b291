/*
 * Maps a signed price or change to a quote color resource: positive to red, negative to green,
 * zero to grey; both methods apply the same rule.
 */
package app.util3;

import android.content.Context;

import com.soltetec.common.data.R;

public class QuoteColorUtil {
    public static int getQuotePriceColor(Context context, Double price) {
        // The Double argument is unboxed for the comparison, so null throws NullPointerException.
        if (price > 0) {
            return context.getResources().getColor(R.color.common_quote_red);
        }
        if (price < 0) {
            return context.getResources().getColor(R.color.common_quote_green);
        }
        return context.getResources().getColor(R.color.common_quote_grey);
    }

    public static int getQuoteChangeColor(Context context, Double change) {
        if (change > 0) {
            return context.getResources().getColor(R.color.common_quote_red);
        }
        if (change < 0) {
            return context.getResources().getColor(R.color.common_quote_green);
        }
        return context.getResources().getColor(R.color.common_quote_grey);
    }
}
