package unnamed;

/**
 * Adds nothing to DataBinderMapper2.
 */
public final class DataBinderMapperImpl2 extends DataBinderMapper2 {
}
