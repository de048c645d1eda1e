package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: it asks the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelvario.live.chat.DataBinderMapperImpl());
  }
}
