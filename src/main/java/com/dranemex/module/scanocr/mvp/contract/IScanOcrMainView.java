/*
 * View contract the presenter drives: show a list of documents, or show the empty state.
 */
package com.dranemex.module.scanocr.mvp.contract;

import com.jess.arms.mvp.IView;
import com.dranemex.module.scanocr.database.Document;

import java.util.List;

public interface IScanOcrMainView extends IView {

    void showEmpty(boolean isEmpty);

    void showDocuments(List<Document> documents);
}
