package com.nortevio.stock.chartmeta;

/**
 * This class holds the single plurals id, 0x7F0E0000, which is entry 0 of its type.
 */
public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131623936;

    /**
     * Not instantiable; the field is read statically.
     */
    private R$plurals() {
    }
}
