/*
 * Each call returns a new zeroed IntArray of 126 × 224 = 28224 entries.
 */
package com.dranemex.module.scanocr.docdetect

object IntValuesProvider : (() -> IntArray) {
    override fun invoke(): IntArray {
        return IntArray(TicketScanner.IMAGE_W * TicketScanner.IMAGE_H)
    }
}
