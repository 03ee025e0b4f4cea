package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's layouts, and through it the adapters library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dx168.efsmobile.DataBinderMapperImpl());
  }
}
