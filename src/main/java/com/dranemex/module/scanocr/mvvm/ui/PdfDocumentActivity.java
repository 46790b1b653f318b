/*
 * Lists the PDFs the view model finds and lets one be picked; confirm opens the detail screen with
 * the picked path and closes this list. Picks flow from the adapter's listener into the view
 * model, and the view model's documents and selected paths are observed back into the adapter. The
 * search starts only after both observers and the click handlers are in place.
 */
package com.dranemex.module.scanocr.mvvm.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranemex.basemvvmlibrary.BaseActivity;
import com.dranemex.module.scanocr.BR;
import com.dranemex.module.scanocr.R;
import com.dranemex.module.scanocr.databinding.ActivityPdfDocumtntBinding;
import com.dranemex.module.scanocr.mvvm.adapter.PdfFilesAdapter;
import com.dranemex.module.scanocr.mvvm.model.PdfDocumentViewModel;

import java.util.HashSet;

/**
 * The PDFs in shared storage; the one picked opens on the detail screen, which imports it
 * (import_document_path), with the caller's form_page_Key passed on.
 */
@Route(path = "/scanocr/PdfDocumentActivity")
public class PdfDocumentActivity extends BaseActivity<ActivityPdfDocumtntBinding, PdfDocumentViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_pdf_documtnt;
    }

    @Override
    public int getVariableId() {
        return BR.pdfDocumentViewModel;
    }

    @Override
    public void initView() {
        PdfFilesAdapter adapter = new PdfFilesAdapter(R.layout.item_pdf_document);
        binding.pdfDocumentsRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.pdfDocumentsRecyclerview.setAdapter(adapter);
        // One PDF is imported at a time: another pick replaces the last one, the same one unpicks it.
        adapter.setListener((document, isChecked) -> {
            // A path that is not already selected clears the selection first, so a new pick never
            // adds to an earlier one; a path that is already selected is toggled directly.
            if (!mViewModel.getSelectedPaths().getValue().contains(document.getPath())) {
                mViewModel.clearSelection();
            }
            mViewModel.toggleSelection(document.getPath());
        });
        mViewModel.getDocuments().observe(this, adapter::setNewInstance);
        mViewModel.getSelectedPaths().observe(this, adapter::setSelectedIds);
        binding.publicToolbarBack.setOnClickListener(view -> finish());
        binding.btnConfirm.setOnClickListener(view -> openSelected());
        mViewModel.searchPdfFiles();
    }

    private void openSelected() {
        HashSet<String> paths = mViewModel.getSelectedPaths().getValue();
        // A confirm with nothing picked does nothing and leaves the screen open.
        if (paths == null || paths.isEmpty()) {
            return;
        }
        // The set's first path is sent, which is the only one when the listener has kept a single
        // pick.
        ARouter.getInstance().build("/scanocr/DocumentDetailActivity")
                .withString("import_document_path", paths.iterator().next())
                .withString("form_page_Key", getIntent().getStringExtra("form_page_Key"))
                .navigation(this);
        // Finished after navigating, so going back from the detail screen skips this list.
        finish();
    }
}
