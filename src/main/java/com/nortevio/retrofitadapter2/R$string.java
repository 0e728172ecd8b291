package com.nortevio.retrofitadapter2;

public final class R$string {
    /**
     * Same id as the other R$string classes, so all name one string.
     */
    public static final int app_name = 2131755126;

    private R$string() {
    }
}
