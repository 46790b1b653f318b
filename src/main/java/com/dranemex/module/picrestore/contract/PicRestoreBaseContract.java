/*
 * Marker model interface that adds nothing beyond IModel.
 */
package com.dranemex.module.picrestore.contract;

import com.jess.arms.mvp.IModel;

public interface PicRestoreBaseContract extends IModel {
}
