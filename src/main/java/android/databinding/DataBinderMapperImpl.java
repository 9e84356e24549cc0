package android.databinding;

/**
 * The app-level mapper that DataBindingUtil creates, which the databinding compiler generates in a
 * normal build: it asks each module's mapper in turn, and they reach their dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * The mappers are asked in this order, and the first one that knows a layout answers for it. A
     * module left out here is reached only if a listed mapper names it as a dependency.
     */
    DataBinderMapperImpl() {
        addMapper(new com.evteza.lib_common.DataBinderMapperImpl());
        addMapper(new com.evteza.module_login.DataBinderMapperImpl());
        addMapper(new velnotia.aichijia.home.DataBinderMapperImpl());
        addMapper(new velnotia.aichijia.com.module_classify.DataBinderMapperImpl());
        addMapper(new velnotia.aichijia.com.module_group.DataBinderMapperImpl());
        addMapper(new velnotia.aichijia.com.module_cart.DataBinderMapperImpl());
        addMapper(new velnotia.aichijia.com.module_me.DataBinderMapperImpl());
    }
}
