package com.dranemex.module.scanocr;

/**
 * Raw ids use type byte 0x11: 2131820545 is 0x7F110001, entry index 1.
 */
public final class R$raw {
    public static final int keep = 2131820545;
    public static final int silence = 2131820547;
    public static final int zeus_keep_res_live = 2131820548;

    private R$raw() {
    }
}
