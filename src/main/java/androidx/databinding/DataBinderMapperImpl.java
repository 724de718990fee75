package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it hands each layout id to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pritelix.xcite.DataBinderMapperImpl());
  }
}
