/*
 * Fragment-scoped model for the scan OCR screens that only passes the repository manager to
 * BaseModel and declares no data methods of its own.
 */
package com.dranemex.module.scanocr.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dranemex.module.scanocr.mvp.contract.IScanOcrMainModel;

import javax.inject.Inject;

@FragmentScope
public class ScanOcrMainFragmentModel extends BaseModel implements IScanOcrMainModel {
    @Inject
    public ScanOcrMainFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
