/*
 * Holds two OpenCV Mat references, current and last, in companion fields shared by all callers;
 * each setter just replaces the stored reference, and clearLastMat stores null.
 */
package com.dranemex.module.scanocr.docdetect

import org.opencv.core.Mat

class MatCache {
    companion object {
        private var lastMat: Mat? = null
        private var currentMat: Mat? = null

        fun getCurrentMat(): Mat? {
            return currentMat
        }

        fun getLastMat(): Mat? {
            return lastMat
        }

        fun clearLastMat() {
            setLastMat(null)
        }

        fun setCurrentMat(mat: Mat?) {
            currentMat = mat
        }

        fun setLastMat(mat: Mat?) {
            lastMat = mat
        }
    }

}
