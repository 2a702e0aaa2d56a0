package androidx.databinding;

/**
 * The app's data-binding mapper, which DataBindingUtil loads by this name: it joins the module
 * mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.prirovex.basemodlue.DataBinderMapperImpl());
  }
}
