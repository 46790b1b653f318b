package com.dranemex.module.scanocr;

/**
 * Plurals ids use type byte 0x10: 2131755010 is 0x7F100002, entry index 2.
 */
public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131755010;

    private R$plurals() {
    }
}
