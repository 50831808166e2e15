// Stand-in for androidx.databinding.DataBinderMapperImpl, the application-level mapper that the
// data-binding compiler generates (not served): it merges the app module's mapper
// (com.evbelor.hmark.toc.DataBinderMapperImpl, which names the library mappers it depends on).
// The module mapper is named, not referenced, so that this runtime builds without it.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        // The generated class passes a mapper instance here, not a name.
        addMapper("com.evbelor.hmark.toc.DataBinderMapperImpl");
    }
}
