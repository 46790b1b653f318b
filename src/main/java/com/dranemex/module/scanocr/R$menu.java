package com.dranemex.module.scanocr;

/**
 * Menu ids use type byte 0x0E: 2131623936 is 0x7F0E0000, entry index 0.
 */
public final class R$menu {
    public static final int crop_activity_menu = 2131623936;

    private R$menu() {
    }
}
