package com.nortevio.stock.chartmeta;

/**
 * Xml resource ids share the 0x7F13 high half. The first one, 2131951624, is entry 8.
 */
public final class R$xml {
    public static final int standalone_badge = 2131951624;
    public static final int standalone_badge_gravity_bottom_end = 2131951625;
    public static final int standalone_badge_gravity_bottom_start = 2131951626;
    public static final int standalone_badge_gravity_top_start = 2131951627;
    public static final int standalone_badge_offset = 2131951628;

    /**
     * Not instantiable; the fields are read statically.
     */
    private R$xml() {
    }
}
