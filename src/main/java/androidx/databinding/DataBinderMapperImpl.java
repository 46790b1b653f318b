package androidx.databinding;

/** The app's data-binding mapper that DataBindingUtil looks up: scanocr's mapper and, through it, its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dranemex.module.scanocr.DataBinderMapperImpl());
  }
}
