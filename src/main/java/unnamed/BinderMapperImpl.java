package unnamed;

import android.databinding.MergedDataBinderMapper;

/**
 * Adds no members; every mapping comes from MergedDataBinderMapper.
 */
public final class BinderMapperImpl extends MergedDataBinderMapper {}
