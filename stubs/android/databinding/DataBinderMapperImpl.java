// Stand-in for the data-binding runtime library, written from what the generated classes call.
package android.databinding;

/** The app-level mapper the toolchain generates: the app module's mapper (found by name) and its dependencies. */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("com.tortetor.lfctvgoapp.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the app's DataBinderMapperImpl is missing", e);
        }
    }
}
