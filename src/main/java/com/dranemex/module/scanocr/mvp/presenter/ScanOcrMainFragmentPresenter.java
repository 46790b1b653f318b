/*
 * Presenter for the scan OCR document list. It watches the latest documents through a repository
 * and tells the view to show them or its empty state, and it deletes a document through the
 * database's DAO. The view starts updates by calling observeDocuments with a lifecycle owner, and
 * each emitted list then goes through handleDocuments.
 */
package com.dranemex.module.scanocr.mvp.presenter;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dranemex.module.scanocr.mvp.contract.IScanOcrMainModel;
import com.dranemex.module.scanocr.mvp.contract.IScanOcrMainView;
import com.dranemex.module.scanocr.database.Document;
import com.dranemex.module.scanocr.database.DocumentDatabase;
import com.dranemex.module.scanocr.database.DocumentRepository;
import com.garmedex.armscomponent.commonsdk.hiscommon.CommonApplication;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.LogUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class ScanOcrMainFragmentPresenter extends BasePresenter<IScanOcrMainModel, IScanOcrMainView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    /**
     * Built when the presenter is constructed, from the common application context rather than the
     * injected fields, which are set only after the constructor returns.
     */
    private DocumentRepository documentRepository = DocumentRepository.Companion.getInstance(DocumentDatabase.getInstance(CommonApplication.getContext()));

    @Inject
    public ScanOcrMainFragmentPresenter(IScanOcrMainModel model, IScanOcrMainView rootView) {
        super(model, rootView);
    }

    private void handleDocuments(List<Document> documents) {
        LogUtils.i(TAG, "getAllDocumentsLiveData----" + documents.size());
        // A non-empty list goes to showDocuments and an empty one to showEmpty(true).
        if (!documents.isEmpty()) {
            // 数据非空，更新UI
            mRootView.showDocuments(documents);
        } else {
            // 数据为空，通知View显示空状态
            mRootView.showEmpty(true);
        }
    }

    /**
     * Runs the delete on the calling thread, using the given context to reach the database; any
     * exception is logged and swallowed, so callers get no signal of failure.
     */
    public void deleteDocument(Context application, Document document) {
        try {
            DocumentDatabase database = DocumentDatabase.getInstance(application);
            database.documentDao().delete(document);
        } catch (Exception e) {
            LogUtils.e(TAG, "deleteDocument failed: " + e.getMessage());
        }
    }

    public void observeDocuments(LifecycleOwner lifecycleOwner) {
        // LiveData delivers only while the owner is active and drops the observer once the owner
        // is destroyed; each call registers one more observer.
        documentRepository.getLatestDocuments().observe(lifecycleOwner, documents -> {
            handleDocuments(documents);
        });
    }
}
