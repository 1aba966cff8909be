package androidx.databinding;

/**
 * What the data binding compiler generates for the app module: DataBindingUtil instantiates it, and it
 * hands every layout of the app to com.bn.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Every layout lookup falls through to the app module's generated mapper.
    addMapper(new com.bn.DataBinderMapperImpl());
  }
}
