package androidx.databinding;

/**
 * The mapper DataBindingUtil loads, as the data-binding compiler would generate it: it merges the
 * app's mapper (and, through its dependencies, the library's).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.talrenex.shipper.DataBinderMapperImpl());
  }
}
