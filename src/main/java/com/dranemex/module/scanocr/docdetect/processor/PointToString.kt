/*
 * Formats an Android Point as "(x, y)" and can be passed wherever a Point-to-text function is
 * expected.
 */
package com.dranemex.module.scanocr.docdetect.processor

import android.graphics.Point

internal object PointToString : (Point) -> CharSequence  {
    override fun invoke(it: Point): CharSequence {
        return "(${it.x}, ${it.y})"
    }
}
