/*
 * Marker contract for the scan OCR model; it adds nothing beyond IModel.
 */
package com.dranemex.module.scanocr.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface IScanOcrMainModel extends IModel {
}
