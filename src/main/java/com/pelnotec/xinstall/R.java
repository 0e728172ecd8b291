package com.pelnotec.xinstall;

public final class R {

    public static final class style {
        private style() {
        }

        public static final int OnePxActivityStyle = 0x7f11019d;

    }

    private R() {
    }
}
