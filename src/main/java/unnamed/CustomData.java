package unnamed;

/**
 * Custom data of a media load, handed to a CastChannel's protocol as it is.
 */
final class CustomData {
}
