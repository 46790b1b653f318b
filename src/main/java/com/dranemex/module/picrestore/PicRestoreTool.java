package com.dranemex.module.picrestore;

/**
 * The restore screen's activity-scoped helper, shared by PicRestoreRefactorPresenter and
 * PicRestoreRefactorActivity (one per component).
 */
public class PicRestoreTool {
}
