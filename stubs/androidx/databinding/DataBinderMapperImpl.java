// Stands in for the mapper the data-binding compiler generates in this package: DataBindingUtil
// creates it, and it hands layout lookups to the app's mapper (com.sky.sea.DataBinderMapperImpl).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.sky.sea.DataBinderMapperImpl());
    }
}
