package unnamed;

import android.databinding.MergedDataBinderMapper;

/**
 * Adds nothing to MergedDataBinderMapper.
 */
public final class DataBinderMapperImpl2 extends MergedDataBinderMapper {
}
