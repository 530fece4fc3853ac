package unnamed;

/**
 * Adds no members; every mapping comes from BaseBinderMapper.
 */
public final class BinderMapperImpl extends BaseBinderMapper {}
