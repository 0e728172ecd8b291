// Stand-in for the vendored MPAndroidChart 3.x fork "vacharting" (com.github.mikephil.vacharting), not served by any registry: only the members this app calls.
package com.github.mikephil.vacharting.utils;

import android.graphics.Color;

public final class ColorTemplate {

    /** Marker for "no colour": callers compare against it and skip drawing. */
    public static final int COLOR_NONE = 0x00112233;

    private ColorTemplate() {
    }
}
