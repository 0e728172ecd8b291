package com.soltetec.widget;

public final class R$plurals {
    /**
     * Plurals resource IDs use type byte 0x0e, and this is entry 0.
     */
    public static final int mtrl_badge_content_description = 0x7f0e0000;

    private R$plurals() {}
}
