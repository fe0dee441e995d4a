package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads (the data binding compiler generates it in an app): the app's own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.tellevan.chutdeal.DataBinderMapperImpl());
  }
}
