/*
 * Model for the restore screen that adds nothing to BaseModel beyond taking the IRepositoryManager
 * that Dagger injects through its constructor.
 */
package com.dranemex.module.picrestore.mvp.model;

import com.dranemex.module.picrestore.contract.PicRestoreBaseContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

public class PicRestoreRefactorModel extends BaseModel implements PicRestoreBaseContract {
    @Inject
    public PicRestoreRefactorModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
