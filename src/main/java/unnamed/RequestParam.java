package unnamed;

/**
 * A request's parameter, handed to a CastChannel's protocol as it is.
 */
final class RequestParam {
}
