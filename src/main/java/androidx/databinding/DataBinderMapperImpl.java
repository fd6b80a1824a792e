package androidx.databinding;

/**
 * The app's merged data-binding mapper, which DataBindingUtil loads by this name. It adds each
 * module's mapper; their dependencies are added through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bramelix.jbtxj.DataBinderMapperImpl());
    addMapper(new com.common.withdraw.DataBinderMapperImpl());
    addMapper(new com.garrilix.walk.DataBinderMapperImpl());
    addMapper(new com.garrilix.group.DataBinderMapperImpl());
  }
}
