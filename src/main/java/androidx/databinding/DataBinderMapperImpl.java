package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it hands every layout on to the app's mapper
 * (which adds the library mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.obrinex.ez.scanner.DataBinderMapperImpl());
    }
}
