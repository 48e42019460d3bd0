package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil loads: it merges the mapper of the app module, which
 * names those of the other modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.huawei.payment.DataBinderMapperImpl());
    }
}
