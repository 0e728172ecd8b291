package com.soltetec.meta;

/**
 * Holds the int IDs of XML resources. They are consecutive from 2131951624 to 2131951630 and are
 * inlined constants like the string IDs.
 */
public final class R$xml {
    public static final int standalone_badge = 2131951624;
    public static final int standalone_badge_gravity_bottom_end = 2131951625;
    public static final int standalone_badge_gravity_bottom_start = 2131951626;
    public static final int standalone_badge_gravity_top_start = 2131951627;
    public static final int standalone_badge_offset = 2131951628;
    public static final int stock_number_keyboard = 2131951629;
    public static final int stock_word_keyboard = 2131951630;

    private R$xml() {
    }
}
