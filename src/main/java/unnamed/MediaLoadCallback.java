package unnamed;

/**
 * Callback of a media load, handed to a CastChannel's protocol with the request.
 */
interface MediaLoadCallback {
}
