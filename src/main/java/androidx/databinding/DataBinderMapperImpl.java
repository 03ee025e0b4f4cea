package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name; the databinding compiler writes it for each app.
 * It hands every lookup on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dx168.efsmobile.DataBinderMapperImpl());
  }
}
