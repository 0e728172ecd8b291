/*
 * Loads the DIN-Medium.otf asset as a new Typeface on every call.
 */
package app.chart.ui;

import android.content.Context;
import android.graphics.Typeface;

public class FontLoader {

    public static Typeface loadDinTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "DIN-Medium.otf");
    }
}
