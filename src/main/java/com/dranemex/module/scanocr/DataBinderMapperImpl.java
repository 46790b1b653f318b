/*
 * Maps this module's eight layouts to their generated binding classes for Android data binding.
 * getDataBinder turns a layout resource ID into a local index from 1 to 8 and checks the root
 * view's tag against the expected variant tag before it constructs the binding. getLayoutId
 * performs the reverse lookup from tag to resource ID, and convertBrIdToString turns binding
 * variable IDs into names. collectDependencies lists the mappers of other libraries, which handle
 * layouts not in these tables. Adding a layout means new entries in both lookup tables and a new
 * switch case.
 */
package com.dranemex.module.scanocr;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranemex.module.scanocr.databinding.ActivityCropBindingImpl;
import com.dranemex.module.scanocr.databinding.ActivityDocumtntDetailBindingImpl;
import com.dranemex.module.scanocr.databinding.ActivityFilterBindingImpl;
import com.dranemex.module.scanocr.databinding.ActivityNewScanBindingImpl;
import com.dranemex.module.scanocr.databinding.ActivityPdfDocumtntBindingImpl;
import com.dranemex.module.scanocr.databinding.ActivityTextOcrBindingImpl;
import com.dranemex.module.scanocr.databinding.FragmentMyDocumtntBindingImpl;
import com.dranemex.module.scanocr.databinding.PdfPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because 0 is what SparseIntArray.get returns for an absent key, and 0
   * is therefore reserved for "not ours".
   */
  private static final int LAYOUT_ACTIVITYCROP = 1;
  private static final int LAYOUT_ACTIVITYDOCUMTNTDETAIL = 2;
  private static final int LAYOUT_ACTIVITYFILTER = 3;
  private static final int LAYOUT_ACTIVITYNEWSCAN = 4;
  private static final int LAYOUT_ACTIVITYPDFDOCUMTNT = 5;
  private static final int LAYOUT_ACTIVITYTEXTOCR = 6;
  private static final int LAYOUT_FRAGMENTMYDOCUMTNT = 7;
  private static final int LAYOUT_PDFPAGE = 8;
  /**
   * Sized for exactly the eight layouts put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);
  static {
    // Runs once when the class loads, so the table is full before any lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_documtnt_detail, LAYOUT_ACTIVITYDOCUMTNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_scan, LAYOUT_ACTIVITYNEWSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_documtnt, LAYOUT_ACTIVITYPDFDOCUMTNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_ocr, LAYOUT_ACTIVITYTEXTOCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_documtnt, LAYOUT_FRAGMENTMYDOCUMTNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_page, LAYOUT_PDFPAGE);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_filter maps to 3, and a view tagged "layout/activity_filter_0"
    // then yields ActivityFilterBindingImpl. Any ID missing from the table, such as a layout from
    // a dependency library, gives 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error and throws, rather than being treated as
      // a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the single "_0" tag variant; any other value, including a tag that
      // is not a String, fails the equals test and throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCROP: {
          if ("layout/activity_crop_0".equals(tag)) {
            return new ActivityCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMTNTDETAIL: {
          if ("layout/activity_documtnt_detail_0".equals(tag)) {
            return new ActivityDocumtntDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_documtnt_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new ActivityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSCAN: {
          if ("layout/activity_new_scan_0".equals(tag)) {
            return new ActivityNewScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFDOCUMTNT: {
          if ("layout/activity_pdf_documtnt_0".equals(tag)) {
            return new ActivityPdfDocumtntBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_documtnt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTOCR: {
          if ("layout/activity_text_ocr_0".equals(tag)) {
            return new ActivityTextOcrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_ocr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYDOCUMTNT: {
          if ("layout/fragment_my_documtnt_0".equals(tag)) {
            return new FragmentMyDocumtntBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_documtnt is invalid. Received: " + tag);
        }
        case  LAYOUT_PDFPAGE: {
          if ("layout/pdf_page_0".equals(tag)) {
            return new PdfPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_page is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in the table, so another mapper can try them.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here is bound from several root views, so this switch has no cases, and a known
      // layout still ends at the null return after the tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same "not found" result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null from the map; it is turned into 0 here instead of being unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any ID outside 0–8, because SparseArray.get returns null for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the five dependency mappers added below, one per library that has its own data
    // binding layouts.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dranemex.basemvvmlibrary.DataBinderMapperImpl());
    result.add(new com.dranemex.permissionsdk.DataBinderMapperImpl());
    result.add(new org.opencv.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * ID 0, "_all", is data binding's ID for every variable at once; IDs 1–8 name this module's
     * view-model variables.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "cropViewModel");
      sKeys.put(2, "documentDetailViewModel");
      sKeys.put(3, "filterViewModel");
      sKeys.put(4, "myDocumentViewModel");
      sKeys.put(5, "pdfDocumentViewModel");
      sKeys.put(6, "permissionDeniedViewModel");
      sKeys.put(7, "scanViewModel");
      sKeys.put(8, "textOCRViewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * These keys must match the tag strings compared in getDataBinder, or a layout found by tag
     * would be rejected when it is bound.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_crop_0", com.dranemex.module.scanocr.R.layout.activity_crop);
      sKeys.put("layout/activity_documtnt_detail_0", com.dranemex.module.scanocr.R.layout.activity_documtnt_detail);
      sKeys.put("layout/activity_filter_0", com.dranemex.module.scanocr.R.layout.activity_filter);
      sKeys.put("layout/activity_new_scan_0", com.dranemex.module.scanocr.R.layout.activity_new_scan);
      sKeys.put("layout/activity_pdf_documtnt_0", com.dranemex.module.scanocr.R.layout.activity_pdf_documtnt);
      sKeys.put("layout/activity_text_ocr_0", com.dranemex.module.scanocr.R.layout.activity_text_ocr);
      sKeys.put("layout/fragment_my_documtnt_0", com.dranemex.module.scanocr.R.layout.fragment_my_documtnt);
      sKeys.put("layout/pdf_page_0", com.dranemex.module.scanocr.R.layout.pdf_page);
    }
  }
}
