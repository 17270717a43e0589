// Stand-in for androidx.databinding.DataBinderMapperImpl, which the data-binding build step
// generates per app (not available here): it merges the app's own mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.cydelio.se.DataBinderMapperImpl());
    }
}
