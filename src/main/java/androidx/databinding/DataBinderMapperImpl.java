package androidx.databinding;

/** What the data binding compiler generates for the app; DataBindingUtil loads it by this name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brarinor.DataBinderMapperImpl());
    }
}
